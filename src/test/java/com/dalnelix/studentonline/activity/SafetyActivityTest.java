/*
 * Checks that the security screen's password rows change label and target depending on whether the
 * student has set a card password and a payment password. Student 1003 has set neither and student
 * 1001 has set both. safety sets the static user id before building the screen, then waits until
 * both row labels reach the expected text, since they depend on server replies.
 */
package com.dalnelix.studentonline.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.TestServer;
import com.dalnelix.studentonline.network.api.ServerApi;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SafetyActivityTest {

    @After
    public void tearDown() {
        ServerApi.USER_ID = "";
    }

    /** Taps the row and returns the screen it opened. */
    private static String open(Activity activity, int row) {
        // idle runs work queued on the main looper, so updates from the server replies are applied
        // before the tap.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(row).performClick();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static SafetyActivity safety(String studentId, String cardRow, String payRow) {
        ServerApi.USER_ID = studentId;
        SafetyActivity activity = Robolectric.setupActivity(SafetyActivity.class);
        TextView card = activity.findViewById(R.id.passwordText);
        TextView pay = activity.findViewById(R.id.payPasswordText);
        TestServer.waitUntil("password rows", () -> cardRow.equals(card.getText().toString()) && payRow.equals(pay.getText().toString()));
        return activity;
    }

    @Test
    public void theRowsFollowWhichPasswordsAreSet() {
        TestServer.start();
        // 1003 has set neither password
        SafetyActivity none = safety("1003", "设置刷卡密码", "设置支付密码");
        // With no payment password the extra payment row is hidden; with both set it opens
        // FindPayPwdActivity.
        assertEquals(View.GONE, none.findViewById(R.id.payPasswordItem_da).getVisibility());
        assertEquals(SettingPassActivity.class.getName(), open(none, R.id.amend_pass_layout));
        assertEquals(SetPayPwdActivity.class.getName(), open(none, R.id.payPasswordItem));
        assertEquals(ResetPasswordActivity.class.getName(), open(none, R.id.reset_Password));

        SafetyActivity both = safety("1001", "修改刷卡密码", "修改支付密码");
        assertEquals(SwipingCardPassActivity.class.getName(), open(both, R.id.amend_pass_layout));
        assertEquals(ChangePayPwdActivity.class.getName(), open(both, R.id.payPasswordItem));
        assertEquals(FindPayPwdActivity.class.getName(), open(both, R.id.payPasswordItem_da));
    }
}
