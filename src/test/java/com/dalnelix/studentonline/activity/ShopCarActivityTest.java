/*
 * Tests the shopping cart of student 1001 against the test server's orders store. It covers
 * selection totals under the full-reduction discount, check-out into the order screen and a paid
 * order, removal of off-sale courses and deletion in edit mode. It also covers the per-course
 * discount and the loss of a category reduction after leaving edit mode. open resets the cart,
 * sets the user and waits for both lists, then settles so the second cart reload has finished
 * before any row is tapped. Each direct store.area access here sits inside synchronized (store),
 * because the server thread uses the same object.
 */
package com.dalnelix.studentonline.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnelix.studentonline.Bookings;
import com.dalnelix.studentonline.Orders;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.TestServer;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.server.Store;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The cart (1001: 301 small class, 302, and the off-sale 303) under the full-reduction discount
 * (type 1: 2 courses -100, category 2 -50) and the per-course one (type 3).
 */
@RunWith(RobolectricTestRunner.class)
public class ShopCarActivityTest {

    private ActivityController<ShopCarActivity> controller;

    @After
    public void tearDown() {
        Bookings.finish(controller);
        ServerApi.USER_ID = "";
    }

    /**
     * Waiting for two valid rows and one expired row matches the three seeded cart items.
     */
    private ShopCarActivity open(Store store) {
        Orders.resetCart(store);
        ServerApi.USER_ID = "1001";
        controller = Robolectric.buildActivity(ShopCarActivity.class).setup();
        ShopCarActivity a = controller.get();
        RecyclerView valid = a.mRecyclerView;  // the page manager swaps the page out while loading
        RecyclerView invalid = a.mExpiredRecyclerView;
        TestServer.waitUntil("cart", () -> valid.getAdapter().getItemCount() == 2 && invalid.getAdapter().getItemCount() == 1);
        TestServer.settle();  // the cart is loaded twice (initView, onResume): the second reload resets the choices
        return a;
    }

    /**
     * Rows are looked up after a 100 ms idle so the RecyclerView has bound them; each tap adds
     * that row to the choice.
     */
    private static void tapRow(ShopCarActivity a, int position) {
        RecyclerView valid = a.findViewById(R.id.recyclerView);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        valid.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Idles first so queued UI updates have run before the click.
     */
    private static void tap(Activity a, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(id).performClick();
    }

    private static String text(ShopCarActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Presses the positive button of the most recent dialog; it serves both the clear and the
     * delete confirmations.
     */
    private static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
    }

    @Test
    public void fullReductionThenCheckOut() {
        Store store = TestServer.start();
        ShopCarActivity a = open(store);
        assertEquals("满2节课减100元，满3节课减200元", text(a, R.id.carTopText));
        // One course, 301 at 1000, is below the two-course threshold, so the total is 1000.00 with
        // no reduction.
        tapRow(a, 0);
        assertEquals("去结算(1)", text(a, R.id.goBuyButton));
        assertEquals("1000.00", text(a, R.id.allMoney));
        // Course 302 costs 2400: alone it shows 2350.00, which is its price less the category-2
        // reduction of 50. With both courses the sum is 3400, less 100 for two courses and 50 for
        // the category, which gives 3250.00.
        tapRow(a, 1);
        assertEquals("已满2节课,优惠100元", text(a, R.id.discount_tv));
        assertEquals("  试听课满减: 50.0", text(a, R.id.testMoney));
        assertEquals("3250.00", text(a, R.id.allMoney));

        tap(a, R.id.goBuyButton);
        Intent buy = shadowOf(a).getNextStartedActivity();
        assertEquals(ClassOrderPayActivity.class.getName(), buy.getComponent().getClassName());
        // Ids are comma-joined in row order: course ids, their number ids, then the cart item ids
        // seeded in the store.
        assertEquals("301,302", buy.getStringExtra("onlineCourseId"));
        assertEquals("3011,3021", buy.getStringExtra("onlineCourseNumberIds"));
        assertEquals("8000,8001", buy.getStringExtra("onlineShopTrolleyId"));
        assertEquals(1, buy.getIntExtra("onlineDiscountTypeId", 0));

        // the order asks the same, with the two reductions, and is made at that price
        ActivityController<ClassOrderPayActivity> pay = Robolectric.buildActivity(ClassOrderPayActivity.class, buy).setup();
        try {
            TestServer.waitUntil("the order", () -> ((TextView) pay.get().findViewById(R.id.money1)).getText().toString().endsWith("3250.00"));
            assertEquals(2, ((ViewGroup) pay.get().findViewById(R.id.teacherItem)).getChildCount());
            // The next order id is read before paying so the order that the payment creates can be
            // found afterwards.
            String id;
            synchronized (store) {
                id = store.area("orders").get("nextOrderId").getAsString();
            }
            tap(pay.get(), R.id.button);
            // The pay button opens a popup window on the application, and its own pay button
            // submits the order.
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.payButton).performClick();
            TestServer.waitUntil("the new order", () -> Orders.order(store, id) != null);
            // A stored price of 3250 shows the server priced the order with both reductions
            // applied.
            assertEquals(3250, Orders.order(store, id).get("price").getAsDouble(), 0.001);
        } finally {
            Bookings.finish(pay);
        }
    }

