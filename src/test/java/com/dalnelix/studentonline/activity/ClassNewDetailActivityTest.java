/*
 * Tests ClassNewDetailActivity, opened with a course id, an empty onlineCourseId and a fee type.
 * For course 301 with fee type 100, the test resets the cart, sees an add refused while no class
 * type is chosen, picks the second type, adds it once, and sees a second add refused. It then
 * buys, checking the extras handed to ClassOrderPayActivity. For course 304 with fee type 99999,
 * the page hides online registration, and its book-now button goes straight to
 * ClassOrderPayActivity.
 */
package com.dalnelix.studentonline.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dalnelix.studentonline.Bookings;
import com.dalnelix.studentonline.Orders;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.TestServer;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.server.Store;
import com.google.android.flexbox.FlexboxLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** A course's detail as the catalog opens it: choose a class type, put it in the cart, buy it. */
@RunWith(RobolectricTestRunner.class)
public class ClassNewDetailActivityTest {

    private ActivityController<ClassNewDetailActivity> controller;

    @After
    public void tearDown() {
        Bookings.finish(controller);
        ServerApi.USER_ID = "";
    }

    private static void tap(ClassNewDetailActivity a, int id) {
        // Pending main-thread work runs before each tap, so replies already posted are applied
        // before the click.
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(id).performClick();
    }

    @Test
    public void addsTheChosenClassTypeToTheCartAndBuysIt() {
        Store store = TestServer.start();
        // The cart is reset first, and the bubble must then read 3.
        Orders.resetCart(store);
        Orders.login();
        Intent intent = new Intent().putExtra("id", "301").putExtra("onlineCourseId", "").putExtra("feeType", "100");
        controller = Robolectric.buildActivity(ClassNewDetailActivity.class, intent).setup();
        ClassNewDetailActivity a = controller.get();
        FlexboxLayout types = a.findViewById(R.id.fleLayout);
        TextView bubble = a.findViewById(R.id.bubble);
        // Two type chips plus a bubble of 3 show that both the course and the cart count have
        // loaded.
        TestServer.waitUntil("class types", () -> types.getChildCount() == 2 && "3".equals(bubble.getText().toString()));
        TestServer.settle();  // the cart count is asked twice (initData, onResume)
        tap(a, R.id.addCarButton);
        // Without a chosen type, the add is refused locally with this toast.
        assertEquals("请先选择班型", ShadowToast.getTextOfLatestToast());

        types.getChildAt(1).performClick();  // 大班课
        // The price follows the chosen type; 大班课 costs ¥600.00.
        assertEquals("¥600.00", ((TextView) a.findViewById(R.id.money)).getText().toString());
        tap(a, R.id.addCarButton);
        // Waits for any toast other than the earlier refusal, then checks its text, so a failure
        // reply shows up as a mismatch rather than a timeout.
        TestServer.waitUntil("added", () -> !"请先选择班型".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已加入购物车", ShadowToast.getTextOfLatestToast());
        // The bubble grows from 3 to 4, and the cart now holds the chosen type's number id 3012.
        assertEquals("4", bubble.getText().toString());
        assertTrue(Orders.cart(store).toString().contains("\"onlineCourseNumberId\":3012"));

        tap(a, R.id.addCarButton);
        TestServer.waitUntil("refused", () -> "该课程已在购物车中".equals(ShadowToast.getTextOfLatestToast()));
        // The repeated add is refused, and the cart stays at four items.
        assertEquals(4, Orders.cart(store).size());

        tap(a, R.id.buyButton);
        Intent buy = shadowOf(a).getNextStartedActivity();
        assertEquals(ClassOrderPayActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals("301", buy.getStringExtra("onlineCourseId"));
        // The chosen type's id goes on as the string extra onlineCourseNumberIds.
        assertEquals("3012", buy.getStringExtra("onlineCourseNumberIds"));
    }

    @Test
    public void aTrialCourseIsBookedFromItsOwnPage() {
        TestServer.start();
        Orders.login();
        Intent intent = new Intent().putExtra("id", "304").putExtra("onlineCourseId", "").putExtra("feeType", "99999");
        controller = Robolectric.buildActivity(ClassNewDetailActivity.class, intent).setup();
        ClassNewDetailActivity a = controller.get();
        FlexboxLayout types = a.findViewById(R.id.fleLayout);
        TestServer.waitUntil("class type", () -> types.getChildCount() == 1);
        // With fee type 99999, online registration is gone and the book-now button is shown
        // instead.
        assertEquals(View.GONE, a.findViewById(R.id.online_registration).getVisibility());
        assertTrue(a.findViewById(R.id.btn_book_now).isShown());

        tap(a, R.id.btn_book_now);
        Intent book = shadowOf(a).getNextStartedActivity();
        assertEquals(ClassOrderPayActivity.class.getName(), book.getComponent().getClassName());
        assertEquals("304", book.getStringExtra("onlineCourseId"));
        // The fee type is passed on to the order screen unchanged.
        assertEquals("99999", book.getStringExtra("feeType"));
    }
}
