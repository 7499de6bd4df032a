/*
 * Two-tab screen with a love-fruit list and a volunteer list, plus an options-menu entry that
 * opens a popup of two actions. onCreateView builds the popup before the base view is created.
 * onOptionsItemSelected shows the popup anchored to the fragment's view, and MenuItemListener acts
 * on the chosen item by its position. GiftPagerListener defers loading the volunteer tab until
 * page 1 is first selected.
 */
package com.zy.xab.ui.love;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.zy.xab.R;
import com.zy.xab.adapter.TabPagerAdapter;
import com.zy.xab.adapter2.BaseFragment;
import com.zy.xab.ui.dialog.popup.OnPopupMenuItemClickListener;
import com.zy.xab.ui.dialog.popup.PopupMenuDialog;
import com.zy.xab.ui.dialog.popup.PopupMenuItem;
import com.zy.xab.ui.fragment.LoveFruitListFragment;
import com.zy.xab.ui.fragment.LoveVolunteerFragment;

/**
 * 爱心果Tab
 */
public class LoveTabsFragment extends BaseFragment {

    /**
     * Created together with the fragment. It keeps a reference to this fragment so click handling
     * can reach getActivity().
     */
    private OnPopupMenuItemClickListener menuListener = new MenuItemListener(this);
    /**
     * Null until onCreateView first runs initMenu. It is replaced by a new dialog on every later
     * onCreateView call.
     */
    private PopupMenuDialog menuDialog;

    @Override
    protected void onSetupTabAdapter(TabPagerAdapter pager) {
        final String[] fragmentTitles = getResources().getStringArray(R.array.h);
        pager.addTab(fragmentTitles[0], "love_fruit", LoveFruitListFragment.class, null);
        pager.addTab(fragmentTitles[1], "love_volunteers", LoveVolunteerFragment.class, null);
        // Page 1 is the LoveVolunteerFragment added on the previous line.
        LoveVolunteerFragment fragment = (LoveVolunteerFragment) pager.getItem(1);
        tabStrip.setOnPagerChange(new GiftPagerListener(this, fragment));
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.a, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initMenu();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        // Only R.id.qi is handled here. Every other id goes to the base class, and its result is
        // returned unchanged.
        switch (item.getItemId()){
            case R.id.qi:
                // getView() gives the popup its anchor, so the fragment's view must already exist.
                menuDialog.show(getView());
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    private void initMenu() {
        menuDialog = new PopupMenuDialog(getContext(), -2, -2);
        menuDialog.setOnItemClickListener(menuListener);

        // MenuItemListener maps position 0 to the first item added and position 1 to the second.
        // Reordering these two calls swaps which page each entry opens.
        menuDialog.addItem(new PopupMenuItem(getContext(), R.string.n4, R.drawable.lk));
        menuDialog.addItem(new PopupMenuItem(getContext(), R.string.n5, R.drawable.ll));
    }
}
