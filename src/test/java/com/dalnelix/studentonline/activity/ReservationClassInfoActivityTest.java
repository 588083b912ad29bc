/*
 * Books a trial lesson for student 1003 from the screen opened after a trial course is paid. It
 * checks the prefilled details, the class-type and time pickers, the booking the server stores,
 * the result screen, a refused second booking and the lesson's title in the timetable. Pickers are
 * dialogs whose title, columns and confirm button are found by view tag. The controller is kept in
 * a field so tearDown can take the screen through pause, stop and destroy before clearing the
 * static user id.
 */
package com.dalnelix.studentonline.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.dalnelix.studentonline.Bookings;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.TestServer;
import com.dalnelix.studentonline.fragment.ClassListFragmentTest;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.server.Store;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class ReservationClassInfoActivityTest {

    private ActivityController<ReservationClassInfoActivity> controller;

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        ServerApi.USER_ID = "";
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * True only when the latest dialog is showing and its tagged title equals the given text; this
     * tells the time picker apart from the class-type picker, since both use the column1 and
     * confirm tags.
     */
    private static boolean pickerShows(String title) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.getWindow().getDecorView().findViewWithTag("title") != null
                && title.equals(((TextView) dialog.getWindow().getDecorView().findViewWithTag("title")).getText().toString());
    }

    private static void pick(String tag, int value) {
        ((NumberPicker) ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag(tag)).setValue(value);
    }

    private static void confirm() {
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("confirm").performClick();
    }

    @Test
    public void booksATrialLessonOnceAndShowsTheResult() {
        Store store = TestServer.start();
        ServerApi.USER_ID = "1003";
        // what PaySuccessActivity puts after a trial course is bought
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReservationClassInfoActivity.class)
                .putExtra("onlineCourseStudentId", "3003");
        controller = Robolectric.buildActivity(ReservationClassInfoActivity.class, intent).setup();
        ReservationClassInfoActivity activity = controller.get();
        // Waiting on the city text means the student's details have arrived, so the name is
        // checked without a second wait.
        TestServer.waitUntil("the student's details", () -> "广东省-广州市-天河区".equals(text(activity, R.id.cityText)));
        assertEquals("李小刚", text(activity, R.id.nameText));

        activity.findViewById(R.id.classTypeItem).performClick();
        // Only the second column moves, to index 1, giving the violin trial type; the first column
        // keeps its default.
        pick("column1", 1);
        confirm();
        assertEquals("器乐-小提琴体验课", text(activity, R.id.classTypeText));
        activity.findViewById(R.id.button).performClick();
        // With no time chosen, the button only toasts.
        assertEquals("请输入试听时间", ShadowToast.getTextOfLatestToast());

        // The time picker depends on trial times from the server, so each poll taps the row again
        // until the dialog titled for trial times is showing; tapping only while it is not shown
        // keeps an open one in place.
        TestServer.waitUntil("the trial times", () -> {
            if (!pickerShows("试听时间")) {
                activity.findViewById(R.id.timeItem).performClick();
            }
            return pickerShows("试听时间");
        });
        pick("column1", 1);
        confirm();
        // Index 1 in the second column is tomorrow's 15:00-15:30 slot; the date comes from
        // LocalDate.now() so the expected text matches whatever day the test runs.
        String day = LocalDate.now().plusDays(1).toString();
        assertEquals(day + " 15:00-15:30", text(activity, R.id.timeText));

        activity.findViewById(R.id.button).performClick();
        // peek leaves the intent in place so getNextStartedActivity can take it on the next line.
        TestServer.waitUntil("the result screen", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReservationSuccessActivity.class.getName(), result.getComponent().getClassName());
        synchronized (store) {
            JsonObject trial = store.area("courses").getAsJsonArray("trials").get(0).getAsJsonObject();
            assertEquals("702", trial.get("onlineCourseId").getAsString());
            // The stored trial holds only the start, tomorrow at 15:00, under the key starTime,
            // with course id 702.
            assertEquals(day + " 15:00", trial.get("starTime").getAsString());
        }
        // The result screen is built from the same intent and destroyed in finally, so a failed
        // check still tears it down.
        ActivityController<ReservationSuccessActivity> shown = Robolectric.buildActivity(ReservationSuccessActivity.class, result).setup();
        try {
            assertEquals("器乐-小提琴体验课", text(shown.get(), R.id.className));
            assertEquals(day + " 15:00-15:30", text(shown.get(), R.id.classTime));
            assertEquals("试听前一天课程顾问会电话确认时间", text(shown.get(), R.id.methodone));
        } finally {
            shown.pause().stop().destroy();
        }

        activity.findViewById(R.id.button).performClick();
        // A second booking from the same screen is turned away, and the server's message appears
        // as a toast.
        TestServer.waitUntil("the server's answer", () -> "您已预约过试听课".equals(ShadowToast.getTextOfLatestToast()));

        // The main screen is opened as 1003 and its timetable polled until the booked lesson's
        // title appears; finish runs even if the wait fails.
        ActivityController<MainActivity> timetable = MainActivityTest.launch("1003", -1);
        try {
            TestServer.waitUntil("the lesson in the timetable", () -> ClassListFragmentTest.titles(timetable.get()).contains("小提琴体验课"));
        } finally {
            Bookings.finish(timetable);
        }
    }
}
