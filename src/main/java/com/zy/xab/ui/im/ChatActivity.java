/*
 * Hosts a chat screen. It reads a LoveUser from the launch intent's "BUNDLE_KEY_ARGS" bundle and
 * passes that bundle to a ChatFragment added into R.id.cl. It keeps the user's IM account for
 * getImAccount. The static instance field points at the running activity from setup until
 * onDestroy. Back presses go to the fragment, and MainActivity is started when this is the only
 * activity.
 */
package com.zy.xab.ui.im;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.hyphenate.easeui.controller.EaseUI;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.util.EasyUtils;
import com.zy.xab.R;
import com.zy.xab.adapter2.BaseActivity;
import com.zy.xab.bean.user.LoveUser;
import com.zy.xab.ui.MainActivity;
import com.zy.xab.ui.im.fragment.ChatFragment;

@SuppressLint({"NewApi", "Registered"})
public class ChatActivity extends BaseActivity {
    public static ChatActivity instance;
    protected InputMethodManager inputMethodManager;
    String imAccount;
    private LoveUser loveUser;
    private EaseChatFragment chatFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.a1;
    }

    @Override
    protected void initFragment(Bundle savedInstanceState) {
        super.initFragment(savedInstanceState);

        // 不是任务根且由启动器启动时直接关闭
        if (!isTaskRoot()) {
            Intent mainIntent = getIntent();
            String action = mainIntent.getAction();
            if (mainIntent.hasCategory(Intent.CATEGORY_LAUNCHER) && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }

        inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Set only after the launcher check passes, so an instance that finishes early never
        // replaces the static reference.
        instance = this;
        //получив переданные нам при создании Activity данные в интенте
        Bundle bundle = getIntent().getBundleExtra("BUNDLE_KEY_ARGS");
        //достанем из bundle пользователя
        loveUser = bundle.getParcelable("LOVE_USER");

        imAccount = loveUser.getImAccount();
        chatFragment = new ChatFragment();
        //передав аргументы фрагменту Fragment.setArguments(Bundle bundle)
        chatFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.cl, chatFragment).commit();
        // The result is set during setup with code 0 (Activity.RESULT_CANCELED) and carries the
        // user under LOVE_USER, so the caller gets it however the screen closes, unless it is
        // changed later.
        Intent intent = new Intent();
        Bundle extras = new Bundle();
        extras.putParcelable("LOVE_USER", loveUser);
        intent.putExtras(extras);
        setResult(0, intent);
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    public void back(View view) {
        finish();
    }

    @Override
    public void onClick(View view) {

    }

    // Returns null until initFragment has read the user.
    public String getImAccount() {
        return imAccount;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so this method never finishes the activity itself.
        chatFragment.onBackPressed();
        if (EasyUtils.isSingleActivity(this)) {
            startActivity(new Intent(this, MainActivity.class));
        }
    }

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        instance = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each return to the foreground, so the EaseUI notifier is reset whenever the chat
        // becomes visible.
        EaseUI.getInstance().getNotifier().reset();
    }
}
