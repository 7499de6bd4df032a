/*
 * Builds a TSnackbar for a chat message. It attaches to the content view of the activity reported
 * by ActivityTracker, uses AppRouter's notification text for the message, and adds one action with
 * the given text and listener. The view's background is then set to white, and the text at R.id.dw
 * gets the R.color.cc color.
 */
package com.zy.xab.ui.im;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.zy.xab.R;
import com.zy.xab.common.ActivityTracker;
import com.zy.xab.common.AppRouter;
import com.zy.xab.widget.topsnaker.TSnackbar;

public class SnackbarHelper {

    public static void showSnackbar(Context context, EMMessage message, String actionText, View.OnClickListener onClickListener) {
        // The tracked activity, not the passed context, supplies the view the snackbar attaches
        // to; the context is used only to resolve text and colors.
        Activity activity = ActivityTracker.getInstance().getActivity();
        String notificationText = AppRouter.getNotificationText(context, message);
        TSnackbar snackbar = TSnackbar.a(activity.getWindow().getDecorView().findViewById(android.R.id.content),
                notificationText, 0)
                .a(actionText, onClickListener);
        snackbar.a(context.getResources().getColor(R.color.cc));
        View snackbarView = snackbar.a();

        // The text view with id dw inside the snackbar's view gets the same cc color as the one
        // passed to the snackbar above.
        TextView textView = (TextView) snackbarView.findViewById(R.id.dw);
        textView.setTextColor(context.getResources().getColor(R.color.cc));
        snackbarView.setBackgroundColor(Color.WHITE);

        snackbar.b();
    }
}
