package com.model.creative.launcher;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;

public class ShortcutInfo extends ItemInfo {
    Intent intent;
    Bitmap iconBitmap;

    ShortcutInfo() {
    }

    ShortcutInfo(ComponentName componentName, IconCache iconCache) {
        intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setComponent(componentName);
        title = iconCache.getTitle(componentName);
    }

    @Override
    void onAddToDatabase(ContentValues values) {
        super.onAddToDatabase(values);
        values.put("intent", intent.toUri(0));
    }
}
