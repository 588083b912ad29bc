/*
 * Walks the three swipe-card password flows through their screens against the local test server
 * and checks each stored result in the server's Store. verify drives an SMS screen: it requests a
 * code, reads the code the server recorded for the phone, shows that a wrong code is refused, then
 * submits the right one and returns the intent for the next screen. save then types two matching
 * passwords, waits for the success toast and expects the screen to be finishing.
 */
package com.dalnelix.studentonline.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.TestServer;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.server.Store;
import com.lzy.okgo.OkGo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The swipe-card password: set it after an SMS check (1002 has none), change it with the old one
 * or after an SMS check (1001).
 */
@RunWith(RobolectricTestRunner.class)
public class CardPasswordTest {

    /**
     * The Store the server answers from, so a saved change is visible here once its reply is done.
     */
    private Store store;

    @Before
    public void setUp() {
        store = TestServer.start();
    }

    @After
    public void tearDown() {
        ServerApi.USER_ID = "";
    }

    private String cardPassword(String studentId) {
        // Reads under the store's lock so the lookup does not overlap the server's own access to
        // the JSON.
        synchronized (store) {
            return store.area("cards").getAsJsonObject("accounts").getAsJsonObject(studentId).get("cardPassword").getAsString();
        }
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Lets the replies of the requests sent so far reach the screen. */
    private static void awaitReplies() {
        // Only running calls are counted, which is enough after the single code request. The idle
        // afterwards runs the reply callback that okhttp posted to the main looper.
        TestServer.waitUntil("replies", () -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sends a code to phone, then enters a wrong one and the right one; returns the next screen. */
    private Intent verify(Activity activity, String phone) {
        type(activity, R.id.edit_phone, phone);
        activity.findViewById(R.id.btn_getVer).performClick();
        awaitReplies();
        // The code comes from the server's record for this phone, so the test does not depend on
        // how codes are made.
        String code = store.lastCode(phone);
        // Adding one modulo 10000 and padding to four digits always gives a different four-digit
        // code: 0421 becomes 0422, and 9999 wraps to 0000.
        type(activity, R.id.edit_verification, String.format("%04d", (Integer.parseInt(code) + 1) % 10000));
        activity.findViewById(R.id.btn_submit).performClick();
        // The refusal is asserted right after the click with no wait, so no intent is started by
        // the wrong code and the one read below comes from the right code.
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.edit_verification, code);
        activity.findViewById(R.id.btn_submit).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The next screen receives the verified phone in the "mobile" extra.
        assertEquals(phone, next.getStringExtra("mobile"));
        return next;
    }

    private static void save(Activity activity, int button, String password, String done) {
        type(activity, R.id.edit_newpass, password);
        type(activity, R.id.edit_newpasstwo, password);
        activity.findViewById(button).performClick();
        // Saving needs a server reply, so the toast is polled rather than read at once; only then
        // is the screen expected to be finishing.
        TestServer.waitUntil(done, () -> done.equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void setsTheFirstCardPasswordAfterTheSmsCheck() {
        // 1002 has no card password yet, so the entry leads to the set-password verification.
        ServerApi.USER_ID = "1002";
        SettingPassActivity entry = Robolectric.setupActivity(SettingPassActivity.class);
        entry.findViewById(R.id.amend_pass_layout).performClick();
        assertEquals(SettingCarPassVerifyActivity.class.getName(), shadowOf(entry).getNextStartedActivity().getComponent().getClassName());

        Intent next = verify(Robolectric.setupActivity(SettingCarPassVerifyActivity.class), "13800000002");
        assertEquals(SettingCarPassActivity.class.getName(), next.getComponent().getClassName());
        SettingCarPassActivity set = Robolectric.buildActivity(SettingCarPassActivity.class, next).setup().get();
        type(set, R.id.edit_newpass, "135790");
        // Entries that differ are refused with a toast and nothing is stored, so the check against
        // the store comes only after the matching save.
        type(set, R.id.edit_newpasstwo, "135791");
        set.findViewById(R.id.tv_save).performClick();
        assertEquals("请跟要更改的密码保持一致", ShadowToast.getTextOfLatestToast());
        save(set, R.id.tv_save, "135790", "修改刷卡密码成功");
        assertEquals("135790", cardPassword("1002"));
    }

    @Test
    public void changesTheCardPasswordWithTheOldOne() {
        ServerApi.USER_ID = "1001";
        String old = cardPassword("1001");
        SwipingCardPassActivity activity = Robolectric.setupActivity(SwipingCardPassActivity.class);
        // Picks an original password that cannot match the stored one: 111111 if it is 000000,
        // otherwise 000000.
        type(activity, R.id.edit_originalpass, old.equals("000000") ? "111111" : "000000");
        type(activity, R.id.edit_newpass, "246810");
        type(activity, R.id.edit_newpasstwo, "246810");
        activity.findViewById(R.id.btn_save).performClick();
        TestServer.waitUntil("refused", () -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The refused attempt must leave the stored password unchanged.
        assertEquals(old, cardPassword("1001"));

        type(activity, R.id.edit_originalpass, old);
        save(activity, R.id.btn_save, "246810", "修改刷卡密码成功");
        assertEquals("246810", cardPassword("1001"));
    }

    @Test
    public void changesTheCardPasswordAfterTheSmsCheck() {
        ServerApi.USER_ID = "1001";
        // the second tab (PhoneVerFragment) is in the pager next to the first
        Intent next = verify(Robolectric.setupActivity(SwipingCardPassActivity.class), "13800000001");
        // For 1001, who already has a password, the SMS check leads to AmendCarPassActivity
        // instead of SettingCarPassActivity.
        assertEquals(AmendCarPassActivity.class.getName(), next.getComponent().getClassName());
        // Building from verify's intent hands the amend screen the mobile extra.
        save(Robolectric.buildActivity(AmendCarPassActivity.class, next).setup().get(), R.id.tv_save, "975310", "修改刷卡密码成功");
        assertEquals("975310", cardPassword("1001"));
    }
}
