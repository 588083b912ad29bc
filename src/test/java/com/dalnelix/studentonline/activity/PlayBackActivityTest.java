/*
 * Checks the replay screens, PlayBackActivity and the older VideoActivity, against the canned
 * reply REPLAY. The whiteboard view must follow the time points in the reply as the main looper's
 * clock advances. Comments must reach both the on-screen list and the server store, and a reply
 * lacking the teacher times must close the screen. open builds the bundle the listing screens put,
 * parsing REPLAY into a ReplayNewsBean. The helper play only advances the main looper's clock by
 * whole seconds, which is what moves playback in these tests.
 */
package com.dalnelix.studentonline.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.TestServer;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.network.model.ReplayNewsBean;
import com.dalnelix.studentonline.server.Store;
import com.dalnelix.studentonline.utils.GsonUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PlayBackActivityTest {

    /** A reply of app/timeTable/getPlaybackInfo: teacher live 0-60 s, board shown at 10 s, made big at 15 s and hidden at 20 s. */
    private static final String REPLAY = "{\"errcode\":0,\"retcode\":0,\"data\":{\"trtcVideoAddress\":\"528589080001\","
            + "\"trtcPlayerSign\":\"m\",\"whiteboardVideoAddress\":\"528589080002\",\"whiteboardPlayerSign\":\"b\","
            + "\"recordBeginTime\":1718000000000,\"liveTeacherLogTimeList\":[{\"status\":1,\"operationTime\":1718000000000},"
            + "{\"status\":2,\"operationTime\":1718000060000}],\"whiteboardTimeInfoList\":[{\"operationStatus\":1,"
            + "\"operationTime\":1718000010000},{\"operationStatus\":3,\"operationTime\":1718000015000},{\"operationStatus\":2,\"operationTime\":1718000020000}]}}";

    @After
    public void tearDown() {
        ServerApi.USER_ID = "";
    }

    /** What ClassListFragment / LectureDetailsActivity / MydetailsActivity put. */
    private static <T extends Activity> T open(Class<T> screen, String replay) {
        Bundle bundle = new Bundle();
        bundle.putString("bookId", "8001");
        // The parsed bean travels as a Serializable, as from the real senders;
        // closesWithoutTheTeachersTimes relies on this path by stripping one list from the JSON
        // before parsing.
        bundle.putSerializable("mReplayNewsBean", GsonUtil.parseJsonToBean(replay, ReplayNewsBean.class));
        bundle.putString("title", "钢琴基础 第3课");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(bundle);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static int messages(Activity activity) {
        // Counts the adapter's items rather than the laid-out children, so rows not yet on screen
        // are included.
        return ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    private static void play(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Opens the comment pop-up, types text and sends; returns the pop-up. */
    private static PopupWindow comment(Activity activity, String text) {
        // The pop-up is taken as the application's latest pop-up window, so each comment needs its
        // own call; returning it lets the caller check whether sending closed it.
        activity.findViewById(R.id.commentButton).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) popup.getContentView().findViewById(R.id.pop_editText)).setText(text);
        popup.getContentView().findViewById(R.id.pop_btn).performClick();
        return popup;
    }

    private static int storedMessages(Store store, String text) {
        synchronized (store) {
            // Counts occurrences of text by splitting the serialized leaveMessages array with
            // limit -1, which keeps trailing empty pieces: one occurrence splits into two parts,
            // giving 1. The read runs under the store's monitor so it does not overlap a write
            // made while holding it.
            return store.area("live").getAsJsonArray("leaveMessages").toString().split(text, -1).length - 1;
        }
    }

    @Test
    public void playsTheReplayWithTheBoardAtItsTimePoints() {
        TestServer.start();
        ServerApi.USER_ID = "1001";
        PlayBackActivity activity = open(PlayBackActivity.class, REPLAY);
        assertEquals("钢琴基础 第3课", ((TextView) activity.findViewById(R.id.titleText)).getText().toString());
        // The replay's messages load from the server; waiting for at least two means the list is
        // filled before the clock is moved.
        TestServer.waitUntil("the replay messages", () -> messages(activity) >= 2);

        View board = activity.findViewById(R.id.superBoardPlayerView);
        // Worked timing: recordBeginTime is 1718000000000 and the board opens at 1718000010000, 10
        // s later, so after 9 s it is still gone and one more second shows it; it hides at
        // 1718000020000, so after 10 s more, 20 s in all, it is gone again.
        play(9);
        assertEquals(View.GONE, board.getVisibility());
        play(1);
        assertEquals(View.VISIBLE, board.getVisibility());
        play(10);
        assertEquals(View.GONE, board.getVisibility());
    }

    @Test
    public void postsAMessageButNotAnEmptyOne() {
        Store store = TestServer.start();
        ServerApi.USER_ID = "1001";
        PlayBackActivity activity = open(PlayBackActivity.class, REPLAY);
        TestServer.waitUntil("the replay messages", () -> messages(activity) >= 2);
        int shown = messages(activity);

        // Text of spaces only is refused: the pop-up stays open and no row is added.
        PopupWindow popup = comment(activity, "  ");
        assertTrue(popup.isShowing());
        assertEquals(shown, messages(activity));

        popup = comment(activity, "谢谢老师，下节课见");
        // A real message closes the pop-up and is listed at once, while the stored copy appears
        // only after the server call, hence the wait.
        assertFalse(popup.isShowing());
        assertEquals(shown + 1, messages(activity));
        TestServer.waitUntil("the message kept", () -> storedMessages(store, "谢谢老师，下节课见") == 1);
    }

    @Test
    public void closesWithoutTheTeachersTimes() {
        // The regex removes the liveTeacherLogTimeList array together with its trailing comma,
        // leaving valid JSON without that list; no server or user id is set up because the screen
        // is expected to toast and finish straight away.
        PlayBackActivity activity = open(PlayBackActivity.class, REPLAY.replaceAll("\"liveTeacherLogTimeList\":\\[[^]]*],", ""));
        assertEquals("直播数据异常!", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theOldReplayScreenDoesTheSame() {
        Store store = TestServer.start();
        ServerApi.USER_ID = "1001";
        VideoActivity activity = open(VideoActivity.class, REPLAY);
        TestServer.waitUntil("the replay messages", () -> messages(activity) >= 2);
        // At 10 s the board shows as in PlayBackActivity; at 15 s, the point marked as made big,
        // it must still be visible.
        play(10);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.superBoardPlayerView).getVisibility());
        play(5);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.superBoardPlayerView).getVisibility());

        comment(activity, "回放看完了");
        TestServer.waitUntil("the message kept", () -> storedMessages(store, "回放看完了") == 1);
    }
}
