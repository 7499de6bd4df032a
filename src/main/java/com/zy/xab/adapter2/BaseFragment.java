package com.zy.xab.adapter2;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zy.xab.adapter.TabPagerAdapter;
import com.zy.xab.widget.PagerSlidingTabStrip;

/**
 * Tab host: a tab strip above a ViewPager. init builds the TabPagerAdapter and hands it to
 * onSetupTabAdapter, where subclasses add their tabs.
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener
{
    protected PagerSlidingTabStrip tabStrip;
    private ViewPager viewPager;
    private View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        if (rootView == null)
        {
            LinearLayout layout = new LinearLayout(getActivity());
            layout.setOrientation(LinearLayout.VERTICAL);
            tabStrip = new PagerSlidingTabStrip(getActivity());
            layout.addView(tabStrip, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            viewPager = new ViewPager(getActivity());
            // The pager adapter names its fragments after the pager's id, so it needs one.
            viewPager.setId(ViewCompat.generateViewId());
            layout.addView(viewPager, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            rootView = layout;
            init();
        }
        else
        {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null)
            {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    protected void init()
    {
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), tabStrip, viewPager);
        onSetupTabAdapter(adapter);
    }

    protected abstract void onSetupTabAdapter(TabPagerAdapter adapter);
}
