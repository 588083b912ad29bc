/*
 * Checks ClassArrangeActivity, where a student picks a weekly time slot for an online course,
 * launched with the extras its callers put. Each test sets ServerApi.USER_ID before building the
 * activity, and tearDown resets it. The first test closes the tips dialog, picks the second slot,
 * checks the slot and prompt texts, commits, and reads the saved timeFrame from the server's
 * store. The second test passes an empty categoryName, picks the first date and the second slot,
 * and checks the full prompt built from that date.
 */
package com.dalnelix.studentonline.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.NumberPicker;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClassArrangeActivityTest {

    @After
    public void tearDown() {
        // USER_ID is static, so without this reset the student id would carry into the next test.
        ServerApi.USER_ID = "";
    }

    @Test
    public void picksAWeeklySlotAndConfirms() {
        Store store = TestServer.start();
        // Set before the activity is built, so the screen's first requests already carry student
        // 1001.
        ServerApi.USER_ID = "1001";
        // what ChatAdapter / PerfectInformationActivity put
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassArrangeActivity.class)
                .putExtra("onlineCourseId", "501").putExtra("onlineCourseStudentId", "3001").putExtra("seriesName", "钢琴基础")
                .putExtra("classTypeStr", "小班课").putExtra("timeStr", "共3课").putExtra("categoryName", "钢琴");
        ClassArrangeActivity activity = Robolectric.buildActivity(ClassArrangeActivity.class, intent).setup().get();
        TextView slot = activity.findViewById(R.id.time_slot);
        // The slot text changing to 18:00-18:30 is the sign that the slots have loaded.
        TestServer.waitUntil("the slots", () -> "18:00-18:30".equals(slot.getText().toString()));
        // A tips dialog is up at this point and is closed through its cancel icon before the slot
        // row is tapped.
        Dialog tips = ShadowDialog.getLatestDialog();
        assertTrue(tips.isShowing());
        tips.findViewById(R.id.iv_cancel_tips).performClick();

        activity.findViewById(R.id.selectTimeItem).performClick();
        // Idling the main looper lets the picker dialog be shown before ShadowDialog fetches it.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.getWindow().getDecorView().findViewWithTag("column0")).setValue(1);
        picker.getWindow().getDecorView().findViewWithTag("confirm").performClick();
        assertEquals("19:00-19:30", slot.getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.prompttime)).getText().toString().endsWith("19:00-19:30"));

        // Pending main-thread work runs before the commit tap.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.commitButton).performClick();
        // The screen finishes once the commit succeeds.
        TestServer.waitUntil("the screen closes", activity::isFinishing);
        // The store is read under its own lock, and the first course's arrangement must hold the
        // chosen slot.
        synchronized (store) {
            JsonObject arrangement = store.area("courses").getAsJsonArray("courses").get(0).getAsJsonObject().getAsJsonObject("arrangement");
            assertEquals("19:00-19:30", arrangement.get("timeFrame").getAsString());
        }
    }

    @Test
    public void picksASlotForACourseWithoutCategory() {
        TestServer.start();
        ServerApi.USER_ID = "1001";
        // ChatAdapter puts "" for a course with no category
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassArrangeActivity.class)
                .putExtra("onlineCourseId", "501").putExtra("onlineCourseStudentId", "3001").putExtra("seriesName", "钢琴基础")
                .putExtra("classTypeStr", "小班课").putExtra("timeStr", "共3课").putExtra("categoryName", "");
        ClassArrangeActivity activity = Robolectric.buildActivity(ClassArrangeActivity.class, intent).setup().get();
        // Lets the screen's initial requests complete before the date picker is used.
        TestServer.settle();

        // the first date offered, then the second slot of that day
        activity.findViewById(R.id.selectDateItem).performClick();
        // Confirming without turning a wheel keeps the first date offered.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("confirm").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.selectTimeItem).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.getWindow().getDecorView().findViewWithTag("column0")).setValue(1);
        picker.getWindow().getDecorView().findViewWithTag("confirm").performClick();
        assertEquals("19:00-19:30", ((TextView) activity.findViewById(R.id.time_slot)).getText().toString());
        String date = ((TextView) activity.findViewById(R.id.Schedule_date)).getText().toString();
        // replaceFirst rewrites the shown d-d-d date and appends the fixed weekly text, so a shown
        // 2025-03-10 is expected as 2025年03月10日起,每周一19:00-19:30.
        assertEquals(date.replaceFirst("(\\d+)-(\\d+)-(\\d+)", "$1年$2月$3日起,每周一19:00-19:30"),
                ((TextView) activity.findViewById(R.id.prompttime)).getText().toString());
    }
}
