/*
 * Caches the system wallpaper bitmap in a static field that is filled on first request and dropped
 * by clearWallpaperCache. Both methods lock on the class, so a check-and-fill cannot interleave
 * with a clear.
 */
package com.launcher.theme.store.util;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.BitmapDrawable;

public class WallpaperUtils {
    private static Bitmap sWallpaper;

    public static synchronized Bitmap getWallpaper(Context context) {
        // When the wallpaper drawable is not a BitmapDrawable the cache stays null, so every call
        // tries again and returns null.
        if(sWallpaper == null) {
            Drawable drawable = WallpaperManager.getInstance(context).getDrawable();
            if(drawable instanceof BitmapDrawable) {
                sWallpaper = ((BitmapDrawable)drawable).getBitmap();
            }
        }
        return sWallpaper;
    }

    public static synchronized void clearWallpaperCache() {
        sWallpaper = null;
    }
}
