/*
 * The home screen activity. It builds the workspace, the app drawer and two widget hosts, starts
 * the model loader, and registers a long list of app-scoped and system broadcasts delivered to
 * Launcher$5. The model reads the favorites table and calls bindItem to place views, while the
 * drawer content comes from setApps. Unread badges, wallpaper-based text color and the blur layer
 * all work by walking the existing item views. Adding a widget takes two steps:
 * addAppWidgetFromDrop parks a pending item, and completeAddAppWidget saves and binds it, either
 * at once or after the bind permission activity returns.
 */
package com.model.creative.launcher;

import android.app.Activity;
import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.service.notification.NotificationListenerService;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.android.wallpaperpicker.WallpaperPickerActivity;
import com.model.creative.launcher.dialog.MaterialDialog;
import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.launcher.util.ComponentKey;
import com.model.creative.launcher.widget.PendingAddWidgetInfo;
import com.model.creative.notificationtoolbar.OverlayService;

import f.h.a.b.Worker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class Launcher extends Activity {
    public static final String URI_SCHEMA = "com.model.creative.launcher";
    /**
     * The request code that onActivityResult checks to recognise the bind permission activity's
     * answer.
     */
    static final int REQUEST_BIND_APPWIDGET = 11;
    public static String phone_icon_name, phone_icon_name_default, sms_icon_name, sms_icon_name_default;
    public static boolean isAllResetIndicator;

    IconCache mIconCache;
    LauncherModel mModel;
    BlurWallpaperProvider mBlurWallpaperProvider;
    FrameLayout mDragLayer;
    Workspace mWorkspace;
    View mAppsCustomizeTabHost;
    AppsCustomizePagedView mAppsCustomizeContent;
    /**
     * The dim or blur view that addBlurWorkspace puts on the drag layer; it is null when no such
     * view is attached.
     */
    private View mBlurLayer;
    private AppWidgetHost mAppWidgetHost;
    private AppWidgetHost mGestureWidgetHost;
    /**
     * The widget waiting for bind permission. addAppWidgetFromDrop sets it and
     * completeAddAppWidget reads it, so only one add can be pending: a second drop replaces the
     * first.
     */
    private LauncherAppWidgetInfo mPendingAddWidgetInfo;
    private Launcher$5 mReceiver;
    final HashMap<Integer, View> mAlertWidgetViewCache = new HashMap<>();
    /**
     * Text color for every item view. New BubbleTextViews read it in their constructor, and
     * autoColorModeByWallpaperChange updates both this field and the existing views.
     */
    int mItemTextColor = Color.WHITE;
    int tempAlpha;
    /**
     * When set, addAppWidgetFromDrop places the widget at addCustomWidgetCell instead of the
     * dropped cell.
     */
    boolean isAddCustomWidget;
    int[] addCustomWidgetCell;
    Intent controlCenterService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.launcher);
        mDragLayer = findViewById(R.id.drag_layer);
        mWorkspace = findViewById(R.id.workspace);
        mAppsCustomizeTabHost = findViewById(R.id.apps_customize_pane);
        mAppsCustomizeContent = findViewById(R.id.apps_customize_content);
        // Two hosts with distinct ids keep workspace widgets apart from gesture widgets; bindItem
        // creates views only from mAppWidgetHost.
        mAppWidgetHost = new AppWidgetHost(this, 1024);
        mGestureWidgetHost = new AppWidgetHost(this, 1025);
        mIconCache = new IconCache(this);
        mModel = new LauncherModel();
        mBlurWallpaperProvider = new BlurWallpaperProvider(this);
        // The blur is requested before loading starts and may still be null when addBlurWorkspace
        // first asks, in which case a plain color is used.
        mBlurWallpaperProvider.updateAsync();
        // mIconCache, mWorkspace and mAppsCustomizeContent must be set before this call, because
        // the loader uses all three before it returns.
        mModel.startLoader(this);

        IntentFilter filter = new IntentFilter();
        for(String action : new String[]{"ACTION_DRAWER_ADD_FOLDER_EVENT", "ACTION_HIDE_APPS_CHANGE", "ACTION_GESTURE_COVER_WIDGET_EVENT",
                "ACTION_ADD_CUSTOM_WIDGET_EVENT", "ACTION_APPLY_THEME", "ACTION_UNLOCK_GUEST_MODE", "ACTION_UPDATE_UNREAD",
                "ACTION_UNREAD_UPDATE_APP", "ACTION_GROUPS_CHANGE", "ACTION_ALL_APPS", "action_register_notification_listener",
                "wallpaper_save_w_h_ACTION", "refreshwallpaper1", "refreshwallpaper2", "themerefresh", "remove_control_center_panel",
                "open_control_center", "open_control_center_service", "open_control_center_setting", "show_request_dialog_ios",
                "show_set_default_dialog_ios", "customSort", "control_center_change_dark_mode"}) {
            // Each action is prefixed with URI_SCHEMA, giving names such as
            // com.model.creative.launcher.ACTION_ALL_APPS; BadgeListener sends
            // ACTION_UNREAD_UPDATE_APP under the same prefix.
            filter.addAction(URI_SCHEMA + "." + action);
        }
        // These two use the installed package name instead of the fixed schema, so they follow the
        // application id.
        filter.addAction(getPackageName() + ".ACTION_SEND_TO_DESKTOP");
        filter.addAction(getPackageName() + ".ACTION_PISITIONING");
        filter.addAction(Intent.ACTION_WALLPAPER_CHANGED);
        filter.addAction("_editinfo_action");
        filter.addAction(WallpaperPickerActivity.ACTION_UPDATE_COLOR_WALLPAPER);
        // Registered here and unregistered in onDestroy, which ties the receiver to this
        // activity's lifetime.
        mReceiver = new Launcher$5(this);
        registerReceiver(mReceiver, filter);
        Worker.execute(new Launcher$132(this));
        startService(new Intent(this, OverlayService.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mReceiver);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a granted bind for REQUEST_BIND_APPWIDGET finishes the add; a denied or cancelled
        // request adds nothing.
        if(requestCode == REQUEST_BIND_APPWIDGET && resultCode == RESULT_OK) {
            completeAddAppWidget();
        }
    }

    RelativeLayout getSlidingMenu() {
        return findViewById(R.id.sliding_menu);
    }

    AppWidgetHost getGestureWidgetHost() {
        return mGestureWidgetHost;
    }

    void bindItem(ItemInfo item) {
        View view;
        // Widget items get a host view from their bound id and are tagged here, while
        // BubbleTextViews tag themselves. Every workspace child therefore carries its ItemInfo,
        // which InstallShortcutReceiver.isOccupied relies on.
        if(item instanceof LauncherAppWidgetInfo) {
            int appWidgetId = ((LauncherAppWidgetInfo)item).appWidgetId;
            view = mAppWidgetHost.createView(this, appWidgetId, AppWidgetManager.getInstance(this).getAppWidgetInfo(appWidgetId));
            view.setTag(item);
        }
        else {
            view = new BubbleTextView(this, item);
        }
        mWorkspace.addView(view);
    }

    /**
     * Gathers the BubbleTextViews in both the workspace and the drawer and skips widget views, so
     * color and unread refreshes reach every icon.
     */
    private ArrayList<BubbleTextView> getItemViews() {
        ArrayList<BubbleTextView> views = new ArrayList<>();
        for(ViewGroup group : new ViewGroup[]{mWorkspace, mAppsCustomizeContent}) {
            for(int i = 0; i < group.getChildCount(); i++) {
                if(group.getChildAt(i) instanceof BubbleTextView) {
                    views.add((BubbleTextView)group.getChildAt(i));
                }
            }
        }
        return views;
    }

    void addAppsToFolder(FolderInfo folder, List<ComponentName> apps, boolean animate) {
        for(ComponentName componentName : apps) {
            ShortcutInfo shortcut = new ShortcutInfo(componentName, mIconCache);
            // Each app goes after the folder's last item. The rank is the count before adding,
            // laid out in 4 columns, so a folder holding 5 items puts the next one at (1,1). The
            // row is saved under the folder's id as container, on screen 0.
            int rank = folder.contents.size();
            LauncherModel.addItemToDatabase(this, shortcut, folder.id, 0, rank % 4, rank / 4, false);
            folder.add(shortcut);
        }
    }

    void showAllApps(boolean animated, boolean resetPage) {
        // Shows the drawer pane; resetPage also snaps its content back to page 0.
        mAppsCustomizeTabHost.setVisibility(View.VISIBLE);
        if(resetPage) {
            mAppsCustomizeContent.snapToPage(0, 0, true);
        }
    }

    void positioningApp(boolean animated, ComponentKey key) {
        showAllApps(animated, false);
        // Marks as selected only the drawer view whose shortcut component equals the key. Every
        // other view, folders included, is deselected.
        for(int i = 0; i < mAppsCustomizeContent.getChildCount(); i++) {
            View view = mAppsCustomizeContent.getChildAt(i);
            view.setSelected(view.getTag() instanceof ShortcutInfo && key.componentName.equals(((ShortcutInfo)view.getTag()).intent.getComponent()));
        }
    }

    void setDesktopColorWallpaper() {
        // The color from SettingData replaces the drag layer's background.
        mDragLayer.setBackgroundColor(SettingData.getDesktopKKColorWallpaper(this));
    }

    void autoColorModeByWallpaperChange() {
        WallpaperColors colors = WallpaperManager.getInstance(this).getWallpaperColors(WallpaperManager.FLAG_SYSTEM);
        // Black text is chosen only when the system wallpaper's colors report support for dark
        // text. White is used otherwise, including when no colors are available.
        boolean darkText = colors != null && (colors.getColorHints() & WallpaperColors.HINT_SUPPORTS_DARK_TEXT) != 0;
        mItemTextColor = darkText ? Color.BLACK : Color.WHITE;
        for(BubbleTextView view : getItemViews()) {
            view.setTextColor(mItemTextColor);
        }
    }

    void addAppWidgetFromDrop(PendingAddWidgetInfo info, long container, long screenId, int[] cell, int[] span, int[] loc) {
        int appWidgetId = mAppWidgetHost.allocateAppWidgetId();
        // place only sets the pending item's fields; nothing is written to the database until
        // completeAddAppWidget runs.
        int[] target = isAddCustomWidget ? addCustomWidgetCell : cell;
        mPendingAddWidgetInfo = new LauncherAppWidgetInfo(appWidgetId);
        LauncherModel.place(mPendingAddWidgetInfo, container, screenId, target[0], target[1]);
        mPendingAddWidgetInfo.spanX = span[0];
        mPendingAddWidgetInfo.spanY = span[1];
        // If the app already holds bind permission, the widget is finished at once. Otherwise the
        // system bind activity is started, and its result comes back through onActivityResult.
        if(AppWidgetManager.getInstance(this).bindAppWidgetIdIfAllowed(appWidgetId, info.info.provider)) {
            completeAddAppWidget();
        }
        else {
            Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_BIND).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            startActivityForResult(intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER, info.info.provider), REQUEST_BIND_APPWIDGET);
        }
    }

    private void completeAddAppWidget() {
        LauncherAppWidgetInfo item = mPendingAddWidgetInfo;
        // addItemToDatabase calls place again with the item's own values, so the position set in
        // addAppWidgetFromDrop is kept.
        LauncherModel.addItemToDatabase(this, item, item.container, item.screenId, item.cellX, item.cellY, false);
        bindItem(item);
    }

    void firstIsUnreadNotification(boolean first) {
        // Recomputes the unread suffix on every item view from BadgeListener's counts.
        for(BubbleTextView view : getItemViews()) {
            view.applyUnread();
        }
    }

    static void updateAppUnread(Launcher launcher, String component) {
        // Refreshes all item views, not only the one for the given component.
        launcher.firstIsUnreadNotification(false);
    }

    void registerBadgeListener() {
        // Asks the system to rebind the BadgeListener notification service so that counts start
        // arriving again.
        NotificationListenerService.requestRebind(new ComponentName(this, BadgeListener.class));
    }

    static void showNotificationAccessDialog(Launcher launcher) {
        launcher.showSettingsDialog(R.string.notification_access, Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
    }

    void showDefaultLauncherDialog(Context context) {
        showSettingsDialog(R.string.default_launcher, Settings.ACTION_HOME_SETTINGS);
    }

    /**
     * Shared by the notification access and default launcher prompts: the positive button
     * dismisses the dialog and opens the given Settings action.
     */
    private void showSettingsDialog(int messageId, String settingsAction) {
        MaterialDialog dialog = new MaterialDialog(this);
        dialog.setMessage(messageId);
        dialog.setPositiveButton(R.string.go_to_settings, new Launcher$7(this, dialog, settingsAction));
        dialog.show();
    }

    void removeBlurWorkspace() {
        // Calls must alternate with addBlurWorkspace; a second add overwrites mBlurLayer, and only
        // the latest layer can then be removed here.
        mDragLayer.removeView(mBlurLayer);
        mBlurLayer = null;
    }

    void addBlurWorkspace(int dimColor) {
        Bitmap blur = mBlurWallpaperProvider.getBlur();
        mBlurLayer = new View(this);
        // The scaled wallpaper is used when ready, otherwise a flat dimColor. The layer is added
        // last, so it draws above the drag layer's existing children.
        mBlurLayer.setBackground(blur != null ? new BitmapDrawable(getResources(), blur) : new ColorDrawable(dimColor));
        mDragLayer.addView(mBlurLayer);
    }

    static boolean isAppLock(Context context, ComponentName componentName) {
        // Locked apps are kept as one semicolon-separated package list, and matching is by whole
        // package name, so "com.a.b;com.c" locks com.c but not com.a.
        return Arrays.asList(SettingData.getLockedApps(context).split(";")).contains(componentName.getPackageName());
    }
}
