package com.model.creative.launcher.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/** A thin AlertDialog. */
public class MaterialDialog extends AlertDialog implements DialogInterface.OnClickListener {
    private View.OnClickListener mPositiveListener;

    public MaterialDialog(Context context) {
        super(context);
    }

    public void setMessage(int messageId) {
        setMessage(getContext().getText(messageId));
    }

    public void setPositiveButton(int textId, View.OnClickListener listener) {
        mPositiveListener = listener;
        setButton(BUTTON_POSITIVE, getContext().getText(textId), this);
    }

    public void onClick(DialogInterface dialog, int which) {
        mPositiveListener.onClick(getButton(which));
    }
}
