/*
 * Tests the ZhuliActivity screen against the test server for two students set through
 * ServerApi.USER_ID. Student 1001 qualifies: the labels load, the rules dialog opens, and joining
 * records 1001 in the store's punch area. A fresh screen then turns the join button into a share
 * button. Student 1002 is not a current student, so the join button only shows a refusal toast.
 * tearDown blanks USER_ID.
 */
package com.dalnelix.studentonline.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;
import android.widget.TextView;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.TestServer;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.server.Store;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ZhuliActivityTest {

    @After
    public void tearDown() {
        ServerApi.USER_ID = "";
    }

    private static String text(ZhuliActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void joinsWithMyQualificationReadsTheRulesThenSharesToWechat() {
        Store store = TestServer.start();
        ServerApi.USER_ID = "1001";
        ZhuliActivity activity = Robolectric.setupActivity(ZhuliActivity.class);
        // Waiting on this label ensures the qualification data has arrived before the other labels
        // are read.
        TestServer.waitUntil("qualification", () -> "5".equals(text(activity, R.id.tv_zhuli)));
        assertEquals("在读学员可参与助力活动", text(activity, R.id.tv_if));
        assertEquals("20元", text(activity, R.id.tv_createname));

        activity.findViewById(R.id.btn_huodong).performClick();
        // The rules dialog text opens with the rule about current students.
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_guize)).getText().toString().startsWith("在读学员参与后"));

        activity.findViewById(R.id.btn_canyu).performClick();
        TestServer.waitUntil("joined", () -> "参与成功".equals(ShadowToast.getTextOfLatestToast()));
        // Read under synchronized (store), since the server thread updates the same object.
        synchronized (store) {
            assertTrue(store.area("punch").getAsJsonObject("zhuli").getAsJsonArray("joined").toString().contains("1001"));
        }

        // joined: the button shares the activity to WeChat, which is not installed, so nothing is sent
        ZhuliActivity again = Robolectric.setupActivity(ZhuliActivity.class);
        // The new screen loads the joined state, so its button reads "分享活动" instead of offering to
        // join.
        Button share = again.findViewById(R.id.btn_canyu);
        TestServer.waitUntil("share button", () -> "分享活动".equals(share.getText().toString()));
        share.performClick();
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void aStudentNotStudyingHereHasNoQualification() {
        TestServer.start();
        ServerApi.USER_ID = "1002";
        ZhuliActivity activity = Robolectric.setupActivity(ZhuliActivity.class);
        TestServer.waitUntil("qualification", () -> "仅在读学员可参与助力活动".equals(text(activity, R.id.tv_if)));
        // Without qualification the tap is refused at once with a toast, so no wait is needed.
        activity.findViewById(R.id.btn_canyu).performClick();
        assertEquals("暂无资格", ShadowToast.getTextOfLatestToast());
    }
}
