package com.model.creative.launcher;

import android.content.Intent;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import java.util.HashMap;

/** Counts each package's posted notifications and tells the launcher of each change. */
public class BadgeListener extends NotificationListenerService {
    private static final HashMap<String, Integer> sUnreadCounts = new HashMap<>();

    static synchronized int getUnreadCount(String packageName) {
        return sUnreadCounts.getOrDefault(packageName, 0);
    }

    @Override
    public void onNotificationPosted(StatusBarNotification notification) {
        String packageName = notification.getPackageName();
        synchronized(BadgeListener.class) {
            sUnreadCounts.put(packageName, getUnreadCount(packageName) + 1);
        }
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(packageName);
        if(launchIntent != null) {
            Intent update = new Intent(Launcher.URI_SCHEMA + ".ACTION_UNREAD_UPDATE_APP").setPackage(getPackageName());
            sendBroadcast(update.putExtra("extra_app_componentname", launchIntent.getComponent().flattenToString()));
        }
    }
}
