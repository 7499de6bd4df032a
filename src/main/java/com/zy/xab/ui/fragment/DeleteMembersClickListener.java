/*
 * Runs when the delete confirmation dialog is confirmed. It sends the ids of every selected
 * member, with the fragment's catalog, and DeleteMembersCallback handles the reply.
 */
package com.zy.xab.ui.fragment;

import android.content.DialogInterface;

import com.zy.xab.api.LoveApi;

class DeleteMembersClickListener implements DialogInterface.OnClickListener {
    final ManageMyOrgMemberFragment fragment;

    DeleteMembersClickListener(ManageMyOrgMemberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The selection map's keys are the member ids, and toArray with an empty array returns a
        // new array of the right size.
        LoveApi.updateMemberIds(fragment.getSelectedMembers().keySet().toArray(new Integer[0]),
                fragment.catalog,
                new DeleteMembersCallback(this));
    }
}
