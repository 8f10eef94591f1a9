/*
 * Broadcast receiver bound to a Launcher that picks one handler by comparing the intent action
 * with fixed strings, and a few strings built from the package name, in a fixed order. The first
 * match wins, and an action that matches nothing does nothing. Each handler reads its inputs from
 * intent extras. It then writes through the outer Launcher's fields, LauncherModel's static caches
 * and database helpers, SettingData and preferences. The handlers build drawer folders, restore
 * hidden-app folders, react to wallpaper, widget, theme, guest-mode, unread, icon-edit and control
 * center events, and recreate the activity or end the process.
 */
package com.model.creative.launcher;

import android.animation.Animator;
import android.appwidget.AppWidgetProviderInfo;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Process;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import com.android.wallpaperpicker.WallpaperPickerActivity;
import com.launcher.controlcenter.ControlCenterPanel;
import com.launcher.editlib.EditedApps;
import com.launcher.theme.store.util.WallpaperUtils;
import com.model.creative.draggablegridviewpager.DraggableGridViewPagerTestActivity;
import com.model.creative.launcher.compat.UserHandleCompat;
import com.model.creative.launcher.dialog.MaterialDialog;
import com.model.creative.launcher.hide.HideAppsShowActivity;
import com.model.creative.launcher.hideapps.App;
import com.model.creative.launcher.locker.UnlockPatternActivity;
import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.launcher.util.AppUtil;
import com.model.creative.launcher.util.ComponentKey;
import com.model.creative.launcher.widget.PendingAddWidgetInfo;
import com.model.creative.notificationtoolbar.OverlayService;
import com.umeng.analytics.MobclickAgent;

import f.f.e.Prefs;
import f.h.a.b.Analytics;
import f.h.a.b.Worker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import services.ControlCenterService;

/**
 * Most branches act on this$0, the Launcher given to the constructor, rather than on the context
 * passed to onReceive; the theme and dark-mode branches use that context for some settings.
 */
class Launcher$5 extends BroadcastReceiver {
    final Launcher this$0;

    Launcher$5(Launcher launcher) {
        this.this$0 = launcher;
    }

