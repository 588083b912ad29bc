/*
 * Tests ClassListActivity, the student's list of bought courses, against the test server. The
 * status tabs filter the rows, tapping a row opens MydetailsActivity, and its rebook button opens
 * ClassArrangeActivity; the offline tab fills a list of its own; and reaching the end of a full
 * page loads the next. open starts the server, sets USER_ID and waits until the list view exists,
 * while row forces a layout so the list binds the wanted position. The paging test appends eleven
 * courses for student 1003 to the shared store and removes them afterwards, so other tests see the
 * seeded data.
 */
package com.dalnelix.studentonline.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalnelix.studentonline.Bookings;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.TestServer;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.server.Store;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ClassListActivityTest {

    private ActivityController<ClassListActivity> controller;

    @After
    public void tearDown() {
        Bookings.finish(controller);
        ServerApi.USER_ID = "";
    }

    // MineFragment opens it without extras
    private RecyclerView open(String studentId) {
        TestServer.start();
        ServerApi.USER_ID = studentId;
        controller = Robolectric.buildActivity(ClassListActivity.class).setup();
        // the list is back in place once the loading view gives way to it
        TestServer.waitUntil("the list", () -> controller.get().findViewById(R.id.recyclerView) != null);
        // Looked up again after the wait, because the list view only exists once the loading view
        // has given way.
        return controller.get().findViewById(R.id.recyclerView);
    }

    private static View row(RecyclerView list, int position) {
        // RecyclerView binds only rows that fit its layout, so laying it out 20000 pixels tall
        // lets far positions such as 10 get a holder; null means that row is not bound yet.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 20000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    @Test
    public void showsAStatusTabsCoursesAndOpensOne() {
        RecyclerView list = open("1001");
        // Student 1001 owns three courses under the first tab.
        TestServer.waitUntil("all my courses", () -> list.getAdapter().getItemCount() == 3);
        assertEquals("钢琴基础", ((TextView) row(list, 0).findViewById(R.id.title)).getText().toString());

        ((TabLayout) controller.get().findViewById(R.id.tabLayout)).getTabAt(3).select();
        TestServer.waitUntil("the finished course", () -> list.getAdapter().getItemCount() == 1);
        // Rows of this kind show the course name in CourseName1 rather than title.
        assertEquals("少儿美术", ((TextView) row(list, 0).findViewById(R.id.CourseName1)).getText().toString());

        row(list, 0).performClick();
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(MydetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("502", next.getStringExtra("onlineCourseId"));
        assertEquals("3002", next.getStringExtra("onlineCourseStudentId"));

        // The same row's Coursemoney1 view starts ClassArrangeActivity for course 502.
        row(list, 0).findViewById(R.id.Coursemoney1).performClick();  // 重新排课
        ClassArrangeActivity arrange = Robolectric.buildActivity(ClassArrangeActivity.class,
                shadowOf(controller.get()).getNextStartedActivity()).setup().get();
        // Course 502's own first slot showing proves the arrange screen was handed 502's ids.
        TestServer.waitUntil("502's slots", () -> "10:00-10:45".equals(((TextView) arrange.findViewById(R.id.time_slot)).getText().toString()));
    }

    @Test
    public void offlineTabShowsTheOfflineClasses() {
        open("1001");
        ClassListActivity a = controller.get();
        a.findViewById(R.id.offlineClassItem).performClick();
        // Read straight from the activity's field; it may have no adapter until the offline data
        // arrives, hence the null check in the wait.
        RecyclerView offline = a.mOfflineRecyclerView;
        TestServer.waitUntil("offline classes", () -> offline.getAdapter() != null && offline.getAdapter().getItemCount() >= 2);
        assertEquals("钢琴基础", ((TextView) row(offline, 0).findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void loadsTheNextPageAtTheEndOfAFullPage() {
        Store store = TestServer.start();
        JsonArray courses;
        int seeded;
        // Eleven copies of the second seeded course, renamed 课程0 to 课程10 and given to student
        // 1003, are appended under the store's lock.
        synchronized (store) {
            courses = store.area("courses").getAsJsonArray("courses");
            // Marks where the copies start, so the finally block can cut the array back to its
            // seeded size.
            seeded = courses.size();
            for (int i = 0; i < 11; i++) {
                JsonObject c = courses.get(1).getAsJsonObject().deepCopy();
                c.addProperty("studentId", "1003");
                c.addProperty("seriesName", "课程" + i);
                courses.add(c);
            }
        }
        // try/finally removes the copies even when an assertion fails, because the store outlives
        // this test.
        try {
            RecyclerView list = open("1003");
            // Position 9 being bound shows the first page of ten is in; position 10, 课程10, can
            // only come from a second page.
            TestServer.waitUntil("the first page", () -> row(list, 9) != null);
            TestServer.waitUntil("the second page", () -> row(list, 10) != null && row(list, 10).findViewById(R.id.CourseName1) != null);
            assertEquals(11, list.getAdapter().getItemCount());
            assertEquals("课程10", ((TextView) row(list, 10).findViewById(R.id.CourseName1)).getText().toString());
        } finally {
            synchronized (store) {
                // Removing at index seeded until the size drops back strips the copies one by one.
                while (courses.size() > seeded) {
                    courses.remove(seeded);
                }
            }
        }
    }
}
