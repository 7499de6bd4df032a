/*
 * Hosts one detail or comment fragment, chosen by an int extra, above a shared emoji input bar.
 * initFragment maps BUNDLE_KEY_DISPLAY_TYPE to a title and a fragment, places the fragment in
 * container cl and passes on any BUNDLE_KEY_ARGS bundle. initViews places inputBar in container
 * co. Input events from the bar arrive through EmojiInputCallback and go on to contentListener.
 * That listener is the fragment itself when it implements EmojiInputCallback, and a
 * DetailTextWatcher otherwise.
 */
package com.zy.xab.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.view.View;

import com.zy.xab.R;
import com.zy.xab.adapter2.BaseActivity;
import com.zy.xab.adapter2.BaseFragment2;
import com.zy.xab.emoji.EmojiInputCallback;
import com.zy.xab.emoji.EmojiInputFragment;
import com.zy.xab.ui.fragment.ActivityCommentFragment;
import com.zy.xab.ui.fragment.GiveLoveDetailFragment;
import com.zy.xab.ui.fragment.LoveWishDetailFragment;
import com.zy.xab.ui.fragment.LoveUserDetailFragment;
import com.zy.xab.ui.fragment.MallDetailFragment;
import com.zy.xab.ui.fragment.NewsDetailFragment;
import com.zy.xab.ui.fragment.OrganizationCommentFragment;

public class DetailActivity extends BaseActivity implements EmojiInputCallback {

    /**
     * Set in initFragment and returned by getTitleRes; it stays 0 when the display type matches no
     * case.
     */
    private int titleResId;

    /**
     * 表情输入栏
     */
    public EmojiInputFragment inputBar = new EmojiInputFragment();
    /**
     * Target for forwarded input events; initFragment assigns it on every path, so it must run
     * before any input event is forwarded.
     */
    private EmojiInputCallback contentListener;

    @Override
    protected void initFragment(Bundle savedInstanceState) {
        super.initFragment(savedInstanceState);
        BaseFragment2 fragment = null;

        Intent intent = getIntent();
        // A missing extra gives 0, which matches no case: no fragment is added, titleResId stays 0
        // and input goes to a DetailTextWatcher.
        int index = intent.getIntExtra("BUNDLE_KEY_DISPLAY_TYPE", 0);
        switch (index) {
            case 1:
                titleResId = R.string.ov;
                fragment = new GiveLoveDetailFragment();
                break;
            case 2:
                titleResId = R.string.os;
                fragment = new LoveWishDetailFragment();
                break;
            case 3:
                titleResId = R.string.om;
                fragment = new NewsDetailFragment();
                break;
            // Types 4 and 5 open the same fragment class and differ only in their title string.
            case 4:
                titleResId = R.string.ow;
                fragment = new OrganizationCommentFragment();
                break;
            case 5:
                titleResId = R.string.ou;
                fragment = new OrganizationCommentFragment();
                break;
            case 6:
                titleResId = R.string.ot;
                fragment = new ActivityCommentFragment();
                break;
            case 7:
                titleResId = R.string.p0;
                fragment = new LoveUserDetailFragment();
                break;
            case 8:
                titleResId = R.string.oq;
                fragment = new MallDetailFragment();
                break;
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (fragment != null) {
            ft.replace(R.id.cl, fragment);
            // commitAllowingStateLoss lets the replace go ahead even after the activity state has
            // been saved, at the cost of it not being restored with that state.
            ft.commitAllowingStateLoss();
        }
        // For example, type 3 creates a NewsDetailFragment; if that class implements
        // EmojiInputCallback it gets input events directly, otherwise DetailTextWatcher does.
        if (fragment != null && fragment instanceof EmojiInputCallback) {
            contentListener = (EmojiInputCallback) fragment;
        } else {
            contentListener = new DetailTextWatcher(this);
        }

        Bundle args = intent.getBundleExtra("BUNDLE_KEY_ARGS");
        // Arguments are applied only when both a bundle and a fragment exist.
        if (args != null && fragment != null) {
            fragment.setArguments(args);
        }
    }

    @Override
    public void onInputChanged(Editable editable) {
        // Forwards each text change from the input bar to contentListener.
        contentListener.onInputChanged(editable);
    }

    @Override
    public void onSendClick() {

    }

    @Override
    public void onDeleteClick() {
        // Delete presses are forwarded to contentListener in the same way.
        contentListener.onDeleteClick();
    }

    @Override
    protected void initViews() {
        super.initViews();

        FragmentManager manager = getSupportFragmentManager();
        // inputBar is created with the activity and placed in co whatever the display type is.
        manager.beginTransaction().replace(R.id.co, inputBar).commit();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.a3;
    }

    @Override
    protected boolean showBackButton() {
        return true;
    }

    @Override
    protected int getTitleRes() {
        return titleResId;
    }

    @Override
    public void onClick(View v) {

    }
}
