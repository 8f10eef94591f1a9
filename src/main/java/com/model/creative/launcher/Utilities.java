package com.model.creative.launcher;

import android.os.Build;

public final class Utilities {
    public static final boolean ATLEAST_KITKAT = Build.VERSION.SDK_INT >= 19;
    public static final boolean IS_IOS_LAUNCHER = true;
    public static final boolean IS_OS14_LAUNCHER = false;
    public static final boolean IS_S10_LAUNCHER = false;
}
