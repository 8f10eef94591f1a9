package com.model.creative.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import f.h.a.b.c;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public abstract class LauncherTestBase {
    Launcher launcher;

    @Before
    public void startLauncher() throws Exception {
        launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        drainBackground();
    }

    void send(Intent intent) {
        launcher.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void drainBackground() throws InterruptedException {
        CountDownLatch latch = new CountDownLatch(1);
        c.a(latch::countDown);
        latch.await(5, TimeUnit.SECONDS);
    }

    Cursor query(String selection) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(launcher.getDatabasePath("launcher.db").getPath(), null, 0);
        return db.rawQuery("SELECT * FROM favorites WHERE " + selection + " ORDER BY _id", null);
    }
}
