/*
 * Exercises the class-change screen against the local test server's course data. The screen opens
 * for a booked course given by student-course id and series id, shows an explanation dialog from
 * its first reply, and lists the classes of the chosen weekday. After a class is checked and the
 * change confirmed, the booking moves on the server. The second test adds a course of its own to
 * the store, to check the confirmation text when the current class reports no progress. Store
 * access is synchronized because the server reads the same object on its threads.
 */
package com.dalnelix.studentonline.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChangeClassActivityTest {

    @After
    public void tearDown() {
        // USER_ID is static on ServerApi and would carry into later test classes.
        ServerApi.USER_ID = "";
    }

    /**
     * Measuring and laying out the list by hand in a 1000 by 2000 box makes it bind its rows, so
     * findViewHolderForAdapterPosition finds them instead of returning null.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listsTheClassesOfADayAndChangesOnce() {
        Store store = TestServer.start();
        ServerApi.USER_ID = "1001";
        // the keys CourseListActivity now puts
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangeClassActivity.class)
                .putExtra("onlineCourseStudentId", "3001").putExtra("onlineCourseSeriesId", "601");
        ChangeClassActivity activity = Robolectric.buildActivity(ChangeClassActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The explanation dialog appears once the first reply arrives. It is closed before going
        // on so the next latest dialog is the confirmation.
        TestServer.waitUntil("the explanation", () -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_cancel_tips).performClick();
        assertEquals("钢琴基础 周三班", ((TextView) activity.findViewById(R.id.titleTextName)).getText().toString());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("钢琴基础 周一班", ((TextView) row(list, 0).findViewById(R.id.titleName)).getText().toString());

        activity.findViewById(R.id.commitButton).performClick();
        // Committing with no class checked is refused with a toast.
        assertEquals("请选择要调换的课程", ShadowToast.getTextOfLatestToast());

        // Both days list a single class, so the wait checks the row's title rather than the item
        // count.
        activity.findViewById(R.id.Saturday).performClick();
        TestServer.waitUntil("Saturday's class", () -> "钢琴基础 周六班".equals(
                ((TextView) row(list, 0).findViewById(R.id.titleName)).getText().toString()));
        row(list, 0).findViewById(R.id.checked).performClick();
        activity.findViewById(R.id.commitButton).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The message joins the progress counts of the current class and the chosen one, 2 and 1
        // here.
        assertEquals("原课程已上2讲讲次,新课程已上1讲讲次,多出讲次将自动给您转为录播,请进入课程详情中查看。",
                ((TextView) confirm.findViewById(R.id.message)).getText().toString());
        confirm.findViewById(R.id.positive).performClick();
        // The screen finishes only after the server has taken the change, so this is polled.
        TestServer.waitUntil("the screen closes", activity::isFinishing);
        synchronized (store) {
            // The first seeded course now points at the Saturday class's booking id.
            assertEquals(4003, store.area("courses").getAsJsonArray("courses").get(0).getAsJsonObject().get("classBookingId").getAsInt());
        }
    }

    @Test
    public void confirmsWithTheCheckedClassesProgressWhenTheOwnClassHasNone() {
        Store store = TestServer.start();
        ServerApi.USER_ID = "1001";
        // another student's course whose own class shows no progress, with two Saturday classes
        synchronized (store) {
            JsonObject area = store.area("courses");
            JsonArray classes = area.getAsJsonArray("classes");
            // Each entry is a booking id, a weekday number and a progress text. 4901 on day 3 has
            // empty progress and becomes the course's own class; 4902 and 4903 on day 6 are the
            // two Saturday classes, with 1 and 5 lessons done.
            String[][] added = {{"4901", "3", ""}, {"4902", "6", "共10讲已上1讲"}, {"4903", "6", "共10讲已上5讲"}};
            for (String[] a : added) {
                // Each class copies the first seeded class so the other fields stay filled, then
                // is tied to course 591.
                JsonObject c = classes.get(0).getAsJsonObject().deepCopy();
                c.addProperty("OnlineCourseStudentBookingId", Integer.parseInt(a[0]));
                c.addProperty("onlineCourseId", 591);
                c.addProperty("week", Integer.parseInt(a[1]));
                c.addProperty("alreadyClassExplain", a[2]);
                classes.add(c);
            }
            // The added course belongs to another student and is booked into 4901, the class
            // without progress.
            JsonObject course = area.getAsJsonArray("courses").get(0).getAsJsonObject().deepCopy();
            course.addProperty("onlineCourseStudentId", "3901");
            course.addProperty("onlineCourseId", "591");
            course.addProperty("studentId", "1999");
            course.addProperty("classBookingId", 4901);
            area.getAsJsonArray("courses").add(course);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangeClassActivity.class)
                .putExtra("onlineCourseStudentId", "3901").putExtra("onlineCourseSeriesId", "601");
        ChangeClassActivity activity;
        synchronized (store) {
            // the explanation tapped before the first reply (the server waits for the store)
            activity = Robolectric.buildActivity(ChangeClassActivity.class, intent).setup().get();
            activity.findViewById(R.id.explanaText).performClick();
        }
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // This dialog was opened while the server was blocked on the lock, so its tips text is
        // still empty. The reply then opens a second dialog, which the wait detects as a different
        // latest dialog.
        Dialog early = ShadowDialog.getLatestDialog();
        assertEquals("", ((TextView) early.findViewById(R.id.tv_tips_content)).getText().toString());
        TestServer.waitUntil("the explanation", () -> ShadowDialog.getLatestDialog() != early);

        activity.findViewById(R.id.Saturday).performClick();
        TestServer.waitUntil("Saturday's classes", () -> list.getAdapter().getItemCount() == 2);
        row(list, 0).findViewById(R.id.checked).performClick();
        row(list, 1);
        activity.findViewById(R.id.commitButton).performClick();
        // The own class has no progress, so the old count reads 0. The new count is 1 from the
        // checked first row, 4902, and the second row's 5 lessons do not enter the message.
        assertEquals("原课程已上0讲讲次,新课程已上1讲讲次,多出讲次将自动给您转为录播,请进入课程详情中查看。",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString());
    }
}
