/*
 * Stand-in for Umeng analytics, an outside service that the reachable registries do not serve:
 * it only logs the calls the launcher makes.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
    private static final String TAG = "MobclickAgent";

    public static void onEvent(Context context, String eventId) {
        Log.i(TAG, eventId);
    }

    public static void onEvent(Context context, String eventId, String label) {
        Log.i(TAG, eventId + " " + label);
    }

    public static void onKillProcess(Context context) {
        Log.i(TAG, "onKillProcess");
    }
}
