/*
 * Lists one organization's members with paging and keyword search. It puts a
 * LoveOrganizationMemberBottomFragment into the activity's R.id.dk container. onCreate adds the
 * bottom fragment, and initData copies the list's catalog value and the BUNDLE_KEY_ORG
 * organization into it before the first refresh. Each loadData call then queries members for the
 * current keyword, catalog and pageIndex.
 */
package com.zy.xab.ui.fragment;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;

import com.zy.xab.R;
import com.zy.xab.adapter.LoveUserAdapter;
import com.zy.xab.api.LoveApi;
import com.zy.xab.adapter2.BaseListAdapter;
import com.zy.xab.adapter2.BaseListFragment2;
import com.zy.xab.bean.organization.LoveOrganization;
import com.zy.xab.bean.user.LoveUser;

import java.lang.reflect.Type;

public class LoveOrganizationMemberListFragment extends BaseListFragment2<LoveUser> {

    /**
     * 数公益机构
     */
    private LoveOrganization organization;

    /**
     * Created with this fragment, so the same bottom fragment instance is added in onCreate and
     * filled in initData.
     */
    private LoveOrganizationMemberBottomFragment memberFragment = new LoveOrganizationMemberBottomFragment();

    @Override
    protected void initData() {
        super.initData();

        organization = getArguments().getParcelable("BUNDLE_KEY_ORG");

        // catalog serves as the organization id here; MemberBottomJoinCallback later reads both
        // orgId and organization from the bottom fragment when a join succeeds.
        memberFragment.orgId = catalog;
        memberFragment.organization = organization;

        refresh();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Uses the activity's fragment manager, not the child one, so the bottom fragment sits in
        // the activity's container and replace removes whatever was there.
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.dk, memberFragment)
                .commit();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.j, menu);
    }

    @Override
    protected void loadData() {
        super.loadData();

        LoveApi.searchMechanismMembers(keyword, catalog, pageIndex, listCallback);
    }

    @Override
    protected BaseListAdapter<LoveUser> createAdapter() {
        return new LoveUserAdapter(this);
    }

    @Override
    protected Type getResponseType() {
        // Member replies are parsed as a Pager of LoveUser inside the usual ApiResponse wrapper.
        return new LoveUserPagerTypeToken(this).getType();
    }
}
