/*
 * Covers the feedback screen for student 1001. The hotline text loads from the server, and a
 * confirmed dial starts a dial intent. Sending trimmed text stores a feedback record and finishes
 * the screen. Blank text and text of 500 characters are refused with a toast, and the screen stays
 * open. tearDown resets ServerApi.USER_ID.
 */
package com.dalnelix.studentonline.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.TestServer;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.server.Store;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SuggestionFeedbackActivityTest {

    @After
    public void tearDown() {
        ServerApi.USER_ID = "";
    }

    @Test
    public void sendsTheFeedback() {
        Store store = TestServer.start();
        ServerApi.USER_ID = "1001";
        SuggestionFeedbackActivity activity = Robolectric.setupActivity(SuggestionFeedbackActivity.class);
        TextView hotline = activity.findViewById(R.id.tv_complaints_hotline);
        // The hotline arrives from the server asynchronously, so the full label is awaited before
        // the screen is used.
        TestServer.waitUntil("hotline", () -> "投诉电话：400-800-1234".equals(hotline.getText().toString()));

        ((EditText) activity.findViewById(R.id.et_suggestion_feedback)).setText("  老师讲得很好，希望多开晚上的课  ");
        activity.findViewById(R.id.btn_send_suggestion).performClick();
        // The screen finishes after a successful send, so finishing is the signal that the request
        // completed.
        TestServer.waitUntil("sent", activity::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        synchronized (store) {
            JsonArray feedbacks = store.area("mine").getAsJsonArray("feedbacks");
            // The newest feedback is the last array entry, so this test's record is the one
            // checked.
            JsonObject last = feedbacks.get(feedbacks.size() - 1).getAsJsonObject();
            assertEquals("1001", last.get("studentId").getAsString());
            assertEquals("老师讲得很好，希望多开晚上的课", last.get("content").getAsString());
        }
    }

    @Test
    public void theHotlineConfirmationDialsTheNumberShown() {
        TestServer.start();
        ServerApi.USER_ID = "1001";
        // Granted before the activity is created, so the dial step runs with the permission
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        SuggestionFeedbackActivity activity = Robolectric.setupActivity(SuggestionFeedbackActivity.class);
        TextView hotline = activity.findViewById(R.id.tv_complaints_hotline);
        TestServer.waitUntil("hotline", () -> "投诉电话：400-800-1234".equals(hotline.getText().toString()));

        hotline.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The dialog text is the call prompt string, a newline, and the same number the label
        // shows.
        assertEquals(activity.getString(R.string.call_ok) + "\n400-800-1234",
                ((TextView) confirm.findViewById(R.id.tv_login_out)).getText().toString());
        confirm.findViewById(R.id.btn_comment).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        // ACTION_DIAL opens the dialer with the number filled in from the tel: URI; it does not
        // place the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());
    }

    @Test
    public void emptyOrTooLongFeedbackIsRefused() {
        TestServer.start();
        ServerApi.USER_ID = "1001";
        SuggestionFeedbackActivity activity = Robolectric.setupActivity(SuggestionFeedbackActivity.class);
        EditText field = activity.findViewById(R.id.et_suggestion_feedback);
        // Whitespace-only text counts as empty.
        field.setText("   ");
        activity.findViewById(R.id.btn_send_suggestion).performClick();
        assertEquals("反馈内容不能为空", ShadowToast.getTextOfLatestToast());

        // Exactly 500 characters is already refused, so accepted feedback must be shorter than
        // 500.
        char[] words = new char[500];
        Arrays.fill(words, '好');
        field.setText(new String(words));
        activity.findViewById(R.id.btn_send_suggestion).performClick();
        assertEquals("反馈内容不能超过500字", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
