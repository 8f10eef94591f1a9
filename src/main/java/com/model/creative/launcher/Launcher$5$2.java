/*
 * Listens for the end of an animation and then detaches the given control center panel from the
 * launcher's drag layer. onAnimationEnd also fires after a cancel, so the panel is removed in both
 * cases.
 */
package com.model.creative.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.launcher.controlcenter.ControlCenterPanel;

class Launcher$5$2 extends AnimatorListenerAdapter {
    final Launcher$5 this$1;
    final ControlCenterPanel val$panel;

    Launcher$5$2(Launcher$5 receiver, ControlCenterPanel panel) {
        this.this$1 = receiver;
        this.val$panel = panel;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.this$1.this$0.mDragLayer.removeView(this.val$panel);
    }
}
