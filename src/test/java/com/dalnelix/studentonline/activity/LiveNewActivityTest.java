/*
 * Robolectric tests that drive the live-class screens (LiveNewActivity and the older
 * LivePlayActivity) against TestServer and in-process IM and TRTC clouds, with each test playing
 * the teacher's side. setUp starts the server, stores student 1001 and restores the login from it,
 * and grants the media and storage permissions; tearDown stops the heartbeat and delay threads and
 * clears the IM and TRTC shared state so nothing carries into the next test. A test enters the
 * room with a LiveStuBean parsed from ROOM. It then moves the teacher in and out with
 * TRTCRoomCloud, sends commands and texts with TIMCloud.deliver, and captures what the screen
 * sends with TIMCloud.join. Results arrive through SDK callbacks and server replies, so checks
 * that depend on them poll through TestServer.waitUntil instead of asserting once.
 */
package com.dalnelix.studentonline.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.StudentApp;
import com.dalnelix.studentonline.ShadowWorkerSleep;
import com.dalnelix.studentonline.TestServer;
import com.dalnelix.studentonline.live.LivePlayActivity;
import com.dalnelix.studentonline.network.model.LiveStuBean;
import com.dalnelix.studentonline.server.Store;
import com.dalnelix.studentonline.utils.DelayTestUtil;
import com.dalnelix.studentonline.utils.GsonUtil;
import com.dalnelix.studentonline.utils.HeartbeatUilt;
import com.dalnelix.studentonline.utils.SharedPreferencesUtils;
import com.google.gson.JsonObject;
import com.tencent.imsdk.TIMCloud;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCRoomCloud;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowWorkerSleep.class)
public class LiveNewActivityTest {

    /**
     * One id plays three parts: the TRTC user that tests enter and remove, the C2C peer, and the
     * sender of every command. It must equal teacherEncryptId in ROOM.
     */
    private static final String TEACHER = "t5001";
    /**
     * Spliced into ROOM's groupId, so group commands and texts reach the group the activity
     * joined.
     */
    private static final String GROUP = "g7001";
    /** A reply of app/live/getStudentLiveInfo for lesson 7001 (students 1001 and 1003). */
    private static final String ROOM = "{\"errcode\":0,\"retcode\":0,\"data\":{\"clssId\":7001,\"groupId\":\"" + GROUP + "\","
            + "\"teacherEncryptId\":\"" + TEACHER + "\",\"teacherName\":\"陈老师\",\"userSig\":\"sig-e1001\",\"courseCategoryId\":\"9\","
            + "\"dynamicUrl\":\"\",\"automaticConnectionCofnig\":\"0\",\"musicInfoList\":[],\"studentList\":["
            + "{\"studentId\":1001,\"studentEncryptId\":\"e1001a7c3f\",\"nickName\":\"小明\",\"brushColor\":\"#FF5722\",\"brushPx\":\"4\"},"
            + "{\"studentId\":1003,\"studentEncryptId\":\"e1003b2d9e\",\"nickName\":\"小刚\",\"brushColor\":\"#2196F3\",\"brushPx\":\"4\"}]}}";

    @Before
    public void setUp() {
        TestServer.start();
        StudentApp app = (StudentApp) RuntimeEnvironment.getApplication();
        // resetLogin runs after the preferences are written so the app takes student 1001 as the
        // logged-in user; LoginActivityTest shows resetLogin restoring USER_ID from stored values.
        SharedPreferencesUtils.put(app, "studentId", "1001");
        SharedPreferencesUtils.put(app, "userName", "小明");
        app.resetLogin();
        // Granting the permissions up front keeps the permission dialog, exercised in
        // closesWhenThePermissionsAreRefused, out of every other test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        // These singletons outlive the activity. Stopping them and clearing the TIM and TRTC state
        // keeps one test's heartbeats, messages and room from reaching the next test.
        HeartbeatUilt.getInstance().stopHearbeatThread();
        DelayTestUtil.getInstance().stopDelayThread();
        TIMManager.getInstance().unInit();
        TIMCloud.clear();
        TRTCCloud.destroySharedInstance();
        ((StudentApp) RuntimeEnvironment.getApplication()).clearLogin();
    }

