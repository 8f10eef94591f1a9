package com.model.creative.launcher.widget;

import com.model.creative.launcher.Launcher;
import com.model.creative.launcher.LauncherAppWidgetProviderInfo;

public class PendingAddWidgetInfo {
    public final LauncherAppWidgetProviderInfo info;

    public PendingAddWidgetInfo(Launcher launcher, LauncherAppWidgetProviderInfo info) {
        this.info = info;
    }
}
