package com.model.creative.launcher.setting.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.model.creative.launcher.hideapps.App;

import java.util.ArrayList;

public class SettingData {
    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static int getDesktopKKColorWallpaper(Context context) {
        return prefs(context).getInt("pref_desktop_kk_color_wallpaper", 0x00FFFFFF);
    }

    public static void setDesktopKKColorWallpaper(Context context, int color) {
        prefs(context).edit().putInt("pref_desktop_kk_color_wallpaper", color).commit();
    }

    public static void setDrawerTransitionAnimation(Context context, String animation) {
        prefs(context).edit().putString("pref_drawer_transition_animation", animation).commit();
    }

    public static void setFolderBackgroundColor(Context context, int color) {
        prefs(context).edit().putInt("pref_folder_background_color", color).commit();
    }

    public static boolean getNightModeEnable(Context context) {
        return prefs(context).getBoolean("pref_night_mode_enable", false);
    }

    public static void setNightModeEnable(Context context, boolean enable) {
        prefs(context).edit().putBoolean("pref_night_mode_enable", enable).commit();
    }

    public static void setThemePackageName(Context context, String packageName) {
        prefs(context).edit().putString("pref_theme_package_name", packageName).commit();
    }

    public static void setThemeAppName(Context context, String name) {
        prefs(context).edit().putString("pref_theme_app_name", name).commit();
    }

    public static void setPrefHadChangeTheme(Context context, boolean changed) {
        prefs(context).edit().putBoolean("pref_had_change_theme", changed).commit();
    }

    public static String getCommonSetHiddenAppsForGuestMode(Context context) {
        return prefs(context).getString("pref_common_set_hidden_apps_for_guest_mode", "");
    }

    public static String getNotificationAppsPkg(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static String getNotificationDockDefaultPhoneCom(Context context) {
        return prefs(context).getString("pref_notification_dock_default_phone_com", "");
    }

    public static String getNotificationDockDefaultMessageCom(Context context) {
        return prefs(context).getString("pref_notification_dock_default_message_com", "");
    }

    public static ArrayList<App> getHideApps(Context context) {
        ArrayList<App> apps = new ArrayList<>();
        for(String packageName : prefs(context).getString("pref_hide_apps", "").split(";")) {
            apps.add(new App(packageName));
        }
        return apps;
    }

    public static String getLockedApps(Context context) {
        return prefs(context).getString("pref_locked_apps", "");
    }

    public static boolean getControlCenterEnable(Context context) {
        return prefs(context).getBoolean("pref_control_center", false);
    }
}
