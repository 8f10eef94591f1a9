/*
 * Builds the app drawer as a flat set of BubbleTextViews. It adds one view per folder in
 * LauncherModel.sAppsFolders, then one per app from its own list that none of those folders
 * contains. Every change rebuilds all child views through refreshAppsView, which reads the static
 * folder map, so that map must be filled before any refresh.
 */
package com.model.creative.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashSet;

public class AppsCustomizePagedView extends LinearLayout {
    private final ArrayList<ShortcutInfo> mApps = new ArrayList<>();
    int mCurrentPage;

    public AppsCustomizePagedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The apps are copied into mApps rather than the caller's list being kept, so removals here
     * leave LauncherModel's data untouched.
     */
    void setApps(ArrayList<ShortcutInfo> apps) {
        mApps.clear();
        mApps.addAll(apps);
        refreshAppsView();
    }

    void refreshAppsView() {
        removeAllViews();
        // Components inside drawer folders are collected so that each such app appears only in its
        // folder and not also as a loose icon.
        HashSet<ComponentName> inFolders = new HashSet<>();
        for(FolderInfo folder : LauncherModel.sAppsFolders.values()) {
            addView(new BubbleTextView(getContext(), folder));
            for(ShortcutInfo item : folder.contents) {
                inFolders.add(item.intent.getComponent());
            }
        }
        for(ShortcutInfo app : mApps) {
            if(!inFolders.contains(app.intent.getComponent())) {
                addView(new BubbleTextView(getContext(), app));
            }
        }
    }

    void refreshAfterChangeFolderItem(ArrayList<ComponentName> movedIn, ArrayList<ComponentName> movedOut) {
        // Moved-in apps leave mApps for good; only a later setApps brings them back.
        mApps.removeIf(app -> movedIn.contains(app.intent.getComponent()));
        refreshAppsView();
    }

    void resetComponentNameAppInfo(ComponentName componentName, Bitmap icon, String title) {
        // Only the data objects change. Views that are already built keep their old title and icon
        // until the next refreshAppsView.
        for(ShortcutInfo app : mApps) {
            if(componentName.equals(app.intent.getComponent())) {
                app.iconBitmap = icon;
                app.title = title;
            }
        }
    }

    void snapToPage(int page, int duration, boolean immediate) {
        mCurrentPage = page;
    }

    void refreshAppsViewAfterChangeSort() {
        refreshAppsView();
    }
}
