/*
 * Displays one wish passed in through the fragment arguments: its pictures, title, content, audit
 * status and audit remarks. initData reads the wish and then fills the views. The options menu
 * shows an edit action only for audit status "2", and that action opens an edit page for result
 * with the same wish. A successful result hides the action and reloads the wish from the server.
 * editMenuItem is only set in onCreateOptionsMenu, so onActivityResult relies on the menu having
 * been created.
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
import com.zy.xab.bean.wish.LoveWish;
import com.zy.xab.common.AppRouter;
import com.zy.xab.widget.OnItemClickListener;
import com.zy.xab.widget.ViewImageSlider;

public class MyWishDetailFragment extends BaseFragment2 implements OnItemClickListener {

    private MenuItem editMenuItem;

    @BindView(R.id.jg)
    ViewImageSlider mViewImageSlider;

    @BindView(R.id.kc)
    TextView mTitle;

    @BindView(R.id.cz)
    TextView mContent;

    @BindView(R.id.k9)
    TextView mAuditStatus;

    @BindView(R.id.k_)
    TextView mAuditContent;


    LoveWish wish;

    /**
     * An empty picture list hides the slider; otherwise the slider gets the URLs and reports item
     * clicks to this fragment.
     */
    final void bindWishData() {
        // 显示图片
        if (wish.getPictureURLs().isEmpty()) {
            mViewImageSlider.setVisibility(View.GONE);
        } else {
            mViewImageSlider.setPictures(wish.getPictureURLs());
            mViewImageSlider.setOnItemClickListener(this);
        }

        mTitle.setText(wish.getTitle());
        mContent.setText(wish.getContent());
        mAuditStatus.setText(wish.getAuditStatusDescription());
        mAuditContent.setText(wish.getAuditContent());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.d7;
    }

    @Override
    protected void initData() {
        // getParcelable gives null when the key is absent, and bindWishData would then throw on
        // wish.
        wish = getArguments().getParcelable("BUNDLE_KEY_LOVE_WISH");
        super.initData();

        bindWishData();
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.c, menu);

        // The item is looked up in the toolbar's menu rather than the menu argument. Because the
        // literal comes first in the comparison, a null audit status leaves the item hidden.
        editMenuItem = getToolbar().getMenu().findItem(R.id.qk);
        if ("2".equals(wish.getAuditStatus())) {
            editMenuItem.setVisible(true);
        } else {
            editMenuItem.setVisible(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean consumed;

        switch (item.getItemId()) {
            case R.id.qk:
                Bundle args = new Bundle();
                args.putParcelable("BUNDLE_KEY_LOVE_WISH", wish);
                // Request code 0 is not checked in onActivityResult, so any OK result triggers the
                // reload.
                AppRouter.startSimpleBackForResult(this, 0, SimpleBackPage.EDIT_LOVE_WISH, args);
                consumed = true;
                break;
            default:
                consumed = super.onOptionsItemSelected(item);
        }
        return consumed;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            // 隐藏编辑按钮
            editMenuItem.setVisible(false);
            LoveApi.loadWish(wish.getId(), new WishDeleteCallback(this));
        }
    }
}
