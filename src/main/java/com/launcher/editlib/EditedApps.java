/*
 * Stores edited app titles in a private SharedPreferences file keyed by "package/class", and
 * edited icons as PNG files in an edit_icons folder under the app's files directory. get() must
 * run before saveIcon or remove. It creates that folder and sets the static field that both
 * methods use to build icon paths.
 */
package com.launcher.editlib;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** The titles and icons of edited apps. */
public class EditedApps {
    /**
     * Static and reassigned by every get call, so it holds the folder of the most recent context.
     */
    private static File sIconFolder;
    private final SharedPreferences mTitles;

    private EditedApps(Context context) {
        mTitles = context.getSharedPreferences("edit_titles", Context.MODE_PRIVATE);
    }

    public static EditedApps get(Context context) {
        sIconFolder = new File(context.getFilesDir(), "edit_icons");
        sIconFolder.mkdirs();
        return new EditedApps(context);
    }

    /**
     * Icon files use an underscore where title keys use a slash: com.a with .Main gives
     * com.a_.Main.png here and com.a/.Main as a title key.
     */
    private static File iconFile(String packageName, String className) {
        return new File(sIconFolder, packageName + "_" + className + ".png");
    }

    public void saveTitle(Context context, String packageName, String className, String title) {
        // commit writes synchronously, and its boolean result is ignored.
        mTitles.edit().putString(packageName + "/" + className, title).commit();
    }

    public void remove(String packageName, String className) {
        mTitles.edit().remove(packageName + "/" + className).commit();
        // Deleting an icon file that does not exist just returns false, so this also clears apps
        // that only had an edited title.
        iconFile(packageName, className).delete();
    }

    public static void saveIcon(Bitmap icon, String packageName, String className) {
        // try-with-resources closes the stream even if compress throws. Any IOException, including
        // a failure to open the file, is logged and the icon is not saved.
        try(FileOutputStream out = new FileOutputStream(iconFile(packageName, className))) {
            icon.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        catch(IOException e) {
            Log.w("editlib", "icon not saved", e);
        }
    }
}
