/*
 * Counts posted notifications per package in a static map. After each one it broadcasts the
 * posting app's launcher component to this app only, so that badges can be redrawn. BubbleTextView
 * reads the counts through getUnreadCount.
 */
package com.model.creative.launcher;

import android.content.Intent;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import java.util.HashMap;

public class BadgeListener extends NotificationListenerService {
    private static final HashMap<String, Integer> sUnreadCounts = new HashMap<>();

    static int getUnreadCount(String packageName) {
        // A package that has never posted gives 0.
        return sUnreadCounts.getOrDefault(packageName, 0);
    }

    @Override
    public void onNotificationPosted(StatusBarNotification notification) {
        String packageName = notification.getPackageName();
        // merge inserts 1 for a new package and adds 1 otherwise; nothing in this class lowers a
        // count.
        sUnreadCounts.merge(packageName, 1, Integer::sum);
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(packageName);
        // A package with no launcher activity is still counted but triggers no broadcast.
        if(launchIntent != null) {
            // setPackage limits delivery to this app's own receivers.
            Intent update = new Intent(Launcher.URI_SCHEMA + ".ACTION_UNREAD_UPDATE_APP").setPackage(getPackageName());
            sendBroadcast(update.putExtra("extra_app_componentname", launchIntent.getComponent().flattenToString()));
        }
    }
}
