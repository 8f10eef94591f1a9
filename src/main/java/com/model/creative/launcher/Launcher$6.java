/*
 * A click handler that closes its dialog and then opens the launcher settings for the guest mode
 * preference key.
 */
package com.model.creative.launcher;

import android.view.View;

import com.model.creative.launcher.dialog.MaterialDialog;

class Launcher$6 implements View.OnClickListener {
    final Launcher this$0;
    final MaterialDialog val$dialog;

    Launcher$6(Launcher launcher, MaterialDialog dialog) {
        this.this$0 = launcher;
        this.val$dialog = dialog;
    }

    public void onClick(View view) {
        this.val$dialog.dismiss();
        LauncherSetting.startLauncherSetting(this.this$0, "pref_common_enable_guest_mode", true);
    }
}
