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

    /** Fades the panel in and marks it open. */
    public void a0() {
        mOpen = true;
        animate().alpha(1f).setDuration(300).start();
    }

    /** Whether the panel is open. */
    public boolean k0() {
        return mOpen;
    }

    /** The fade-out. */
    public Animator e0() {
        return ObjectAnimator.ofFloat(this, View.ALPHA, 0f).setDuration(300);
    }

    /** Marks the panel closed and starts its fade-out. */
    public void r0(Animator animator) {
        mOpen = false;
        animator.start();
    }
}
