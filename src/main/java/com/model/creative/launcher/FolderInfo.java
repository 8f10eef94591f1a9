package com.model.creative.launcher;

import java.util.ArrayList;

public class FolderInfo extends ItemInfo {
    public final ArrayList<ShortcutInfo> contents = new ArrayList<>();

    public FolderInfo() {
        itemType = 2;
    }

    public void add(ShortcutInfo item) {
        contents.add(item);
    }
}
