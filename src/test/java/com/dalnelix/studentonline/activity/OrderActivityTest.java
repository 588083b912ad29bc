/*
 * Exercises the month-filtered order list, a cancel, the invalid-orders screen and the offline
 * expense tab against the seeded store for student 1001. setUp and tearDown both reset order 9001
 * to payStatus 0, since the cancel test moves it to 2 in the shared store. Helpers open the screen
 * and wait out its delayed load, pick a month in the dialog's number pickers, count orders without
 * the footer, and scroll to a row so it is bound before it is read. The controllers are kept in
 * fields so tearDown can finish whichever screens a test opened.
 */
package com.dalnelix.studentonline.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.NumberPicker;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

/** 我的订单 by month (1001: 9001 unpaid and 9002 paid in June 2024, the trial 9003 in July), a cancel, the invalid orders. */
@RunWith(RobolectricTestRunner.class)
public class OrderActivityTest {

    private Store store;
    /**
     * Null when a test never opens the screen; Bookings.finish is handed it either way.
     */
    private ActivityController<OrderActivity> orders;
    private ActivityController<ExpiredOrderActivity> expired;

    @Before
    public void setUp() {
        store = TestServer.start();
        // Resetting here and again in tearDown keeps every test starting from an unpaid 9001
        // whatever order the tests run in.
        Orders.setPayStatus(store, "9001", 0);
        ServerApi.USER_ID = "1001";
    }

    @After
    public void tearDown() {
        Bookings.finish(orders);
        Bookings.finish(expired);
        Orders.setPayStatus(store, "9001", 0);
        ServerApi.USER_ID = "";
    }

    /** Picks year and month ("2024年", "07月") in the month picker. */
    private static void pickMonth(OrderActivity a, String year, String month) {
        TestServer.settle();  // a late page of the last month would land in this one's list
        a.findViewById(R.id.calendarImage).performClick();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        NumberPicker years = picker.findViewWithTag("column0");
        // The position of the wanted label among the displayed values is set as the picker's
        // value; a label that is not shown gives indexOf -1.
        years.setValue(Arrays.asList(years.getDisplayedValues()).indexOf(year));
        NumberPicker months = picker.findViewWithTag("column1");
        months.setValue(Arrays.asList(months.getDisplayedValues()).indexOf(month));
        // Confirming the dialog reloads the list for the picked year and month.
        picker.findViewWithTag("confirm").performClick();
    }

    /** The orders shown (the list ends with the load-more footer once it has any). */
    private static int shown(RecyclerView list) {
        // Subtracts the footer: three orders plus the footer give 4 items and count 3, and an
        // empty adapter with no footer gives 0 rather than -1.
        return Math.max(0, list.getAdapter().getItemCount() - 1);
    }

    private OrderActivity open() {
        orders = Robolectric.buildActivity(OrderActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));  // onResume loads 100 ms later
        return orders.get();
    }

    private static View row(RecyclerView list, int position) {
        // A row exists only after the list has scrolled to it and the main looper has run; without
        // this, findViewHolderForAdapterPosition returns null.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void ordersByMonthAndCancelAnUnpaidOne() {
        OrderActivity a = open();
        RecyclerView list = a.mRecyclerView;  // the page manager swaps the page out while loading
        // The first load covers every month, at least the three seeded orders.
        TestServer.waitUntil("orders", () -> shown(list) >= 3);

        pickMonth(a, "2024年", "07月");
        // July holds only the trial order.
        TestServer.waitUntil("July", () -> shown(list) == 1);
        assertEquals("ON20240701001", text(row(list, 0), R.id.orderId));
        pickMonth(a, "2024年", "06月");
        TestServer.waitUntil("June", () -> shown(list) == 2);
        // In June the unpaid order is the second row, the status check below confirms it.
        View unpaid = row(list, 1);
        assertEquals("未支付", text(unpaid, R.id.orderStatus));

        unpaid.findViewById(R.id.cancelOrder).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.positive).performClick();
        // The cancelled order leaves the June list, and the store then records payStatus 2 for
        // 9001.
        TestServer.waitUntil("cancelled", () -> shown(list) == 1);
        assertEquals("取消订单成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, Orders.order(store, "9001").get("payStatus").getAsInt());

        // Runs pending main-looper work first, so the next tap is not dropped as coming too soon
        // after the last.
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.invalidation).performClick();
        assertEquals(ExpiredOrderActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The started intent is only recorded by Robolectric, so the invalid-orders screen is
        // built by hand, then given the same 100 ms as the order screen.
        expired = Robolectric.buildActivity(ExpiredOrderActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView cancelled = expired.get().mRecyclerView;
        TestServer.waitUntil("invalid orders", () -> shown(cancelled) >= 1);
        assertEquals("已取消", text(row(cancelled, 0), R.id.orderStatus));
        expired.get().findViewById(R.id.offlineClassItem).performClick();
        // The offline tab has no footer to subtract, so the raw item count is polled.
        TestServer.waitUntil("expense records", () -> cancelled.getAdapter().getItemCount() >= 3);
        assertEquals("钢琴基础 第3课", text(row(cancelled, 0), R.id.title));
        expired.get().findViewById(R.id.back).performClick();
        assertTrue(expired.get().isFinishing());
    }

    @Test
    public void offlineTabShowsTheExpenseRecordsOfAPickedMonthAndBackLeadsToTheMineTab() {
        OrderActivity a = open();
        RecyclerView list = a.mRecyclerView;  // the page manager swaps the page out while loading
        TestServer.waitUntil("orders", () -> shown(list) >= 3);
        a.findViewById(R.id.offlineClassItem).performClick();
        TestServer.waitUntil("expense records", () -> list.getAdapter().getItemCount() >= 3);
        assertEquals("钢琴基础 第3课", text(row(list, 0), R.id.title));
        pickMonth(a, "2024年", "05月");
        // May holds a single expense record, so the raw count must be exactly 1.
        TestServer.waitUntil("May", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("钢琴基础 第2课", text(row(list, 0), R.id.title));

        a.findViewById(R.id.back).performClick();
        Intent main = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Back leads to MainActivity with index 4, the tab this test names the mine tab.
        assertEquals(4, main.getExtras().getInt("index"));
    }

    @Test
    public void continuesPayingAnUnpaidOrder() {
        OrderActivity a = open();
        RecyclerView list = a.mRecyclerView;  // the page manager swaps the page out while loading
        // No wait for the first load: pickMonth settles the server first, so its rows cannot land
        // in June's list.
        pickMonth(a, "2024年", "06月");
        TestServer.waitUntil("June", () -> shown(list) == 2);
        row(list, 1).findViewById(R.id.continuePay).performClick();
        Intent pay = shadowOf(a).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("9001", pay.getStringExtra("onlineCourseOrderId"));
        // The intent carries both the order id and its course number ids, 3021 for 9001.
        assertEquals("3021", pay.getStringExtra("onlineCourseNumberIds"));
    }
}
