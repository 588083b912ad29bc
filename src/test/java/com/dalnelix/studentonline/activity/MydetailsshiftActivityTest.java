/*
 * Drives the class preview screen under Robolectric against the local TestServer: each test starts
 * the server, opens the activity with the three extras it reads, then polls the lesson list or
 * inspects the description web view. One test checks the seeded course's lessons, teacher and
 * description page. One seeds a twelve-lesson course to see the rest loaded once after the first
 * ten. One holds the store lock so the server's reply can only come after the screen is destroyed.
 */
package com.dalnelix.studentonline.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.TestServer;
import com.dalnelix.studentonline.server.Store;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MydetailsshiftActivityTest {

    @Test
    public void previewsAClassLessonsAndDetails() {
        TestServer.start();
        // what ChangeClassActivity puts
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MydetailsshiftActivity.class)
                .putExtra("onlineCourseStudentId", "3001").putExtra("seriesName", "钢琴基础").putExtra("timeStr", "每周三 18:00");
        MydetailsshiftActivity activity = Robolectric.buildActivity(MydetailsshiftActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView_kc);
        // The lessons arrive from the server after setup returns, so the adapter count is polled
        // rather than read at once.
        TestServer.waitUntil("the lessons", () -> list.getAdapter().getItemCount() >= 3);
        LinearLayout teacher = activity.findViewById(R.id.teacherItem);
        assertEquals("陈老师", ((TextView) teacher.findViewById(R.id.teacherName)).getText().toString());

        // Tapping the description loads the course page into the text_kc web view, here the
        // server's page for course 501.
        activity.findViewById(R.id.classDescText).performClick();
        assertEquals("http://127.0.0.1:8081/course/501.html", shadowOf((WebView) activity.findViewById(R.id.text_kc)).getLastLoadedUrl());
    }

    @Test
    public void loadsTheLessonsAfterTheFirstTenOnce() {
        Store store = TestServer.start();
        // another student's course with twelve lessons
        synchronized (store) {
            JsonObject area = store.area("courses");
            // deepCopy makes the new course independent, so setting its ids leaves the seeded
            // first course unchanged.
            JsonObject course = area.getAsJsonArray("courses").get(0).getAsJsonObject().deepCopy();
            course.addProperty("onlineCourseStudentId", "3902");
            course.addProperty("onlineCourseId", "592");
            course.addProperty("studentId", "1999");
            area.getAsJsonArray("courses").add(course);
            JsonArray lessons = area.getAsJsonArray("lessons");
            // Twelve copies of the first lesson, booking ids 8901 to 8912, each tied to course 592
            // and student 1999 and named by its number.
            for (int i = 1; i <= 12; i++) {
                JsonObject lesson = lessons.get(0).getAsJsonObject().deepCopy();
                lesson.addProperty("onlineBookingId", String.valueOf(8900 + i));
                lesson.addProperty("onlineCourseId", "592");
                lesson.addProperty("studentId", "1999");
                lesson.addProperty("seriesDetailName", "第" + i + "课");
                lessons.add(lesson);
            }
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MydetailsshiftActivity.class)
                .putExtra("onlineCourseStudentId", "3902").putExtra("seriesName", "钢琴基础").putExtra("timeStr", "每周三 18:00");
        MydetailsshiftActivity activity = Robolectric.buildActivity(MydetailsshiftActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView_kc);
        // Only the first ten are awaited; the remaining two must come from a later request.
        TestServer.waitUntil("the first ten", () -> list.getAdapter().getItemCount() >= 10);
        // Measuring and laying the list out 20000 px tall lets it bind rows down to its end, which
        // is the state that has to bring in the remaining lessons.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 20000);
        // settle lets every pending request finish, so a second, repeated load would already show:
        // ten plus two gives 12, while a duplicate page would give more.
        TestServer.settle();
        assertEquals(12, list.getAdapter().getItemCount());
    }

    @Test
    public void detailsTappedAndScreenLeftBeforeTheReply() {
        Store store = TestServer.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MydetailsshiftActivity.class)
                .putExtra("onlineCourseStudentId", "3001").putExtra("seriesName", "钢琴基础").putExtra("timeStr", "每周三 18:00");
        synchronized (store) {
            // the server waits for the store, so the reply comes after all this
            ActivityController<MydetailsshiftActivity> screen = Robolectric.buildActivity(MydetailsshiftActivity.class, intent).setup();
            screen.get().findViewById(R.id.classDescText).performClick();
            // The reply is still held back by the lock, so the web view has loaded nothing yet.
            assertNull(shadowOf((WebView) screen.get().findViewById(R.id.text_kc)).getLastLoadedUrl());
            // The screen is destroyed while the lock is still held, so the tapped request is
            // answered only afterwards.
            screen.pause().stop().destroy();
        }
        // Releasing the lock lets the late reply land on the destroyed screen; the test requires
        // only that this settles without an exception.
        TestServer.settle();
    }
}
