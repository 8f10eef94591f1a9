/*
 * Holds the broadcast action and extra-key names for color wallpaper updates; Launcher listens for
 * the action.
 */
package com.android.wallpaperpicker;

public class WallpaperPickerActivity {
    public static final String ACTION_UPDATE_COLOR_WALLPAPER = "action_update_color_wallpaper";
    public static final String EXTRA_COLOR = "action_update_color_wallpaper_intent_key";
}
