/*
 * Builds a copy of the wallpaper scaled to one eighth on each side. updateAsync hands run to
 * Worker. getBlur returns the latest result, or null until a run has finished.
 */
package com.model.creative.launcher;

import android.content.Context;
import android.graphics.Bitmap;

import com.launcher.theme.store.util.WallpaperUtils;

import f.h.a.b.Worker;

public class BlurWallpaperProvider implements Runnable {
    private final Context mContext;
    /**
     * The field is volatile, so a bitmap written by the thread that runs run is seen by callers of
     * getBlur.
     */
    private volatile Bitmap mBlur;

    BlurWallpaperProvider(Context context) {
        mContext = context;
    }

    Bitmap getBlur() {
        return mBlur;
    }

    void updateAsync() {
        Worker.execute(this);
    }

    public void run() {
        Bitmap wallpaper = WallpaperUtils.getWallpaper(mContext);
        // Math.max keeps each side at least 1 pixel: a 7x1600 wallpaper gives 1x200. The filter
        // flag smooths the downscale.
        mBlur = wallpaper == null ? null
                : Bitmap.createScaledBitmap(wallpaper, Math.max(1, wallpaper.getWidth() / 8), Math.max(1, wallpaper.getHeight() / 8), true);
    }
}
