/*
 * Drives the profile-completion screen against the test server and checks both what it saves and
 * which screen it opens next. One test fills the name, birthday and area from nothing. The other
 * arrives through the scheduling prompt shown after login, where the name and address are
 * prefilled from the server and only the birthday is added. Pickers are dialogs whose NumberPicker
 * columns and confirm button are found by view tag, which the pick and confirm helpers depend on.
 * tearDown finishes the controller the second test set and resets the static user id, so later
 * tests start logged out.
 */
package com.dalnelix.studentonline.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.dalnelix.studentonline.Bookings;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.TestServer;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.server.Store;
import com.dalnelix.studentonline.utils.SpUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PerfectInformationActivityTest {

    private ActivityController<MainActivity> controller;

    @After
    public void tearDown() {
        Bookings.finish(controller);
        ServerApi.USER_ID = "";
    }

    /**
     * Always acts on the latest dialog, so it must run after the dialog holding the tag is open;
     * an unknown tag yields a null view and setValue throws a NullPointerException.
     */
    private static void pick(String tag, int value) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((NumberPicker) dialog.getWindow().getDecorView().findViewWithTag(tag)).setValue(value);
    }

    /**
     * Pressing the view tagged confirm is what copies the picked values into the screen's text
     * field, as the assertion after each call checks.
     */
    private static void confirm() {
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("confirm").performClick();
    }

    @Test
    public void sendsNameBirthdayAndAreaThenGoesOnToScheduling() {
        Store store = TestServer.start();
        // The screen reads this static id for its requests; the record it changes is looked up at
        // the end by the phone 13800000002.
        ServerApi.USER_ID = "1002";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PerfectInformationActivity.class)
                .putExtra("onlineCourseId", "301").putExtra("categoryName", "钢琴");
        PerfectInformationActivity activity = Robolectric.buildActivity(PerfectInformationActivity.class, intent).setup().get();
        assertEquals("必要信息", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // Lets the requests the screen started while opening complete before any field is touched.
        TestServer.settle();

        // With the name still empty, the button is expected to stop at the name toast.
        activity.findViewById(R.id.button).performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.nameTextdata)).setText("赵小红");
        activity.findViewById(R.id.birthDateItem).performClick();
        // Picker values are calendar numbers, not zero-based: month 6 and day 9 appear as 06 and
        // 09, giving 2013-06-09.
        pick("year", 2013);
        pick("month", 6);
        pick("day", 9);
        confirm();
        assertEquals("2013-06-09", ((TextView) activity.findViewById(R.id.birthDateTextdata)).getText().toString());

        activity.findViewById(R.id.cityItem).performClick();
        // The area picker opens only once its list has come from the server, so the test waits
        // until the latest dialog is showing and already has its third column.
        TestServer.waitUntil("city picker", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("column2") != null);
        // Indexes 1, 0 and 1 across the three columns pick the entries the server list puts there,
        // shown joined by dashes; the saved addressId is checked below as 440106.
        pick("column0", 1);
        pick("column1", 0);
        pick("column2", 1);
        confirm();
        assertEquals("广东省-广州市-天河区", ((TextView) activity.findViewById(R.id.cityTextdata)).getText().toString());

        activity.findViewById(R.id.button).performClick();
        // Saving is asynchronous, so nameState becoming 0 in shared preferences is treated as the
        // sign the save is done before the store is read.
        TestServer.waitUntil("saved", () -> "0".equals(SpUtil.getString(activity, "nameState", "")));
        assertEquals("赵小红", store.student("13800000002").studentName);
        assertEquals("2013-06-09", store.student("13800000002").birthday);
        assertEquals("440106", store.student("13800000002").addressId);
        // The course id given in the extras is passed on to the scheduling screen.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ClassArrangeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("301", next.getStringExtra("onlineCourseId"));
    }

    @Test
    public void theSchedulingPromptAsksForTheMissingProfileFirst() {
        Store store = TestServer.start();
        controller = MainActivityTest.logIn("13800000005", 1);
        // After logging in as 13800000005, 2100 ms of main-looper time lets the delayed scheduling
        // prompt appear; its positive button starts this screen with the intent used below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        PerfectInformationActivity activity = Robolectric.buildActivity(PerfectInformationActivity.class, intent).setup().get();
        // the server holds the name and the address, no birthday yet
        assertEquals("陈小华", ((EditText) activity.findViewById(R.id.nameTextdata)).getText().toString());
        assertEquals("广东省-深圳市-南山区", ((TextView) activity.findViewById(R.id.cityTextdata)).getText().toString());
        TestServer.settle();

        activity.findViewById(R.id.birthDateItem).performClick();
        pick("year", 2014);
        pick("month", 3);
        pick("day", 8);
        confirm();
        activity.findViewById(R.id.button).performClick();
        // Only the birthday was missing, so the wait is on birthdayState, and the address keeps
        // its server value 440305.
        TestServer.waitUntil("saved", () -> "0".equals(SpUtil.getString(activity, "birthdayState", "")));
        assertEquals("2014-03-08", store.student("13800000005").birthday);
        assertEquals("440305", store.student("13800000005").addressId);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ClassArrangeActivity.class.getName(), next.getComponent().getClassName());
        // Both ids come from the intent the prompt built, not from extras the test set.
        assertEquals("503", next.getStringExtra("onlineCourseId"));
        assertEquals("3003", next.getStringExtra("onlineCourseStudentId"));
    }
}
