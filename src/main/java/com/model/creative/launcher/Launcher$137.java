/*
 * A Runnable that rebuilds the workspace from the database through the launcher's model when run.
 */
package com.model.creative.launcher;

class Launcher$137 implements Runnable {
    final Launcher this$0;

    Launcher$137(Launcher launcher) {
        this.this$0 = launcher;
    }

    public void run() {
        this.this$0.mModel.bindWorkspace(this.this$0);
    }
}
