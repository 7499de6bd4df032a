/*
 * Builds a PopupWindow whose content is a white vertical list. addItem appends a row and records
 * its PopupMenuItem in the same order. A tap on a row is mapped back to that item through the
 * row's index in the list. The popup is focusable and closes on outside touches, and show places
 * it against the window's right edge at the anchor's height.
 */
package com.zy.xab.ui.dialog.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down menu shown at the top right of a view: one row (icon and title) per added item. A tap
 * closes it and reports the item and its position.
 */
public class PopupMenuDialog extends PopupWindow implements View.OnClickListener {

    private Context context;
    private LinearLayout itemsLayout;
    /**
     * Index i here always matches child i of itemsLayout, because addItem is the only place that
     * adds to either.
     */
    private List<PopupMenuItem> items = new ArrayList<>();
    private OnPopupMenuItemClickListener onItemClickListener;

    /**
     * width and height go straight to PopupWindow, as pixels or as layout constants such as
     * WRAP_CONTENT.
     */
    public PopupMenuDialog(Context context, int width, int height) {
        super(width, height);
        this.context = context;
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        itemsLayout.setBackgroundColor(Color.WHITE);
        setContentView(itemsLayout);
        // Focusable lets the popup receive the back key.
        setFocusable(true);
        setOutsideTouchable(true);
        // A background is needed for outside taps and back to close the popup.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }

    public void setOnItemClickListener(OnPopupMenuItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void addItem(PopupMenuItem item) {
        items.add(item);
        TextView row = new TextView(context);
        row.setText(item.getTitle());
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        row.setTextColor(0xFF333333);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setCompoundDrawablesWithIntrinsicBounds(item.getIconRes(), 0, 0, 0);
        row.setCompoundDrawablePadding(dp(10));
        row.setPadding(dp(16), dp(12), dp(24), dp(12));
        row.setOnClickListener(this);
        itemsLayout.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Shows the menu in the top right corner of the anchor view.
     */
    public void show(View anchor) {
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        // The 8dp x offset is measured from the right edge, and the y offset is the anchor's top.
        // For example, an anchor at y=120 puts the menu's top at 120.
        showAtLocation(anchor, Gravity.TOP | Gravity.RIGHT, dp(8), location[1]);
    }

    @Override
    public void onClick(View v) {
        int position = itemsLayout.indexOfChild(v);
        // The menu is dismissed before the callback, so the listener may open another screen or
        // popup.
        dismiss();
        if (position >= 0 && onItemClickListener != null) {
            onItemClickListener.onItemClick(items.get(position), position);
        }
    }
}