    /**
     * A null intent returns at once. Several branches also return early when an extra is missing
     * or empty, and leave all state untouched.
     */
    public void onReceive(Context context, Intent intent) {
        if(intent == null) {
            return;
        }

        String action = intent.getAction();
        // Builds a new drawer folder from the components in intent_key_apps, titled by
        // intent_key_title.
        if(TextUtils.equals(action, "com.model.creative.launcher.ACTION_DRAWER_ADD_FOLDER_EVENT")) {
            ArrayList<ComponentName> apps = intent.getParcelableArrayListExtra("intent_key_apps");
            String folderTitle = intent.getStringExtra("intent_key_title");
            ArrayList<ShortcutInfo> shortcuts = new ArrayList<>();
            // Null entries are skipped, so the folder may hold fewer apps than the list.
            Iterator<ComponentName> iterator = apps.iterator();
            while(iterator.hasNext()) {
                ComponentName componentName = iterator.next();
                if(componentName != null) {
                    shortcuts.add(new ShortcutInfo(componentName, this.this$0.mIconCache));
                }
            }

            int count = shortcuts.size();
            // With no usable components nothing is written, so no empty folder row is created.
            if(count <= 0) {
                return;
            }

            FolderInfo folder = new FolderInfo();
            if(folderTitle == null) {
                folderTitle = "";
            }

            folder.title = folderTitle;
            // The folder is added with container -200 before its items, and each item then names
            // folder.id as its container.
            LauncherModel.addItemToDatabase(this.this$0, folder, -200, 0, 0, 0, false);
            // Folder grid width grows with the number of apps
            int gridSize = 2;
            // Worked example: 4 apps keep 2 columns, 5 to 9 apps give 3 and 10 or more give 4. So
            // 7 apps fill a 3-wide grid on rows 0 to 2.
            if(count >= 5) {
                if(count < 10) {
                    gridSize = 3;
                }
                else {
                    gridSize = 4;
                }
            }

            int index = 0;
            while(index < count) {
                // With gridSize 3, index 4 gives cellX 1 and cellY 1, and index 5 gives cellX 2
                // and cellY 1. So cellX cycles fastest.
                int cellX = index % gridSize;
                int cellY = index / gridSize;
                ShortcutInfo shortcut = shortcuts.get(index);
                // Each shortcut is stored under the folder on screen 0 at its computed cell, then
                // added to the FolderInfo in the same order.
                LauncherModel.addOrMoveItemInDatabase(this.this$0, shortcut, folder.id, 0, cellX, cellY);
                folder.add(shortcut);
                ++index;
            }

            LauncherModel.sAppsFolders.put(folder.id, folder);
            // With extra_refresh_allapps_view the whole apps view is refreshed. Otherwise only the
            // listed components are refreshed, with an empty second list.
            if(intent.getBooleanExtra("extra_refresh_allapps_view", false)) {
                this.this$0.mAppsCustomizeContent.refreshAppsView();
            }
            else {
                this.this$0.mAppsCustomizeContent.refreshAfterChangeFolderItem(apps, new ArrayList<>());
            }
        }
        else if(action.equals("com.model.creative.launcher.ACTION_HIDE_APPS_CHANGE")) {
            // The ids and the contents extra are parallel lists: content entry i belongs to folder
            // id i.
            ArrayList<Integer> folderIds = intent.getIntegerArrayListExtra("extra_hide_apps_change_folder_ids");
            if(folderIds == null) {
                return;
            }

            // An empty id list ends handling with nothing changed, as a null one does.
            if(folderIds.size() == 0) {
                return;
            }

            ArrayList folderContents = intent.getParcelableArrayListExtra("extra_hide_apps_change_folder_contents");
            for(int i = 0; i < folderIds.size(); ++i) {
                // Each id is widened to long to look it up in LauncherModel.sBgFolders. Its
                // content list goes to addAppsToFolder with false as the last argument.
                this.this$0.addAppsToFolder(LauncherModel.sBgFolders.get((long)folderIds.get(i)), (List)folderContents.get(i), false);
            }
        }
        else if(action.equals("android.intent.action.WALLPAPER_CHANGED")) {
            // Hands a Launcher$5$1 task to Worker; the steps below run right away on this thread.
            Worker.execute(new Launcher$5$1(this));

            // Resets the stored color wallpaper value before setDesktopColorWallpaper and
            // autoColorModeByWallpaperChange apply the new state.
            SettingData.setDesktopKKColorWallpaper(this.this$0, 0x00FFFFFF);
            this.this$0.setDesktopColorWallpaper();
            this.this$0.autoColorModeByWallpaperChange();
            // The blur provider is refreshed only when one is set.
            if(this.this$0.mBlurWallpaperProvider != null) {
                this.this$0.mBlurWallpaperProvider.updateAsync();
            }

            // On KitKat or later the overlay toolbar is repainted when both the service instance
            // and its toolbar exist. Any Throwable from this is swallowed, so it does not leave
            // onReceive.
            if(Utilities.ATLEAST_KITKAT) {
                try {
                    if(OverlayService.sInstance != null && OverlayService.sInstance.mToolbar != null) {
                        OverlayService.sInstance.mToolbar.repaint();
                    }
                }
                catch(Throwable ignored) {
                }
            }
        }
        else if(action.equals("com.model.creative.launcher.ACTION_GESTURE_COVER_WIDGET_EVENT")) {
            ComponentName widgetComponent = intent.getParcelableExtra("extra_widget_componentname");
            // KEY_GESTURE_WIDGET_CN_ID holds ';'-separated entries. Every entry whose component
            // matches is dropped, and the rest are rebuilt into a new string.
            String savedWidgets = PreferenceManager.getDefaultSharedPreferences(this.this$0).getString("KEY_GESTURE_WIDGET_CN_ID", "");
            String flattened = widgetComponent.flattenToString();
            // The substring test is only a quick filter; the exact match happens per entry below.
            // When the component is absent, the preference is left unchanged.
            if(savedWidgets.indexOf(flattened) > -1) {
                StringBuilder builder = new StringBuilder();
                String[] entries = savedWidgets.split(";");
                int i = 0;
                while(i < entries.length) {
                    // Each entry is "component:widgetId"
                    String[] parts = entries[i].split(":");
                    // An entry that does not split into exactly two parts is left out of the
                    // rebuilt string. Example: 'a/.B:3;c/.D:5' with a/.B removed gives 'c/.D:5;'
                    // and frees widget id 3.
                    if(parts.length == 2) {
                        if(!parts[0].equals(flattened)) {
                            builder.append(entries[i]);
                            builder.append(";");
                        }
                        else {
                            // The matching id is deleted from the gesture widget host and removed
                            // from mAlertWidgetViewCache.
                            int widgetId = Integer.parseInt(parts[1]);
                            this.this$0.getGestureWidgetHost().deleteAppWidgetId(widgetId);
                            this.this$0.mAlertWidgetViewCache.remove(widgetId);
                        }
                    }

                    ++i;
                }

                // Writes the rebuilt list back, with a ';' after each entry kept.
                Prefs.get(this.this$0).putString(Prefs.defaultName(this.this$0), "KEY_GESTURE_WIDGET_CN_ID", builder.toString());
            }
        }
        else if(action.equals("com.model.creative.launcher.ACTION_ADD_CUSTOM_WIDGET_EVENT")) {
            ComponentName widgetComponent = intent.getParcelableExtra("extra_widget_componentname");
            if(widgetComponent != null) {
                // Cached widgets are grouped by package; the match must also have the same
                // provider string as the requested component.
                List<AppWidgetProviderInfo> widgets = LauncherModel.sWidgetCache.get(widgetComponent.getPackageName());
                if(widgets != null) {
                    AppWidgetProviderInfo matched = null;
                    for(AppWidgetProviderInfo widgetInfo : widgets) {
                        // Both sides use ComponentName.toString, and the first match wins.
                        if(TextUtils.equals(widgetComponent.toString(), widgetInfo.provider.toString())) {
                            matched = widgetInfo;
                            break;
                        }
                    }

                    if(matched != null) {
                        PendingAddWidgetInfo pendingInfo = new PendingAddWidgetInfo(this.this$0, (LauncherAppWidgetProviderInfo)matched);
                        long screenId = intent.getLongExtra("extra_widget_screen", -1);
                        int[] cell = intent.getIntArrayExtra("extra_widget_cell");
                        int[] span = intent.getIntArrayExtra("extra_widget_span");
                        // The widget is added only with a screen id other than -1 and with
                        // two-element span and cell arrays. It goes to container -100, and
                        // isAddCustomWidget and addCustomWidgetCell are set first.
                        if(screenId != -1 && span.length == 2) {
                            if(cell.length == 2) {
                                this.this$0.isAddCustomWidget = true;
                                this.this$0.addCustomWidgetCell = cell;
                                this.this$0.addAppWidgetFromDrop(pendingInfo, -100, screenId, cell, span, null);
                            }
                        }
                    }
                }

                // If no widget was placed, the flag is still false and the package goes to
                // AppUtil.gotoGooglePlay. The flag is not cleared here, so a true value left from
                // earlier also skips that call.
                if(!this.this$0.isAddCustomWidget) {
                    AppUtil.gotoGooglePlay(this.this$0, widgetComponent.getPackageName());
                }
            }
        }
        else if(action.equals("com.model.creative.launcher.ACTION_APPLY_THEME")) {
            String themePackage = intent.getStringExtra("EXTRA_THEME_PKG");
            String themeName = intent.getStringExtra("EXTRA_THEME_NAME");
            // The androidL theme package also sets the drawer transition to SlideUp.
            if(TextUtils.equals("com.model.creative.launcher.androidL", themePackage)) {
                SettingData.setDrawerTransitionAnimation(this.this$0, "SlideUp");
            }

            // The folder background color is chosen in this order: the Ocean World theme name,
            // then night mode, then IS_S10_LAUNCHER, then an integer resource.
            if(TextUtils.equals(themeName, "Ocean World")) {
                SettingData.setFolderBackgroundColor(this.this$0, 0xFF336B81);
            }
            else if(SettingData.getNightModeEnable(LauncherApplication.getContext())) {
                int color = context.getResources().getColor(2131100116);
                SettingData.setFolderBackgroundColor(context, color);
            }
            else if(Utilities.IS_S10_LAUNCHER) {
                SettingData.setFolderBackgroundColor(context, Color.WHITE);
            }
            else {
                int color = this.this$0.getResources().getInteger(2131361890);
                SettingData.setFolderBackgroundColor(context, color);
            }

            String themeFileName = intent.getStringExtra("EXTRA_THEME_FILE_NAME");
            SettingData.setThemePackageName(this.this$0, themePackage);
            // A missing file name is saved as the empty string, while package and name are stored
            // as received.
            if(themeFileName == null) {
                themeFileName = "";
            }

            Prefs.get(context).putString(Prefs.defaultName(context), "theme_file_name", themeFileName);
            SettingData.setThemeAppName(this.this$0, themeName);
            // The finish flag and the changed-theme flag are written only after all the theme
            // values above.
            Prefs.get(this.this$0).putBoolean(Prefs.defaultName(this.this$0), "ThemeApplyFinish", true);
            SettingData.setPrefHadChangeTheme(this.this$0, true);
        }
        else if(action.equals("com.model.creative.launcher.ACTION_UNLOCK_GUEST_MODE")) {
            // Opens the launch activity of the package named by Launcher.URI_SCHEMA, unless
            // Launcher.isAppLock reports its component as locked.
            Intent launchIntent = this.this$0.getPackageManager().getLaunchIntentForPackage(Launcher.URI_SCHEMA);
            if(launchIntent != null && !Launcher.isAppLock(this.this$0, launchIntent.getComponent())) {
                launchIntent.addCategory("android.intent.category.LAUNCHER");
                // The LAUNCHER category and these flags make it start as a home-screen launch
                // would: in its own task, reset if needed.
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                this.this$0.startActivity(launchIntent);
            }

            String hiddenApps = SettingData.getCommonSetHiddenAppsForGuestMode(this.this$0);
            // When a guest-mode hidden-apps list is saved, UnlockPatternActivity starts with 1106
            // if guest mode is enabled and with 1105 if not.
            if(hiddenApps != null && !hiddenApps.isEmpty()) {
                if(PreferenceManager.getDefaultSharedPreferences(this.this$0).getBoolean("pref_common_enable_guest_mode", false)) {
                    UnlockPatternActivity.startUnlockActivity(this.this$0, 1106, null, null);
                }
                else {
                    UnlockPatternActivity.startUnlockActivity(this.this$0, 1105, null, null);
                }

                Analytics.onEvent(this.this$0.getApplicationContext(), "Sidebar", "guestModeClickHasSetPassword");
            }
            else {
                // With no list saved, a dialog is shown instead, whose positive button is handled
                // by Launcher$6. Both paths log a Sidebar event that names the case.
                MaterialDialog dialog = new MaterialDialog(this.this$0);
                dialog.setTitle(2131821530);
                dialog.setMessage(2131822142);
                dialog.setPositiveButton(2131821540, new Launcher$6(this.this$0, dialog));
                dialog.show();
                Analytics.onEvent(this.this$0.getApplicationContext(), "Sidebar", "guestModeClickNotSetPassword");
            }
        }
        else {
            if(action.equals("com.model.creative.launcher.ACTION_UPDATE_UNREAD")) {
                // Reloads the static phone and SMS icon names from settings, then recomputes
                // unread notifications. The return skips every later check.
                Launcher.phone_icon_name = SettingData.getNotificationAppsPkg(this.this$0, "pref_more_missed_call_count_string");
                Launcher.phone_icon_name_default = SettingData.getNotificationDockDefaultPhoneCom(this.this$0);
                Launcher.sms_icon_name = SettingData.getNotificationAppsPkg(this.this$0, "pref_more_unread_sms_count_string");
                Launcher.sms_icon_name_default = SettingData.getNotificationDockDefaultMessageCom(this.this$0);
                this.this$0.firstIsUnreadNotification(false);
                return;
            }

            if(action.equals("com.model.creative.launcher.ACTION_UNREAD_UPDATE_APP")) {
                // Updates unread state only for the component named in extra_app_componentname.
                Launcher.updateAppUnread(this.this$0, intent.getStringExtra("extra_app_componentname"));
            }
            else if(action.equals("com.model.creative.launcher.ACTION_GROUPS_CHANGE")) {
                // The drawer is reloaded only when both the tab host and its content exist. It
                // gets a copy of mBgAllAppsList.data, sets the indicator reset flag and snaps to
                // page 0 at once.
                if(this.this$0.mAppsCustomizeTabHost != null) {
                    if(this.this$0.mAppsCustomizeContent == null) {
                        return;
                    }

                    Launcher.isAllResetIndicator = true;
                    this.this$0.mAppsCustomizeContent.setApps(new ArrayList<>(this.this$0.mModel.mBgAllAppsList.data));
                    this.this$0.mAppsCustomizeContent.snapToPage(0, 0, true);
                }
            }
            else if(action.equals("com.model.creative.launcher.ACTION_ALL_APPS")) {
                this.this$0.showAllApps(true, true);
            }
            else if(action.equals("_editinfo_action")) {
                // Applies an edited icon title and bitmap. An icon_id of -1 means a drawer-only
                // edit keyed by component_name. Any other id must match a workspace view, or
                // nothing happens.
                Launcher launcher = this.this$0;
                // The long extra is narrowed to int, and an absent extra also yields -1.
                int iconId = (int)intent.getLongExtra("icon_id", -1);
                String iconTitle = intent.getStringExtra("icon_title");
                Bitmap iconBitmap = intent.getParcelableExtra("icon_bitmap");
                int defaultType = 0;
                boolean applyInDrawer = intent.getBooleanExtra("isApplyInDrawer", false);
                boolean isReset = intent.getBooleanExtra("isReset", false);
                if(iconId == -1) {
                    if(iconBitmap != null) {
                        ComponentName componentName = intent.getParcelableExtra("component_name");
                        if(componentName != null) {
                            launcher.mAppsCustomizeContent.resetComponentNameAppInfo(componentName, iconBitmap, iconTitle);
                            launcher.mAppsCustomizeContent.refreshAppsView();
                            EditedApps.get(launcher).saveTitle(launcher, componentName.getPackageName(), componentName.getClassName(), iconTitle);
                            // A mutable ARGB_8888 copy is saved, so the stored icon is a separate
                            // bitmap from the one in the intent.
                            EditedApps.saveIcon(iconBitmap.copy(Bitmap.Config.ARGB_8888, true), componentName.getPackageName(), componentName.getClassName());
                        }
                    }
                }
                else if(launcher.mWorkspace.getViewForId(iconId) != null) {
                    ContentValues values = new ContentValues();
                    values.put("title", iconTitle);
                    // A reset removes the saved edit for component_name, writes 0 to itemType and
                    // iconType, and posts Launcher$137 after 200 ms. Otherwise the flattened
                    // bitmap is stored with both types set to 1.
                    if(isReset) {
                        ComponentName componentName = intent.getParcelableExtra("component_name");
                        EditedApps.get(launcher).remove(componentName.getPackageName(), componentName.getClassName());
                        values.put("itemType", defaultType);
                        values.put("iconType", defaultType);
                        new Handler().postDelayed(new Launcher$137(launcher), 200);
                    }
                    else {
                        values.put("icon", ItemInfo.flattenBitmap(iconBitmap));
                        values.put("itemType", 1);
                        values.put("iconType", 1);
                    }

                    // The database row for iconId gets the title and the chosen fields in one
                    // update.
                    LauncherModel.updateItemInDatabaseHelper(launcher, values, iconId);
                    ComponentName componentName = intent.getParcelableExtra("component_name");
                    // With isApplyInDrawer the same edit is copied to the drawer entry. A recycled
                    // bitmap ends handling before EditedApps is written, though the drawer has
                    // already been reset.
                    if(applyInDrawer && componentName != null && componentName.getPackageName() != null) {
                        launcher.mAppsCustomizeContent.resetComponentNameAppInfo(componentName, iconBitmap, iconTitle);
                        launcher.mAppsCustomizeContent.refreshAppsView();
                        if(iconBitmap != null) {
                            if(iconBitmap.isRecycled()) {
                                return;
                            }

                            EditedApps.get(launcher).saveTitle(launcher, componentName.getPackageName(), componentName.getClassName(), iconTitle);
                            EditedApps.saveIcon(iconBitmap.copy(Bitmap.Config.ARGB_8888, true), componentName.getPackageName(), componentName.getClassName());
                        }
                    }
                }
            }
            else if(TextUtils.equals(action, "com.model.creative.launcher.action_register_notification_listener")) {
                this.this$0.registerBadgeListener();
            }
            else if(TextUtils.equals(action, "com.model.creative.launcher.wallpaper_save_w_h_ACTION")) {
                WallpaperUtils.clearWallpaperCache();
            }
            else if(TextUtils.equals(action, this.this$0.getPackageName() + ".ACTION_SEND_TO_DESKTOP")) {
                InstallShortcutReceiver.sendToDeskTop(this.this$0, intent);
            }
            else {
                if(TextUtils.equals(action, this.this$0.getPackageName() + ".ACTION_PISITIONING")) {
                    ComponentName componentName = intent.getParcelableExtra("componentName");
                    if(componentName != null) {
                        String packageName = componentName.getPackageName();
                        // Hidden apps are matched by package only, so any hidden app from that
                        // package stops the positioning.
                        for(App app : SettingData.getHideApps(this.this$0)) {
                            if(TextUtils.equals(packageName, app.getPackageName())) {
                                // Hidden apps are shown in the hidden apps screen instead
                                HideAppsShowActivity.startActivity(this.this$0, 1001);
                                return;
                            }
                        }
                    }

                    if(componentName != null) {
                        // positioningApp gets IS_OS14_LAUNCHER and a ComponentKey for the current
                        // user.
                        this.this$0.positioningApp(Utilities.IS_OS14_LAUNCHER, new ComponentKey(componentName, UserHandleCompat.myUserHandle()));
                    }
                }
                else if(!TextUtils.equals(action, "com.model.creative.launcher.refreshwallpaper1")) {
                    if(TextUtils.equals(action, "com.model.creative.launcher.refreshwallpaper2")) {
                        MobclickAgent.onKillProcess(this.this$0.getApplicationContext());
                        Process.killProcess(Process.myPid());
                    }
                    else if(TextUtils.equals(action, "com.model.creative.launcher.themerefresh")) {
                        this.this$0.recreate();
                    }
                    else if(TextUtils.equals(action, "com.model.creative.launcher.remove_control_center_panel")) {
                        if(Utilities.IS_IOS_LAUNCHER) {
                            // Acts only under IS_IOS_LAUNCHER. The workspace blur is removed
                            // before the close animation starts.
                            ControlCenterPanel panel = this.this$0.mDragLayer.findViewById(R.id.control_center_panel);
                            // The panel closes with its animation only when it is open.
                            // Launcher$5$2 receives the animation's events.
                            if(panel != null && panel.isOpen()) {
                                this.this$0.removeBlurWorkspace();
                                Animator animator = panel.closeAnimator();
                                animator.addListener(new Launcher$5$2(this, panel));
                                panel.close(animator);
                            }

                            // When the control center is enabled, a broadcast limited to the
                            // launcher package asks for the control center button to be shown
                            // again.
                            if(SettingData.getControlCenterEnable(LauncherApplication.getContext())) {
                                Intent showButtonIntent = new Intent(this.this$0.getPackageName() + ".show_control_center_button");
                                showButtonIntent.setPackage("com.model.creative.launcher");
                                this.this$0.sendBroadcast(showButtonIntent);
                            }
                        }
                    }
                    else if(TextUtils.equals(action, "com.model.creative.launcher.open_control_center")) {
                        if(Utilities.IS_IOS_LAUNCHER) {
                            ControlCenterPanel panel = this.this$0.mDragLayer.findViewById(R.id.control_center_panel);
                            // A missing panel is created with the id control_center_panel. An
                            // existing one is taken out and added again, so it is never added
                            // twice. Both paths reset the blur with addBlurWorkspace(0).
                            if(panel == null) {
                                this.this$0.removeBlurWorkspace();
                                this.this$0.addBlurWorkspace(0);
                                panel = new ControlCenterPanel(context, false);
                                panel.setId(R.id.control_center_panel);
                            }
                            else {
                                this.this$0.removeBlurWorkspace();
                                this.this$0.mDragLayer.removeView(panel);
                                this.this$0.addBlurWorkspace(0);
                            }

                            // The panel is attached while fully transparent, and opens only
                            // after it is attached.
                            panel.setAlpha(0f);
                            this.this$0.mDragLayer.addView(panel);
                            panel.open();
                            // Hides the control center button while the panel is open, the reverse
                            // of the broadcast in the close branch.
                            if(SettingData.getControlCenterEnable(LauncherApplication.getContext())) {
                                Intent hideButtonIntent = new Intent(this.this$0.getPackageName() + ".hide_control_center_button");
                                hideButtonIntent.setPackage("com.model.creative.launcher");
                                this.this$0.sendBroadcast(hideButtonIntent);
                            }

                            MobclickAgent.onEvent(this.this$0, "202006_enter_control_panel");
                        }
                    }
                    else if(TextUtils.equals(action, "com.model.creative.launcher.open_control_center_service")) {
                        // controlCenterService doubles as a started flag, so once it is set, later
                        // broadcasts start nothing.
                        if(Utilities.IS_IOS_LAUNCHER && SettingData.getControlCenterEnable(LauncherApplication.getContext()) && this.this$0.controlCenterService == null) {
                            this.this$0.controlCenterService = new Intent(this.this$0, ControlCenterService.class);
                            // On O and later the service is bound with BIND_AUTO_CREATE. If
                            // binding throws, it is started as a foreground service instead.
                            // Earlier versions use startService.
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                try {
                                    this.this$0.bindService(this.this$0.controlCenterService, new Launcher$5$3(this), Context.BIND_AUTO_CREATE);
                                }
                                catch(Exception e) {
                                    this.this$0.startForegroundService(this.this$0.controlCenterService);
                                }
                            }
                            else {
                                this.this$0.startService(this.this$0.controlCenterService);
                            }
                        }
                    }
                    else if(TextUtils.equals(action, "com.model.creative.launcher.open_control_center_setting")) {
                        LauncherSetting.startLauncherSetting(this.this$0, "pref_control_center", true);
                    }
                    else if(TextUtils.equals(action, "com.model.creative.launcher.show_request_dialog_ios")) {
                        Launcher.showNotificationAccessDialog(this.this$0);
                    }
                    else if(TextUtils.equals(action, "com.model.creative.launcher.show_set_default_dialog_ios")) {
                        this.this$0.showDefaultLauncherDialog(this.this$0);
                    }
                    else if(TextUtils.equals(action, "com.model.creative.launcher.customSort")) {
                        // Opens the sort screen with request code 301 and refreshes the drawer
                        // right away, without waiting for the result.
                        Intent sortIntent = new Intent(LauncherApplication.getContext(), DraggableGridViewPagerTestActivity.class);
                        this.this$0.startActivityForResult(sortIntent, 301);
                        this.this$0.mAppsCustomizeContent.refreshAppsViewAfterChangeSort();
                    }
                    else if(!TextUtils.equals(action, "com.model.creative.launcher.control_center_change_dark_mode")) {
                        if(TextUtils.equals(action, WallpaperPickerActivity.ACTION_UPDATE_COLOR_WALLPAPER)) {
                            // A missing color defaults to -1, so tempAlpha becomes 255. The same
                            // color is stored and used to tint the sliding menu.
                            int color = intent.getIntExtra(WallpaperPickerActivity.EXTRA_COLOR, -1);
                            RelativeLayout slidingMenu = this.this$0.getSlidingMenu();
                            SettingData.setDesktopKKColorWallpaper(this.this$0, color);
                            this.this$0.tempAlpha = Color.alpha(color);
                            slidingMenu.setBackgroundColor(color);
                        }
                    }
                    else {
                        // Both paths store the night-mode value just read, so the setting is
                        // rewritten unchanged. The process is then ended after MobclickAgent is
                        // told.
                        if(SettingData.getNightModeEnable(context)) {
                            SettingData.setNightModeEnable(context, true);
                        }
                        else {
                            SettingData.setNightModeEnable(context, false);
                        }

                        MobclickAgent.onKillProcess(this.this$0.getApplicationContext());
                        Process.killProcess(Process.myPid());
                    }
                }
                else {
                    this.this$0.recreate();
                }
            }
        }
    }
}
