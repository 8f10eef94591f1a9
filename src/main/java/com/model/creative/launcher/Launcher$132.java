/*
 * Runnable bound to a Launcher that, when AppUtil reports an old user, stores 78 as
 * key_primary_version and the current time as the install time in default preferences, using a
 * blocking commit.
 */
package com.model.creative.launcher;

import android.preference.PreferenceManager;

import com.model.creative.launcher.util.AppUtil;

class Launcher$132 implements Runnable {
    final Launcher this$0;

    Launcher$132(Launcher launcher) {
        this.this$0 = launcher;
    }

    public void run() {
        if(AppUtil.isOldUser(this.this$0)) {
            PreferenceManager.getDefaultSharedPreferences(this.this$0).edit().putInt("key_primary_version", 78).putLong("key_current_version_install_time", System.currentTimeMillis()).commit();
        }
    }
}
