/*
 * Robolectric tests for ClassFragment, run inside Host, a minimal BaseActivity subclass that adds
 * the fragment itself. Each test starts TestServer, sets ServerApi.USER_ID or leaves it empty,
 * builds Host and reads the started intents from Robolectric's shadow. One test checks the
 * logged-out prompt; the other checks the bookings list, its detail link and the teacher chat
 * popup. tearDown finishes the controller and clears the static USER_ID, so every test starts
 * logged out.
 */
package com.dalnelix.studentonline.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalnelix.studentonline.Bookings;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.TestServer;
import com.dalnelix.studentonline.activity.ClassDetailActivity;
import com.dalnelix.studentonline.activity.LoginActivity;
import com.dalnelix.studentonline.base.BaseActivity;
import com.dalnelix.studentonline.network.api.ServerApi;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The older class tab: nothing in the app hosts it now, so a bare screen of the app's kind does. */
@RunWith(RobolectricTestRunner.class)
public class ClassFragmentTest {

    /**
     * Borrows the activity_comment_teacher layout only for its fl_container slot, which holds the
     * fragment.
     */
    public static class Host extends BaseActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // setTheme has to run before any view is inflated, so it comes before super.onCreate.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }

        @Override
        protected int getLayoutId() {
            return R.layout.activity_comment_teacher;
        }

        @Override
        protected void initView() {
            // commitNow adds the fragment synchronously, so its views exist by the time setup()
            // returns and the tests can look them up at once.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, new ClassFragment()).commitNow();
        }

        @Override
        protected void initData() {
        }
    }

    private ActivityController<Host> controller;

    @After
    public void tearDown() {
        Bookings.finish(controller);
        // USER_ID is static and shared by every test in the run; without this reset the next test
        // would start logged in.
        ServerApi.USER_ID = "";
    }

    @Test
    public void loggedOutShowsTheLoginPrompt() {
        TestServer.start();
        controller = Robolectric.buildActivity(Host.class).setup();
        Host host = controller.get();
        // With an empty USER_ID the fragment shows empty_view, and its login button starts
        // LoginActivity.
        assertEquals(View.VISIBLE, host.findViewById(R.id.empty_view).getVisibility());
        host.findViewById(R.id.bt_empty_login).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void listsBookingsByMonthAndContactsByChat() {
        TestServer.start();
        ServerApi.USER_ID = "1001";
        controller = Robolectric.buildActivity(Host.class).setup();
        Host host = controller.get();
        RecyclerView list = host.findViewById(R.id.rv_list);
        // User 1001 has two bookings; the month header is filled from the same response.
        TestServer.waitUntil("bookings", () -> list.getAdapter().getItemCount() == 2);
        assertEquals("3月", ((TextView) host.findViewById(R.id.tv_month)).getText().toString());

        // Letting the looper run lays out the RecyclerView, so findViewHolderForAdapterPosition(0)
        // is not null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("钢琴基础", ((TextView) first.findViewById(R.id.tv_class_name)).getText().toString());
        first.findViewById(R.id.ll_root).performClick();
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(ClassDetailActivity.class.getName(), open.getComponent().getClassName());
        // The id goes out as an int extra; the default of 0 would mean the extra is missing.
        assertEquals(5001, open.getIntExtra("bookingDetailId", 0));

        host.findViewById(R.id.sdv_about_class).performClick();
        Bookings.popup().findViewById(R.id.tv_item_1).performClick();
        // The chat intent only starts after a server round trip, so the wait uses peek, which
        // leaves the intent in place for the get below.
        TestServer.waitUntil("chat", () -> shadowOf(host).peekNextStartedActivity() != null);
        Intent chat = shadowOf(host).getNextStartedActivity();
        // The chat target and its title travel as query parameters of the intent's data URI.
        assertEquals("cs9f3a1c2b7d4e60", chat.getData().getQueryParameter("targetId"));
        assertEquals("李老师", chat.getData().getQueryParameter("title"));
    }
}
