package com.model.creative.launcher.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

public class MaterialDialog extends AlertDialog {
    public MaterialDialog(Context context) {
        super(context);
    }

    public void setMessage(int messageId) {
        setMessage(getContext().getText(messageId));
    }

    public void setPositiveButton(int textId, View.OnClickListener listener) {
        setButton(BUTTON_POSITIVE, getContext().getText(textId), (dialog, which) -> listener.onClick(getButton(which)));
    }
}
