// Stand-in for EaseUI's EaseChatFragment (a support-library Fragment), written from ChatActivity and the missing
// ChatFragment that extends it: a chat screen over the in-process chat service. Its title bar shows the peer's nick as
// the EaseUI profile provider gives it (else the peer's account). It shows the logged-in account's
// conversation with the peer as a list of TextViews (the peer's messages at the start, one's own at the end),
// marks it read, and sends the text typed in the EditText when the send Button is pressed.
// The peer's IM account comes from the argument EXTRA_USER_ID ("userId"), read in onCreate unless a subclass has
// already set toChatUsername. Before a message is sent, the EaseChatFragmentHelper (if set) may add attributes.
// A subclass adds its own actions to the input bar in registerExtendMenuItem(); a press on one goes to the helper's
// onExtendMenuItemClick. sendVideoMessage sends a video file as a VIDEO message.
package com.hyphenate.easeui.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.controller.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseCommonUtils;

import java.util.List;

public class EaseChatFragment extends Fragment {
    public static final String EXTRA_USER_ID = "userId";

    protected String toChatUsername;
    protected EMConversation conversation;
    protected ScrollView scrollView;
    protected LinearLayout messageListView;
    protected LinearLayout inputBar;
    protected EditText inputView;
    protected Button sendButton;
    protected EaseChatFragmentHelper chatFragmentHelper;
    protected final EMMessageListener messageListener = new ChatMessageListener();

    public EaseChatFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (toChatUsername == null && args != null) {
            // Only the peer id is read here; EaseUI's fragment also reads a chat type argument and
            // so handles group and chat-room conversations, while this one is always one-to-one.
            toChatUsername = args.getString(EXTRA_USER_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        EaseUI.EaseUserProfileProvider provider = EaseUI.getInstance().getUserProfileProvider();
        EaseUser peer = provider == null ? null : provider.getUser(toChatUsername);
        TextView title = new TextView(context);
        title.setText(peer != null && peer.getNick() != null ? peer.getNick() : toChatUsername);
        root.addView(title, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        scrollView = new ScrollView(context);
        messageListView = new LinearLayout(context);
        messageListView.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(messageListView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        inputBar = new LinearLayout(context);
        inputBar.setOrientation(LinearLayout.HORIZONTAL);
        inputView = new EditText(context);
        inputBar.addView(inputView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        sendButton = new Button(context);
        sendButton.setText("发送");
        sendButton.setOnClickListener(new SendClickListener());
        inputBar.addView(sendButton, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(inputBar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // EaseUI's own registerExtendMenuItem() adds take-picture, picture and location items to
        // the input bar; here the bar holds only the send button and what a subclass adds.
        registerExtendMenuItem();
        return root;
    }

    // Where a subclass adds its actions; the stand-in has none of its own.
    protected void registerExtendMenuItem() {
    }

    // Adds a button named name to the input bar; a press calls the helper's onExtendMenuItemClick(itemId, button).
    protected void registerExtendMenuItem(String name, final int itemId) {
        Button button = new Button(inputBar.getContext());
        button.setText(name);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (chatFragmentHelper != null) {
                    // The boolean the helper returns is ignored here, whereas EaseUI returns early
                    // on true and otherwise handles its own built-in menu items.
                    chatFragmentHelper.onExtendMenuItemClick(itemId, view);
                }
            }
        });
        inputBar.addView(button, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onResume() {
        super.onResume();
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        refreshMessages();
    }

    @Override
    public void onPause() {
        super.onPause();
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
    }

    public void setChatFragmentHelper(EaseChatFragmentHelper chatFragmentHelper) {
        this.chatFragmentHelper = chatFragmentHelper;
    }

    // Reloads the conversation into the list and marks it read.
    public void refreshMessages() {
        conversation = toChatUsername == null ? null
                : EMClient.getInstance().chatManager().getConversation(toChatUsername);
        if (messageListView == null) {
            return;
        }
        messageListView.removeAllViews();
        if (conversation == null) {
            return;
        }
        conversation.markAllMessagesAsRead();
        Context context = messageListView.getContext();
        for (EMMessage message : conversation.getAllMessages()) {
            TextView textView = new TextView(context);
            textView.setText(EaseCommonUtils.getMessageDigest(message, context));
            textView.setGravity(toChatUsername.equals(message.getFrom()) ? Gravity.START : Gravity.END);
            messageListView.addView(textView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        scrollView.fullScroll(View.FOCUS_DOWN);
    }

    public void sendTextMessage(String content) {
        sendMessage(EMMessage.createTxtSendMessage(content, toChatUsername));
    }

    protected void sendVideoMessage(String videoPath, String thumbPath, int videoLength) {
        sendMessage(EMMessage.createVideoSendMessage(videoPath, thumbPath, videoLength, toChatUsername));
    }

    protected void sendMessage(EMMessage message) {
        // EaseUI's sendMessage returns at once for a null message; this one has no such check
        // before calling the helper and the chat manager.
        if (chatFragmentHelper != null) {
            chatFragmentHelper.onSetMessageAttributes(message);
        }
        EMClient.getInstance().chatManager().sendMessage(message);
        refreshMessages();
    }

    public void onBackPressed() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * EaseUI's helper also has avatar, bubble, chat-details and custom chat-row callbacks; this
     * stub keeps only these two.
     */
    public interface EaseChatFragmentHelper {
        void onSetMessageAttributes(EMMessage message);

        boolean onExtendMenuItemClick(int itemId, View view);
    }

    class SendClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            String content = inputView.getText().toString();
            if (!TextUtils.isEmpty(content)) {
                inputView.setText("");
                sendTextMessage(content);
            }
        }
    }

    class ChatMessageListener implements EMMessageListener {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            for (EMMessage message : messages) {
                if (message.getFrom() != null && message.getFrom().equals(toChatUsername)) {
                    refreshMessages();
                    return;
                }
            }
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
        }

        @Override
        public void onMessageDelivered(List<EMMessage> messages) {
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
        }
    }
}
