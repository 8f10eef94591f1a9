package com.model.creative.launcher;

import android.appwidget.AppWidgetProviderInfo;
import android.os.Parcel;

public class LauncherAppWidgetProviderInfo extends AppWidgetProviderInfo {
    LauncherAppWidgetProviderInfo(AppWidgetProviderInfo info) {
        super(toParcel(info));
    }

    private static Parcel toParcel(AppWidgetProviderInfo info) {
        Parcel parcel = Parcel.obtain();
        info.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return parcel;
    }
}
