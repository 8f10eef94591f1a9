/*
 * A click handler that closes its dialog and starts the activity for a settings action string;
 * showSettingsDialog builds one of these for each dialog it shows.
 */
package com.model.creative.launcher;

import android.content.Intent;
import android.view.View;

import com.model.creative.launcher.dialog.MaterialDialog;

class Launcher$7 implements View.OnClickListener {
    final Launcher this$0;
    final MaterialDialog val$dialog;
    final String val$settingsAction;

    Launcher$7(Launcher launcher, MaterialDialog dialog, String settingsAction) {
        this.this$0 = launcher;
        this.val$dialog = dialog;
        this.val$settingsAction = settingsAction;
    }

    public void onClick(View view) {
        this.val$dialog.dismiss();
        // If no activity handles the action, startActivity throws ActivityNotFoundException.
        this.this$0.startActivity(new Intent(this.val$settingsAction));
    }
}
