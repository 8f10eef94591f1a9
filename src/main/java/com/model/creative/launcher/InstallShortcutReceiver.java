/*
 * Puts a shortcut described by an install intent into the first free cell of screen 0, scanning
 * row by row. It saves the shortcut under container -100 and then binds it on the workspace.
 */
package com.model.creative.launcher;

import android.content.Intent;

public class InstallShortcutReceiver {
    static void sendToDeskTop(Launcher launcher, Intent data) {
        ShortcutInfo shortcut = new ShortcutInfo();
        shortcut.itemType = 1;
        shortcut.intent = data.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
        shortcut.title = data.getStringExtra(Intent.EXTRA_SHORTCUT_NAME);
        // Screen 0 is a grid of 4 columns and 5 rows.
        for(int cell = 0; cell < 20; cell++) {
            // Cell 6 maps to x=2, y=1. When all 20 cells are taken the loop ends and the shortcut
            // is dropped without notice.
            if(!isOccupied(launcher, cell % 4, cell / 4)) {
                LauncherModel.addItemToDatabase(launcher, shortcut, -100, 0, cell % 4, cell / 4, false);
                launcher.bindItem(shortcut);
                return;
            }
        }
    }

    private static boolean isOccupied(Launcher launcher, int x, int y) {
        // A cell is occupied when it lies inside any screen-0 item's span: a 2x2 item at (1,1)
        // blocks x 1..2 and y 1..2.
        for(int i = 0; i < launcher.mWorkspace.getChildCount(); i++) {
            // Every workspace child must carry an ItemInfo tag, which bindItem ensures for the
            // views it adds.
            ItemInfo item = (ItemInfo)launcher.mWorkspace.getChildAt(i).getTag();
            if(item.screenId == 0 && x >= item.cellX && x < item.cellX + item.spanX && y >= item.cellY && y < item.cellY + item.spanY) {
                return true;
            }
        }
        return false;
    }
}
