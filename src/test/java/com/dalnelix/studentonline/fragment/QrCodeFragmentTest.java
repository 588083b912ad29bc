/*
 * Robolectric test of QrCodeFragment scanning a school code for booking 5003. Camera frames come
 * from Bookings.frame through CameraManager.setFrameSource, and the detail screen swaps to the
 * scanner when it receives the ClassDetialsFragment_toScan event. After the scan the test checks
 * that the activity finishes and that the store's booking now has classStatus 300, then reopens
 * the detail to see the new state. tearDown clears the static frame source and USER_ID.
 */
package com.dalnelix.studentonline.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.media.AudioManager;
import android.os.Looper;
import android.view.SurfaceView;
import android.widget.TextView;

import com.dalnelix.studentonline.Bookings;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.TestServer;
import com.dalnelix.studentonline.activity.ClassDetailActivity;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.network.model.MessageEvent;
import com.dalnelix.studentonline.server.Store;
import com.garsanex.zxinglibrary.camera.CameraManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The scanner inside the class detail, shown when the detail screen gets "ClassDetialsFragment_toScan". */
@RunWith(RobolectricTestRunner.class)
public class QrCodeFragmentTest {

    private ActivityController<ClassDetailActivity> detail;

    @After
    public void tearDown() {
        Bookings.finish(detail);
        // The frame source is static, so it is cleared or it would feed frames to later tests.
        CameraManager.setFrameSource(null);
        ServerApi.USER_ID = "";
    }

    @Test
    public void missedClassIsCheckedInWithSchoolCode() throws Exception {
        Store store = TestServer.start();
        ServerApi.USER_ID = "1001";
        Application app = RuntimeEnvironment.getApplication();
        ((AudioManager) app.getSystemService(Application.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_SILENT);
        // Every camera frame will contain the school's QR code.
        CameraManager.setFrameSource(Bookings.frame(Bookings.SCHOOL_QR));

        detail = Bookings.openDetail(5003);
        ClassDetailActivity activity = detail.get();
        TestServer.waitUntil("detail", () -> activity.findViewById(R.id.ll_scan) != null);
        // Booking 5003 starts without a check-in.
        assertEquals("未刷卡", ((TextView) activity.findViewById(R.id.tv_sk)).getText().toString());

        EventBus.getDefault().post(new MessageEvent("ClassDetialsFragment_toScan", "1"));
        TestServer.waitUntil("scanner", () -> activity.getSupportFragmentManager()
                .findFragmentById(R.id.vp_content) instanceof QrCodeFragment);
        assertEquals("请将二维码放入框中", ((TextView) activity.findViewById(R.id.tv_class_name)).getText().toString());
        QrCodeFragment scanner = (QrCodeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.vp_content);
        // surfaceCreated is called by hand with the preview's holder, which starts the camera
        // feeding frames.
        scanner.surfaceCreated(((SurfaceView) activity.findViewById(R.id.qr_code_preview_view)).getHolder());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // A successful check-in finishes the detail screen; the store then holds classStatus 300
        // for the booking.
        TestServer.waitUntil("checked in", activity::isFinishing);
        assertEquals(300, Bookings.booking(store, 5003).get("classStatus").getAsInt());

        // A fresh detail screen must load 已刷卡 from the server.
        Bookings.finish(detail);
        detail = Bookings.openDetail(5003);
        TestServer.waitUntil("checked in shown", () -> detail.get().findViewById(R.id.tv_sk) != null
                && "已刷卡".equals(((TextView) detail.get().findViewById(R.id.tv_sk)).getText().toString()));
    }
}
