/*
 * At start MainActivity checks the app version that the store's "start" area serves. The test
 * raises that versionName to 1.1, waits for the AlertDialog prompt, accepts it and polls until the
 * APK file is in the cache with the server's content. The Store is shared with other tests, so
 * tearDown puts the version back to "1.0".
 */
package com.dalnelix.studentonline.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;

import com.dalnelix.studentonline.Bookings;
import com.dalnelix.studentonline.TestServer;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.server.Store;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The start checks the version (XUpdate through OkGoUpdateHttpUtil); a newer one is offered and downloaded. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityUpdateTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private Store store;
    private ActivityController<MainActivity> controller;

    private void setLatest(String versionName) {
        // The store's JSON is also read by the server's threads, so edits hold its lock.
        synchronized (store) {
            store.area("start").getAsJsonObject("appVersion").addProperty("versionName", versionName);
        }
    }

    @After
    public void tearDown() {
        // Restoring "1.0" means later tests that launch MainActivity get no update prompt over
        // their screens.
        setLatest("1.0");
        Bookings.finish(controller);
    }

    @Test
    public void newerVersionIsOfferedAndItsApkDownloaded() {
        store = TestServer.start();
        setLatest("1.1");
        // USER_ID is passed as it stands, so the version check runs for whichever login the
        // earlier teardown left.
        controller = MainActivityTest.launch(ServerApi.USER_ID, -1);

        TestServer.waitUntil("the update prompt", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否升级到1.1版本？", shadowOf(prompt).getTitle());
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The expected download path is cacheDir/xupdate/studentonline-<version>.apk; the file
        // counts as downloaded only once it holds the full served text.
        File apk = new File(app.getCacheDir(), "xupdate/studentonline-1.1.apk");
        TestServer.waitUntil("the apk", () -> apk.isFile()
                && "StudentOnline 安装包".equals(new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8)));
    }
}
