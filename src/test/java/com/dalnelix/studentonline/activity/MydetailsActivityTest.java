/*
 * MydetailsActivity is opened with the extras a bought course carries, with page 1. setUp waits
 * until the third lesson row can be laid out. Tapping a row opens its lesson details, the
 * adjustClass button opens the live lesson or its replay depending on the row, and the description
 * opens a WebView whose course page is served by the TestServer.
 */
package com.dalnelix.studentonline.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.TestServer;
import com.dalnelix.studentonline.network.api.ServerApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class MydetailsActivityTest {

    private MydetailsActivity activity;

    @Before
    public void setUp() {
        TestServer.start();
        ServerApi.USER_ID = "1001";
        // what ChatAdapter puts for a bought course (page 1: teacher row shown)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MydetailsActivity.class)
                .putExtra("onlineCourseId", "501").putExtra("onlineBookingId", "8100").putExtra("isConsume", "1")
                .putExtra("onlineCourseStudentId", "3001").putExtra("seriesName", "钢琴基础")
                .putExtra("timeStr", "共3课").putExtra("classTypeStr", "小班课").putExtra("onlineCourseSeriesId", "601")
                .putExtra("onlineStudentCourseStatisticId", "9001").putExtra("teacherName", "陈老师")
                .putExtra("teacherAvatar", " ").putExtra("categoryName", "钢琴").putExtra("page", 1).putExtra("feeType", "1");
        activity = Robolectric.buildActivity(MydetailsActivity.class, intent).setup().get();
        // Three lesson rows, positions 0 to 2, must load before any test runs.
        TestServer.waitUntil("the lessons", () -> row(2) != null);
    }

    @After
    public void tearDown() {
        ServerApi.USER_ID = "";
    }

    private View row(int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerView_kc);
        // A Robolectric RecyclerView gets no real size, so each call measures and lays it out at
        // 1000x2000 to create view holders; null means the adapter has no row there yet.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private Intent started() {
        // Peeking waits without consuming, then exactly one started intent is taken.
        TestServer.waitUntil("a started screen", () -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsTheLessonsAndOpensOne() {
        assertEquals("钢琴基础", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        // Rows 0 to 2 map to bookings 8101, 8102 and 8103 in these tests; row 2 is a lesson not
        // yet started.
        assertEquals("12月30日 周三 18:00-19:00", ((TextView) row(2).findViewById(R.id.time)).getText().toString());
        row(2).performClick();
        Intent lesson = started();
        assertEquals(LectureDetailsActivity.class.getName(), lesson.getComponent().getClassName());
        assertEquals("8103", lesson.getStringExtra("bookingid"));
        assertEquals("直播未开始", lesson.getStringExtra("classStatusStr"));
    }

    @Test
    public void entersTheLiveLessonOrItsReplay() {
        // Row 1's button starts the live lesson under "bookingId", while row 0's starts the replay
        // under "bookId".
        row(1).findViewById(R.id.adjustClass).performClick();
        Intent live = started();
        assertEquals(LiveNewActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("8102", live.getStringExtra("bookingId"));

        row(0).findViewById(R.id.adjustClass).performClick();
        Intent replay = started();
        assertEquals(PlayBackActivity.class.getName(), replay.getComponent().getClassName());
        assertEquals("8101", replay.getStringExtra("bookId"));
    }

    @Test
    public void showsTheCourseDetailsPage() throws Exception {
        activity.findViewById(R.id.classDescText).performClick();
        WebView web = activity.findViewById(R.id.text_kc);
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals("http://127.0.0.1:8081/course/501.html", shadowOf(web).getLastLoadedUrl());
        // The same URL is fetched from the TestServer to check the page carries the course title.
        try (Response served = TestServer.get(shadowOf(web).getLastLoadedUrl())) {
            assertTrue(served.body().string().contains("<h1>钢琴基础</h1>"));
        }
    }
}
