/*
 * Exercises ClassDetailActivity, opened through Bookings.openDetail, for bookings 5001, 5005 and
 * 4999 against the test server. The first test reads the booking's fields, dials the advisor and
 * cancels through the right-hand menu, then checks the stored classStatus and the EventBus tag the
 * screen posts. The second test checks that a trial class's third menu item opens its test sheet
 * in WebViewActivity. The third checks that the server's message for an unknown booking is
 * toasted. tearDown finishes the controller and resets USER_ID.
 */
package com.dalnelix.studentonline.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.dalnelix.studentonline.Bookings;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.TestServer;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.network.model.MessageEvent;
import com.dalnelix.studentonline.server.Store;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ClassDetailActivityTest {

    /**
     * Kept in a field so tearDown can finish the screen even after a failed assertion.
     */
    private ActivityController<ClassDetailActivity> controller;

    /** Collects the tags posted on EventBus. */
    public static class Events {
        /**
         * Filled by on() for each MessageEvent while the instance is registered on the default
         * EventBus.
         */
        final List<String> tags = new ArrayList<>();

        @Subscribe
        public void on(MessageEvent event) {
            tags.add(event.getTag());
        }
    }

    @After
    public void tearDown() {
        Bookings.finish(controller);
        ServerApi.USER_ID = "";
    }

    private static String text(ClassDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsBookingCallsAdvisorAndCancels() {
        Store store = TestServer.start();
        ServerApi.USER_ID = "1001";
        controller = Bookings.openDetail(5001);
        ClassDetailActivity activity = controller.get();
        // The view being found means the detail layout has replaced whatever was shown while
        // loading.
        TestServer.waitUntil("detail", () -> activity.findViewById(R.id.tv_class_teacher) != null);
        assertEquals("钢琴基础", text(activity, R.id.tv_class_name));
        assertEquals("未开始", text(activity, R.id.tv_class_status));
        assertEquals("陈老师", text(activity, R.id.tv_class_teacher));
        // ll_scan reuses the tv_class_status id, so this lookup is scoped to it; the lookup above
        // finds the class's own status.
        assertEquals("扫码上课", ((TextView) activity.findViewById(R.id.ll_scan).findViewById(R.id.tv_class_status)).getText().toString());

        activity.findViewById(R.id.iv_right).performClick();
        // The second menu item starts an ACTION_DIAL intent with the advisor's number, which only
        // opens the dialer.
        Bookings.popup().findViewById(R.id.tv_item_2).performClick();
        TestServer.waitUntil("dialer", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000088", dial.getDataString());

        Events events = new Events();
        // Registered just before the cancel and unregistered right after, so the collected tags
        // come from this flow only.
        EventBus.getDefault().register(events);
        activity.findViewById(R.id.iv_right).performClick();
        TextView cancel = Bookings.popup().findViewById(R.id.tv_item_3);
        assertEquals("取消课程", cancel.getText().toString());
        cancel.performClick();
        // Confirming the dialog sends the cancel, and the screen finishes once it succeeds.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_comment).performClick();
        TestServer.waitUntil("cancelled", activity::isFinishing);
        EventBus.getDefault().unregister(events);
        // The cancel request must have set booking 5001's stored classStatus to -100.
        assertEquals(-100, Bookings.booking(store, 5001).get("classStatus").getAsInt());
        assertTrue(events.tags.contains("ClassDetailActivity_cancelClass"));
    }

    @Test
    public void trialClassOpensTestSheet() {
        TestServer.start();
        ServerApi.USER_ID = "1001";
        controller = Bookings.openDetail(5005);
        ClassDetailActivity activity = controller.get();
        // Waits on the class name rather than on a view's presence, since booking 5005 must show
        // as the trial class.
        TestServer.waitUntil("detail", () -> "钢琴体验课".equals(text(activity, R.id.tv_class_name)));
        activity.findViewById(R.id.iv_right).performClick();
        TextView sheet = Bookings.popup().findViewById(R.id.tv_item_3);
        // For the trial class, the third menu item reads 测试单 instead of 取消课程.
        assertEquals("测试单", sheet.getText().toString());
        sheet.performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The sheet's url extra ends in the booking id, 5005.
        assertEquals("http://127.0.0.1:8081/test/5005.html", web.getStringExtra("url"));
    }

    @Test
    public void unknownBookingShowsServerMessage() {
        TestServer.start();
        // USER_ID stays empty here; the server's error message for 4999 is what the screen toasts.
        controller = Bookings.openDetail(4999);
        TestServer.waitUntil("error", () -> "课程不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
