/*
 * Robolectric tests drive the teacher-rating flow for booking 5004 against the in-process
 * TestServer. The booking's detail screen shows a rating prompt dialog, and its button starts
 * CommentTeacherActivity. The test then picks the "great" category, waits for the content page,
 * picks a tag and submits. Finally it reads the booking back from the shared store to check the
 * saved rating. setUp resets booking 5004 before each case, and tearDown finishes both screens and
 * clears the static user id; one case submits with the button, the other with the keyboard's Done
 * action.
 */
package com.dalnelix.studentonline.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dalnelix.studentonline.Bookings;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.TestServer;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.server.Store;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hhl.library.FlowTagLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CommentTeacherActivityTest {

    /**
     * Held in fields so tearDown can finish both screens even when an assertion stops a case
     * halfway; comment is only set once the rating screen has been built.
     */
    private ActivityController<ClassDetailActivity> detail;
    private ActivityController<CommentTeacherActivity> comment;

    /** Each case rates 5004: it starts unrated. */
    @Before
    public void setUp() {
        Store store = TestServer.start();
        // The seed is edited while holding the store's monitor, the same lock every read of the
        // store in these tests takes.
        synchronized (store) {
            for (JsonElement e : store.area("bookings").getAsJsonArray("bookings")) {
                if (e.getAsJsonObject().get("bookingDetailId").getAsInt() == 5004) {
                    // Setting isAppraise to 0 and dropping appraise undoes a rating saved by an
                    // earlier case, so the detail screen sees the booking as unrated again.
                    e.getAsJsonObject().addProperty("isAppraise", 0);
                    e.getAsJsonObject().remove("appraise");
                }
            }
        }
    }

    @After
    public void tearDown() {
        Bookings.finish(comment);
        Bookings.finish(detail);
        ServerApi.USER_ID = "";
    }

    @Test
    public void ratesTheTeacherOfACheckedInClass() {
        Store store = TestServer.start();
        // ServerApi.USER_ID is static and carried by the requests; tearDown clears it so it does
        // not leak into other test classes.
        ServerApi.USER_ID = "1001";
        detail = Bookings.openDetail(5004);
        // Polls until the dialog exists and already holds btn_comment, because the booking details
        // and the prompt arrive asynchronously.
        TestServer.waitUntil("rating prompt", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_comment) != null);
        Button rate = ShadowDialog.getLatestDialog().findViewById(R.id.btn_comment);
        assertEquals("去评价", rate.getText().toString());
        rate.performClick();
        // The click only queues the Intent in Robolectric; the rating screen is built by hand from
        // that Intent so it carries the extras the detail screen put.
        Intent intent = shadowOf(detail.get()).getNextStartedActivity();
        assertEquals(CommentTeacherActivity.class.getName(), intent.getComponent().getClassName());

        comment = Robolectric.buildActivity(CommentTeacherActivity.class, intent).setup();
        CommentTeacherActivity activity = comment.get();
        assertEquals("陈老师", ((TextView) activity.findViewById(R.id.tv_teacher_name)).getText().toString());
        TextView explain = activity.findViewById(R.id.tv_explain);
        // tv_explain is filled once the categories reply arrives, so clicks below never land on an
        // empty page.
        TestServer.waitUntil("categories", () -> explain.getText().length() > 0);

        activity.findViewById(R.id.ll_great).performClick();
        // Advances the paused main looper's clock by 1100 ms, so work the category click posted
        // with a delay of up to that long runs before the content page is polled for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        TestServer.waitUntil("content page", () -> activity.findViewById(R.id.btn_commit_comment) != null);
        assertEquals("老师哪里让你满意？", ((TextView) activity.findViewById(R.id.tv_comment_hint)).getText().toString());
        activity.findViewById(R.id.btn_commit_comment).performClick();
        // With no tag chosen the commit is refused by a toast and the screen stays open.
        assertEquals("请至少选择一个评价标签", ShadowToast.getTextOfLatestToast());

        FlowTagLayout tags = activity.findViewById(R.id.ft_content);
        // Child 1 of the tag layout is the tag whose id the saved rating must list, 112.
        assertEquals("很有耐心", ((TextView) tags.getChildAt(1).findViewById(R.id.tv_tag)).getText().toString());
        tags.getChildAt(1).performClick();
        ((EditText) activity.findViewById(R.id.et_comment_content)).setText("讲得很好");
        activity.findViewById(R.id.btn_commit_comment).performClick();
        // The screen finishing marks that the server answered the commit; only then is the store
        // read.
        TestServer.waitUntil("rated", activity::isFinishing);
        JsonObject booking = Bookings.booking(store, 5004);
        assertEquals(1, booking.get("isAppraise").getAsInt());
        // ll_great ends up stored as category 11, and the single clicked tag as 112.
        assertEquals(11, booking.getAsJsonObject("appraise").get("appraiseCategoryId").getAsInt());
        assertEquals(112, booking.getAsJsonObject("appraise").getAsJsonArray("tags").get(0).getAsInt());
    }

    @Test
    public void keyboardDoneSendsTheChosenTags() {
        Store store = TestServer.start();
        ServerApi.USER_ID = "1001";
        detail = Bookings.openDetail(5004);
        TestServer.waitUntil("rating prompt", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_comment) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_comment).performClick();
        comment = Robolectric.buildActivity(CommentTeacherActivity.class, shadowOf(detail.get()).getNextStartedActivity()).setup();
        CommentTeacherActivity activity = comment.get();
        TextView explain = activity.findViewById(R.id.tv_explain);
        TestServer.waitUntil("categories", () -> explain.getText().length() > 0);

        activity.findViewById(R.id.ll_great).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        TestServer.waitUntil("content page", () -> activity.findViewById(R.id.btn_commit_comment) != null);
        FlowTagLayout tags = activity.findViewById(R.id.ft_content);
        tags.getChildAt(1).performClick();
        EditText content = activity.findViewById(R.id.et_comment_content);
        content.requestFocus();
        content.setText("讲得很好");
        // The keyboard's Done action on the content field must submit exactly as the commit button
        // does.
        content.onEditorAction(EditorInfo.IME_ACTION_DONE);
        TestServer.waitUntil("rated", activity::isFinishing);
        JsonObject appraise = Bookings.booking(store, 5004).getAsJsonObject("appraise");
        // Exactly one tag is sent, the one clicked, with no duplicate from the Done action.
        assertEquals(1, appraise.getAsJsonArray("tags").size());
        assertEquals(112, appraise.getAsJsonArray("tags").get(0).getAsInt());
    }
}
