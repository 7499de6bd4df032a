package com.a.a;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * Stand-in for an action-sheet library's sheet as the app calls it (ProGuard name com.a.a.a,
 * renamed a_2 by the decompiler), written from adapter2/CommentItemClickListener,
 * RegisterOrEditMyOrgFragment and RealNameAuthenticationFragment; com.sheet.picker.PickerView's
 * builder (a renamed copy) uses it too.
 *
 * a(context, fragmentManager) gives a builder: a(String) cancel title, a(String...) item titles,
 * a(boolean) cancel on outside tap, a(e) or a(com.picker.widget.PickerCallback) listener, b() show.
 * The sheet is a plain Dialog at the bottom of the window with one button per item and a cancel
 * button under them. Choosing an item calls the listener with its index, then closes the sheet;
 * every close then reports to the listener whether it was a cancel.
 */
public class a_2 extends Dialog implements com.picker.widget.PickerView, com.picker.sheet.PickerView {

    private final e listener;
    private boolean chosen;

    a_2(Context context, String cancelTitle, String[] itemTitles, boolean cancelableOutside, e listener) {
        super(context);
        this.listener = listener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < itemTitles.length; i++) {
            Button item = new Button(context);
            item.setText(itemTitles[i]);
            item.setOnClickListener(new ItemClick(i));
            layout.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        Button cancel = new Button(context);
        cancel.setText(cancelTitle);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = (int) (8 * context.getResources().getDisplayMetrics().density);
        layout.addView(cancel, params);
        setContentView(layout);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(cancelableOutside);
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (a_2.this.listener != null) {
                    a_2.this.listener.a(a_2.this, !chosen);
                }
            }
        });
    }

    public static Builder a(Context context, FragmentManager fragmentManager) {
        return new Builder(context);
    }

    private class ItemClick implements View.OnClickListener {

        private final int index;

        ItemClick(int index) {
            this.index = index;
        }

        @Override
        public void onClick(View v) {
            chosen = true;
            if (listener != null) {
                listener.a(a_2.this, index);
            }
            dismiss();
        }
    }

    public static class Builder {

        private final Context context;
        private String cancelTitle = "";
        private String[] itemTitles = new String[0];
        private boolean cancelableOutside;
        private e listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder a(String cancelTitle) {
            this.cancelTitle = cancelTitle;
            return this;
        }

        public Builder a(String... itemTitles) {
            this.itemTitles = itemTitles;
            return this;
        }

        public Builder a(boolean cancelableOutside) {
            this.cancelableOutside = cancelableOutside;
            return this;
        }

        public Builder a(e listener) {
            this.listener = listener;
            return this;
        }

        public Builder a(final com.picker.widget.PickerCallback callback) {
            this.listener = new e() {
                @Override
                public void a(a_2 sheet, int index) {
                    callback.onOptionSelected(sheet, index);
                }

                @Override
                public void a(a_2 sheet, boolean isCancel) {
                    callback.onOptionToggled(sheet, isCancel);
                }
            };
            return this;
        }

        public a_2 b() {
            a_2 sheet = new a_2(context, cancelTitle, itemTitles, cancelableOutside, listener);
            sheet.show();
            return sheet;
        }
    }
}
