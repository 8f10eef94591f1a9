package com.launcher.editlib;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Edited apps: d the instance, h saves a title, f drops a title and icon, g saves an icon as PNG. */
public class c {
    private static File sIconFolder;
    private final SharedPreferences mTitles;

    private c(Context context) {
        mTitles = context.getSharedPreferences("edit_titles", Context.MODE_PRIVATE);
    }

    public static c d(Context context) {
        sIconFolder = new File(context.getFilesDir(), "edit_icons");
        sIconFolder.mkdirs();
        return new c(context);
    }

    private static File iconFile(String packageName, String className) {
        return new File(sIconFolder, packageName + "_" + className + ".png");
    }

    public void h(Context context, String packageName, String className, String title) {
        mTitles.edit().putString(packageName + "/" + className, title).commit();
    }

    public void f(String packageName, String className) {
        mTitles.edit().remove(packageName + "/" + className).commit();
        iconFile(packageName, className).delete();
    }

    public static void g(Bitmap icon, String packageName, String className) {
        try(FileOutputStream out = new FileOutputStream(iconFile(packageName, className))) {
            icon.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        catch(IOException e) {
            Log.w("editlib", "icon not saved", e);
        }
    }
}
