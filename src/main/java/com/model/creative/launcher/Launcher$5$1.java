/*
 * A Runnable that drops the cached wallpaper bitmap, so the next WallpaperUtils.getWallpaper call
 * reads it again.
 */
package com.model.creative.launcher;

import com.launcher.theme.store.util.WallpaperUtils;

class Launcher$5$1 implements Runnable {
    final Launcher$5 this$1;

    Launcher$5$1(Launcher$5 receiver) {
        this.this$1 = receiver;
    }

    public void run() {
        WallpaperUtils.clearWallpaperCache();
    }
}
