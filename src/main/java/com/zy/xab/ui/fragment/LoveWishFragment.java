/*
 * Searchable, paged list of wishes with a menu item for adding a wish. It reloads when the
 * LOVE_WISH_REFRESH broadcast arrives, which LoveWishDetailFragment sends after a cancelled edit.
 * The receiver is registered from onCreate to onDestroy, initData loads the first page at once,
 * and loadData requests pages that match the current keyword. Adding a wish requires a login,
 * otherwise the login screen opens.
 */
package com.zy.xab.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.zy.xab.R;
import com.zy.xab.adapter.LoveWishAdapter;
import com.zy.xab.adapter2.BaseListAdapter;
import com.zy.xab.adapter2.BaseListFragment2;
import com.zy.xab.api.LoveApi;
import com.zy.xab.bean.common.SimpleBackPage;
import com.zy.xab.bean.wish.LoveWish;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.AppRouter;

import java.lang.reflect.Type;

public class LoveWishFragment extends BaseListFragment2<LoveWish> {
    /**
     * Created with the fragment, so the same instance is registered and later unregistered.
     */
    private final BroadcastReceiver refreshReceiver = new LoveWishReceiver(this);

    @Override
    protected void initData() {
        super.initData();
        // Starts the first load as soon as the base setup has run.
        refresh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter filter = new IntentFilter("com.zy.xab.action.LOVE_WISH_REFRESH");
        getActivity().registerReceiver(refreshReceiver, filter);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Two menu resources are merged into one menu, and the add item is handled in
        // onOptionsItemSelected.
        inflater.inflate(R.menu.j, menu);
        inflater.inflate(R.menu.a, menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(refreshReceiver);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
            case R.id.qi:
                if (AppContext.getInstance().isLoggedIn()) {
                    AppRouter.startSimpleBack(getActivity(), SimpleBackPage.ADD_LOVE_WISH);
                } else {
                    AppRouter.startLogin(getActivity());
                }
                break;
            default:
                // Other items go to the base class, and its return value is passed on.
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    @Override
    protected void loadData() {
        super.loadData();
        // keyword comes from the base class's search state and pageIndex picks the page, so a new
        // search and paging share this one request.
        LoveApi.searchTitle(pageIndex, keyword, listCallback);
    }

    @Override
    protected BaseListAdapter<LoveWish> createAdapter() {
        return new LoveWishAdapter(this);
    }

    @Override
    protected Type getResponseType() {
        return new LoveWishListType(this).getType();
    }
}
