/*
 * Opens the payment result screen for a seeded paid order and checks what it shows and where it
 * leads. The open helper starts the server, signs in as 1001 and polls until the order number
 * label is filled, which marks the reply as applied. The card-paid order links to its detail and
 * to the class list; the trial order starts booking on its own, with no tap. tearDown finishes the
 * controller and clears USER_ID.
 */
package com.dalnelix.studentonline.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnelix.studentonline.Bookings;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.TestServer;
import com.dalnelix.studentonline.network.api.ServerApi;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The payment result: the seeded paid orders 9002 (301, by card) and 9003 (the trial course 304). */
@RunWith(RobolectricTestRunner.class)
public class PaySuccessActivityTest {

    private ActivityController<PaySuccessActivity> controller;

    @After
    public void tearDown() {
        Bookings.finish(controller);
        ServerApi.USER_ID = "";
    }

    private PaySuccessActivity open(String id) {
        TestServer.start();
        ServerApi.USER_ID = "1001";
        controller = Robolectric.buildActivity(PaySuccessActivity.class, new Intent().putExtra("id", id)).setup();
        PaySuccessActivity a = controller.get();
        TextView orderId = a.findViewById(R.id.orderId);
        // An empty order number means the reply has not been applied yet.
        TestServer.waitUntil("result", () -> orderId.getText().length() > 0);
        return a;
    }

    private static String next(PaySuccessActivity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void showsThePaymentAndOpensTheOrderAndMyCourses() {
        PaySuccessActivity a = open("9002");
        assertEquals("600.00", ((TextView) a.findViewById(R.id.money)).getText().toString());
        assertEquals("ON20240602001", ((TextView) a.findViewById(R.id.orderId)).getText().toString());
        LinearLayout pays = a.findViewById(R.id.payTypeItem);
        // Each payment way is a child view of payTypeItem; the first is the card payment with its
        // amount.
        assertEquals("V学卡 600.00", ((TextView) pays.getChildAt(0)).getText().toString());

        a.findViewById(R.id.orderDetailButton).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("9002", detail.getStringExtra("onlineCourseOrderId"));
        // Lets pending looper work run so the second tap is not dropped after the first.
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.classButton).performClick();
        // getNextStartedActivity takes intents off the queue, and the detail one is already taken,
        // so this reads the class-list one.
        assertEquals(ClassListActivity.class.getName(), next(a));
    }

    @Test
    public void aTrialLessonGoesOnToBookingIt() {
        PaySuccessActivity a = open("9003");
        assertEquals(View.VISIBLE, a.findViewById(R.id.testclasslinea).getVisibility());
        // Nothing was tapped: the booking screen was already started once the trial order's result
        // loaded.
        Intent book = shadowOf(a).getNextStartedActivity();
        assertEquals(ReservationClassInfoActivity.class.getName(), book.getComponent().getClassName());
        assertEquals("3100", book.getStringExtra("onlineCourseStudentId"));
    }
}
