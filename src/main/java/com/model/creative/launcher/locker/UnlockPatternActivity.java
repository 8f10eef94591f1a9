package com.model.creative.launcher.locker;

import android.app.Activity;
import android.content.Intent;

/** The unlock screen. */
public class UnlockPatternActivity extends Activity {
    public static void startUnlockActivity(Activity activity, int requestCode, String packageName, String className) {
        Intent intent = new Intent(activity, UnlockPatternActivity.class).putExtra("package_name", packageName).putExtra("class_name", className);
        activity.startActivityForResult(intent, requestCode);
    }
}
