/*
 * Shows one GiveLove record from the fragment arguments as title, required score, creation date,
 * content, audit status and audit comment. An edit menu item is shown only for one audit status.
 * Choosing it opens the edit page for a result, and an OK result hides the item and reloads the
 * record through LoveApi with a callback that holds this fragment. editMenuItem is assigned when
 * the options menu is created and used again when a result arrives, so the menu must be built
 * before any result is handled.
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
import com.zy.xab.common.DateFormatter;

/**
 * 团队志愿服务详情界面
 */


public class MyGiveLoveVolunteerDetailFragment extends BaseFragment2 {
    /**
     * Read from the arguments in initData and passed as it is to the edit page under the same key.
     */
    GiveLove giveLove;
    @BindView(R.id.kc)
    TextView mTitle;
    @BindView(R.id.ho)
    TextView mRequireScore;
    @BindView(R.id.kd)
    TextView mCreateDate;
    @BindView(R.id.cz)
    TextView mContent;
    @BindView(R.id.k9)
    TextView mAuditStatus;
    @BindView(R.id.k_)
    TextView mAuditContent;

    private MenuItem editMenuItem;

    @Override
    protected int getLayoutId() {
        return R.layout.d2;
    }

    @Override
    protected void initData() {
        // Assigned before super.initData() and bindDetail(), because bindDetail dereferences it;
        // the argument under this key is required.
        giveLove = getArguments().getParcelable("BUNDLE_KEY_GIVE_LOVE");
        super.initData();

        bindDetail();
    }

    final void bindDetail() {
        mTitle.setText(giveLove.getTitle());
        // The unit integral is passed as a format argument to string resource jv, so that string's
        // placeholder receives the number.
        mRequireScore.setText(getString(R.string.jv, giveLove.getUnitIntegral()));
        // Only the date part of the creation time is shown, in year-month-day order.
        mCreateDate.setText(DateFormatter.format(giveLove.getCreateTime(), "yyyy-MM-dd"));
        mContent.setText(giveLove.getContent());
        mAuditStatus.setText(giveLove.getAuditStatusDescription());
        mAuditContent.setText(giveLove.getAuditContent());
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so an OK result from any page started for result from this
        // fragment causes the hide and the reload.
        if (resultCode == Activity.RESULT_OK) {
            // Relies on onCreateOptionsMenu having already assigned editMenuItem.
            editMenuItem.setVisible(false);
            // 刷新界面数据
            LoveApi.loadLove(giveLove.getId(), new GiveLoveVolunteerDetailCallback(this));
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.c, menu);
        // The item is looked up in the toolbar's menu, not in the menu passed to this method.
        editMenuItem = getToolbar().getMenu().findItem(R.id.qk);
        // Visible only when the audit status string equals "2"; getAuditStatus() must not be null
        // at this point.
        if (giveLove.getAuditStatus().equals("2")) {
            editMenuItem.setVisible(true);
        } else {
            editMenuItem.setVisible(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.qk:
                // 编辑
                Bundle bundle = new Bundle();
                bundle.putParcelable("BUNDLE_KEY_GIVE_LOVE", giveLove);
                // Request code 0 with this fragment as caller sends the edit page's result back to
                // onActivityResult above, and the shared bundle key lets the edit page read the
                // record.
                AppRouter.startSimpleBackForResult(this, 0, SimpleBackPage.EDIT_LOVE_VOLUNTEER, bundle);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
