/*
 * Robolectric tests for the timetable tab of MainActivity, served by TestServer. open() starts the
 * server, moves the date part of every seeded lesson's schoolTime to today and then launches
 * MainActivity for the given user. The helpers read titles from the rows currently attached to
 * recyclerView, find a row by its title, and wait for and consume the next started intent. The
 * tests cover the online and offline filters, reloading after login, the calendar popup, the
 * buttons on each lesson, the timetable link on the mine tab and the empty state.
 */
package com.dalnelix.studentonline.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalnelix.studentonline.Bookings;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.TestServer;
import com.dalnelix.studentonline.activity.LectureDetailsActivity;
import com.dalnelix.studentonline.activity.LiveNewActivity;
import com.dalnelix.studentonline.activity.MainActivity;
import com.dalnelix.studentonline.activity.MainActivityTest;
import com.dalnelix.studentonline.activity.PlayBackActivity;
import com.dalnelix.studentonline.activity.ShowActivity;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.network.model.MessageEvent;
import com.dalnelix.studentonline.server.Store;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/** The timetable, MainActivity's first tab, with the lessons moved to today. */
@RunWith(RobolectricTestRunner.class)
public class ClassListFragmentTest {

    /**
     * Set by open() or by MainActivityTest.launch and finished in tearDown.
     */
    private ActivityController<MainActivity> controller;

    @After
    public void tearDown() {
        Bookings.finish(controller);
        ServerApi.USER_ID = "";
    }

    private MainActivity open(String id) {
        Store store = TestServer.start();
        // The yyyy-MM-dd pattern produces exactly ten characters, which matches the substring(10)
        // below.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // The store's JSON is changed in place while its lock is held, as in every store edit in
        // these tests.
        synchronized (store) {
            for (JsonElement e : store.area("courses").getAsJsonArray("lessons")) {
                JsonObject row = e.getAsJsonObject();
                // For a value shaped like yyyy-MM-dd HH:mm, substring(10) keeps " HH:mm", so only
                // the day moves to today and the hour stays as seeded.
                row.addProperty("schoolTime", today + row.get("schoolTime").getAsString().substring(10));
            }
        }
        controller = MainActivityTest.launch(id, -1);
        return controller.get();
    }

