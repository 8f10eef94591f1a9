/*
 * Loads and saves launcher items in a SQLite favorites table and keeps static maps of folders and
 * of installed widget providers. startLoader lists launchable activities and widget providers,
 * then bindWorkspace rebuilds the workspace from the table. Rows with container -100 are bound
 * through Launcher.bindItem, and shortcuts are attached to folders read earlier in the same pass.
 * Writes go through place, which sets an item's position fields and turns them into column values;
 * addItemToDatabase then inserts, or updateItemInDatabaseHelper updates by _id. Each database call
 * opens its own helper and closes the database when done.
 */
package com.model.creative.launcher;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.BitmapFactory;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LauncherModel {
    /**
     * Every folder by id. bindWorkspace rebuilds it and inserts add to it; shortcut rows look up
     * their parent folder here.
     */
    static final HashMap<Long, FolderInfo> sBgFolders = new HashMap<>();
    /**
     * Folders whose container is -200. The drawer shows these as icons and hides the apps inside
     * them.
     */
    static final HashMap<Long, FolderInfo> sAppsFolders = new HashMap<>();
    /**
     * Installed widget providers grouped by package name.
     */
    static final HashMap<String, List<AppWidgetProviderInfo>> sWidgetCache = new HashMap<>();
    /**
     * The launchable activities found by startLoader, handed to the drawer at the end of loading.
     */
    final AllAppsList mBgAllAppsList = new AllAppsList();

    /**
     * Runs entirely on the caller's thread. Providers from one package share a list, so two
     * providers from com.x give a list of size 2 under com.x.
     */
    void startLoader(Launcher launcher) {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        for(ResolveInfo info : launcher.getPackageManager().queryIntentActivities(main, 0)) {
            ComponentName componentName = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
            mBgAllAppsList.data.add(new ShortcutInfo(componentName, launcher.mIconCache));
        }

        // Clearing first keeps a reload from doubling the provider lists.
        sWidgetCache.clear();
        for(AppWidgetProviderInfo info : AppWidgetManager.getInstance(launcher).getInstalledProviders()) {
            sWidgetCache.computeIfAbsent(info.provider.getPackageName(), key -> new ArrayList<>()).add(new LauncherAppWidgetProviderInfo(info));
        }

        // The workspace is bound before setApps so that the drawer's refresh sees the sAppsFolders
        // that bindWorkspace has just filled.
        bindWorkspace(launcher);
        launcher.mAppsCustomizeContent.setApps(mBgAllAppsList.data);
    }

    /**
     * Clears both folder maps and every workspace view, then rebinds from the table, so views not
     * backed by a row are lost.
     */
    void bindWorkspace(Launcher launcher) {
        sBgFolders.clear();
        sAppsFolders.clear();
        launcher.mWorkspace.removeAllViews();
        // Folders come first, so that every shortcut finds its folder.
        try(SQLiteDatabase db = openDatabase(launcher); Cursor c = db.query("favorites", null, null, null, null, null, "itemType=2 DESC, _id")) {
            // itemType=2 DESC sorts rows where the test is true (1) before false (0), and _id
            // keeps a stable order within each group. The database and cursor close whether the
            // loop ends or throws.
            while(c.moveToNext()) {
                ContentValues row = new ContentValues();
                DatabaseUtils.cursorRowToContentValues(c, row);
                // getAsInteger is unboxed here and in the position reads below, so a null in any
                // of those columns throws NullPointerException.
                int itemType = row.getAsInteger("itemType");
                ItemInfo item;
                if(itemType == 2) {
                    item = new FolderInfo();
                }
                else if(itemType == 4) {
                    item = new LauncherAppWidgetInfo(row.getAsInteger("appWidgetId"));
                }
                else {
                    // Any type other than 2 or 4 is read as a shortcut and needs a parseable
                    // intent URI.
                    ShortcutInfo shortcut = new ShortcutInfo();
                    try {
                        shortcut.intent = Intent.parseUri(row.getAsString("intent"), 0);
                    }
                    catch(URISyntaxException e) {
                        // A row with a malformed intent is skipped entirely: it is neither bound
                        // nor added to a folder.
                        continue;
                    }
                    byte[] icon = row.getAsByteArray("icon");
                    // Only iconType 1 with a stored blob is decoded; undecodable bytes give null,
                    // so such a shortcut shows no icon, the same as one with no blob.
                    if(row.getAsInteger("iconType") == 1 && icon != null) {
                        shortcut.iconBitmap = BitmapFactory.decodeByteArray(icon, 0, icon.length);
                    }
                    item = shortcut;
                }
                item.id = row.getAsLong("_id");
                item.itemType = itemType;
                item.title = row.getAsString("title");
                item.screenId = row.getAsLong("screen");
                item.cellX = row.getAsInteger("cellX");
                item.cellY = row.getAsInteger("cellY");
                item.spanX = row.getAsInteger("spanX");
                item.spanY = row.getAsInteger("spanY");
                item.container = row.getAsLong("container");
                // Folders enter sBgFolders as soon as they are read, which together with the sort
                // lets later shortcut rows find them.
                if(item instanceof FolderInfo) {
                    sBgFolders.put(item.id, (FolderInfo)item);
                    if(item.container == -200) {
                        sAppsFolders.put(item.id, (FolderInfo)item);
                    }
                }
                // Only container -100 items get views. A shortcut whose container is a known
                // folder id joins that folder, and any other row is read but left unbound.
                if(item.container == -100) {
                    launcher.bindItem(item);
                }
                else if(item instanceof ShortcutInfo && sBgFolders.containsKey(item.container)) {
                    sBgFolders.get(item.container).add((ShortcutInfo)item);
                }
            }
        }
    }

    static void addItemToDatabase(Context context, ItemInfo item, long container, long screenId, int cellX, int cellY, boolean notify) {
        try(SQLiteDatabase db = openDatabase(context)) {
            // The new row id is stored in item.id; a failed insert returns -1, which leaves the
            // item marked as not inserted.
            item.id = db.insert("favorites", null, place(item, container, screenId, cellX, cellY));
        }
        // New folders go only into sBgFolders; sAppsFolders is filled only by bindWorkspace.
        if(item instanceof FolderInfo) {
            sBgFolders.put(item.id, (FolderInfo)item);
        }
    }

    static void addOrMoveItemInDatabase(Context context, ItemInfo item, long container, long screenId, int cellX, int cellY) {
        // An id of -1 means the item has never been inserted, so it is inserted; any other id has
        // its row updated in place. In both cases place first rewrites the item's position fields.
        if(item.id == -1) {
            addItemToDatabase(context, item, container, screenId, cellX, cellY, false);
        }
        else {
            updateItemInDatabaseHelper(context, place(item, container, screenId, cellX, cellY), item.id);
        }
    }

    static void updateItemInDatabaseHelper(Context context, ContentValues values, long id) {
        try(SQLiteDatabase db = openDatabase(context)) {
            // Rows are matched by _id passed as a string argument; an id with no row updates
            // nothing.
            db.update("favorites", values, "_id=?", new String[]{String.valueOf(id)});
        }
    }

    /**
     * The item is changed before the values are built, so the item and the returned values always
     * agree; subclasses add their own columns through onAddToDatabase.
     */
    static ContentValues place(ItemInfo item, long container, long screenId, int cellX, int cellY) {
        item.container = container;
        item.screenId = screenId;
        item.cellX = cellX;
        item.cellY = cellY;
        ContentValues values = new ContentValues();
        item.onAddToDatabase(values);
        return values;
    }

    private static SQLiteDatabase openDatabase(Context context) {
        // A new helper is made for each call, and the caller must close the returned database, as
        // every caller here does with try-with-resources.
        return new DatabaseHelper(context).getWritableDatabase();
    }

    private static class DatabaseHelper extends SQLiteOpenHelper {
        DatabaseHelper(Context context) {
            super(context, "launcher.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // appWidgetId defaults to -1 and iconType to 0, so rows saved without those columns
            // read back as having no widget id and no stored icon.
            db.execSQL("CREATE TABLE favorites (_id INTEGER PRIMARY KEY, title TEXT, intent TEXT, container INTEGER, screen INTEGER,"
                    + " cellX INTEGER, cellY INTEGER, spanX INTEGER, spanY INTEGER, itemType INTEGER,"
                    + " appWidgetId INTEGER NOT NULL DEFAULT -1, iconType INTEGER DEFAULT 0, icon BLOB)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}

