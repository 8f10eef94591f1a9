/*
 * A widget provider description that copies only the provider component from the system info it
 * wraps.
 */
package com.model.creative.launcher;

import android.appwidget.AppWidgetProviderInfo;

public class LauncherAppWidgetProviderInfo extends AppWidgetProviderInfo {
    LauncherAppWidgetProviderInfo(AppWidgetProviderInfo info) {
        provider = info.provider;
    }
}
