/*
 * Builds a white, full-width option sheet in code with two tappable text rows split by a one-pixel
 * line, and docks its window to the bottom of the screen. Both rows use this dialog as their click
 * listener. onClick hands the tapped row to the registered DialogClickListener, which is expected
 * to dismiss the sheet. Without a listener a tap does nothing, and the sheet closes only by back
 * or an outside tap.
 */
package com.zy.xab.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zy.xab.R;

/**
 * Option sheet at the bottom of the screen with two options, ids R.id.ef and R.id.eg. A tap is
 * reported to the DialogClickListener with the tapped TextView; the listener dismisses.
 */
public class CustomDialog extends Dialog implements View.OnClickListener {

    /**
     * Null until setDialogClickListener is called; it may be set or replaced while the sheet
     * shows.
     */
    private DialogClickListener dialogClickListener;

    public CustomDialog(Context context, String firstOption, String secondOption) {
        super(context);
        // Must come before setContentView, because Android rejects window features requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(createOption(context, R.id.ef, firstOption));
        View divider = new View(context);
        divider.setBackgroundColor(0xFFE0E0E0);
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        root.addView(createOption(context, R.id.eg, secondOption));
        setContentView(root);

        Window window = getWindow();
        if (window != null) {
            // The transparent background removes the default dialog frame, so the white root
            // reaches the bottom edge.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        setCanceledOnTouchOutside(true);
    }

    private TextView createOption(Context context, int id, String text) {
        TextView option = new TextView(context);
        option.setId(id);
        option.setText(text);
        option.setGravity(Gravity.CENTER);
        option.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        option.setTextColor(0xFF333333);
        // 14dp converted to pixels for the current density, for example 28 px at a density of 2.0.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
                context.getResources().getDisplayMetrics());
        option.setPadding(padding, padding, padding, padding);
        option.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        option.setOnClickListener(this);
        return option;
    }

    public void setDialogClickListener(DialogClickListener listener) {
        this.dialogClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (dialogClickListener != null) {
            // The cast holds because only the rows made by createOption use this listener, and
            // both are TextViews.
            dialogClickListener.onDialogClick((TextView) v);
        }
    }
}
