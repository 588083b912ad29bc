/*
 * Tests the punch-card screen against the test server as student 1001. The first test covers the
 * card fields, today's state, the share count, the record list folded to one item or opened to
 * all, the share refusal and the prize dialog. The second drives the shake-to-feedback box through
 * Robolectric's sensor shadows. text reads a TextView under any parent, so the page, list rows and
 * dialog rows share one helper.
 */
package com.dalnelix.studentonline.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.TestServer;
import com.dalnelix.studentonline.network.api.ServerApi;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PunchcardActivityTest {

    @After
    public void tearDown() {
        ServerApi.USER_ID = "";
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void showsMyCardTodaysStatePrizesAndTheListFoldedOrOpen() {
        TestServer.start();
        ServerApi.USER_ID = "1001";
        PunchcardActivity activity = Robolectric.setupActivity(PunchcardActivity.class);
        // The decor view serves as the parent so page fields are read with the same helper as list
        // rows.
        View page = activity.getWindow().getDecorView();
        RecyclerView list = activity.findViewById(R.id.rv_card_punch_record);
        // All three conditions are awaited together because they are filled by replies that may
        // arrive at different times; a child count of 1 means the folded list has been laid out.
        TestServer.waitUntil("card", () -> "未打卡".equals(text(page, R.id.tv_card_clock))
                && "12次".equals(text(page, R.id.tv_card_share_time)) && list.getChildCount() == 1);
        assertEquals("王小明", text(page, R.id.tv_card_studentName));
        assertEquals("3", text(page, R.id.tv_card_clockTime));
        assertEquals("48", text(page, R.id.tv_card_totalClass));

        CheckBox more = activity.findViewById(R.id.tv_zhan);
        assertEquals(View.VISIBLE, more.getVisibility());
        // Folded, the adapter holds one record; the toggle opens it to three and relabels itself,
        // and a second click folds it back to one.
        more.performClick();
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("收起", more.getText().toString());
        more.performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("第一次上钢琴课", text(list.getChildAt(0), R.id.tv_item_card_punch_content));

        // no punch today: nothing to share yet
        list.getChildAt(0).findViewById(R.id.iv_item_card_punch_share).performClick();
        assertEquals("请先打卡再选择分享", ShadowToast.getTextOfLatestToast());

        // 12 shares: the notebook (10) is won and was handed out, the bag (30) not reached
        activity.findViewById(R.id.tv_my_prize).performClick();
        // The prize list sits in the dialog the prize row opens and fills from the server, hence
        // the wait for both rows.
        RecyclerView prizes = ShadowDialog.getLatestDialog().findViewById(R.id.rv_my_prize_list);
        TestServer.waitUntil("my prizes", () -> prizes.getChildCount() == 2);
        assertEquals("笔记本", text(prizes.getChildAt(0), R.id.tv_marked_words));
        // An empty label marks a prize whose share count is not reached.
        assertEquals("", text(prizes.getChildAt(1), R.id.tv_marked_words));
    }

    @Test
    public void shakingShowsTheScreenshotFeedbackBoxOnceAtATime() {
        TestServer.start();
        ServerApi.USER_ID = "1001";
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadowSensors = shadowOf(sensors);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // The accelerometer is added before setupActivity, so it is already present when the
        // screen looks for it.
        shadowSensors.addSensor(accelerometer);
        // An x reading of 30 with 9.8 on z is used as the shake, and the same event is sent each
        // time.
        SensorEvent shake = SensorEventBuilder.newBuilder(accelerometer, new float[] {30, 0, 9.8f}).build();
        Robolectric.setupActivity(PunchcardActivity.class);

        shadowSensors.sendSensorEventToListeners(shake);
        Dialog box = ShadowDialog.getLatestDialog();
        assertTrue(box.isShowing());
        shadowSensors.sendSensorEventToListeners(shake);
        // A second shake while the box is open opens no new dialog: the latest dialog is still the
        // same object.
        assertSame(box, ShadowDialog.getLatestDialog());

        box.findViewById(R.id.btn_qd).performClick();
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        assertFalse(box.isShowing());
        // After confirming, 2 s of main-looper time pass before the next shake, which then opens a
        // fresh dialog, so shakes are accepted again after that wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        shadowSensors.sendSensorEventToListeners(shake);
        assertNotSame(box, ShadowDialog.getLatestDialog());
    }
}
