package com.model.creative.launcher;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceActivity;

public class LauncherSetting extends PreferenceActivity {
    public static final String EXTRA_KEY = "extra_key";
    public static final String EXTRA_FROM_LAUNCHER = "extra_from_launcher";

    public static void startLauncherSetting(Context context, String key, Boolean fromLauncher) {
        context.startActivity(new Intent(context, LauncherSetting.class).putExtra(EXTRA_KEY, key).putExtra(EXTRA_FROM_LAUNCHER, fromLauncher));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.launcher_setting);
    }
}