    /**
     * Reads only the child views currently attached, not the adapter's items, so rows scrolled out
     * of view are not counted; other tests reuse it, which is why it is public.
     */
    public static List<String> titles(MainActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString());
        }
        return titles;
    }

    // 8201, 8101, 8102 (and 8103) come first: lessons that other tests add are later the same day
    private static boolean seeded(MainActivity activity) {
        // containsAll is used, not equality, so extra lessons added by other tests do not make
        // this false.
        return titles(activity).containsAll(Arrays.asList("美术体验课", "钢琴基础 第1课", "钢琴基础 第2课"));
    }

    private static View row(MainActivity activity, String title) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (title.equals(((TextView) row.findViewById(R.id.title)).getText().toString())) {
                return row;
            }
        }
        // A missing title fails the test with that title in the message instead of a
        // NullPointerException.
        throw new AssertionError("no row " + title);
    }

    private static Intent next(MainActivity activity, Class<?> screen) {
        // peek leaves the intent queued until the click's async work has started it;
        // getNextStartedActivity then consumes it, so each call checks exactly one launch.
        TestServer.waitUntil(screen.getSimpleName(), () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void opensOnTodaysLessonsAndFiltersOnlineAndOffline() {
        MainActivity activity = open("1001");
        TestServer.waitUntil("lessons", () -> seeded(activity));
        assertEquals("请提前10分钟进入教室", ((TextView) activity.findViewById(R.id.timelimit)).getText().toString());
        // Lessons moved to today are labelled 今日 rather than with a date.
        assertEquals("今日", ((TextView) row(activity, "美术体验课").findViewById(R.id.date)).getText().toString());

        activity.findViewById(R.id.offlineClassItem).performClick();
        // The offline filter leaves one row, the art trial lesson 8201.
        TestServer.waitUntil("offline", () -> titles(activity).size() == 1);
        assertEquals("美术体验课", titles(activity).get(0));
        // Pending main-looper work from the offline reload is flushed before switching back.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.onlineClassItem).performClick();
        // Online means the piano lessons are back and the offline art lesson is gone.
        TestServer.waitUntil("online", () -> titles(activity).contains("钢琴基础 第1课") && !titles(activity).contains("美术体验课"));
    }

    @Test
    public void loggingInRebuildsTheTabs() {
        MainActivity activity = open("");
        // Logged out, the list has no rows.
        assertEquals(0, titles(activity).size());
        ServerApi.USER_ID = "1001";
        // Setting USER_ID and posting LoginActivity_login is enough for the tab to reload its
        // lessons; the activity is not relaunched.
        EventBus.getDefault().post(new MessageEvent("LoginActivity_login", "1"));
        TestServer.waitUntil("lessons", () -> seeded(activity));
    }

    @Test
    public void calendarMarksLessonDaysAndPicksTheDay() {
        MainActivity activity = open("1001");
        TestServer.waitUntil("lessons", () -> seeded(activity));
        activity.findViewById(R.id.calendarImage).performClick();
        View popup = Bookings.popup();
        RecyclerView days = popup.findViewById(R.id.recyclerView);
        // The marks appear only after the lesson days load, so the test waits until at least one
        // cell shows its circle.
        TestServer.waitUntil("marks", () -> {
            for (int i = 0; i < days.getChildCount(); i++) {
                if (days.getChildAt(i).findViewById(R.id.circleView).getVisibility() == View.VISIBLE) return true;
            }
            return false;
        });
        for (int i = 0; i < days.getChildCount(); i++) {
            View cell = days.getChildAt(i);
            boolean marked = cell.findViewById(R.id.circleView).getVisibility() == View.VISIBLE;
            String day = ((TextView) cell.findViewById(R.id.day)).getText().toString();
            // Every lesson is today, so each visible cell must be marked exactly when its label is
            // 今; the day text is the failure message.
            assertEquals(day, "今".equals(day), marked);
        }
        // next month's first day: nothing from then on
        popup.findViewById(R.id.nextImageItem).performClick();
        // A one-element array lets the lambda hand back the cell it found.
        View[] first = new View[1];
        TestServer.waitUntil("next month", () -> {
            // The scan stops while adapter updates are pending, so a stale cell labelled 1 from
            // the previous month is not picked.
            for (int i = 0; i < days.getChildCount() && !days.hasPendingAdapterUpdates(); i++) {
                if ("1".equals(((TextView) days.getChildAt(i).findViewById(R.id.day)).getText().toString())) {
                    first[0] = days.getChildAt(i);
                }
            }
            return first[0] != null;
        });
        first[0].performClick();
        // With no lessons on the chosen day the list shows a 去选课 button, and the header shows that
        // day.
        popup.findViewById(R.id.commitButton).performClick();
        TestServer.waitUntil("no lessons", () -> activity.findViewById(R.id.button) != null
                && "去选课".equals(((TextView) activity.findViewById(R.id.button)).getText().toString()));
        assertEquals("1", ((TextView) activity.findViewById(R.id.day)).getText().toString());
    }

    @Test
    public void lessonButtonsEnterTheLiveReplayAndDetails() {
        MainActivity activity = open("1001");
        TestServer.waitUntil("lessons", () -> seeded(activity));

        // Lesson 8102's button opens the live screen with the extra key bookingId.
        row(activity, "钢琴基础 第2课").findViewById(R.id.button).performClick();
        Intent live = next(activity, LiveNewActivity.class);
        assertEquals("8102", live.getStringExtra("bookingId"));

        row(activity, "钢琴基础 第1课").findViewById(R.id.button).performClick();
        // Lesson 8101's button opens playback, and here the key is bookId.
        assertEquals("8101", next(activity, PlayBackActivity.class).getStringExtra("bookId"));

        row(activity, "美术体验课").performClick();
        Intent details = next(activity, LectureDetailsActivity.class);
        // A tap on the row itself opens the details with bookingid and the course series 601; that
        // screen is then built to check it loads the same title.
        assertEquals("8201", details.getStringExtra("bookingid"));
        assertEquals("601", details.getStringExtra("onlineCourseSeriesId"));
        LectureDetailsActivity lesson = Robolectric.buildActivity(LectureDetailsActivity.class, details).setup().get();
        TestServer.waitUntil("the offline lesson", () -> "美术体验课".equals(((TextView) lesson.findViewById(R.id.title)).getText().toString()));
    }

    @Test
    public void myTimetableClosesBackToTheMineTab() {
        // Index 4 opens MainActivity on the mine tab.
        controller = MainActivityTest.launch("1001", 4);
        controller.get().findViewById(R.id.mine_timetable).performClick();
        ActivityController<ShowActivity> show = Robolectric.buildActivity(ShowActivity.class,
                shadowOf(controller.get()).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        show.get().findViewById(R.id.close).performClick();
        Intent main = shadowOf(show.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Closing ShowActivity starts MainActivity again with index 4.
        assertEquals(4, main.getExtras().getInt("index"));
        // This second controller is not covered by tearDown, so it is finished here.
        Bookings.finish(show);
    }

    @Test
    public void noLessonsLeadsToCourseSelection() {
        // User 1002 has no lessons, so the tab shows only the course-selection button.
        MainActivity activity = open("1002");
        TestServer.waitUntil("empty", () -> activity.findViewById(R.id.button) != null);
        activity.findViewById(R.id.button).performClick();
        Intent main = next(activity, MainActivity.class);
        assertEquals(1, main.getExtras().getInt("index"));
        // newIntent delivers the intent to the running activity, which then switches to index 1,
        // the course-selection tab.
        controller.newIntent(main);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MainActivityTest.shown(activity) instanceof SelectClassFragment);
    }
}
