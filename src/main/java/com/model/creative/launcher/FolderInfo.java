/*
 * An ItemInfo of itemType 2 that keeps its shortcuts in the order they were added.
 */
package com.model.creative.launcher;

import java.util.ArrayList;

public class FolderInfo extends ItemInfo {
    final ArrayList<ShortcutInfo> contents = new ArrayList<>();

    FolderInfo() {
        itemType = 2;
    }

    void add(ShortcutInfo item) {
        contents.add(item);
    }
}
