/*
 * Searchable, selectable list of organization members with a delete action. The adapter keeps a
 * map of selected ids. The delete item shows a confirmation dialog built once in initView; its
 * confirm button sends those ids through DeleteMembersClickListener, and DeleteMembersCallback
 * then clears the selection and search. Members are fetched by keyword, catalog and page.
 */
package com.zy.xab.ui.fragment;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.zy.xab.R;
import com.zy.xab.adapter.LoveUserSelectAdapter;
import com.zy.xab.adapter2.BaseListAdapter;
import com.zy.xab.adapter2.BaseListFragment2;
import com.zy.xab.api.LoveApi;
import com.zy.xab.bean.user.LoveUser;
import com.zy.xab.common.DialogUtil;
import com.zy.xab.common.ToastUtil;

import java.lang.reflect.Type;
import java.util.Map;

public class ManageMyOrgMemberFragment extends BaseListFragment2<LoveUser> {
    private AlertDialog deleteConfirmDialog;

    /**
     * Casts the adapter, so createAdapter must keep returning a LoveUserSelectAdapter. The map's
     * keys are the member ids sent for deletion.
     */
    final Map<Integer, Integer> getSelectedMembers() {
        return ((LoveUserSelectAdapter) adapter).getSelectedIds();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Built once in initView and reused for every delete attempt.
        deleteConfirmDialog =
                DialogUtil.createConfirmDialog(getActivity(),
                        "确定要删除选中的成员吗？",
                        new DeleteMembersClickListener(this))
                        .create();
    }

    @Override
    protected void initData() {
        super.initData();
        // Loads the first page as soon as the base setup has run.
        refresh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.j, menu);
        inflater.inflate(R.menu.i, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.qr:
                // With nothing selected only a toast appears, so the dialog always has at least
                // one id to send.
                if (getSelectedMembers().isEmpty()) {
                    ToastUtil.showToast("请选择要删除的成员");
                } else {
                    deleteConfirmDialog.show();
                }
                break;
            default:
                break;
        }
        // The base class still sees every item, delete included, and its result is returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // catalog is also sent with the delete request, so the list and the delete use the same
        // catalog value.
        LoveApi.searchMechanismMembers(this.keyword, this.catalog, this.pageIndex, this.listCallback);
    }

    @Override
    protected BaseListAdapter<LoveUser> createAdapter() {
        return new LoveUserSelectAdapter(this);
    }

    @Override
    protected Type getResponseType() {
        return new LoveUserPageType(this).getType();
    }
}
