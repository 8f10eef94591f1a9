package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LauncherTest extends LauncherTestBase {
    @Test
    public void startsShowsItsLayoutAndReceivesItsActions() {
        assertNotNull(launcher.findViewById(R.id.workspace));
        assertEquals(View.GONE, launcher.mAppsCustomizeTabHost.getVisibility());
        send(new android.content.Intent("com.model.creative.launcher.ACTION_ALL_APPS"));
        assertEquals(View.VISIBLE, launcher.mAppsCustomizeTabHost.getVisibility());
    }

    @Test
    public void stampsAnOldUserAtStart() throws Exception {
        shadowOf(launcher.getPackageManager()).getInternalMutablePackageInfo(launcher.getPackageName()).lastUpdateTime = 1000;
        Launcher updated = Robolectric.buildActivity(Launcher.class).setup().get();
        drainBackground();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(updated);
        assertEquals(78, prefs.getInt("key_primary_version", 0));
        assertFalse(prefs.getLong("key_current_version_install_time", 0) == 0);
    }

    @Test
    public void stampsNoNewUser() {
        assertFalse(PreferenceManager.getDefaultSharedPreferences(launcher).contains("key_primary_version"));
    }
}
