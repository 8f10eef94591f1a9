package com.model.creative.launcher;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceActivity;

public class LauncherSetting extends PreferenceActivity {
    public static void startLauncherSetting(Context context, String key, Boolean fromLauncher) {
        context.startActivity(new Intent(context, LauncherSetting.class).putExtra("extra_key", key).putExtra("extra_from_launcher", fromLauncher));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.launcher_setting);
    }
}
