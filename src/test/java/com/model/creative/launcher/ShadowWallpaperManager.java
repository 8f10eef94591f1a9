package com.model.creative.launcher;

import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

/**
 * Test shadow standing in for the device's wallpaper, since Robolectric 4.18.1's own
 * WallpaperManager shadow cannot load on SDK 35. The wallpaper is the bitmap a test sets.
 */
@Implements(WallpaperManager.class)
public class ShadowWallpaperManager {
    static Bitmap wallpaper;

    @Implementation
    protected static WallpaperManager getInstance(Context context) {
        return Shadow.newInstanceOf(WallpaperManager.class);
    }

    @Implementation
    protected Drawable getDrawable() {
        return wallpaper == null ? null : new BitmapDrawable(null, wallpaper);
    }

    @Implementation
    protected WallpaperColors getWallpaperColors(int which) {
        return wallpaper == null ? null : WallpaperColors.fromBitmap(wallpaper);
    }
}
