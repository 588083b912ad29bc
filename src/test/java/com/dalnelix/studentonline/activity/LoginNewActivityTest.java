/*
 * Tests LoginNewActivity against TestServer, covering SMS login, password login, a bad request
 * signature, one-click login, and the forgot-password link. setUp starts the server and opens the
 * screen, and tearDown clears the login. Server-side effects are read back from the Store (the
 * generated code, the new student, the saved password), while the screen's effects are read from
 * toasts, ServerApi.USER_ID, preferences and the started intents. One test also opens MainActivity
 * first to see its mine tab follow the login.
 */
package com.dalnelix.studentonline.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dalnelix.studentonline.Bookings;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.StudentApp;
import com.dalnelix.studentonline.TestServer;
import com.dalnelix.studentonline.constants.Constant;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.server.Store;
import com.dalnelix.studentonline.utils.SpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginNewActivityTest {

    private Store store;
    private LoginNewActivity activity;

    @Before
    public void setUp() {
        store = TestServer.start();
        activity = Robolectric.setupActivity(LoginNewActivity.class);
    }

    @After
    public void tearDown() {
        ((StudentApp) RuntimeEnvironment.getApplication()).clearLogin();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void smsLoginThenSetsThePasswordTheServerAsksFor() {
        String phone = "13800000004";
        type(R.id.phone, phone);
        activity.findViewById(R.id.sendCode).performClick();
        TestServer.waitUntil("code sent", () -> "验证码发送成功,请注意查收".equals(ShadowToast.getTextOfLatestToast()));
        type(R.id.code, store.lastCode(phone));
        activity.findViewById(R.id.button).performClick();
        // The code is right, but the login is refused until the agreement box is checked.
        assertEquals("请先同意协议", ShadowToast.getTextOfLatestToast());

        ((CheckBox) activity.findViewById(R.id.checkBox)).setChecked(true);
        activity.findViewById(R.id.button).performClick();
        // The student record is created by this first SMS login, so the wait first checks that it
        // exists.
        TestServer.waitUntil("login", () -> store.student(phone) != null && store.student(phone).studentId.equals(ServerApi.USER_ID));
        // The phone is saved under TleNumber.
        assertEquals(phone, SpUtil.getString(activity, "TleNumber", ""));

        // a new student has no password: the dialog asks for one
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.new_Password)).setText("123456");
        ((EditText) dialog.findViewById(R.id.confirm_Password)).setText("123456");
        dialog.findViewById(R.id.determine).performClick();
        // An all-digit password is refused on the screen with a toast.
        assertEquals("密码不能为纯数字", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.new_Password)).setText("abc12345");
        ((EditText) dialog.findViewById(R.id.confirm_Password)).setText("abc12345");
        dialog.findViewById(R.id.determine).performClick();
        TestServer.waitUntil("password set", () -> "abc12345".equals(store.student(phone).password));
        // The screen closes only after the password has been saved.
        TestServer.waitUntil("screen closed", activity::isFinishing);
    }

    @Test
    public void passwordLoginChecksThePasswordAndTheTabsShowTheStudent() {
        // The main screen is opened before logging in so the test can see its mine tab update
        // afterwards.
        ActivityController<MainActivity> main = MainActivityTest.launch("", 4);
        activity.findViewById(R.id.passwordLogLayout).performClick();
        type(R.id.passwordPhone, "13800000003");
        type(R.id.passwordCode, "wrong999");
        activity.findViewById(R.id.passwordButton).performClick();
        // A wrong password is refused with a toast and sets no USER_ID.
        TestServer.waitUntil("refused", () -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(TextUtils.isEmpty(ServerApi.USER_ID));

        type(R.id.passwordCode, "qwe98765");
        activity.findViewById(R.id.passwordButton).performClick();
        TestServer.waitUntil("login", () -> "1003".equals(ServerApi.USER_ID));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // the mine tab's header no longer offers 登录/注册
        TestServer.waitUntil("header", () -> {
            String name = ((TextView) main.get().findViewById(R.id.mine_name)).getText().toString();
            return !name.isEmpty() && !name.equals(activity.getString(R.string.start_mine_login));
        });
        // Closes the main screen that was opened for this test.
        Bookings.finish(main);
    }

    @Test
    public void theServerRefusesABadSignAndTheScreenShowsIt() {
        Constant.setOfficalKey(); // signs with the other key while still talking to the stand-in
        type(R.id.passwordPhone, "13800000003");
        type(R.id.passwordCode, "qwe98765");
        activity.findViewById(R.id.passwordButton).performClick();
        // The server refuses the request because of its sign, and the screen shows that as a toast
        // without logging in.
        TestServer.waitUntil("refused", () -> "签名错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(TextUtils.isEmpty(ServerApi.USER_ID));
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void oneClickLoginReportsTheCarriersFailureAndOtherScreensFallBackHere() {
        activity.findViewById(R.id.oneLogin).performClick();
        String code = SpUtil.getString(activity, "Code", "");
        // Either carrier failure code is accepted, and no next screen is started.
        assertTrue(code, code.equals("600008") || code.equals("600011"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(TextUtils.isEmpty(ServerApi.USER_ID));

        DebugActivity other = Robolectric.setupActivity(DebugActivity.class);
        // DebugActivity's initOneLogin ends by opening this login screen.
        other.initOneLogin();
        assertEquals(LoginNewActivity.class.getName(), shadowOf(other).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void forgotPasswordOpensTheResetScreenWithThePhone() {
        type(R.id.passwordPhone, "13800000003");
        activity.findViewById(R.id.forgetPassword).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResetPasswordActivity.class.getName(), next.getComponent().getClassName());
        // The typed phone is passed on as the Tel extra.
        assertEquals("13800000003", next.getStringExtra("Tel"));
    }
}
