package com.dalnelix.studentonline;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.dalnelix.studentonline.activity.ClassDetailActivity;
import com.dalnelix.studentonline.server.Store;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers of the booking tests: a seed booking in the stand-in's store, the class detail screen as
 * the class lists open it, the latest pop-up menu, and the images the scanner's camera sees.
 */
public final class Bookings {

    public static final String SCHOOL_QR = "dalnelix-school-checkin-0001";

    private Bookings() {
    }

    public static JsonObject booking(Store store, int id) {
        synchronized (store) {
            for (JsonElement e : store.area("bookings").getAsJsonArray("bookings")) {
                if (e.getAsJsonObject().get("bookingDetailId").getAsInt() == id) {
                    return e.getAsJsonObject().deepCopy();
                }
            }
        }
        return null;
    }

    /** ClassDetailActivity with the extras ClassListAdapter / ClassHistoryAdapter pass. */
    public static ActivityController<ClassDetailActivity> openDetail(int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassDetailActivity.class)
                .putExtra("turnTag", "normal").putExtra("picUrl", "").putExtra("bookingDetailId", id)
                .putExtra("bgColor", "#5B8FF9");
        return Robolectric.buildActivity(ClassDetailActivity.class, intent).setup();
    }

    /** The content of the pop-up menu shown last (popup_custom). */
    public static View popup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup.getContentView();
    }

    /** A camera frame (PGM grey map) of a QR code holding text, or a blank one when text is null. */
    public static File frame(String text) throws Exception {
        int size = 240;
        BitMatrix m = text == null ? null : new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
        byte[] pixels = new byte[size * size];
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = (byte) (m != null && m.get(i % size, i / size) ? 0 : 255);
        }
        File file = File.createTempFile("frame", ".pgm");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(("P5\n" + size + " " + size + "\n255\n").getBytes("US-ASCII"));
            out.write(pixels);
        }
        return file;
    }

    /** Closes the screen once the replies it waits for have come (else they reach the next test). */
    public static void finish(ActivityController<? extends Activity> controller) {
        if (controller != null) {
            TestServer.settle();
            controller.pause().stop().destroy();
        }
    }
}
