/*
 * Four small screens, one test each: a title check, a cancel button that finishes, a data-binding
 * layout showing BaseBean fields, and xgnActivity's shake-to-report flow that sends a screenshot
 * bug report to the TestServer. Only the shake test starts the server and sets USER_ID, which
 * tearDown clears.
 */
package com.dalnelix.studentonline.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.TestServer;
import com.dalnelix.studentonline.databinding.ActivityDataBindingBinding;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.network.model.BaseBean;
import com.dalnelix.studentonline.server.Store;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

/** IntegralActivity, yiyyActivity, DataBindingActivity and xgnActivity. */
@RunWith(RobolectricTestRunner.class)
public class MineSmallScreensTest {

    @After
    public void tearDown() {
        ServerApi.USER_ID = "";
    }

    @Test
    public void integralShowsThePointsPage() {
        IntegralActivity activity = Robolectric.setupActivity(IntegralActivity.class);
        assertEquals("我的积分", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void yiyyClosesOnCancel() {
        yiyyActivity activity = Robolectric.setupActivity(yiyyActivity.class);
        activity.findViewById(R.id.qx_tv).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void dataBindingShowsTheBean() {
        DataBindingActivity activity = Robolectric.setupActivity(DataBindingActivity.class);
        // The first child of the content frame is the inflated layout's root, and
        // DataBindingUtil.bind returns the binding for it.
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ActivityDataBindingBinding binding = DataBindingUtil.bind(root);
        BaseBean bean = new BaseBean();
        bean.errcode = 2001;
        bean.retcode = 1;
        bean.message = "验证码错误";
        binding.setBean(bean);
        binding.executePendingBindings();
        // The root's three TextViews show errcode, message and retcode in that order, so 2001,
        // 验证码错误 and 1.
        assertEquals("2001", ((TextView) root.getChildAt(0)).getText().toString());
        assertEquals("验证码错误", ((TextView) root.getChildAt(1)).getText().toString());
        assertEquals("1", ((TextView) root.getChildAt(2)).getText().toString());
    }

    @Test
    public void xgnShakeSendsAScreenshotBugReport() {
        Store store = TestServer.start();
        ServerApi.USER_ID = "1001";
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The controller is built without setup so the accelerometer can be added to the shadow
        // SensorManager before the activity's lifecycle registers its listener.
        ActivityController<xgnActivity> controller = Robolectric.buildActivity(xgnActivity.class);
        SensorManager sensors = (SensorManager) controller.get().getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        controller.setup();

        // One reading is sent, and the dialog is checked right afterwards without idling, so this
        // single event must count as a shake.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setTimestamp(System.nanoTime()).setValues(new float[] {3f, 24f, 9.8f}).build());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ShakeCommonDialog);
        ((EditText) dialog.findViewById(R.id.user_name)).setText("页面卡住了");
        dialog.findViewById(R.id.shake_button).performClick();
        // Polls under the store lock until the server has appended a report to "bugReports".
        TestServer.waitUntil("bug report", () -> {
            synchronized (store) {
                return store.area("mine").getAsJsonArray("bugReports").size() > 0;
            }
        });
        synchronized (store) {
            JsonArray reports = store.area("mine").getAsJsonArray("bugReports");
            // Reports are appended, so the newest is the last element.
            JsonObject report = reports.get(reports.size() - 1).getAsJsonObject();
            assertEquals("1001", report.get("userid").getAsString());
            assertEquals("页面卡住了", report.get("usermessage").getAsString());
            // A positive screenshotBytes means the report carried a screenshot.
            assertTrue(report.get("screenshotBytes").getAsInt() > 0);
        }
    }
}
