/*
 * Drives a check-in from a class detail through the QR scanner, with CameraManager fed frames the
 * test picks. The test feeds a frame with no code, then one whose code is not a school code, then
 * the school code, after which the stored booking's classStatus becomes 300. Each frame source is
 * set before the action that triggers a scan. detail and scan are fields so tearDown can finish
 * both screens, clear the frame source and reset the static user id.
 */
package com.dalnelix.studentonline.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.dalnelix.studentonline.Bookings;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.TestServer;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.server.Store;
import com.garsanex.zxinglibrary.camera.CameraManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Check-in from the class detail's scan button: the camera sees the image files the test names. */
@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {

    private ActivityController<ClassDetailActivity> detail;
    private ActivityController<ScanActivity> scan;

    @After
    public void tearDown() {
        Bookings.finish(scan);
        Bookings.finish(detail);
        CameraManager.setFrameSource(null);
        ServerApi.USER_ID = "";
    }

    @Test
    public void scansSchoolCodeAfterBlankAndWrongImages() throws Exception {
        Store store = TestServer.start();
        ServerApi.USER_ID = "1001";
        Application app = RuntimeEnvironment.getApplication();
        // The camera feature and permission are granted through the shadows so the scan screen can
        // open the camera.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // the phone is on silent: no beep, only vibration
        ((AudioManager) app.getSystemService(Application.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_SILENT);

        detail = Bookings.openDetail(5002);
        // The scan row appears only after the detail has loaded, so the click waits for it.
        TestServer.waitUntil("detail", () -> detail.get().findViewById(R.id.ll_scan) != null);
        detail.get().findViewById(R.id.ll_scan).performClick();
        Intent intent = shadowOf(detail.get()).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), intent.getComponent().getClassName());

        // frame(null) gives a frame without any code, set before the scan screen is built.
        CameraManager.setFrameSource(Bookings.frame(null));
        scan = Robolectric.buildActivity(ScanActivity.class, intent).setup();
        ScanActivity activity = scan.get();
        // The test calls the surface callback itself with the preview's holder, which starts
        // scanning; 600 ms of looper time lets the attempt run until the no-code alert appears.
        activity.surfaceCreated(((SurfaceView) activity.findViewById(R.id.qr_code_preview_view)).getHolder());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        TestServer.waitUntil("no code found", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);

        // The new frame is in place before the alert's positive button restarts scanning, so the
        // retry decodes the wrong code and shows the refusal text and the restart row.
        CameraManager.setFrameSource(Bookings.frame("not-a-school-code"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TextView result = activity.findViewById(R.id.tv_result);
        TestServer.waitUntil("refused", () -> result.getText().length() > 0);
        assertEquals("二维码无效，请扫描校区签到二维码", result.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_restart).getVisibility());

        // With the school code loaded, tapping restart scans again and the screen finishes;
        // classStatus 300 in the store and the toast confirm the check-in reached the server.
        CameraManager.setFrameSource(Bookings.frame(Bookings.SCHOOL_QR));
        activity.findViewById(R.id.tv_restart).performClick();
        TestServer.waitUntil("checked in", activity::isFinishing);
        assertEquals(300, Bookings.booking(store, 5002).get("classStatus").getAsInt());
        assertEquals("api调用成功", ShadowToast.getTextOfLatestToast());
    }
}
