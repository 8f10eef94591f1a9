package com.android.wallpaperpicker;

public class WallpaperPickerActivity {
    public static final String N = "action_update_color_wallpaper";
    public static final String O = "action_update_color_wallpaper_intent_key";
}
