/*
 * Hosts a chat input bar with an emoji panel and keeps the panel and the soft keyboard from
 * showing together. bindViews runs once per fragment instance: it sets the static tabCount, builds
 * the pager whose pages read that count, and wires listener classes that call back into this
 * fragment's package-visible fields. KeyboardVisibilityListener reports keyboard changes to
 * onKeyboardShown, which hides the panel, while the emoji toggle's listener does the reverse.
 */
package com.zy.xab.emoji;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.zy.xab.R;

public class EmojiInputFragment extends Fragment implements KeyboardStateListener {

    private LinearLayout rootView;
    private EmojiPagerAdapter pagerAdapter;
    private RadioGroup tabGroup;
    private CheckBox emojiToggle;
    private CheckBox sendButton;
    private LinearLayout emojiContainer;
    private View inputBar;

    ViewPager pager;
    EditText inputText;

    private View[] tabButtons;
    private KeyboardVisibilityListener keyboardListener;
    EmojiInputCallback callback;
    /**
     * Static, so it is shared by every instance and read by EmojiPagerAdapter and
     * EmojiPageFragment. With two fragments alive, the last bindViews call sets it for both.
     */
    public static int tabCount;

    private void bindViews(View view) {

        inputBar = view.findViewById(R.id.ha);

        sendButton = (CheckBox) inputBar.findViewById(R.id.hb);
        // This checkbox reports onSendClick through EmojiMoreClickListener, while the view with id
        // he is the one wired to EmojiSendClickListener below.
        sendButton.setOnClickListener(new EmojiMoreClickListener(this));

        inputText = (EditText) inputBar.findViewById(R.id.hc);

        emojiToggle = (CheckBox) inputBar.findViewById(R.id.hd);
        emojiToggle.setOnCheckedChangeListener(new EmojiCheckedListener(this));

        tabGroup = (RadioGroup) view.findViewById(R.id.h7);
        // The group's last child is not counted as a tab. So 4 children give 3 tabs, while 2
        // children give 1 tab, which hides the group and makes the pager page through one emoji
        // list by position.
        tabCount = tabGroup.getChildCount() - 1;
        tabButtons = new View[tabCount];
        if (tabCount <= 1) {
            tabGroup.setVisibility(View.GONE);
        }

        for (int i = 0; i < tabCount; i++) {
            tabButtons[i] = tabGroup.getChildAt(i);
            tabButtons[i].setOnClickListener(createTabClickListener(i));
        }

        View deleteButton = tabGroup.findViewById(R.id.h8);
        deleteButton.setOnClickListener(new EmojiDeleteClickListener(this));

        emojiContainer = (LinearLayout) view.findViewById(R.id.h9);
        pager = (ViewPager) emojiContainer.findViewById(R.id.h_);
        // Must come after tabCount is set, since the adapter's getCount and each page's contents
        // depend on it.
        pagerAdapter = new EmojiPagerAdapter(getChildFragmentManager());
        pager.setAdapter(pagerAdapter);

        keyboardListener = new KeyboardVisibilityListener(getActivity().getWindow().getDecorView());
        keyboardListener.addListener(this);

        if (getActivity() instanceof EmojiInputCallback) {
            callback = (EmojiInputCallback) getActivity();
        }

        // Both listeners call the callback without a null check, so they are attached only when
        // the activity supplied one.
        if (callback != null) {
            View btnSend = inputBar.findViewById(R.id.he);
            btnSend.setOnClickListener(new EmojiSendClickListener(this));
        }
        if (callback != null) {
            inputText.setOnKeyListener(new EmojiKeyListener(this));
        }
    }

    private View.OnClickListener createTabClickListener(final int position) {
        return new EmojiTabClickListener(this, position);
    }

    public void clearInput() {
        inputText.setText(null);
        inputText.setTag(null);
    }

    @Override
    public void onKeyboardShown(int height) {
        // setChecked(false) here fires EmojiCheckedListener, which calls showKeyboard while the
        // keyboard is already up.
        if (tabGroup != null && emojiContainer != null) {
            tabGroup.setVisibility(View.GONE);
            emojiContainer.setVisibility(View.GONE);
        }
        if (emojiToggle != null) {
            emojiToggle.setChecked(false);
        }
    }

    @Override
    public void onKeyboardHidden() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // On a later view creation the same root is detached from its old parent and returned, so
        // bindViews and its listener registrations run only once.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = (LinearLayout) inflater.inflate(R.layout.cc, container, false);
            bindViews(rootView);
        }
        return rootView;
    }

    @Override
    public void onStop() {
        super.onStop();

        hideKeyboard();
    }

    public void resetPanel() {
        // Order matters here. If the toggle was checked, unchecking it in hideEmojiPanel makes
        // EmojiCheckedListener show the keyboard, and the hideKeyboard that follows closes it
        // again.
        hideEmojiPanel();
        hideKeyboard();
    }

    public void hideEmojiPanel() {
        tabGroup.setVisibility(View.GONE);
        emojiContainer.setVisibility(View.GONE);
        emojiToggle.setChecked(false);
    }

    public void showEmojiPanel() {
        emojiContainer.setVisibility(View.VISIBLE);
        if (tabCount > 1) tabGroup.setVisibility(View.VISIBLE);
        // If the toggle was unchecked, this fires EmojiCheckedListener, which calls back here and
        // hides the keyboard.
        emojiToggle.setChecked(true);
    }

    public void hideKeyboard() {
        // Needs an attached activity, because getActivity returns null once the fragment is
        // detached.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(inputText.getWindowToken(), 0);
    }

    public void showKeyboard() {
        inputText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
        imm.showSoftInput(inputText, InputMethodManager.SHOW_FORCED);
    }

    public EditText getEditText() {
        return inputText;
    }

    public void hideSendButton() {
        if (sendButton != null) sendButton.setVisibility(View.GONE);
    }
}
