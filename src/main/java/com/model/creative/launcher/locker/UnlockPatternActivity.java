package com.model.creative.launcher.locker;

import android.app.Activity;
import android.content.Intent;

public class UnlockPatternActivity extends Activity {
    public static void startUnlockActivity(Activity activity, int requestCode, String packageName, String className) {
        activity.startActivityForResult(new Intent(activity, UnlockPatternActivity.class), requestCode);
    }
}
