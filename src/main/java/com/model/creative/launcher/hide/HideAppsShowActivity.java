package com.model.creative.launcher.hide;

import android.app.Activity;
import android.content.Intent;

public class HideAppsShowActivity extends Activity {
    public static void startActivity(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, HideAppsShowActivity.class), requestCode);
    }
}
