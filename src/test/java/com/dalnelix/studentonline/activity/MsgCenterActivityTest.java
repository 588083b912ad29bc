/*
 * MsgCenterActivity lists the "find" area's messages for student 1001. The tests cover paging,
 * swipe-to-delete on the server, opening rows that marks them read and start their pages, and the
 * empty panel for student 1002. setUp restores the seed messages before each test because tests
 * delete and change them. open waits for the expected row count and then idles briefly so rows are
 * laid out for row().
 */
package com.dalnelix.studentonline.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dalnelix.studentonline.Bookings;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.TestServer;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.server.Store;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MsgCenterActivityTest {

    /**
     * Static, so the first snapshot survives from test to test in this class.
     */
    private static JsonArray seedMessages;

    /** Puts the seed messages back: tests read, delete and change them. */
    public static void resetMessages(Store store) {
        synchronized (store) {
            JsonObject area = store.area("find");
            // The snapshot is taken only on the first call, before any test has changed the list.
            // Each restore adds a fresh deep copy so edits never reach the snapshot itself.
            if (seedMessages == null) {
                seedMessages = area.getAsJsonArray("messages").deepCopy();
            }
            area.add("messages", seedMessages.deepCopy());
        }
    }

    /** The message's row in the store, or null once deleted. */
    private static JsonObject message(Store store, String id) {
        synchronized (store) {
            for (JsonElement m : store.area("find").getAsJsonArray("messages")) {
                // Rows are matched by their "msg_id" string.
                if (id.equals(m.getAsJsonObject().get("msg_id").getAsString())) {
                    return m.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private Store store;
    private ActivityController<MsgCenterActivity> controller;
    private RecyclerView list;

    @Before
    public void setUp() {
        store = TestServer.start();
        resetMessages(store);
        ServerApi.USER_ID = "1001";
    }

    @After
    public void tearDown() {
        Bookings.finish(controller);
        ServerApi.USER_ID = "";
    }

    private MsgCenterActivity open(int rows) {
        controller = Robolectric.buildActivity(MsgCenterActivity.class).setup();
        list = controller.get().findViewById(R.id.rv_news);
        // Waits for the first load to reach the expected row count; 100 ms of looper time then
        // lets posted layout run so view holders exist for row().
        TestServer.waitUntil("messages", () -> list.getAdapter().getItemCount() == rows);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return controller.get();
    }

    private View row(int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listsMessagesPageByPage() {
        // The first page holds two rows, the next load-more adds one to make 3, and a further
        // load-more returns nothing and shows the end toast.
        open(2);
        assertEquals("课程提醒", ((TextView) row(0).findViewById(R.id.tv_msg_type)).getText().toString());
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.iv_msg_status).getVisibility());
        TwinklingRefreshLayout refresh = controller.get().findViewById(R.id.trl_refresh);
        refresh.startLoadMore();
        TestServer.waitUntil("second page", () -> list.getAdapter().getItemCount() == 3);
        refresh.startLoadMore();
        TestServer.waitUntil("end", () -> "没有更多数据啦".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void swipingAMessageAwayDeletesItOnTheServer() {
        open(2);
        // y is the vertical centre of row 0, so the down, move and up events all hit that row.
        int y = row(0).getTop() + row(0).getHeight() / 2;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        // Ten moves, 10 ms apart, each add a tenth of the list width: with width 1000, x goes 110,
        // 210, ... 1010, and the up at 110 ms ends at 10 + width, a full-width rightward drag.
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 10 + i * list.getWidth() / 10f, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, 10 + list.getWidth(), y, 0));
        // First waits for the server to drop message 9001, then for the adapter to go from two
        // rows to one.
        TestServer.waitUntil("deleted", () -> message(store, "9001") == null);
        TestServer.waitUntil("row gone", () -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void openingAMessageMarksItReadAndOpensItsPage() {
        MsgCenterActivity activity = open(2);
        row(0).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(ClassDetailActivity.class.getName(), open.getComponent().getClassName());
        // The class reminder opens ClassDetailActivity with bookingDetailId 5001, while the news
        // row below passes title and both URLs.
        assertEquals(5001, open.getIntExtra("bookingDetailId", 0));
        // msg_status "1" is the read state the server records after the row is opened.
        TestServer.waitUntil("class message read", () -> "1".equals(message(store, "9001").get("msg_status").getAsString()));

        row(1).performClick();
        open = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("亲子音乐会报名开始", open.getStringExtra("title"));
        assertEquals("http://127.0.0.1:8081/news/21.html", open.getStringExtra("newsUrl"));
        assertEquals("http://127.0.0.1:8081/share/news/21.html", open.getStringExtra("newsShareUrl"));
        TestServer.waitUntil("news message read", () -> "1".equals(message(store, "9002").get("msg_status").getAsString()));
    }

    @Test
    public void noMessagesShowsTheNoDataPanel() {
        // Student 1002 has no seed messages, so the no-data panel shows instead of the list.
        ServerApi.USER_ID = "1002";
        controller = Robolectric.buildActivity(MsgCenterActivity.class).setup();
        MsgCenterActivity activity = controller.get();
        TestServer.waitUntil("empty", () -> activity.findViewById(R.id.rl_no_data).getVisibility() == View.VISIBLE);
        assertEquals("暂无消息", ((TextView) activity.findViewById(R.id.tv_no_data)).getText().toString());
        assertFalse(activity.findViewById(R.id.rv_news).getVisibility() == View.VISIBLE);
    }
}
