package com.zy.xab.adapter2;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.mobsandgeeks.saripaar.Validator;
import com.zy.xab.bean.other.Share;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.DialogUtil;

/**
 * Inflates getLayoutId once, binds it, then runs initView(root) and initData. The root is kept and
 * handed back on later onCreateView calls.
 */
public abstract class BaseFragment2 extends Fragment implements View.OnClickListener
{
    protected View rootView;
    protected Validator validator;
    /**
     * Stays null until a share request succeeds.
     */
    public Share share;
    private ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        validator = new Validator(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        if (rootView == null)
        {
            rootView = inflater.inflate(getLayoutId(), container, false);
            ButterKnife.bind(this, rootView);
            initView(rootView);
            initData();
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

    protected abstract int getLayoutId();

    protected void initView(View root)
    {
    }

    protected void initData()
    {
    }

    public Toolbar getToolbar()
    {
        return ((BaseActivity) getActivity()).getToolbar();
    }

    public RequestManager getImgLoader()
    {
        return AppContext.getGlideManager();
    }

    public void showProgress(int resId)
    {
        if (progressDialog == null)
        {
            progressDialog = DialogUtil.createProgressDialog(getActivity(), getString(resId));
        }
        progressDialog.setMessage(getString(resId));
        progressDialog.show();
    }

    /**
     * Safe to call when nothing is shown, and from worker threads (dismiss posts itself).
     */
    public void hideLoading()
    {
        if (progressDialog != null)
        {
            progressDialog.dismiss();
        }
    }
}
