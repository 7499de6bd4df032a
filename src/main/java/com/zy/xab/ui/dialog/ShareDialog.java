/*
 * Builds in code a dialog with an icon, a title, a short text, a link and one share button.
 * setShareInfo fills both the views and the three stored strings. The button turns those strings
 * into a plain-text ACTION_SEND chooser and then dismisses. Every way of closing, including the
 * button, runs onDismiss, which tells AppRouter to drop its reference.
 */
package com.zy.xab.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zy.xab.R;
import com.zy.xab.common.AppRouter;
import com.zy.xab.common.ImageLoader;

/**
 * Shows what is about to be shared (icon, title, text and link) and hands it to the system share
 * sheet (ACTION_SEND chooser). AppRouter reuses one instance while it shows (setShareInfo replaces the
 * shown content) and forgets it once it closes, so the next share is built on the page it opens from.
 */
public class ShareDialog extends Dialog implements View.OnClickListener, DialogInterface.OnDismissListener {

    private ImageView iconView;
    private TextView titleView;
    private TextView contentView;
    private TextView urlView;

    /**
     * Raw values kept for onClick; the views only display them.
     */
    private String title;
    private String content;
    private String url;

    public ShareDialog(Context context) {
        super(context);
        // dp relies on getContext(), which is available once super(context) has run.
        int padding = dp(16);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        iconView = new ImageView(context);
        iconView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        header.addView(iconView, new LinearLayout.LayoutParams(dp(48), dp(48)));

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(dp(12), 0, 0, 0);
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleView.setTextColor(0xFF333333);
        titleView.setMaxLines(2);
        texts.addView(titleView);
        contentView = new TextView(context);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        contentView.setTextColor(0xFF888888);
        contentView.setMaxLines(3);
        contentView.setEllipsize(TextUtils.TruncateAt.END);
        texts.addView(contentView);
        // Zero width with weight 1 lets the text column take all the space left beside the 48dp
        // icon.
        header.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(header);

        urlView = new TextView(context);
        urlView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        urlView.setTextColor(0xFF2196F3);
        urlView.setSingleLine(true);
        // Middle ellipsis keeps both the start and the end of a long link visible on one line.
        urlView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        urlView.setPadding(0, dp(8), 0, dp(8));
        root.addView(urlView);

        Button shareButton = new Button(context);
        shareButton.setText("分享");
        shareButton.setOnClickListener(this);
        root.addView(shareButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);
        // Registered once here, so back, outside taps and the button's dismiss all reach
        // onDismiss.
        setOnDismissListener(this);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        AppRouter.dismissShareDialog();
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getContext().getResources().getDisplayMetrics());
    }

    /**
     * Can be called again while the dialog shows; every field and view is overwritten, so nothing
     * of a previous share remains.
     */
    public void setShareInfo(String title, String content, String url, String iconPath) {
        this.title = title;
        this.content = content;
        this.url = url;
        titleView.setText(title);
        contentView.setText(content);
        // An empty or null content hides the text row, and onClick then falls back to the title.
        contentView.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        urlView.setText(url);
        // The Glide request is tied to the application context rather than to this dialog's
        // context.
        ImageLoader.loadImage(Glide.with(getContext().getApplicationContext()), iconView, iconPath, R.drawable.fk);
    }

    /**
     * 分享：标题作主题，正文和链接作文本，交给系统分享面板
     */
    @Override
    public void onClick(View v) {
        // Worked cases: content Hi with url u gives Hi, a newline, then u. Empty content with
        // title T and no url gives T. Only url u gives u with no leading newline. All three empty
        // gives an empty text.
        StringBuilder text = new StringBuilder();
        if (!TextUtils.isEmpty(content)) {
            text.append(content);
        } else if (!TextUtils.isEmpty(title)) {
            text.append(title);
        }
        if (!TextUtils.isEmpty(url)) {
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(url);
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The title is set as the subject even when it is null or empty.
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        Intent chooser = Intent.createChooser(intent, getContext().getString(R.string.ne));
        // The dialog may have been built on a non-activity context.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(chooser);
        // Dismissing after starting the chooser also triggers onDismiss, which clears AppRouter's
        // reference.
        dismiss();
    }
}
