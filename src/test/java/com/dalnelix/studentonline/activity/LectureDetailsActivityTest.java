/*
 * Tests the lesson detail screen's main button for student 1001. Depending on the status extra, it
 * starts the live room for the lesson's group, starts replay with the fetched replay data, or
 * shows a "not started" toast. A student still named "桔子树学员" must first enter a real name in a
 * dialog. open puts the series, booking, status and course extras and waits for the title to load;
 * next polls for the started screen and consumes it. setUp and tearDown set and clear the static
 * user id and name.
 */
package com.dalnelix.studentonline.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.TestServer;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.network.model.LiveStuBean;
import com.dalnelix.studentonline.network.model.ReplayNewsBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LectureDetailsActivityTest {

    @Before
    public void setUp() {
        TestServer.start();
        ServerApi.USER_ID = "1001";
        ServerApi.USER_NAME = "小明";
    }

    @After
    public void tearDown() {
        ServerApi.USER_ID = "";
        ServerApi.USER_NAME = "";
    }

    /** What MydetailsActivity / ClassListFragment put. */
    private static LectureDetailsActivity open(String bookingId, String status) {
        // Booking 8102 is used with the live status and 8101 with the replay and not-on statuses;
        // the status string decides what the button does.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LectureDetailsActivity.class)
                .putExtra("bookingid", bookingId).putExtra("onlineCourseSeriesId", "601")
                .putExtra("classStatusStr", status).putExtra("CourseName", "钢琴基础");
        LectureDetailsActivity activity = Robolectric.buildActivity(LectureDetailsActivity.class, intent).setup().get();
        // The title is filled from the server reply; waiting keeps clicks from racing the load.
        TestServer.waitUntil("the lesson", () -> ((TextView) activity.findViewById(R.id.title)).getText().length() > 0);
        return activity;
    }

    private static Intent next(LectureDetailsActivity activity) throws Exception {
        // peek leaves the Intent queued so that getNextStartedActivity can take it; each call
        // consumes one started screen.
        TestServer.waitUntil("a started screen", () -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void entersTheLiveLesson() throws Exception {
        LectureDetailsActivity activity = open("8102", "直播中");
        // The title joins the course name with the lesson number from the server.
        assertEquals("钢琴基础 第2课", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        activity.findViewById(R.id.button).performClick();
        Intent live = next(activity);
        assertEquals(LiveNewActivity.class.getName(), live.getComponent().getClassName());
        // The live data travels as a Serializable extra; for booking 8102 its group id is "g8102".
        assertEquals("g8102", ((LiveStuBean) live.getSerializableExtra("livestubean")).getData().getGroupId());
    }

    @Test
    public void watchesTheReplay() throws Exception {
        LectureDetailsActivity activity = open("8101", "看回放");
        activity.findViewById(R.id.button).performClick();
        Intent replay = next(activity);
        assertEquals(PlayBackActivity.class.getName(), replay.getComponent().getClassName());
        assertNotNull(((ReplayNewsBean) replay.getSerializableExtra("mReplayNewsBean")).getData());
    }

    @Test
    public void aPlaceholderNameIsChangedFirst() throws Exception {
        // Set before opening, so the click shows the rename dialog instead of entering the room.
        ServerApi.USER_NAME = "桔子树学员";
        LectureDetailsActivity activity = open("8102", "直播中");
        activity.findViewById(R.id.button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // An empty name is reported inside the dialog's prompt text, not by a toast, and the
        // dialog stays open.
        dialog.findViewById(R.id.confirmButton).performClick();
        assertEquals("姓名不能为空", ((TextView) dialog.findViewById(R.id.promptText)).getText().toString());

        ((EditText) dialog.findViewById(R.id.edittext)).setText("王小明");
        // A gender choice is clicked along with the name before confirming.
        dialog.findViewById(R.id.man).performClick();
        dialog.findViewById(R.id.confirmButton).performClick();
        // ServerApi.USER_NAME changes once the server accepts the name; after that the same button
        // enters the live room.
        TestServer.waitUntil("the name kept", () -> "王小明".equals(ServerApi.USER_NAME));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.button).performClick();
        assertEquals(LiveNewActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void aLessonNotOnHasNoRoom() {
        // For status "进入教室" the toast follows a reply, so it is polled for.
        LectureDetailsActivity activity = open("8101", "进入教室");
        activity.findViewById(R.id.button).performClick();
        TestServer.waitUntil("the message", () -> "直播未开始".equals(ShadowToast.getTextOfLatestToast()));
    }
}
