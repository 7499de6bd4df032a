package com.sheet.picker;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.a.a.a_2;
import com.a.a.e;
import com.picker.sheet.PickerCallback;

/**
 * Stand-in for a renamed copy of an action-sheet library's sheet (com.sheet.picker.PickerView),
 * written from ui/fragment/UserInfoFragment: createBuilder(context, fragmentManager) with
 * setCancelTitle, setItemTitles, setCancelableOutside, setListener(com.picker.sheet.PickerCallback)
 * and show(). It builds the same sheet as com.a.a.a_2 (which is also the com.picker.sheet.PickerView
 * the callback receives).
 */
public class PickerView {

    public static Builder createBuilder(Context context, FragmentManager fragmentManager) {
        return new Builder(a_2.a(context, fragmentManager));
    }

    public static class Builder {

        private final a_2.Builder builder;

        Builder(a_2.Builder builder) {
            this.builder = builder;
        }

        public Builder setCancelTitle(String cancelTitle) {
            builder.a(cancelTitle);
            return this;
        }

        public Builder setItemTitles(String... itemTitles) {
            builder.a(itemTitles);
            return this;
        }

        public Builder setCancelableOutside(boolean cancelableOutside) {
            builder.a(cancelableOutside);
            return this;
        }

        public Builder setListener(final PickerCallback callback) {
            builder.a(new e() {
                @Override
                public void a(a_2 sheet, int index) {
                    callback.onSelected(sheet, index);
                }

                @Override
                public void a(a_2 sheet, boolean isCancel) {
                    callback.onDismiss(sheet, isCancel);
                }
            });
            return this;
        }

        public void show() {
            builder.b();
        }
    }
}