    /** As ClassListFragment / LectureDetailsActivity / MydetailsActivity start it. */
    private static LiveNewActivity enter() {
        // The room comes from ROOM rather than the server, so the test controls the group, the
        // teacher and the student list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveNewActivity.class)
                .putExtra("livestubean", GsonUtil.parseJsonToBean(ROOM, LiveStuBean.class))
                .putExtra("courseName", "钢琴基础 第4课")
                .putExtra("bookingId", "7001");
        LiveNewActivity activity = Robolectric.buildActivity(LiveNewActivity.class, intent).setup().get();
        // setup() returns before the room is joined. The wait passes only once TRTC is in room
        // 7001 (ROOM's clssId) and IM is logged in as e1001a7c3f, the encrypted id that ROOM lists
        // for student 1001.
        TestServer.waitUntil("in the room", () -> TRTCRoomCloud.roomId() == 7001
                && "e1001a7c3f".equals(TIMManager.getInstance().getLoginUser()));
        return activity;
    }

    @Test
    public void entersTheRoomAndWatchesTheTeachersStream() {
        LiveNewActivity activity = enter();
        assertEquals("钢琴基础 第4课", ((TextView) activity.findViewById(R.id.courseTalk)).getText().toString());
        // The hint stays visible while no teacher is in the room.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.hintText).getVisibility());

        TRTCRoomCloud.enter(TEACHER);
        TestServer.waitUntil("the teacher", () -> activity.findViewById(R.id.hintText).getVisibility() == View.GONE);
        // The URL checked below contains room 7001 and the teacher id, so it is derived from ROOM.
        TXLivePlayer cdn = ReflectionHelpers.getField(activity, "mCdnPlayer");
        assertTrue(cdn.isPlaying());
        assertEquals("http://qliveplay.video.example/live/1400000000_7001_t5001_main.flv", ReflectionHelpers.getField(activity, "mCdnUrl"));

        TRTCRoomCloud.leave(TEACHER);
        TestServer.waitUntil("the teacher gone", () -> activity.findViewById(R.id.hintText).getVisibility() == View.VISIBLE);
        // Leaving shows the hint again and a toast about the teacher.
        assertEquals("老师退出直播间", ShadowToast.getTextOfLatestToast());
    }

    /** The teacher's client sends a command (a custom message) to the group or to this student. */
    private static void command(TIMConversationType type, String code, String data) {
        // A group command goes to GROUP; any other type goes to TEACHER as a C2C peer.
        command(type, type == TIMConversationType.Group ? GROUP : TEACHER, code, data);
    }

    private static void command(TIMConversationType type, String peer, String code, String data) {
        TIMCustomElem elem = new TIMCustomElem();
        // The command code travels in the description and the payload in the data bytes. The
        // sender is always TEACHER.
        elem.setDesc(code);
        elem.setData(data.getBytes());
        TIMCloud.deliver(type, peer, TEACHER, elem);
    }

    private static TIMTextElem text(String text) {
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        return elem;
    }

    /** The texts and command codes (the old screen sends them as the push text) that reached a listener. */
    private static List<String> received(List<TIMMessage> messages) {
        List<String> list = new ArrayList<>();
        // The listener can append while a waitUntil condition is iterating, so a copy is read to
        // avoid a ConcurrentModificationException.
        for (TIMMessage m : new ArrayList<>(messages)) {
            TIMElem e = m.getElement(0);
            // A custom element yields its description, which is the command code, so tests can
            // look for codes such as "103" directly.
            list.add(e instanceof TIMTextElem ? ((TIMTextElem) e).getText() : ((TIMCustomElem) e).getDesc());
            if (m.getOfflinePushSettings() != null) {
                list.add(m.getOfflinePushSettings().getDescr());
            }
        }
        return list;
    }

