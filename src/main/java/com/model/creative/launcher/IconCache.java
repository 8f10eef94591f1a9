/*
 * Looks up an activity's display label through the package manager on every call; nothing is
 * stored between calls.
 */
package com.model.creative.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

public class IconCache {
    private final PackageManager mPackageManager;

    IconCache(Context context) {
        mPackageManager = context.getPackageManager();
    }

    String getTitle(ComponentName componentName) {
        try {
            return mPackageManager.getActivityInfo(componentName, 0).loadLabel(mPackageManager).toString();
        }
        catch(PackageManager.NameNotFoundException e) {
            return componentName.getClassName();
        }
    }
}
