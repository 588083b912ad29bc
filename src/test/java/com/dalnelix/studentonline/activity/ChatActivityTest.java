/*
 * Drives ChatActivity under Robolectric in two ways. In the first, it is reached from a booking's
 * menu in ClassDetailActivity, and the test checks the title, the advisor's greeting in the
 * conversation fragment, and that a typed message lands in RongIMCloud's private conversation with
 * ADVISOR. In the second, it is opened through ChatHelper after RongIMCloud reports a login on
 * another device, and the conversation appears only after the dialog's button is tapped and the
 * client is connected again. Each test stores its controller in a field so tearDown can back out
 * of the activity, destroy it and clear the app's login.
 */
package com.dalnelix.studentonline.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dalnelix.studentonline.Bookings;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.StudentApp;
import com.dalnelix.studentonline.TestServer;
import com.dalnelix.studentonline.present.ChatHelper;
import com.dalnelix.studentonline.utils.SharedPreferencesUtils;

import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.RongIMCloud;
import io.rong.imlib.model.Conversation;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    /**
     * Id of the private conversation: openChat passes it to ChatHelper, and the message check
     * reads RongIMCloud's messages under it.
     */
    private static final String ADVISOR = "cs9f3a1c2b7d4e60";
    /**
     * Set by openChat or by the first test, and still null when a test fails before building the
     * activity, which tearDown checks.
     */
    private ActivityController<ChatActivity> controller;

    @After
    public void tearDown() {
        // Only a built activity is backed out of and destroyed, but the login is cleared in every
        // case, so the next test starts without one.
        if (controller != null) {
            controller.get().onBackPressed();
            controller.destroy();
        }
        ((StudentApp) RuntimeEnvironment.getApplication()).clearLogin();
    }

    /** What ClassDetailActivity / FindFragment do: ChatHelper opens the advisor's conversation URI. */
    private ChatActivity openChat() {
        Application app = RuntimeEnvironment.getApplication();
        ChatHelper.getInstance().startPrivateChat(app, ADVISOR, "在线客服");
        // getNextStartedActivity takes the intent ChatHelper queued off the queue, so it is both
        // checked and consumed here.
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Resolving through the package manager proves the intent routes to ChatActivity, not
        // merely that some activity was started.
        assertEquals(ChatActivity.class.getName(), app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        // setup() runs the activity through create, start, resume and visible, so the returned
        // screen is on display.
        controller = Robolectric.buildActivity(ChatActivity.class, intent).setup();
        return controller.get();
    }

    private ConversationFragment conversation(ChatActivity activity) {
        // Null until the activity attaches the fragment; the tests wait on this lookup and assert
        // on it.
        return (ConversationFragment) activity.getSupportFragmentManager().findFragmentById(R.id.conversation);
    }

    @Test
    public void chatsWithTheAdvisor() {
        TestServer.start();
        StudentApp app = (StudentApp) RuntimeEnvironment.getApplication();
        // The student id and chat token go into shared preferences first, and resetLogin is then
        // called with them in place.
        SharedPreferencesUtils.put(app, "studentId", "1001");
        SharedPreferencesUtils.put(app, "rongyuntoken", "rytoken1001");
        app.resetLogin();
        // a booking's menu -> 在线咨询: the advisor that the server hands out
        ActivityController<ClassDetailActivity> detail = Bookings.openDetail(5001);
        // The detail layout must be in place before its right-hand menu can be opened.
        TestServer.waitUntil("detail", () -> detail.get().findViewById(R.id.tv_class_teacher) != null);
        detail.get().findViewById(R.id.iv_right).performClick();
        Bookings.popup().findViewById(R.id.tv_item_1).performClick();
        // The chat intent is started only after a server round trip, so the test waits for it to
        // be queued, then builds ChatActivity from that same intent.
        TestServer.waitUntil("chat", () -> shadowOf(detail.get()).peekNextStartedActivity() != null);
        controller = Robolectric.buildActivity(ChatActivity.class, shadowOf(detail.get()).getNextStartedActivity()).setup();
        // The detail screen is finished here, which leaves only the chat activity for tearDown.
        Bookings.finish(detail);
        ChatActivity activity = controller.get();
        // The title shows the bare advisor name, while the conversation's first child shows the
        // greeting with the 课程顾问 prefix.
        assertEquals("李老师", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        TestServer.waitUntil("the advisor's name", () -> conversation(activity) != null
                && "课程顾问李老师".equals(((TextView) ((ViewGroup) conversation(activity).getView()).getChildAt(0)).getText().toString()));

        // Child 2 of the conversation view is taken as the input row: its child 0 is the text
        // field and its child 1 is the send button.
        ViewGroup input = (ViewGroup) ((ViewGroup) conversation(activity).getView()).getChildAt(2);
        ((EditText) input.getChildAt(0)).setText("请问周六有钢琴课吗");
        input.getChildAt(1).performClick();
        // The first stored message in the private conversation with ADVISOR must be the text just
        // sent.
        assertEquals("请问周六有钢琴课吗", RongIMCloud.messages(Conversation.ConversationType.PRIVATE, ADVISOR).get(0).text);
    }

    @Test
    public void kickedOfflineChoosesToSwitchBackToThisDevice() {
        TestServer.start();
        ChatHelper.getInstance();
        // The client must reach CONNECTED before the login elsewhere is simulated, so the kick
        // hits a live connection.
        TestServer.waitUntil("connected", () -> RongIMClient.getInstance().getCurrentConnectionStatus()
                == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);
        RongIMCloud.loginOnOtherDevice();

        ChatActivity activity = openChat();
        // While the client is kicked offline, the activity holds no conversation fragment and
        // shows a dialog instead.
        assertTrue(conversation(activity) == null);
        // btn_comment on that dialog is the choice to switch back to this device; after it, the
        // fragment appears and the status is CONNECTED again.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_comment).performClick();
        TestServer.waitUntil("the conversation", () -> conversation(activity) != null);
        assertEquals(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED,
                RongIMClient.getInstance().getCurrentConnectionStatus());
    }
}