    /** Joins the conversation as the other side (the teacher, or a classmate in the group). */
    private static List<TIMMessage> listen(TIMConversationType type, String peer) {
        List<TIMMessage> messages = new ArrayList<>();
        // The returned list keeps filling as batches arrive; callers read it through received
        // inside waitUntil.
        TIMCloud.join(type, peer, msgs -> messages.addAll(msgs));
        return messages;
    }

    private static void click(LiveNewActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling the main looper runs the work the click posted (dialogs, popups, toasts) before
        // the test inspects it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int items(View list) {
        // Assumes the view is a RecyclerView whose adapter has already been set.
        return ((RecyclerView) list).getAdapter().getItemCount();
    }

    private static LiveNewActivity withTheTeacher() {
        LiveNewActivity activity = enter();
        TRTCRoomCloud.enter(TEACHER);
        // A hidden hint is the sign that the screen has seen the teacher, as in the first test.
        TestServer.waitUntil("the teacher", () -> activity.findViewById(R.id.hintText).getVisibility() == View.GONE);
        return activity;
    }

    @Test
    public void showsTheWhiteboardAndLetsThisStudentDrawWhenTheTeacherAllows() {
        LiveNewActivity activity = enter();
        command(TIMConversationType.Group, "207", "");
        TestServer.waitUntil("the board", () -> activity.findViewById(R.id.whiteboard).getVisibility() == View.VISIBLE);
        // Opening the board adds exactly one board view to the container.
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.board_view_container)).getChildCount());

        // The payload names e1001a7c3f with isBoardUsable 1, so this student, and not 1003, gets
        // the drawing controls.
        command(TIMConversationType.Group, "210", "[{\"studentId\":\"e1001a7c3f\",\"isBoardUsable\":1}]");
        TestServer.waitUntil("drawing allowed", () -> activity.findViewById(R.id.right_application).getVisibility() == View.VISIBLE);
        assertEquals("你已获得老师的授权", ShadowToast.getTextOfLatestToast());

        command(TIMConversationType.Group, "208", "");
        TestServer.waitUntil("the board closed", () -> activity.findViewById(R.id.whiteboard).getVisibility() == View.GONE);
    }

    @Test
    public void chatsInTheGroupOnceTheTeacherAllowsIt() {
        LiveNewActivity activity = withTheTeacher();
        // Before code 205 arrives, tapping chat only shows a refusal toast.
        click(activity, R.id.groupChat);
        assertEquals("老师尚未启用文字聊天功能", ShadowToast.getTextOfLatestToast());
        command(TIMConversationType.Group, "205", "");
        TestServer.waitUntil("chat allowed", () -> "老师已启用文字聊天功能".equals(ShadowToast.getTextOfLatestToast()));

        List<TIMMessage> classmate = listen(TIMConversationType.Group, GROUP);
        click(activity, R.id.groupChat);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.pop_btn).performClick();
        // An empty message is stopped locally with a toast, and nothing reaches the group.
        assertEquals("发送消息不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) popup.findViewById(R.id.pop_editText)).setText("老师好");
        popup.findViewById(R.id.pop_btn).performClick();
        // The sent text is prefixed with the userName stored in setUp and a colon, and it is also
        // added to the screen's own list.
        TestServer.waitUntil("the classmate reads it", () -> received(classmate).contains("小明: 老师好"));
        assertEquals(1, items(activity.findViewById(R.id.recyclerView)));

        // A classmate's text from e1003b2d9e shows as a second item.
        TIMCloud.deliver(TIMConversationType.Group, GROUP, "e1003b2d9e", text("小刚: 我也到了"));
        TestServer.waitUntil("the classmate's message", () -> items(activity.findViewById(R.id.recyclerView)) == 2);
    }

    @Test
    public void chatsPrivatelyWithTheTeacher() {
        LiveNewActivity activity = withTheTeacher();
        List<TIMMessage> teacher = listen(TIMConversationType.C2C, TEACHER);
        click(activity, R.id.privateChat);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The popup title is ROOM's teacherName.
        assertEquals("陈老师", ((TextView) popup.getContentView().findViewById(R.id.tv_stuname)).getText().toString());
        popup.getContentView().findViewById(R.id.btn_send).performClick();
        assertEquals("请输入要发送的消息", ShadowToast.getTextOfLatestToast());

        ((EditText) popup.getContentView().findViewById(R.id.edit_message)).setText("第二段怎么数拍子");
        popup.getContentView().findViewById(R.id.btn_send).performClick();
        View list = popup.getContentView().findViewById(R.id.recycler_message);
        // Unlike group chat, the private text goes out without a name prefix and shows once in the
        // popup's list.
        TestServer.waitUntil("sent", () -> received(teacher).contains("第二段怎么数拍子") && items(list) == 1);

        TIMCloud.deliver(TIMConversationType.C2C, TEACHER, TEACHER, text("四拍一小节，先慢练"));
        TestServer.waitUntil("the answer", () -> items(list) == 2);
        // The teacher's reply adds to the list and turns on the red dot on the private-chat
        // button.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.privateChatRedImage).getVisibility());
    }

    @Test
    public void raisesAHandOrAcceptsTheInvitationToGoOnTheMic() {
        LiveNewActivity activity = withTheTeacher();
        List<TIMMessage> teacher = listen(TIMConversationType.C2C, TEACHER);
        click(activity, R.id.raiseHands);
        // The custom confirm dialog's positive button sends code 103 to the teacher.
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        TestServer.waitUntil("the hand", () -> received(teacher).contains("103"));

        command(TIMConversationType.C2C, "104", "");
        TestServer.waitUntil("on the mic", () -> activity.findViewById(R.id.studentVideoViewLayout).getVisibility() == View.VISIBLE);
        assertTrue(ShadowToast.showedToast("连麦成功"));
        // Code 104 makes this client an anchor in TRTC and shows its own video layout.
        assertEquals(TRTCCloudDef.TRTCRoleAnchor, TRTCRoomCloud.role());

        command(TIMConversationType.C2C, "109", "");
        // Code 109 turns it back into an audience member.
        TestServer.waitUntil("off the mic", () -> TRTCRoomCloud.role() == TRTCCloudDef.TRTCRoleAudience
                && ShadowToast.showedToast("已下麦"));

        command(TIMConversationType.C2C, "100", "");
        // Code 100 arrives as a system AlertDialog, unlike the custom hand-raise dialog. Accepting
        // it sends 101 and makes the client an anchor again.
        TestServer.waitUntil("the invitation", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.waitUntil("accepted", () -> received(teacher).contains("101") && TRTCRoomCloud.role() == TRTCCloudDef.TRTCRoleAnchor);
    }

    /** The count on lesson 8102 (seed-courses.json) that the server keeps. */
    private static int lesson(Store store, String count) {
        // The store is read under its own lock.
        synchronized (store) {
            JsonObject lesson = store.area("courses").getAsJsonArray("lessons").get(1).getAsJsonObject();
            // A missing count reads as 0, so the first increment is still seen as baseline + 1.
            return lesson.has(count) ? lesson.get(count).getAsInt() : 0;
        }
    }

    private static AlertDialog dialog(String message) {
        // Both the dialog type and its exact message must match, so an older dialog still on
        // record does not satisfy the wait.
        TestServer.waitUntil(message, () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && message.equals(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString()));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void answersTheSignInAndTheTeachingConfirmationOfTheLessonOn() {
        Store store = TestServer.start();
        // 我的课程 -> 钢琴基础 -> lesson 8102, which is on: the room as the server gives it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LectureDetailsActivity.class)
                .putExtra("bookingid", "8102").putExtra("classStatusStr", "直播中").putExtra("CourseName", "钢琴基础");
        // Entering through the lesson screen makes the room come from the server's data for lesson
        // 8102 instead of ROOM.
        LectureDetailsActivity lecture = Robolectric.buildActivity(LectureDetailsActivity.class, intent).setup().get();
        TestServer.waitUntil("the lesson", () -> ((TextView) lecture.findViewById(R.id.title)).getText().length() > 0);
        lecture.findViewById(R.id.button).performClick();
        TestServer.waitUntil("the room", () -> shadowOf(lecture).peekNextStartedActivity() != null);
        // Starts the room with the exact intent that the lesson screen built.
        Robolectric.buildActivity(LiveNewActivity.class, shadowOf(lecture).getNextStartedActivity()).setup();
        TestServer.waitUntil("in the room", () -> TRTCRoomCloud.roomId() == 8102);

        // Counts are taken as baselines so the checks below compare against +1, whatever the seed
        // data holds.
        int signIns = lesson(store, "signIns");
        int confirms = lesson(store, "teachingConfirms");
        // g8102 is this lesson's group, not GROUP.
        command(TIMConversationType.Group, "g8102", "200", "");
        dialog("进行签到").getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // the cancel asks the course detail of the app's fixed onlineCourseId 1, which the store does not hold
        TestServer.waitUntil("the course detail's answer", () -> ShadowToast.showedToast("课程不存在"));
        // The first dialog was dismissed, so the sign-in has to be sent again.
        command(TIMConversationType.Group, "g8102", "200", "");
        dialog("进行签到").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.waitUntil("signed in", () -> lesson(store, "signIns") == signIns + 1);
        command(TIMConversationType.Group, "g8102", "201", "");
        dialog("老师发起了教学确认").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.waitUntil("confirmed", () -> lesson(store, "teachingConfirms") == confirms + 1);
    }

    @Test
    public void sendsHeartbeatsShowsTheDelayAndPlaysTheCdnStreamWhileTheTeacherIsAway() {
        LiveNewActivity activity = enter();
        // The teacher never enters here, which is the condition for the CDN replay below.
        List<TIMMessage> teacher = listen(TIMConversationType.C2C, TEACHER);
        // Heartbeats go to the teacher as code 117.
        TestServer.waitUntil("a heartbeat", () -> received(teacher).contains("117"));
        // The delay label shows digits followed by ms.
        TestServer.waitUntil("the delay", () -> ((TextView) activity.findViewById(R.id.delayText)).getText().toString().matches("\\d+ms"));
        // every fifth heartbeat (2 s apart) plays the CDN stream again while the teacher is not in the room
        TestServer.waitUntil("five heartbeats", () -> received(teacher).stream().filter("117"::equals).count() >= 4);
        // The player field is only read after the wait because it stays null until a heartbeat
        // starts the CDN stream.
        TestServer.waitUntil("the CDN stream", () -> ReflectionHelpers.getField(activity, "mCdnPlayer") != null);
        assertTrue(((TXLivePlayer) ReflectionHelpers.getField(activity, "mCdnPlayer")).isPlaying());
    }

    @Test
    public void leavesTheRoom() {
        LiveNewActivity activity = withTheTeacher();
        List<TIMMessage> teacher = listen(TIMConversationType.C2C, TEACHER);
        click(activity, R.id.closeRoom);
        // The custom dialog uses the app's own message id, not android.R.id.message.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确定要退出直播间吗?", ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        dialog.findViewById(R.id.positive).performClick();
        // Leaving sends code 108 to the teacher before the screen closes.
        TestServer.waitUntil("left", () -> received(teacher).contains("108"));
        // Lets the posted finish and the teardown of the room and the login run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(activity.isFinishing());
        assertEquals(0, TRTCRoomCloud.roomId());
        assertEquals(null, TIMManager.getInstance().getLoginUser());
    }

    @Test
    public void closesWhenThePermissionsAreRefused() {
        // Refusing only CAMERA is enough to bring up the dialog. The intent carries no extras
        // because the screen closes before it needs a room.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveNewActivity.class);
        LiveNewActivity activity = Robolectric.buildActivity(LiveNewActivity.class, intent).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.negtive).performClick();
        assertTrue(activity.isFinishing());
    }

    private static LivePlayActivity enterTheOldScreen() {
        // The old screen takes only the bean, without a course name or booking id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LivePlayActivity.class)
                .putExtra("livestubean", GsonUtil.parseJsonToBean(ROOM, LiveStuBean.class));
        LivePlayActivity activity = Robolectric.buildActivity(LivePlayActivity.class, intent).setup().get();
        TestServer.waitUntil("in the room", () -> TRTCRoomCloud.roomId() == 7001
                && "e1001a7c3f".equals(TIMManager.getInstance().getLoginUser()));
        return activity;
    }

    @Test
    public void theOldScreenWatchesRaisesAHandAndMutesTheOthersOnTheMic() {
        LivePlayActivity activity = enterTheOldScreen();
        // The room number shown is ROOM's clssId.
        assertEquals("7001", ((TextView) activity.findViewById(R.id.tv_room_number)).getText().toString());
        assertTrue(((TXLivePlayer) ReflectionHelpers.getField(activity, "player")).isPlaying());
        List<TIMMessage> teacher = listen(TIMConversationType.C2C, TEACHER);
        activity.findViewById(R.id.live_iv_link_mic).performClick();
        // The old screen raises a hand in one tap, with no confirm dialog, and shows a success
        // toast.
        TestServer.waitUntil("the hand", () -> received(teacher).contains("103") && "举手成功".equals(ShadowToast.getTextOfLatestToast()));

        command(TIMConversationType.C2C, "104", "");
        TestServer.waitUntil("on the mic", () -> activity.findViewById(R.id.live_cloud_view_1).getVisibility() == View.VISIBLE);
        assertEquals(TRTCCloudDef.TRTCRoleAnchor, TRTCRoomCloud.role());
        // A classmate on the mic fills the second video slot.
        TRTCRoomCloud.enter("e1003b2d9e");
        TestServer.waitUntil("the classmate", () -> activity.findViewById(R.id.live_cloud_view_2).getVisibility() == View.VISIBLE);
        Configuration turned = new Configuration(activity.getResources().getConfiguration());
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // Rotating to landscape must leave the classmate's slot visible.
        activity.onConfigurationChanged(turned);
        View classmate = activity.findViewById(R.id.live_cloud_view_2);
        assertEquals(View.VISIBLE, classmate.getVisibility());
        classmate.findViewById(R.id.sub_mute_video).performClick();
        // Muting a remote user's video hides only that user's video view.
        assertEquals(View.INVISIBLE, classmate.findViewById(R.id.sub_video).getVisibility());
        // The mute button in this student's own slot takes it off the mic, back to audience.
        activity.findViewById(R.id.live_cloud_view_1).findViewById(R.id.sub_mute_video).performClick();
        assertEquals(TRTCCloudDef.TRTCRoleAudience, TRTCRoomCloud.role());
    }

    @Test
    public void theOldScreenChatsAndChoosesTheResolution() {
        LivePlayActivity activity = enterTheOldScreen();
        List<TIMMessage> classmate = listen(TIMConversationType.Group, GROUP);
        activity.findViewById(R.id.btn_message).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.pop_editText)).setText("老师好");
        popup.findViewById(R.id.pop_btn).performClick();
        // The old screen sends the bare text, without a name prefix.
        TestServer.waitUntil("sent", () -> received(classmate).contains("老师好") && items(activity.findViewById(R.id.recycle)) == 1);
        command(TIMConversationType.Group, "204", "");
        // The click is repeated on every poll until the muted-room toast appears, since code 204
        // takes effect asynchronously.
        TestServer.waitUntil("shut", () -> {
            activity.findViewById(R.id.btn_message).performClick();
            return "直播间已经被禁言".equals(ShadowToast.getTextOfLatestToast());
        });

        activity.findViewById(R.id.live_btn_select_resolution).performClick();
        // Choosing this option relabels the button.
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_chao).performClick();
        assertEquals("高清", ((Button) activity.findViewById(R.id.live_btn_select_resolution)).getText().toString());
    }
}
