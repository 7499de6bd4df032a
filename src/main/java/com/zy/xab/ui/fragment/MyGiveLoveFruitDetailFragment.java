/*
 * Shows one GiveLove from the arguments bundle: its pictures, title, unit score, quantity, content
 * and audit state. An edit menu item is visible only when the audit status is "2". Choosing it
 * opens the edit page for a result. On RESULT_OK the item is hidden and the GiveLove is loaded
 * again through LoveApi, with a callback that holds this fragment.
 */
package com.zy.xab.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zy.xab.R;
import com.zy.xab.adapter2.BaseFragment2;
import com.zy.xab.api.LoveApi;
import com.zy.xab.bean.common.SimpleBackPage;
import com.zy.xab.bean.love.GiveLove;
import com.zy.xab.common.AppRouter;
import com.zy.xab.widget.OnItemClickListener;
import com.zy.xab.widget.ViewImageSlider;

public class MyGiveLoveFruitDetailFragment extends BaseFragment2 implements OnItemClickListener {
    GiveLove giveLove;

    @BindView(R.id.jg)
    ViewImageSlider mViewImageSlider;
    @BindView(R.id.kc)
    TextView mTitle;
    @BindView(R.id.hj)
    TextView mUnitScore;
    @BindView(R.id.ji)
    TextView mQuantity;
    @BindView(R.id.cz)
    TextView mContent;
    @BindView(R.id.k9)
    TextView mAuditStatus;
    @BindView(R.id.k_)
    TextView mAuditContent;

    private MenuItem editItem;

    public MyGiveLoveFruitDetailFragment() {
        // Required empty public constructor
    }

    @Override
    protected int getLayoutId() {
        return R.layout.d1;
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        // This is read before super.initData and showDetail; showDetail reads giveLove, and so
        // does onCreateOptionsMenu for the audit status.
        giveLove = bundle.getParcelable("BUNDLE_KEY_GIVE_LOVE");

        super.initData();
        showDetail();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.c, menu);

        editItem = getToolbar().getMenu().findItem(R.id.qk);
        // The menu is inflated in every case and only the visibility changes: status "2" shows the
        // edit item, and any other value hides it.
        if(giveLove.getAuditStatus().equals("2")) {
            editItem.setVisible(true);
        } else {
            editItem.setVisible(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.qk:
                Bundle bundle = new Bundle();
                bundle.putParcelable("BUNDLE_KEY_GIVE_LOVE", giveLove);
                // Request code 0 is sent, but onActivityResult never checks it, so any RESULT_OK
                // result is handled as a finished edit.
                AppRouter.startSimpleBackForResult(this, 0, SimpleBackPage.EDIT_LOVE_FRUIT, bundle);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Unit score and quantity are formatted through string resources jv and k0, the same ones the
     * received-detail screen uses.
     */
    final void showDetail() {
        mViewImageSlider.setPictures(giveLove.getPictureURLs());
        mViewImageSlider.setOnItemClickListener(this);
        mTitle.setText(giveLove.getTitle());
        mUnitScore.setText(getString(R.string.jv, giveLove.getUnitIntegral()));
        mQuantity.setText(getString(R.string.k0, giveLove.getQuantity()));
        mContent.setText(giveLove.getContent());
        mAuditStatus.setText(giveLove.getAuditStatusDescription());
        mAuditContent.setText(giveLove.getAuditContent());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(resultCode == Activity.RESULT_OK) {
            // The edit item is hidden before the reload; loadLove fetches the item again by its
            // id.
            editItem.setVisible(false);

            LoveApi.loadLove(giveLove.getId(), new GiveLoveFruitDetailCallback(this));
        }
    }
}
