/*
 * Resets the password of phone 13800000001 using the verification code the test server records,
 * then proves the change by logging in with the new password. The code is read from the store
 * rather than from a message, and a mismatched confirmation is tried on the same screen before the
 * matching one. tearDown clears the login the application keeps so later tests start logged out.
 */
package com.dalnelix.studentonline.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.StudentApp;
import com.dalnelix.studentonline.TestServer;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.server.Store;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ResetPasswordActivityTest {

    @After
    public void tearDown() {
        ((StudentApp) RuntimeEnvironment.getApplication()).clearLogin();
    }

    @Test
    public void resetPasswordThenLogsInWithTheNewOne() {
        Store store = TestServer.start();
        String phone = "13800000001";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResetPasswordActivity.class).putExtra("Tel", phone);
        ResetPasswordActivity activity = Robolectric.buildActivity(ResetPasswordActivity.class, intent).setup().get();
        // The phone from the Tel extra appears prefilled.
        assertEquals(phone, ((EditText) activity.findViewById(R.id.Tel)).getText().toString());

        activity.findViewById(R.id.sendCode).performClick();
        // Two conditions are awaited together: the store holds a code for this phone, and the send
        // button has been disabled.
        TestServer.waitUntil("code", () -> store.lastCode(phone) != null && !activity.findViewById(R.id.sendCode).isEnabled());
        ((EditText) activity.findViewById(R.id.enterVerification)).setText(store.lastCode(phone));
        ((EditText) activity.findViewById(R.id.new_Password)).setText("newpass88");
        ((EditText) activity.findViewById(R.id.confirm_Password)).setText("newpass89");
        activity.findViewById(R.id.passwordButton).performClick();
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.confirm_Password)).setText("newpass88");
        activity.findViewById(R.id.passwordButton).performClick();
        // Success shows as the toast, after which the screen is finishing.
        TestServer.waitUntil("changed", () -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(activity.isFinishing());

        LoginNewActivity login = Robolectric.setupActivity(LoginNewActivity.class);
        ((EditText) login.findViewById(R.id.passwordPhone)).setText(phone);
        ((EditText) login.findViewById(R.id.passwordCode)).setText("newpass88");
        login.findViewById(R.id.passwordButton).performClick();
        // A successful login sets the static USER_ID; its reaching 1001 after entering the new
        // password shows the change was accepted.
        TestServer.waitUntil("login with the new password", () -> "1001".equals(ServerApi.USER_ID));
    }
}
