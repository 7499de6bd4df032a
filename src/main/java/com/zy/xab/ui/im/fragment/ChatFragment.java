package com.zy.xab.ui.im.fragment;

import android.os.Bundle;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.zy.xab.R;
import com.zy.xab.bean.user.LoveUser;
import com.zy.xab.common.AppContext;

/**
 * Chat with the member passed as LOVE_USER (his IM account is the chat partner). Every sent
 * message carries the sender's nick under the R.string.jr attribute, which the receiving side's
 * notifications show.
 */
public class ChatFragment extends EaseChatFragment implements EaseChatFragment.EaseChatFragmentHelper {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // LOVE_USER is required; ChatActivity has already read it from the same bundle.
        LoveUser loveUser = getArguments().getParcelable("LOVE_USER");
        toChatUsername = loveUser.getImAccount();
        setChatFragmentHelper(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSetMessageAttributes(EMMessage message) {
        message.setAttribute(getString(R.string.jr), AppContext.loadUserFromPrefs().getNick());
    }
}
