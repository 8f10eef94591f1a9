/*
 * Holds the list of app shortcuts that LauncherModel.startLoader fills.
 */
package com.model.creative.launcher;

import java.util.ArrayList;

public class AllAppsList {
    final ArrayList<ShortcutInfo> data = new ArrayList<>();
}
