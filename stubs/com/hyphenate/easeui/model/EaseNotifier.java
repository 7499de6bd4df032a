// Stand-in for EaseUI's EaseNotifier, written from its callers (common/ImMessageListener, AppContext, ChatActivity):
// onNewMsg posts one device notification for new chat messages, built from the info provider (a null title or
// latest text and a 0 icon mean defaults). The provider's getLaunchIntent may block on the network, so the
// notification is built and posted on a worker thread. reset() clears the count and removes the notification.
package com.hyphenate.easeui.model;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseCommonUtils;

import java.util.HashSet;
import java.util.Set;

public class EaseNotifier {
    public static final int NOTIFY_ID = 341;
    public static final String CHANNEL_ID = "chat";

    protected Context appContext;
    protected NotificationManager notificationManager;
    protected EaseNotificationInfoProvider notificationInfoProvider;
    protected final Set<String> fromUsers = new HashSet<>();
    protected int notificationNum;

    public EaseNotifier init(Context context) {
        appContext = context.getApplicationContext();
        notificationManager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        return this;
    }

    public void setNotificationInfoProvider(EaseNotificationInfoProvider provider) {
        notificationInfoProvider = provider;
    }

    public synchronized void reset() {
        fromUsers.clear();
        notificationNum = 0;
        if (notificationManager != null) {
            notificationManager.cancel(NOTIFY_ID);
        }
    }

    /**
     * Always posts on a new thread and never plays a sound or vibrates; EaseUI's own notifier also
     * sounds or vibrates according to its settings.
     */
    public void onNewMsg(final EMMessage message) {
        if (appContext == null) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                sendNotification(message);
            }
        }).start();
    }

    protected void sendNotification(EMMessage message) {
        int fromUsersNum;
        int messageNum;
        synchronized (this) {
            fromUsers.add(message.getFrom());
            notificationNum++;
            fromUsersNum = fromUsers.size();
            messageNum = notificationNum;
        }
        String ticker = null;
        String title = null;
        String latestText = null;
        int smallIcon = 0;
        Intent intent = null;
        EaseNotificationInfoProvider provider = notificationInfoProvider;
        if (provider != null) {
            ticker = provider.getDisplayedText(message);
            title = provider.getTitle(message);
            latestText = provider.getLatestText(message, fromUsersNum, messageNum);
            smallIcon = provider.getSmallIcon(message);
            intent = provider.getLaunchIntent(message);
        }
        if (ticker == null) {
            ticker = EaseCommonUtils.getMessageDigest(message, appContext);
        }
        if (title == null) {
            title = appContext.getPackageManager().getApplicationLabel(appContext.getApplicationInfo()).toString();
        }
        if (latestText == null) {
            latestText = ticker;
        }
        if (smallIcon == 0) {
            smallIcon = appContext.getApplicationInfo().icon != 0 ? appContext.getApplicationInfo().icon
                    : android.R.drawable.stat_notify_chat;
        }
        if (intent == null) {
            intent = appContext.getPackageManager().getLaunchIntentForPackage(appContext.getPackageName());
        }
        if (Build.VERSION.SDK_INT >= 26) {
            notificationManager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, title, NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext, CHANNEL_ID)
                .setSmallIcon(smallIcon)
                .setTicker(ticker)
                .setContentTitle(title)
                .setContentText(latestText)
                .setNumber(messageNum)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true);
        if (intent != null) {
            builder.setContentIntent(PendingIntent.getActivity(appContext, NOTIFY_ID, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT));
        }
        notificationManager.notify(NOTIFY_ID, builder.build());
    }

    public interface EaseNotificationInfoProvider {
        String getDisplayedText(EMMessage message);

        String getLatestText(EMMessage message, int fromUsersNum, int messageNum);

        String getTitle(EMMessage message);

        int getSmallIcon(EMMessage message);

        Intent getLaunchIntent(EMMessage message);
    }
}
