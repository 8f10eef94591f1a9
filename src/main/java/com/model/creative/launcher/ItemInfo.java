/*
 * Base record for a launcher item: container, screen, cell and span position, plus type and title.
 * onAddToDatabase copies these into favorites columns.
 */
package com.model.creative.launcher;

import android.content.ContentValues;
import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class ItemInfo {
    /**
     * -1 marks an item that has not been inserted; addOrMoveItemInDatabase uses this to choose
     * between insert and update.
     */
    long id = -1;
    int itemType;
    long container;
    long screenId;
    int cellX;
    int cellY;
    int spanX = 1;
    int spanY = 1;
    String title;

    /**
     * No _id is written, so an insert lets the database assign one. Subclasses add their own
     * columns after calling this.
     */
    void onAddToDatabase(ContentValues values) {
        values.put("title", title);
        values.put("itemType", itemType);
        values.put("container", container);
        values.put("screen", screenId);
        values.put("cellX", cellX);
        values.put("cellY", cellY);
        values.put("spanX", spanX);
        values.put("spanY", spanY);
    }

    static byte[] flattenBitmap(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, and compress ignores the quality argument for it.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
