/*
 * Tests LoginActivity's SMS-code login against TestServer. setUp starts the server and builds the
 * activity, and tearDown clears the login so the tests do not share it. askForCode enters the
 * phone, waits out the countdown that follows the first tap, and reads the code the server
 * generated from its Store. The tests then log in with it, try a wrong code and an empty phone,
 * and open the terms page.
 */
package com.dalnelix.studentonline.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.EditText;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.StudentApp;
import com.dalnelix.studentonline.TestServer;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.server.Store;
import com.dalnelix.studentonline.utils.SharedPreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private static final String PHONE = "13800000001";
    private Store store;
    private LoginActivity activity;

    @Before
    public void setUp() {
        store = TestServer.start();
        activity = Robolectric.setupActivity(LoginActivity.class);
    }

    @After
    public void tearDown() {
        ((StudentApp) RuntimeEnvironment.getApplication()).clearLogin();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The first tap goes to SMSSDK (which sends nothing); after the countdown the server sends. */
    private String askForCode() {
        type(R.id.et_login_phone, PHONE);
        activity.findViewById(R.id.tv_get_verify).performClick();
        // Idling 61 seconds of main-looper time runs the countdown to its end so the button reacts
        // to a second tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        activity.findViewById(R.id.tv_get_verify).performClick();
        TestServer.waitUntil("the server's code", () -> "发送验证码成功".equals(ShadowToast.getTextOfLatestToast()));
        // Lets outstanding work finish before asserting that the screen is still open.
        TestServer.settle();
        assertFalse("the code alone logs no one in", activity.isFinishing());
        // The code is read from the store rather than the screen, as a real user would read it
        // from an SMS.
        return store.lastCode(PHONE);
    }

    @Test
    public void logsInWithTheServersSmsCode() {
        type(R.id.et_login_verify, askForCode());
        activity.findViewById(R.id.bt_login).performClick();

        TestServer.waitUntil("login", () -> "1001".equals(ServerApi.USER_ID));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // The app's token is the one the server holds for this phone.
        assertEquals(store.student(PHONE).token, ServerApi.TOKEN);
        assertEquals("1001", SharedPreferencesUtils.get(activity, "studentId", ""));
        StudentApp app = (StudentApp) RuntimeEnvironment.getApplication();
        // Clearing USER_ID and calling resetLogin proves the login is restored from the stored
        // preferences.
        ServerApi.USER_ID = "";
        app.resetLogin();
        assertTrue(app.isLogin());
        assertEquals("1001", ServerApi.USER_ID);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wrongCodeAndEmptyPhoneGiveTheirMessages() {
        activity.findViewById(R.id.bt_login).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        String code = askForCode();
        // Picks whichever of two codes differs from the real one, so the attempt is wrong however
        // the code came out.
        type(R.id.et_login_verify, code.equals("1234") ? "4321" : "1234");
        activity.findViewById(R.id.bt_login).performClick();
        TestServer.waitUntil("the error toast", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(TextUtils.isEmpty(ServerApi.USER_ID));
    }

    @Test
    public void agreementLinkOpensTheWebPage() {
        activity.findViewById(R.id.tv_agreement).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("用户条款", next.getStringExtra("title"));
        // The page URL is built on ServerApi.HOST.
        assertTrue(next.getStringExtra("url").startsWith(ServerApi.HOST + "/information/useragree.html?&"));
    }
}
