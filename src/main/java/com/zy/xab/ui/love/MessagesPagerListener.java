/*
 * Lazily loads the sent and refused lists. On page 1 or page 2, the matching fragment refreshes
 * only while its adapter has no items. Any other position, including page 0, does nothing.
 */
package com.zy.xab.ui.love;

import com.zy.xab.ui.fragment.RefusedSendingLoveFragment;
import com.zy.xab.ui.fragment.MySentLoveFragment;
import com.zy.xab.widget.PageSelectedListener;

class MessagesPagerListener
    implements PageSelectedListener {
    final MessagesFragment owner;
    final MySentLoveFragment sentFragment;
    final RefusedSendingLoveFragment refusedFragment;

    MessagesPagerListener(MessagesFragment owner, MySentLoveFragment sentFragment, RefusedSendingLoveFragment refusedFragment){
        this.owner = owner;
        this.sentFragment = sentFragment;
        this.refusedFragment = refusedFragment;
    }

    @Override
    public void onPageSelected(int position) {
        // Example: selecting page 2 with an empty refused list fails the position test here,
        // passes the else branch, and refreshes only refusedFragment.
        if(position == 1 && sentFragment.adapter.getItems().size() == 0) //need refreshing
            sentFragment.refresh();
        else if(position == 2 && refusedFragment.adapter.getItems().size() == 0)
            refusedFragment.refresh();
    }
}