    @Test
    public void clearsInvalidCoursesAndDeletesInEditMode() {
        Store store = TestServer.start();
        ShopCarActivity a = open(store);
        // The empty button, once confirmed, removes the off-sale course 303 from the store and
        // leaves the two valid items.
        tap(a, R.id.empty);
        confirm();
        RecyclerView invalid = a.findViewById(R.id.expiredRecyclerView);
        TestServer.waitUntil("303 gone", () -> invalid.getAdapter().getItemCount() == 0);
        assertEquals(2, Orders.cart(store).size());

        // In edit mode the main button deletes the chosen rows instead of checking out, and its
        // label shows the count.
        tap(a, R.id.editText);
        assertEquals("完成", text(a, R.id.editText));
        tapRow(a, 0);
        assertEquals("删除(1)", text(a, R.id.goBuyButton));
        tap(a, R.id.goBuyButton);
        confirm();
        TestServer.waitUntil("301 deleted", () -> Orders.cart(store).size() == 1);
        // Number id 3011 belongs to course 301, so it must be gone from the stored cart.
        assertFalse(Orders.cart(store).toString().contains("3011"));
    }

    @Test
    public void perCourseDiscountOnSelectAll() {
        Store store = TestServer.start();
        // The type-1 discount is swapped for a type-3 one and put back in finally, so later tests
        // see the seeded discount.
        JsonObject type1;
        synchronized (store) {
            JsonObject area = store.area("orders");
            type1 = area.getAsJsonObject("onlineDiscount");
            JsonObject type3 = new JsonObject();
            type3.addProperty("onlineDiscountId", 3);
            type3.addProperty("type", 3);
            type3.addProperty("discountContent", "指定课程立减");
            area.add("onlineDiscount", type3);
        }
        try {
            ShopCarActivity a = open(store);
            // Select-all picks both valid courses. Under type 3 the saving is 300.0, so the total
            // is 3400 minus 300, which is 3100.00.
            tap(a, R.id.checkItem);
            assertEquals("去结算(2)", text(a, R.id.goBuyButton));
            assertEquals("已优惠300.0", text(a, R.id.testMoney));
            assertEquals("3100.00", text(a, R.id.allMoney));
        } finally {
            synchronized (store) {
                store.area("orders").add("onlineDiscount", type1);
            }
        }
    }

    @Test
    public void categoryReductionIsDroppedAfterEditMode() {
        Store store = TestServer.start();
        ShopCarActivity a = open(store);
        tapRow(a, 1);
        assertEquals("  试听课满减: 50.0", text(a, R.id.testMoney));
        assertEquals("2350.00", text(a, R.id.allMoney));
        // Entering and leaving edit mode clears the choices, so the next tap leaves only 301
        // chosen at 1000.00 with no reduction text.
        tap(a, R.id.editText);
        assertEquals("完成", text(a, R.id.editText));
        tap(a, R.id.editText);
        assertEquals("编辑", text(a, R.id.editText));

        // only 301 (category 1, no reduction) is chosen now
        tapRow(a, 0);
        assertEquals("去结算(1)", text(a, R.id.goBuyButton));
        assertEquals("", text(a, R.id.testMoney));
        assertEquals("1000.00", text(a, R.id.allMoney));
    }
}
