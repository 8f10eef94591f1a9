package com.model.creative.launcher.util;

import android.content.ComponentName;

import com.model.creative.launcher.compat.UserHandleCompat;

public class ComponentKey {
    public final ComponentName componentName;

    public ComponentKey(ComponentName componentName, UserHandleCompat user) {
        this.componentName = componentName;
    }
}
