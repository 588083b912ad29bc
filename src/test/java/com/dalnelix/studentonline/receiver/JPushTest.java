/*
 * Tests that opening a push notification, either through JpushReceiver.onNotifyMessageOpened or
 * through the NOTIFICATION_OPENED broadcast, starts the screen picked by msg_type, and that the
 * test server then records the message as read. A further test checks that logging in sets the
 * push alias. setUp starts the TestServer, resets its messages and sets ServerApi.USER_ID.
 * tearDown clears the messages, the login, the user id and the alias, so that no test sees
 * another's state. The extras are built from the server's own message records, so the expected
 * values follow the server data.
 */
package com.dalnelix.studentonline.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.StudentApp;
import com.dalnelix.studentonline.TestServer;
import com.dalnelix.studentonline.activity.ClassDetailActivity;
import com.dalnelix.studentonline.activity.LoginActivity;
import com.dalnelix.studentonline.activity.MainActivity;
import com.dalnelix.studentonline.activity.MsgCenterActivity;
import com.dalnelix.studentonline.activity.MsgCenterActivityTest;
import com.dalnelix.studentonline.activity.NewsDetailsActivity;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.server.Store;
import com.dalnelix.studentonline.view.JpushReceiver;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;

/** A tapped push opens the screen for its msg_type and marks the message read; login sets the push alias. */
@RunWith(RobolectricTestRunner.class)
public class JPushTest {

    /**
     * The test server's data; it is read under its own lock so a read does not interleave with
     * other code holding that lock.
     */
    private Store store;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        store = TestServer.start();
        MsgCenterActivityTest.resetMessages(store);
        ServerApi.USER_ID = "1001";
    }

    @After
    public void tearDown() {
        MsgCenterActivityTest.resetMessages(store);
        ((StudentApp) app).clearLogin();
        ServerApi.USER_ID = "";
        JPushInterface.setAliasAndTags(app, "", null, null);
    }

    /**
     * Finds the record with this msg_id in the "find" area's messages and returns a deep copy, so
     * the caller can read it after the lock is released; it returns null if no record matches.
     */
    private JsonObject message(String id) {
        synchronized (store) {
            for (JsonElement m : store.area("find").getAsJsonArray("messages")) {
                if (id.equals(m.getAsJsonObject().get("msg_id").getAsString())) {
                    return m.getAsJsonObject().deepCopy();
                }
            }
        }
        return null;
    }

    /** The push's extras as the server sends them: msg_content as a JSON text, or as an object. */
    private String extras(String id, boolean contentAsText) {
        JsonObject m = message(id);
        JsonObject extras = new JsonObject();
        extras.addProperty("msg_id", id);
        extras.addProperty("msg_type", m.get("msg_type").getAsString());
        // With true, msg_content is the content serialised to a JSON string, which the receiver
        // must parse again; with false it is the JSON object itself. The course test uses the text
        // form and the news test uses the object form, so both are covered.
        if (contentAsText) {
            extras.addProperty("msg_content", m.get("content").toString());
        } else {
            extras.add("msg_content", m.get("content"));
        }
        return extras.toString();
    }

    private void waitUntilRead(String id) {
        // Polls until msg_status reads "1", since opening the notification returns without waiting
        // for the read to reach the server.
        TestServer.waitUntil("message " + id + " read", () -> "1".equals(message(id).get("msg_status").getAsString()));
    }

    @Test
    public void tappedCourseNotificationOpensTheClassAndMarksItRead() {
        NotificationMessage tapped = new NotificationMessage();
        tapped.notificationExtras = extras("9001", true);
        new JpushReceiver().onNotifyMessageOpened(app, tapped);

        // getNextStartedActivity takes the intent Robolectric recorded instead of starting the
        // screen, and removes it, so the next call sees the following start.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ClassDetailActivity.class.getName(), next.getComponent().getClassName());
        // 5001 comes from message 9001's stored content; the default 0 makes a missing extra fail
        // the check.
        assertEquals(5001, next.getIntExtra("bookingDetailId", 0));
        assertEquals("notification", next.getStringExtra("turnTag"));
        waitUntilRead("9001");
    }

    @Test
    public void openedNewsBroadcastOpensTheNewsAndMarksItRead() {
        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.EXTRA", extras("9002", false)));
        // Runs the main looper so the broadcast is delivered and handled before the started
        // activity is read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(NewsDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("亲子音乐会报名开始", next.getStringExtra("title"));
        assertEquals("http://127.0.0.1:8081/news/21.html", next.getStringExtra("newsUrl"));
        waitUntilRead("9002");
    }

    @Test
    public void systemMessageOpensTheMessageCenterFromEitherReceiver() {
        // Message 9003 carries msg_type "500" and no msg_content, so this type needs only the id.
        String extras = "{\"msg_id\":\"9003\",\"msg_type\":\"500\"}";
        NotificationMessage tapped = new NotificationMessage();
        tapped.notificationExtras = extras;
        new JpushReceiver().onNotifyMessageOpened(app, tapped);
        assertEquals(MsgCenterActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // The same extras go through the broadcast path, and each path's start is read separately.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.EXTRA", extras));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MsgCenterActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void extrasWithoutATypeFallBack() {
        NotificationMessage tapped = new NotificationMessage();
        // With no msg_type the receiver starts MainActivity.
        tapped.notificationExtras = "{\"msg_id\":\"9001\"}";
        new JpushReceiver().onNotifyMessageOpened(app, tapped);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.EXTRA", "not json"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("数据异常!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginSetsThePushAlias() {
        // Cleared so that the alias checked at the end has to come back through the login.
        ServerApi.USER_ID = "";
        ActivityController<LoginActivity> c = Robolectric.buildActivity(LoginActivity.class).setup();
        try {
            LoginActivity login = c.get();
            ((EditText) login.findViewById(R.id.et_login_phone)).setText("13800000001");
            // the first tap goes to SMSSDK (which sends nothing); after the countdown the server sends
            login.findViewById(R.id.tv_get_verify).performClick();
            // Moves the looper clock 61 seconds ahead so the countdown started by the first tap
            // ends and the button works again.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
            login.findViewById(R.id.tv_get_verify).performClick();
            TestServer.waitUntil("the server's code", () -> "发送验证码成功".equals(ShadowToast.getTextOfLatestToast()));
            ((EditText) login.findViewById(R.id.et_login_verify)).setText(store.lastCode("13800000001"));
            login.findViewById(R.id.bt_login).performClick();

            // The alias is set off the click, so the test polls for it.
            TestServer.waitUntil("the alias", () -> "1001".equals(JPushInterface.getAlias()));
        } finally {
            // Runs even when a wait fails, so the activity is taken down.
            c.pause().stop().destroy();
        }
    }
}
