/*
 * Opens one order's detail screen for student 1001 and checks its actions: continuing payment and
 * cancelling the unpaid 9001, calling service and saving the certificate image for the paid 9002.
 * The open helper builds the intent, then polls the status label until it shows the expected text,
 * which proves the detail reply was applied. setUp and tearDown reset 9001 to payStatus 0 in the
 * shared store, because the cancel test moves it to 2.
 */
package com.dalnelix.studentonline.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dalnelix.studentonline.Bookings;
import com.dalnelix.studentonline.Orders;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.TestServer;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.server.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/** One order: the unpaid 9001 (continue paying, cancel) and the paid 9002 (contact service, save the certificate). */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {

    private Store store;
    private ActivityController<OrderDetailActivity> controller;

    @Before
    public void setUp() {
        store = TestServer.start();
        Orders.setPayStatus(store, "9001", 0);
        ServerApi.USER_ID = "1001";
    }

    @After
    public void tearDown() {
        Bookings.finish(controller);
        Orders.setPayStatus(store, "9001", 0);
        ServerApi.USER_ID = "";
    }

    private OrderDetailActivity open(String id, String status) {
        // Both orders are opened with the same course number ids, 3021.
        Intent intent = new Intent().putExtra("onlineCourseOrderId", id).putExtra("onlineCourseNumberIds", "3021");
        controller = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup();
        OrderDetailActivity a = controller.get();
        TextView shown = a.findViewById(R.id.status);
        TestServer.waitUntil(status, () -> status.equals(shown.getText().toString()));
        return a;
    }

    private static void tap(OrderDetailActivity a, int id) {
        // Pending main-looper work runs before each tap, so taps are not dropped for coming too
        // soon after the last.
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(id).performClick();
    }

    @Test
    public void continuesPayingByWeChatAndTheOrderStaysUnpaid() {
        OrderDetailActivity a = open("9001", "未支付");
        tap(a, R.id.continuef);
        // Continuing payment opens a popup window, not an activity; its money label must show the
        // order's amount.
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("¥2400.00", ((TextView) sheet.findViewById(R.id.money)).getText().toString());
        sheet.findViewById(R.id.payButton).performClick();  // 微信支付, and no WeChat app here
        // Two seconds of looper time let any delayed result run; payStatus stays 0 because nothing
        // completes a payment.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, Orders.order(store, "9001").get("payStatus").getAsInt());
    }

    @Test
    public void cancelsTheUnpaidOrder() {
        OrderDetailActivity a = open("9001", "未支付");
        tap(a, R.id.cancel);
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        // The screen finishes as soon as the dialog is confirmed, before the server records the
        // cancel, hence the poll for payStatus 2.
        assertTrue(a.isFinishing());
        TestServer.waitUntil("cancelled", () -> Orders.order(store, "9001").get("payStatus").getAsInt() == 2);
    }

    @Test
    public void callsServiceAndSavesTheCertificate() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granting both permissions up front keeps the dial and the file write from stopping at a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        OrderDetailActivity a = open("9002", "已支付");
        tap(a, R.id.refund);
        // The service dialog shows up only later, so the latest dialog is polled until it is a
        // CommonDialog.
        TestServer.waitUntil("service", () -> ShadowDialog.getLatestDialog() instanceof CommonDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        Intent dial = shadowOf(a).getNextStartedActivity();
        // Confirming starts ACTION_DIAL with the service number as a tel: URI; nothing is dialled.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:010-6000-1234", dial.getData().toString());

        tap(a, R.id.saveImage);
        // the PNG is written; handing it on to the gallery (MediaStore) fails under Robolectric
        byte[] head = new byte[4];
        // The image is saved in external storage under the order's number.
        try (FileInputStream in = new FileInputStream(new File(Environment.getExternalStorageDirectory(), "ON20240602001.png"))) {
            assertEquals(4, in.read(head));
        }
        assertEquals("\u0089PNG", new String(head, StandardCharsets.ISO_8859_1));
    }
}
