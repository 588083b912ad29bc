/*
 * Tests the three pay-password screens against the store: setting one for 1002, changing 1001's
 * with the old one, and resetting 1001's after an SMS code. Each case first fails a check and then
 * succeeds, and reads the stored password to see what the server kept. A handler on the OkGo
 * logger collects each request line for the whole test, so assertNotInAnAddress can show a new
 * password never appears in any logged request line. tearDown removes the handler and clears
 * USER_ID so neither carries into the next test.
 */
package com.dalnelix.studentonline.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.TestServer;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.server.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/**
 * The pay password (card payments check it): set (1002 has none), change and reset after an SMS
 * check (1001).
 */
@RunWith(RobolectricTestRunner.class)
public class PayPasswordTest {

    private Store store;
    /** The request lines OkGo logs (the app turns its log on at start): method and address. */
    private final List<String> requestLines = new CopyOnWriteArrayList<>();
    private final java.util.logging.Handler requestLog = new java.util.logging.Handler() {
        @Override
        public void publish(LogRecord record) {
            requestLines.add(record.getMessage());
        }

        @Override
        public void flush() {
        }

        @Override
        public void close() {
        }
    };

    @Before
    public void setUp() {
        store = TestServer.start();
        // Added per test and removed in tearDown; otherwise each test would add one more handler
        // and gather lines from earlier tests.
        Logger.getLogger("OkGo").addHandler(requestLog);
    }

    @After
    public void tearDown() {
        Logger.getLogger("OkGo").removeHandler(requestLog);
        ServerApi.USER_ID = "";
    }

    /**
     * Fails on the first logged line containing the password, such as a request with 123456 in its
     * query string.
     */
    private void assertNotInAnAddress(String password) {
        for (String line : requestLines) {
            assertFalse(line, line.contains(password));
        }
    }

    private String payPassword(String studentId) {
        // The server changes the accounts under the same lock, so the read sees a finished update.
        synchronized (store) {
            return store.area("cards").getAsJsonObject("accounts").getAsJsonObject(studentId).get("payPassword").getAsString();
        }
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps the button (ButterKnife ignores a tap that follows another before the looper runs). */
    private static void tap(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
    }

    private static void awaitToast(String text) {
        TestServer.waitUntil(text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void setsAPayPassword() {
        ServerApi.USER_ID = "1002";
        SetPayPwdActivity activity = Robolectric.setupActivity(SetPayPwdActivity.class);
        type(activity, R.id.password, "123456");
        type(activity, R.id.checkPassword, "123465");
        tap(activity, R.id.button);
        // The mismatch is caught before any request, so the toast is already there without
        // polling.
        assertEquals("两次输入密码不一致!", ShadowToast.getTextOfLatestToast());

        type(activity, R.id.checkPassword, "123456");
        tap(activity, R.id.button);
        awaitToast("设置支付密码成功");
        assertTrue(activity.isFinishing());
        // The server stored exactly what was typed.
        assertEquals("123456", payPassword("1002"));
        assertNotInAnAddress("123456");
    }

    @Test
    public void changesThePayPasswordWithTheOldOne() {
        ServerApi.USER_ID = "1001";
        String old = payPassword("1001");
        ChangePayPwdActivity activity = Robolectric.setupActivity(ChangePayPwdActivity.class);
        // Picks an old password that surely differs from the stored one: 111111 if the store holds
        // 000000, else 000000.
        type(activity, R.id.oldPwd, old.equals("000000") ? "111111" : "000000");
        type(activity, R.id.newPwd, "445566");
        type(activity, R.id.checkPwd, "445566");
        tap(activity, R.id.button);
        awaitToast("旧支付密码错误");
        // A rejected change leaves the stored password as it was.
        assertEquals(old, payPassword("1001"));

        type(activity, R.id.oldPwd, old);
        tap(activity, R.id.button);
        awaitToast("修改支付密码成功");
        assertTrue(activity.isFinishing());
        assertEquals("445566", payPassword("1001"));
        assertNotInAnAddress("445566");
    }

    @Test
    public void resetsAForgottenPayPasswordWithAnSmsCode() {
        ServerApi.USER_ID = "1001";
        String phone = "13800000001";
        FindPayPwdActivity activity = Robolectric.setupActivity(FindPayPwdActivity.class);
        type(activity, R.id.phone, phone);
        tap(activity, R.id.send_code);
        awaitToast("验证码已发送!");
        // The code is read from the store, the same code the server issued for this phone.
        String code = store.lastCode(phone);
        // A wrong code of the same width: one more, wrapped at 10000 and padded to four digits, so
        // 9999 becomes 0000 and 0042 becomes 0043.
        type(activity, R.id.code, String.format("%04d", (Integer.parseInt(code) + 1) % 10000));
        type(activity, R.id.password, "778899");
        tap(activity, R.id.button);
        // Checked at once, without polling, before the correct code is tried.
        assertEquals("验证码不正确", ShadowToast.getTextOfLatestToast());

        type(activity, R.id.code, code);
        tap(activity, R.id.button);
        awaitToast("修改刷卡密码成功");
        assertTrue(activity.isFinishing());
        assertEquals("778899", payPassword("1001"));
    }
}
