/*
 * Robolectric test for the punch-the-clock tab, MainActivity index 2, whose tiles follow the
 * activities the server lists. It waits for the tiles, checks that each opens its screen, removes
 * an entry from the store's punch activities and pulls the page down to refresh. The store is
 * edited under its lock, and a finally block appends to the same array again even if an assertion
 * fails.
 */
package com.dalnelix.studentonline.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.dalnelix.studentonline.Bookings;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.TestServer;
import com.dalnelix.studentonline.activity.MainActivity;
import com.dalnelix.studentonline.activity.MainActivityTest;
import com.dalnelix.studentonline.activity.IntroduceActivity;
import com.dalnelix.studentonline.activity.PunchcardActivity;
import com.dalnelix.studentonline.activity.ZhuliActivity;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.server.Store;
import com.google.gson.JsonArray;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PunchTheClockFragmentTest {

    private ActivityController<MainActivity> controller;

    @After
    public void tearDown() {
        Bookings.finish(controller);
        ServerApi.USER_ID = "";
    }

    /**
     * Clicks a tile and checks the class of the activity it started.
     */
    private static void opens(MainActivity host, int tile, Class<?> screen) {
        host.findViewById(tile).performClick();
        assertEquals(screen.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    private static void touch(View view, int action, float y) {
        // obtain takes a down time of 0, the current uptime, the action, x fixed at 100, the given
        // y and no meta state.
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 100, y, 0));
    }

    @Test
    public void showsTheTilesTheServerPutsUpAndOpensThem() {
        Store store = TestServer.start();
        ServerApi.USER_ID = "1001";
        controller = MainActivityTest.launch("1001", 2);
        MainActivity host = controller.get();
        View zhuli = host.findViewById(R.id.zhuli_layout);
        // The zhuli tile becoming visible shows the tiles have loaded.
        TestServer.waitUntil("tiles", () -> zhuli.getVisibility() == View.VISIBLE);
        opens(host, R.id.punchcard_layout, PunchcardActivity.class);
        opens(host, R.id.zhuli_layout, ZhuliActivity.class);
        opens(host, R.id.Introduce_layout, IntroduceActivity.class);

        // the boost activity is taken down: pulling the page down shows the tiles again without it
        JsonArray activities;
        synchronized (store) {
            activities = store.area("punch").getAsJsonArray("activities");
            // Removes the second entry, the one behind the zhuli tile, as the check after the
            // refresh shows.
            activities.remove(1);
        }
        try {
            View refresh = host.findViewById(R.id.refreshLayout1);
            // A down at y 10, moves to 300 and 600 and an up at 600 make the pull-down gesture
            // that starts the refresh.
            touch(refresh, MotionEvent.ACTION_DOWN, 10);
            touch(refresh, MotionEvent.ACTION_MOVE, 300);
            touch(refresh, MotionEvent.ACTION_MOVE, 600);
            touch(refresh, MotionEvent.ACTION_UP, 600);
            TestServer.waitUntil("refreshed", () -> zhuli.getVisibility() == View.GONE);
            // The punch card tile remains after the refresh; only the removed activity's tile is
            // gone.
            assertEquals(View.VISIBLE, host.findViewById(R.id.punchcard_layout).getVisibility());
        } finally {
            synchronized (store) {
                // Runs whether or not the assertions pass, so the shared array is changed back
                // before other tests run.
                activities.add(2);
            }
        }
    }
}
