/*
 * A workspace item of itemType 4 that also carries its app widget id and adds an appWidgetId
 * column to the base columns when saved.
 */
package com.model.creative.launcher;

import android.content.ContentValues;

public class LauncherAppWidgetInfo extends ItemInfo {
    final int appWidgetId;

    LauncherAppWidgetInfo(int appWidgetId) {
        itemType = 4;
        this.appWidgetId = appWidgetId;
    }

    @Override
    void onAddToDatabase(ContentValues values) {
        super.onAddToDatabase(values);
        values.put("appWidgetId", appWidgetId);
    }
}
