/*
 * A service connection that ignores both the connect and disconnect callbacks, so the bound
 * service's binder is never used.
 */
package com.model.creative.launcher;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

class Launcher$5$3 implements ServiceConnection {
    final Launcher$5 this$1;

    Launcher$5$3(Launcher$5 receiver) {
        this.this$1 = receiver;
    }

    public void onServiceConnected(ComponentName name, IBinder service) {
    }

    public void onServiceDisconnected(ComponentName name) {
    }
}
