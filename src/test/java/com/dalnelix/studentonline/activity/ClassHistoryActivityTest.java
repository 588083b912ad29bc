/*
 * Checks ClassHistoryActivity's record list against the test server. For student 1001, the history
 * arrives as two rows, then one more, then an end-of-data toast, and tapping the first row opens
 * ClassDetailActivity with that record's booking id. Student 1002 has no records and sees the
 * no-data panel. tearDown finishes the activity and clears USER_ID.
 */
package com.dalnelix.studentonline.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalnelix.studentonline.Bookings;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.TestServer;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ClassHistoryActivityTest {

    private ActivityController<ClassHistoryActivity> controller;

    @After
    public void tearDown() {
        Bookings.finish(controller);
        ServerApi.USER_ID = "";
    }

    @Test
    public void pagesThroughHistoryAndOpensAClass() {
        TestServer.start();
        ServerApi.USER_ID = "1001";
        controller = Robolectric.buildActivity(ClassHistoryActivity.class).setup();
        ClassHistoryActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.rv_record_list);
        // Two rows after the first page and three after the first load-more; the second load-more
        // only brings the end-of-data toast.
        TestServer.waitUntil("first page", () -> list.getAdapter().getItemCount() == 2);
        TwinklingRefreshLayout refresh = activity.findViewById(R.id.trl_refresh);
        refresh.startLoadMore();
        TestServer.waitUntil("second page", () -> list.getAdapter().getItemCount() == 3);
        refresh.startLoadMore();
        TestServer.waitUntil("end", () -> "没有更多数据啦".equals(ShadowToast.getTextOfLatestToast()));

        // Idling for 100 ms lets the list bind its rows, so position 0 has a view holder.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("钢琴基础", ((TextView) first.findViewById(R.id.tv_record_title)).getText().toString());
        // The record's time is shown as date plus hour and minute.
        assertEquals("2025-03-05 10:00", ((TextView) first.findViewById(R.id.tv_record_time)).getText().toString());
        first.performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(ClassDetailActivity.class.getName(), open.getComponent().getClassName());
        // The booking id travels as the int extra bookingDetailId; the 0 given here is only the
        // default returned when the extra is absent.
        assertEquals(5003, open.getIntExtra("bookingDetailId", 0));
    }

    @Test
    public void noHistoryShowsTheNoDataPanel() {
        TestServer.start();
        // 1002 is a student with no class records on the test server.
        ServerApi.USER_ID = "1002";
        controller = Robolectric.buildActivity(ClassHistoryActivity.class).setup();
        ClassHistoryActivity activity = controller.get();
        TestServer.waitUntil("empty", () -> activity.findViewById(R.id.rl_no_data).getVisibility() == View.VISIBLE);
        assertEquals("暂无上课记录", ((TextView) activity.findViewById(R.id.tv_no_data)).getText().toString());
    }
}
