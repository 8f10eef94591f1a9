/*
 * A translucent panel that tracks whether it is open in a flag and shows opening and closing by
 * fading its alpha over 300 ms.
 */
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

    public void open() {
        mOpen = true;
        animate().alpha(1f).setDuration(300).start();
    }

    public boolean isOpen() {
        return mOpen;
    }

    public Animator closeAnimator() {
        return ObjectAnimator.ofFloat(this, View.ALPHA, 0f).setDuration(300);
    }

    /**
     * The flag is cleared at once, not when the fade ends, so isOpen is false while the panel
     * still fades. The caller supplies the animator, so it can attach listeners before start;
     * Launcher$5$2 is one such listener, and it removes the panel when the animation ends.
     */
    public void close(Animator animator) {
        mOpen = false;
        animator.start();
    }
}
