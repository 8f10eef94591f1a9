package com.model.creative.launcher;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Process;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.view.View;

import com.launcher.theme.store.util.WallpaperUtils;
import com.model.creative.notificationtoolbar.OverlayService;

import f.h.a.b.Worker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNotificationListenerService;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    /** Stands in for the device's wallpaper, as Robolectric's own shadow can't load on SDK 35. */
    @Implements(WallpaperManager.class)
    public static class ShadowWallpaperManager {
        static Bitmap wallpaper = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);

        @Implementation
        protected Drawable getDrawable() {
            return new BitmapDrawable(null, wallpaper);
        }

        @Implementation
        protected WallpaperColors getWallpaperColors(int which) {
            return WallpaperColors.fromBitmap(wallpaper);
        }
    }

    static final ComponentName APP = new ComponentName(Launcher.URI_SCHEMA, Launcher.class.getName());
    ActivityController<Launcher> controller = Robolectric.buildActivity(Launcher.class);
    Launcher launcher;
    SharedPreferences prefs;

    @Before
    public void startLauncher() throws Exception {
        AppWidgetProviderInfo widget = new AppWidgetProviderInfo();
        widget.provider = APP;
        shadowOf(AppWidgetManager.getInstance(controller.get())).addInstalledProvider(widget);
        launcher = controller.setup().get();
        prefs = PreferenceManager.getDefaultSharedPreferences(launcher);
        drainBackground();
    }

    void send(String action) {
        send(new Intent(Launcher.URI_SCHEMA + "." + action));
    }

    void send(Intent intent) {
        launcher.sendBroadcast(intent);
        shadowOf(getMainLooper()).idle();
    }

    static void drainBackground() throws InterruptedException {
        CountDownLatch latch = new CountDownLatch(1);
        Worker.execute(latch::countDown);
        latch.await(5, TimeUnit.SECONDS);
    }

    BubbleTextView appView() {
        ArrayList<View> views = new ArrayList<>();
        launcher.mAppsCustomizeContent.findViewsWithText(views, "Launcher", View.FIND_VIEWS_WITH_TEXT);
        return views.isEmpty() ? null : (BubbleTextView)views.get(0);
    }

    String row(String columns, String column, Object value) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(launcher.getDatabasePath("launcher.db").getPath(), null, 0);
        String select = "SELECT " + columns.replace(",", "||' '||") + " FROM favorites WHERE " + column + "=? ORDER BY _id DESC";
        return DatabaseUtils.stringForQuery(db, select, new String[]{"" + value});
    }

    long addFolder(ComponentName... apps) {
        send(new Intent(Launcher.URI_SCHEMA + ".ACTION_DRAWER_ADD_FOLDER_EVENT").putParcelableArrayListExtra("intent_key_apps", new ArrayList<>(Arrays.asList(apps))));
        return Long.parseLong(row("_id", "itemType", 2));
    }

    long addToDesktop(String packageName) {
        Intent shortcut = new Intent().setClassName(packageName, "A");
        send(new Intent(launcher.getPackageName() + ".ACTION_SEND_TO_DESKTOP").putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcut));
        return Long.parseLong(row("_id", "itemType", 1));
    }

    String started() {
        String name = shadowOf(launcher).getNextStartedActivity().getComponent().getShortClassName();
        return name + " " + shadowOf(launcher).getNextStartedActivityForResult().requestCode;
    }

    Intent clickDialog() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        return shadowOf(launcher).getNextStartedActivity();
    }

    @Test
    public void startsAndTakesItsDrawerActions() {
        send("ACTION_ALL_APPS");
        assertEquals(View.VISIBLE, launcher.mAppsCustomizeTabHost.getVisibility());
        launcher.mAppsCustomizeContent.snapToPage(2, 0, true);
        send("ACTION_GROUPS_CHANGE");
        assertEquals(0, launcher.mAppsCustomizeContent.mCurrentPage);
        send("customSort");
        assertEquals("com.model.creative.draggablegridviewpager.DraggableGridViewPagerTestActivity 301", started());
    }

    @Test
    public void stampsOnlyAnOldUser() throws Exception {
        assertEquals(0, prefs.getInt("key_primary_version", 0));
        shadowOf(launcher.getPackageManager()).getInternalMutablePackageInfo(Launcher.URI_SCHEMA).lastUpdateTime = 1;
        Robolectric.buildActivity(Launcher.class).setup();
        drainBackground();
        assertEquals(78, prefs.getInt("key_primary_version", 0));
    }

    @Test
    public void addsDrawerFolders() {
        long id = addFolder(new ComponentName("a", "a.A"), null, APP);
        assertEquals(" -200", row("title,container", "_id", id));
        assertEquals(id + " 1 0", row("container,cellX,cellY", "itemType", 0));
        assertEquals(null, appView());
    }

    @Test
    public void fillsFoldersOnHideAppsChange() {
        long id = addFolder(new ComponentName("a", "a.A"));
        ArrayList contents = new ArrayList<>(List.of(new ArrayList<>(List.of(APP))));
        send(new Intent(Launcher.URI_SCHEMA + ".ACTION_HIDE_APPS_CHANGE").putExtra("extra_hide_apps_change_folder_contents", contents)
                .putIntegerArrayListExtra("extra_hide_apps_change_folder_ids", new ArrayList<>(List.of((int)id))));
        assertEquals(2, LauncherModel.sBgFolders.get(id).contents.size());
    }

    @Test
    public void sendsShortcutsToFreeDesktopCells() {
        addToDesktop("a");
        long id = addToDesktop("b");
        assertEquals("-100 0 1 0", row("container,screen,cellX,cellY", "_id", id));
        assertNotNull(launcher.mWorkspace.getViewForId(id));
    }

    @Test
    public void editsDrawerAndDesktopIcons() {
        Intent edit = new Intent("_editinfo_action").putExtra("icon_title", "Launcher 2").putExtra("component_name", APP)
                .putExtra("icon_bitmap", ShadowWallpaperManager.wallpaper);
        send(edit);
        assertEquals("Launcher 2", appView().getText());
        long id = addToDesktop("a");
        send(edit.putExtra("icon_id", id));
        assertEquals("Launcher 2 1", row("title,iconType", "_id", id));
        send(edit.putExtra("isReset", true));
        assertEquals("0", row("iconType", "_id", id));
    }

    @Test
    public void positionsAnAppOrOpensHiddenApps() {
        Intent positioning = new Intent(launcher.getPackageName() + ".ACTION_PISITIONING").putExtra("componentName", APP);
        send(positioning);
        assertTrue(appView().isSelected());
        prefs.edit().putString("pref_hide_apps", Launcher.URI_SCHEMA).commit();
        send(positioning);
        assertEquals(".hide.HideAppsShowActivity 1001", started());
    }

    @Test
    public void loadsFoldersAndDesktopItemsBack() {
        long folder = addFolder(APP);
        long id = addToDesktop("a");
        launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        assertEquals(1, LauncherModel.sAppsFolders.get(folder).contents.size());
        assertNotNull(launcher.mWorkspace.getViewForId(id));
    }

    void addWidget(ComponentName provider) {
        send(new Intent(Launcher.URI_SCHEMA + ".ACTION_ADD_CUSTOM_WIDGET_EVENT").putExtra("extra_widget_componentname", provider)
                .putExtra("extra_widget_screen", 1L).putExtra("extra_widget_cell", new int[]{2, 3}).putExtra("extra_widget_span", new int[]{2, 2}));
    }

    @Test
    public void addsAWidgetOnceBindingIsAllowed() {
        addWidget(APP);
        shadowOf(launcher).receiveResult(shadowOf(launcher).getNextStartedActivity(), Activity.RESULT_OK, null);
        assertEquals("1 2 3 2 2", row("screen,cellX,cellY,spanX,spanY", "itemType", 4));
        assertEquals(1, launcher.mWorkspace.getChildCount());
    }

    @Test
    public void opensTheStoreForAWidgetThatIsNotInstalled() {
        addWidget(new ComponentName("a", "a.A"));
        assertEquals("https://play.google.com/store/apps/details?id=a", shadowOf(launcher).getNextStartedActivity().getDataString());
    }

    @Test
    public void removesTheGestureWidgetsOfAComponent() {
        prefs.edit().putString("KEY_GESTURE_WIDGET_CN_ID", "a/a.A:12;c/d:7;bad;").commit();
        send(new Intent(Launcher.URI_SCHEMA + ".ACTION_GESTURE_COVER_WIDGET_EVENT").putExtra("extra_widget_componentname", new ComponentName("a", "a.A")));
        assertEquals("c/d:7;", prefs.getString("KEY_GESTURE_WIDGET_CN_ID", null));
    }

    @Test
    public void followsAWallpaperChange() throws Exception {
        OverlayService overlay = Robolectric.setupService(OverlayService.class);
        ShadowWallpaperManager.wallpaper.eraseColor(Color.WHITE);
        send(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
        drainBackground();
        assertEquals(0x00FFFFFF, ((ColorDrawable)launcher.mDragLayer.getBackground()).getColor());
        assertEquals(Color.BLACK, appView().getCurrentTextColor());
        assertEquals(5, launcher.mBlurWallpaperProvider.getBlur().getWidth());
        assertEquals(Color.WHITE, ((ColorDrawable)overlay.mToolbar.getBackground()).getColor());
    }

    @Test
    public void dropsTheWallpaperCache() {
        WallpaperUtils.getWallpaper(launcher);
        ShadowWallpaperManager.wallpaper = Bitmap.createBitmap(9, 9, Bitmap.Config.ARGB_8888);
        send("wallpaper_save_w_h_ACTION");
        assertEquals(9, WallpaperUtils.getWallpaper(launcher).getWidth());
    }

    @Test
    public void appliesAColorWallpaper() {
        send(new Intent("action_update_color_wallpaper").putExtra("action_update_color_wallpaper_intent_key", 0x80FF0000));
        assertEquals(0x80FF0000, ((ColorDrawable)launcher.getSlidingMenu().getBackground()).getColor());
    }

    @Test
    public void appliesAThemeAndItsFolderColor() {
        send(new Intent(Launcher.URI_SCHEMA + ".ACTION_APPLY_THEME").putExtra("EXTRA_THEME_PKG", "com.model.creative.launcher.androidL")
                .putExtra("EXTRA_THEME_NAME", "Ocean World"));
        assertEquals("SlideUp", prefs.getString("pref_drawer_transition_animation", null));
        assertEquals(0xFF336B81, prefs.getInt("pref_folder_background_color", 0));
    }

    @Test
    public void recreatesOrRestartsOnRefresh() {
        send("refreshwallpaper1");
        assertTrue(launcher.isDestroyed());
        launcher = controller.get();
        send("themerefresh");
        assertTrue(launcher.isDestroyed());
        launcher = controller.get();
        send("refreshwallpaper2");
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        ShadowProcess.clearKilledProcesses();
        send("control_center_change_dark_mode");
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void opensAndClosesOneControlCenterPanel() {
        int views = launcher.mDragLayer.getChildCount();
        send("open_control_center");
        send("open_control_center");
        assertEquals(views + 2, launcher.mDragLayer.getChildCount());
        send("remove_control_center_panel");
        shadowOf(getMainLooper()).idleFor(300, TimeUnit.MILLISECONDS);
        assertEquals(views, launcher.mDragLayer.getChildCount());
    }

    @Test
    public void enablesTheControlCenterInItsSettingThenBindsItsServiceOnce() {
        send("open_control_center_service");
        send("open_control_center_setting");
        Intent setting = shadowOf(launcher).getNextStartedActivity();
        LauncherSetting screen = Robolectric.buildActivity(LauncherSetting.class, setting).setup().get();
        ((CheckBoxPreference)screen.findPreference(setting.getStringExtra("extra_key"))).setChecked(true);
        send("open_control_center_service");
        send("open_control_center_service");
        assertEquals(1, shadowOf(launcher.getApplication()).getBoundServiceConnections().size());
    }

    @Test
    public void asksForNotificationAccessAndTheDefaultHome() {
        send("show_request_dialog_ios");
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, clickDialog().getAction());
        send("show_set_default_dialog_ios");
        assertEquals(Settings.ACTION_HOME_SETTINGS, clickDialog().getAction());
    }

    @Test
    public void unlocksGuestMode() {
        send("ACTION_UNLOCK_GUEST_MODE");
        assertEquals(".Launcher", shadowOf(launcher).getNextStartedActivity().getComponent().getShortClassName());
        assertEquals("pref_common_enable_guest_mode", clickDialog().getStringExtra("extra_key"));
        prefs.edit().putString("pref_common_set_hidden_apps_for_guest_mode", "a").putString("pref_locked_apps", Launcher.URI_SCHEMA).commit();
        send("ACTION_UNLOCK_GUEST_MODE");
        assertEquals(".locker.UnlockPatternActivity 1105", started());
    }

    @Test
    public void showsUnreadCounts() {
        Robolectric.setupService(BadgeListener.class).onNotificationPosted(new StatusBarNotification(
                Launcher.URI_SCHEMA, null, 1, null, 0, 0, new Notification(), Process.myUserHandle(), null, 0));
        shadowOf(getMainLooper()).idle();
        assertEquals("Launcher (1)", appView().getText());
        prefs.edit().putString("pref_more_missed_call_count_string", "dialer").commit();
        send("ACTION_UPDATE_UNREAD");
        assertEquals("dialer", Launcher.phone_icon_name);
        send("action_register_notification_listener");
        assertEquals(1, ShadowNotificationListenerService.getRebindRequestCount());
    }
}
