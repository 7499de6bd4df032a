/*
 * Builds a small message bar in code, a horizontal LinearLayout holding a message TextView and an
 * action TextView, and slides it down from the top of a FrameLayout found by walking up from the
 * given view. The static a(View, String, int) picks the parent and stores text and duration; the
 * chained setters then fill in the action; b() attaches the bar, animates it in and posts this
 * object as the Runnable that dismisses it. The same instance is the action's click listener, so a
 * tap and the timer both end in dismiss(), which cancels the pending post and detaches the bar.
 * Setters must be called before b() for their effect to show on the first display.
 */
package com.zy.xab.widget.topsnaker;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zy.xab.R;

/**
 * A snackbar that slides in at the top of a FrameLayout parent: a message (id R.id.dw) and an
 * optional action. The short method names are the ones its callers use:
 * a(View, String, int) makes it, a(String, OnClickListener) sets the action, a(int) the action
 * text colour, a() returns its view and b() shows it.
 * Duration: -2 stays until the action is tapped, -1 short, 0 long, a positive value in ms.
 */
public class TSnackbar implements View.OnClickListener, Runnable {

    /**
     * Display times for duration -1 and 0; any positive duration is used as given in milliseconds.
     */
    private static final int SHORT_DURATION_MS = 1500;
    private static final int LONG_DURATION_MS = 2750;
    private static final int ANIMATION_DURATION_MS = 250;

    /**
     * The view group b() attaches the bar to, fixed at construction by findSuitableParent.
     */
    private final ViewGroup parent;
    private final LinearLayout view;
    private final TextView messageView;
    private final TextView actionView;
    /**
     * Null until a(String, OnClickListener) is called; onClick checks for null before calling it.
     */
    private View.OnClickListener actionListener;
    private int duration;

    private TSnackbar(ViewGroup parent) {
        this.parent = parent;
        Context context = parent.getContext();
        // At a display density of 2.0, 12 dp becomes 24 px; the same padding spaces the action
        // away from the message.
        int padding = dp(context, 12);

        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.HORIZONTAL);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setBackgroundColor(0xFF323232);
        view.setPadding(padding, padding, padding, padding);
        // A clickable root consumes touches on the bar, so taps that miss the action do not fall
        // through to views underneath.
        view.setClickable(true);

        messageView = new TextView(context);
        messageView.setId(R.id.dw);
        messageView.setTextColor(0xFFFFFFFF);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        messageView.setMaxLines(2);
        // Width 0 with weight 1 gives the message all the width the action does not need, and two
        // lines at most keep the bar short.
        view.addView(messageView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));

        actionView = new TextView(context);
        actionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        actionView.setPadding(padding, 0, 0, 0);
        // The action stays hidden until a(String, OnClickListener) receives both a text and a
        // listener.
        actionView.setVisibility(View.GONE);
        actionView.setOnClickListener(this);
        view.addView(actionView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    private static int dp(Context context, float value) {
        // The float result is truncated by the cast, so 12 dp at density 1.5 gives 18 px and 10 dp
        // at 1.33 gives 13 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }

    /**
     * The given view itself when it is a FrameLayout, otherwise the nearest FrameLayout above it,
     * otherwise the topmost view group above it.
     */
    private static ViewGroup findSuitableParent(View view) {
        // Holds the last view group passed on the way up, so when no FrameLayout is found this
        // ends as the topmost one reached.
        ViewGroup fallback = null;
        View current = view;
        while (current != null) {
            if (current instanceof FrameLayout) {
                return (ViewGroup) current;
            }
            if (current instanceof ViewGroup) {
                fallback = (ViewGroup) current;
            }
            ViewParent p = current.getParent();
            // The climb stops at the root, whose parent is not a View, or at a view with no
            // parent.
            current = p instanceof View ? (View) p : null;
        }
        return fallback;
    }

    /**
     * make
     */
    public static TSnackbar a(View parent, String text, int duration) {
        // The parent is chosen now, so the bar always attaches where the given view sat at this
        // moment.
        TSnackbar snackbar = new TSnackbar(findSuitableParent(parent));
        snackbar.messageView.setText(text);
        snackbar.duration = duration;
        return snackbar;
    }

    /**
     * setAction: a tap on the action calls the listener and dismisses the snackbar.
     */
    public TSnackbar a(String actionText, View.OnClickListener listener) {
        actionListener = listener;
        actionView.setText(actionText);
        // For example a non-empty text with a null listener still leaves the action hidden, since
        // a tap would then only dismiss.
        actionView.setVisibility(actionText == null || actionText.length() == 0 || listener == null
                ? View.GONE : View.VISIBLE);
        return this;
    }

    /**
     * setActionTextColor
     */
    public TSnackbar a(int color) {
        actionView.setTextColor(color);
        return this;
    }

    /**
     * getView
     */
    public View a() {
        return view;
    }

    /**
     * show
     */
    public void b() {
        if (view.getParent() == null) {
            // The bar is only added when detached, so calling b() again on a showing bar reruns
            // the slide and restarts the timer without adding it twice.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
            parent.addView(view, params);
        }
        // The Y offset runs from -1 to 0 of the bar's own height, starting fully above its resting
        // place and sliding down into view.
        TranslateAnimation in = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, -1f,
                TranslateAnimation.RELATIVE_TO_SELF, 0);
        in.setDuration(ANIMATION_DURATION_MS);
        view.startAnimation(in);

        // Any earlier pending dismissal is dropped first, so a repeated b() counts the display
        // time from the latest call.
        view.removeCallbacks(this);
        if (duration != -2) {
            // Example: -1 posts the dismissal after 1500 ms, 0 after 2750 ms, 4000 after 4000 ms;
            // -2 skipped the post above, leaving the bar until the action is tapped.
            int shown = duration == -1 ? SHORT_DURATION_MS : duration == 0 ? LONG_DURATION_MS : duration;
            view.postDelayed(this, shown);
        }
    }

    private void dismiss() {
        view.removeCallbacks(this);
        // Detaching through the current parent keeps this working if the bar was already removed;
        // with no parent nothing happens.
        ViewParent p = view.getParent();
        if (p instanceof ViewGroup) {
            ((ViewGroup) p).removeView(view);
        }
    }

    /**
     * Action tapped.
     */
    @Override
    public void onClick(View v) {
        if (actionListener != null) {
            // The caller's listener runs before the bar is removed, so it still sees the bar
            // attached.
            actionListener.onClick(v);
        }
        dismiss();
    }

    /**
     * Display time is over.
     */
    @Override
    public void run() {
        dismiss();
    }
}
