package com.model.creative.launcher;

import android.content.ComponentName;
import android.content.ContentValues;

public class LauncherAppWidgetInfo extends ItemInfo {
    public final int appWidgetId;
    public final ComponentName providerName;

    LauncherAppWidgetInfo(int appWidgetId, ComponentName providerName) {
        itemType = 4;
        this.appWidgetId = appWidgetId;
        this.providerName = providerName;
    }

    @Override
    void onAddToDatabase(ContentValues values) {
        super.onAddToDatabase(values);
        values.put("appWidgetId", appWidgetId);
    }
}
