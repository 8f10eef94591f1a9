package com.model.creative.launcher;

import android.content.Intent;

public class InstallShortcutReceiver {
    private static final int COLUMNS = 4;
    private static final int ROWS = 5;

    /** Saves the shortcut of the intent in the first free cell of screen 0 and shows it. */
    static void sendToDeskTop(Launcher launcher, Intent data) {
        ShortcutInfo shortcut = new ShortcutInfo();
        shortcut.itemType = 1;
        shortcut.intent = data.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
        shortcut.title = data.getStringExtra(Intent.EXTRA_SHORTCUT_NAME);
        for(int cell = 0; cell < COLUMNS * ROWS; cell++) {
            if(!isOccupied(launcher, cell % COLUMNS, cell / COLUMNS)) {
                LauncherModel.addItemToDatabase(launcher, shortcut, -100, 0, cell % COLUMNS, cell / COLUMNS, false);
                launcher.bindItem(shortcut);
                return;
            }
        }
    }

    private static boolean isOccupied(Launcher launcher, int x, int y) {
        for(int i = 0; i < launcher.mWorkspace.getChildCount(); i++) {
            ItemInfo item = (ItemInfo)launcher.mWorkspace.getChildAt(i).getTag();
            if(item.screenId == 0 && x >= item.cellX && x < item.cellX + item.spanX && y >= item.cellY && y < item.cellY + item.spanY) {
                return true;
            }
        }
        return false;
    }
}
