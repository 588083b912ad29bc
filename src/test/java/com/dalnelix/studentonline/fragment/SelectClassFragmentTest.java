/*
 * Robolectric tests for the course-selection tab, MainActivity index 1. open() launches it for the
 * current ServerApi.USER_ID, tap() idles the main looper before clicking so pending posts have
 * run, and next() consumes the next started intent. The tests check the catalog filters and links,
 * the cart badge against the store's cart, the service-tips dialog for a guided user, the
 * scheduling prompt through ClassArrangeActivity, and the login asked for by the cart when logged
 * out.
 */
package com.dalnelix.studentonline.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnelix.studentonline.Bookings;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.TestServer;
import com.dalnelix.studentonline.activity.ClassArrangeActivity;
import com.dalnelix.studentonline.activity.ClassNewDetailActivity;
import com.dalnelix.studentonline.activity.LoginNewActivity;
import com.dalnelix.studentonline.activity.MainActivity;
import com.dalnelix.studentonline.activity.MainActivityTest;
import com.dalnelix.studentonline.activity.ShopCarActivity;
import com.dalnelix.studentonline.dialog.ReservationTipsDialog;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.server.Store;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The course-selection tab (MainActivity "index" 1): the catalog, its filters, the cart badge and the service tips. */
@RunWith(RobolectricTestRunner.class)
public class SelectClassFragmentTest {

    private ActivityController<MainActivity> controller;

    @After
    public void tearDown() {
        Bookings.finish(controller);
        ServerApi.USER_ID = "";
    }

    private MainActivity open() {
        controller = MainActivityTest.launch(ServerApi.USER_ID, 1);
        return controller.get();
    }

    private static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    private static void tap(MainActivity a, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(id).performClick();
    }

    private static String next(MainActivity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void catalogFiltersAndOpensCourses() {
        Store store = TestServer.start();
        ServerApi.USER_ID = "1001";
        int cart;
        synchronized (store) {
            // The cart size is read under the store's lock before launch, to compare with the
            // badge.
            cart = store.area("orders").getAsJsonObject("carts").getAsJsonArray("1001").size();
        }
        MainActivity a = open();
        SelectClassFragment tab = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // Keeps the last SelectClassFragment found among the activity's fragments.
            tab = f instanceof SelectClassFragment ? (SelectClassFragment) f : tab;
        }
        // the page manager swaps the lists out while loading
        RecyclerView live = tab.mLiveClassRecyclerView;
        RecyclerView types = tab.mTypeRecyclerView;
        // The unfiltered catalog has three live courses and two types.
        TestServer.waitUntil("catalog", () -> count(live) == 3 && count(types) == 2);
        TextView bubble = a.findViewById(R.id.bubble);
        TestServer.waitUntil("cart badge", () -> String.valueOf(cart).equals(bubble.getText().toString()));
        assertEquals("大班课", ((TextView) a.findViewById(R.id.bigClassText)).getText().toString());

        tap(a, R.id.bigClassItem);
        // Big class shows one course, small class three, and the second type, 艺术, two.
        TestServer.waitUntil("big classes", () -> count(live) == 1);
        tap(a, R.id.smallClassItem);
        TestServer.waitUntil("small classes", () -> count(live) == 3);
        types.findViewHolderForAdapterPosition(1).itemView.performClick();
        TestServer.waitUntil("艺术", () -> count(live) == 2);

        // A short idle lays out the filtered list before its first row is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        live.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(ClassNewDetailActivity.class.getName(), open.getComponent().getClassName());
        // The first 艺术 course is 302; the first banner below opens course 301.
        assertEquals("302", open.getStringExtra("id"));

        ViewPager banners = a.findViewById(R.id.viewPager);
        View banner = banners.getChildAt(0);
        banner.performClick();
        open = shadowOf(a).getNextStartedActivity();
        assertEquals("301", open.getStringExtra("id"));

        tap(a, R.id.shopping);
        // Logged in, the cart icon opens ShopCarActivity.
        assertEquals(ShopCarActivity.class.getName(), next(a));
    }

    @Test
    public void serviceTipsOpenTheTrialCourse() {
        // 1003 is guided and has no course to schedule
        controller = MainActivityTest.logIn("13800000003", 1);
        MainActivity a = controller.get();
        // The dialog comes up only after about two seconds of looper time, so the looper is
        // advanced 2.1 seconds first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        ReservationTipsDialog tips = (ReservationTipsDialog) ShadowDialog.getLatestDialog();
        // the trial course's picture, served by the stand-in
        ImageView picture = tips.findViewById(R.id.reservation_iv);
        TestServer.waitUntil("the picture", () -> picture.getDrawable() != null);
        tips.findViewById(R.id.reservation_tv).performClick();
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(ClassNewDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("304", open.getStringExtra("id"));
        // The trial course 304 is opened with the feeType 99999.
        assertEquals("99999", open.getStringExtra("feeType"));
    }

    @Test
    public void schedulingPromptArrangesItsCourse() {
        Store store = TestServer.start();
        ServerApi.USER_ID = "1001";
        open();
        TestServer.settle();  // the unscheduled course is kept for the next opening
        Bookings.finish(controller);
        MainActivity a = open();
        // On the second opening the prompt for the unscheduled course appears after the same
        // delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();  // 立即排课
        Intent arrange = shadowOf(a).getNextStartedActivity();
        assertEquals(ClassArrangeActivity.class.getName(), arrange.getComponent().getClassName());
        ClassArrangeActivity screen = Robolectric.buildActivity(ClassArrangeActivity.class, arrange).setup().get();
        // The first slot, 18:00-18:45, shows once the arrangement data has loaded.
        TestServer.waitUntil("the slots", () -> "18:00-18:45".equals(((TextView) screen.findViewById(R.id.time_slot)).getText().toString()));
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.commitButton).performClick();
        TestServer.waitUntil("the screen closes", screen::isFinishing);
        synchronized (store) {
            // The third course in the store is the one just arranged: it gets student id 5001 and
            // the chosen time frame.
            JsonObject course = store.area("courses").getAsJsonArray("courses").get(2).getAsJsonObject();
            assertEquals("5001", course.get("onlineCourseStudentId").getAsString());
            assertEquals("18:00-18:45", course.getAsJsonObject("arrangement").get("timeFrame").getAsString());
            // its ten lessons, for the timetable
            assertTrue(store.area("courses").getAsJsonArray("lessons").toString().contains("少儿英语直播课 第10课"));
        }
    }

    @Test
    public void loggedOutTheCartAsksForTheOneClickLogin() {
        TestServer.start();
        MainActivity a = open();
        tap(a, R.id.shopping);
        // Logged out, the cart asks for the one-click login in LoginNewActivity.
        assertEquals(LoginNewActivity.class.getName(), next(a));
    }
}
