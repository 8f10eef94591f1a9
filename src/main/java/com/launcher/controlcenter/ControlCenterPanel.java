package com.launcher.controlcenter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class ControlCenterPanel extends FrameLayout {
    private boolean mOpen;

    public ControlCenterPanel(Context context, boolean fromWorkspace) {
        super(context);
        setBackgroundColor(0xCCF2F2F7);
    }

    // a0 fades in, k0 says open, e0 makes the fade-out, r0 closes with it.
    public void a0() {
        mOpen = true;
        animate().alpha(1f).setDuration(300).start();
    }

    public boolean k0() {
        return mOpen;
    }

    public Animator e0() {
        return ObjectAnimator.ofFloat(this, View.ALPHA, 0f).setDuration(300);
    }

    public void r0(Animator animator) {
        mOpen = false;
        animator.start();
    }
}
