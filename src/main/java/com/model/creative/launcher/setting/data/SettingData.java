package com.model.creative.launcher.setting.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.model.creative.launcher.hideapps.App;

import java.util.ArrayList;

/** The launcher's settings, all in the default preferences. */
public class SettingData {
    public static final String PREF_DESKTOP_KK_COLOR_WALLPAPER = "pref_desktop_kk_color_wallpaper";
    public static final String PREF_DRAWER_TRANSITION_ANIMATION = "pref_drawer_transition_animation";
    public static final String PREF_FOLDER_BACKGROUND_COLOR = "pref_folder_background_color";
    public static final String PREF_NIGHT_MODE_ENABLE = "pref_night_mode_enable";
    public static final String PREF_THEME_PACKAGE_NAME = "pref_theme_package_name";
    public static final String PREF_THEME_APP_NAME = "pref_theme_app_name";
    public static final String PREF_HAD_CHANGE_THEME = "pref_had_change_theme";
    public static final String PREF_COMMON_SET_HIDDEN_APPS_FOR_GUEST_MODE = "pref_common_set_hidden_apps_for_guest_mode";
    public static final String PREF_NOTIFICATION_DOCK_DEFAULT_PHONE_COM = "pref_notification_dock_default_phone_com";
    public static final String PREF_NOTIFICATION_DOCK_DEFAULT_MESSAGE_COM = "pref_notification_dock_default_message_com";
    public static final String PREF_HIDE_APPS = "pref_hide_apps";
    public static final String PREF_LOCKED_APPS = "pref_locked_apps";
    public static final String PREF_CONTROL_CENTER = "pref_control_center";

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static int getDesktopKKColorWallpaper(Context context) {
        return prefs(context).getInt(PREF_DESKTOP_KK_COLOR_WALLPAPER, 0x00FFFFFF);
    }

    public static void setDesktopKKColorWallpaper(Context context, int color) {
        prefs(context).edit().putInt(PREF_DESKTOP_KK_COLOR_WALLPAPER, color).commit();
    }

    public static void setDrawerTransitionAnimation(Context context, String animation) {
        prefs(context).edit().putString(PREF_DRAWER_TRANSITION_ANIMATION, animation).commit();
    }

    public static void setFolderBackgroundColor(Context context, int color) {
        prefs(context).edit().putInt(PREF_FOLDER_BACKGROUND_COLOR, color).commit();
    }

    public static boolean getNightModeEnable(Context context) {
        return prefs(context).getBoolean(PREF_NIGHT_MODE_ENABLE, false);
    }

    public static void setNightModeEnable(Context context, boolean enable) {
        prefs(context).edit().putBoolean(PREF_NIGHT_MODE_ENABLE, enable).commit();
    }

    public static void setThemePackageName(Context context, String packageName) {
        prefs(context).edit().putString(PREF_THEME_PACKAGE_NAME, packageName).commit();
    }

    public static void setThemeAppName(Context context, String name) {
        prefs(context).edit().putString(PREF_THEME_APP_NAME, name).commit();
    }

    public static void setPrefHadChangeTheme(Context context, boolean changed) {
        prefs(context).edit().putBoolean(PREF_HAD_CHANGE_THEME, changed).commit();
    }

    public static String getCommonSetHiddenAppsForGuestMode(Context context) {
        return prefs(context).getString(PREF_COMMON_SET_HIDDEN_APPS_FOR_GUEST_MODE, "");
    }

    public static String getNotificationAppsPkg(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static String getNotificationDockDefaultPhoneCom(Context context) {
        return prefs(context).getString(PREF_NOTIFICATION_DOCK_DEFAULT_PHONE_COM, "");
    }

    public static String getNotificationDockDefaultMessageCom(Context context) {
        return prefs(context).getString(PREF_NOTIFICATION_DOCK_DEFAULT_MESSAGE_COM, "");
    }

    /** The hidden apps, stored as a ";"-separated package list. */
    public static ArrayList<App> getHideApps(Context context) {
        ArrayList<App> apps = new ArrayList<>();
        for(String packageName : prefs(context).getString(PREF_HIDE_APPS, "").split(";")) {
            if(!packageName.isEmpty()) {
                apps.add(new App(packageName));
            }
        }
        return apps;
    }

    /** The locked apps, stored as a ";"-separated package list. */
    public static String getLockedApps(Context context) {
        return prefs(context).getString(PREF_LOCKED_APPS, "");
    }

    public static boolean getControlCenterEnable(Context context) {
        return prefs(context).getBoolean(PREF_CONTROL_CENTER, false);
    }
}
