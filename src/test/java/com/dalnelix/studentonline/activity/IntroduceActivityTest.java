/*
 * Tests the referral screens against TestServer. IntroduceActivity lists the logged-in student's
 * referred students with their rewards and routes to registration or late registration.
 * RegisterstStudentActivity registers a newcomer after checking the SMS code, which the test reads
 * from the store. Late registration spans three screens, with ServerApi.USER_ID switched between
 * referrer 1001 and referred student 1002: the referred student obtains a check code that the
 * referrer must type. referred opens a fresh list to read the names it shows, and tearDown clears
 * the user id.
 */
package com.dalnelix.studentonline.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.TestServer;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.server.Store;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IntroduceActivityTest {

    @After
    public void tearDown() {
        ServerApi.USER_ID = "";
    }

    /**
     * Throws if the view is missing or is not a TextView.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static void type(View parent, int id, String text) {
        ((EditText) parent.findViewById(id)).setText(text);
    }

    /** The names in "my referred students" of the logged-in student. */
    private static List<String> referred() {
        // A new screen on each call, so the list reflects the server state after the steps before
        // it.
        IntroduceActivity activity = Robolectric.setupActivity(IntroduceActivity.class);
        RecyclerView list = activity.findViewById(R.id.recycle_student);
        // Waits only for a first row, so the list must not be empty; only rows the RecyclerView
        // has laid out are children, so names beyond them would not be read.
        TestServer.waitUntil("referred students", () -> list.getChildCount() > 0);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(text(list.getChildAt(i), R.id.text_name));
        }
        return names;
    }

    @Test
    public void listsMyReferredStudentsAndRewardsAndOpensRegisterOrLateRegistration() {
        TestServer.start();
        ServerApi.USER_ID = "1003";
        IntroduceActivity activity = Robolectric.setupActivity(IntroduceActivity.class);
        RecyclerView list = activity.findViewById(R.id.recycle_student);
        // Student 1003 has two referred students in the seed.
        TestServer.waitUntil("list", () -> list.getChildCount() == 2);
        View first = list.getChildAt(0);
        assertEquals("张小华", text(first, R.id.text_name));
        assertEquals("登记", text(first, R.id.text_type));
        // Each row shows its reward text.
        assertEquals("报名后赠送2课时", text(first, R.id.text_classtime));

        activity.findViewById(R.id.btn_activity).performClick();
        // The rules dialog's text begins with the rule heading.
        assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.text_guize).startsWith("介绍新学员登记"));

        activity.findViewById(R.id.register_layout).performClick();
        // The register screen starts straight from the click, so the Intent can be taken without
        // waiting.
        assertEquals(RegisterstStudentActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // nobody waits for a check code from this student: the other button is late registration
        activity.findViewById(R.id.repair_layout).performClick();
        // This button's target is decided only after a server reply, so peek polls without taking
        // the Intent and getNextStartedActivity then consumes it.
        TestServer.waitUntil("late registration", () -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(RepairStudentActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void registersANewStudentWithThePhoneCode() {
        Store store = TestServer.start();
        ServerApi.USER_ID = "1001";
        RegisterstStudentActivity activity = Robolectric.setupActivity(RegisterstStudentActivity.class);
        View page = activity.getWindow().getDecorView();
        // The title comes from the server; waiting first means no toast read later is left over
        // from loading.
        TestServer.waitUntil("explanation", () -> text(page, R.id.text_title).length() > 0);
        // An empty name is checked before the phone, each refused with its own toast.
        activity.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        type(page, R.id.edit_name, "刘小新");
        activity.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        String phone = "13900000021";
        type(page, R.id.edit_phone, phone);
        activity.findViewById(R.id.btn_getVer).performClick();
        // settle lets the code request reach the server before the store's last code for this
        // phone is read.
        TestServer.settle();
        String code = store.lastCode(phone);
        // A code sure to differ from the real one: "1111" when the real code is "0000", "0000"
        // otherwise.
        type(page, R.id.edit_verification, code.equals("0000") ? "1111" : "0000");
        activity.findViewById(R.id.btn_submit).performClick();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());

        type(page, R.id.edit_verification, code);
        activity.findViewById(R.id.btn_submit).performClick();
        // The success toast comes with the reply, and by then the screen is finishing.
        TestServer.waitUntil("registered", () -> "登记成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(activity.isFinishing());
        // The newcomer now appears among 1001's referred students.
        assertTrue(referred().contains("刘小新"));
    }

    @Test
    public void lateRegistersAStudentWhoGivesTheCheckCode() {
        TestServer.start();
        ServerApi.USER_ID = "1001";
        // registering someone who already studies here leads to late registration
        RegisterstStudentActivity register = Robolectric.setupActivity(RegisterstStudentActivity.class);
        View page = register.getWindow().getDecorView();
        type(page, R.id.edit_name, "赵小红");
        type(page, R.id.edit_phone, "13800000002");
        register.findViewById(R.id.btn_getVer).performClick();
        TestServer.settle();
        // The code sent to this phone is read from the store that TestServer.start() returns.
        type(page, R.id.edit_verification, TestServer.start().lastCode("13800000002"));
        register.findViewById(R.id.btn_submit).performClick();
        TestServer.waitUntil("already a student", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The positive button starts RepairStudentActivity with the phone; idle runs what the
        // click posted to the main looper.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent toRepair = shadowOf(register).getNextStartedActivity();
        assertEquals("13800000002", toRepair.getStringExtra("phone"));

        RepairStudentActivity repair = Robolectric.buildActivity(RepairStudentActivity.class, toRepair).setup().get();
        // check_select chooses the check-code way; the submit's reply opens
        // VerifyCheckdigitActivity, so it is polled for.
        repair.findViewById(R.id.check_select).performClick();
        repair.findViewById(R.id.btn_submit).performClick();
        TestServer.waitUntil("check code page", () -> shadowOf(repair).peekNextStartedActivity() != null);
        Intent toVerify = shadowOf(repair).getNextStartedActivity();
        assertEquals(VerifyCheckdigitActivity.class.getName(), toVerify.getComponent().getClassName());

        // the referred student sees the request and gets the check code
        ServerApi.USER_ID = "1002";
        IntroduceActivity referred = Robolectric.setupActivity(IntroduceActivity.class);
        referred.findViewById(R.id.repair_layout).performClick();
        TestServer.waitUntil("request", () -> shadowOf(referred).peekNextStartedActivity() != null);
        Intent toRelation = shadowOf(referred).getNextStartedActivity();
        // Both screens carry the same request id, tying the referred student's view to the
        // referrer's pending verification.
        assertEquals(toVerify.getStringExtra("id"), toRelation.getStringExtra("id"));
        RelationActivity relation = Robolectric.buildActivity(RelationActivity.class, toRelation).setup().get();
        assertTrue(text(relation.getWindow().getDecorView(), R.id.text1).startsWith("王小明正在申请"));
        relation.findViewById(R.id.btn_gain).performClick();
        TextView codeView = ShadowDialog.getLatestDialog().findViewById(R.id.tv_code);
        // The code arrives after the click and is seven characters long.
        TestServer.waitUntil("check code", () -> codeView.length() == 7);
        String code = codeView.getText().toString();

        // the referrer enters it: a short or wrong code first
        ServerApi.USER_ID = "1001";
        VerifyCheckdigitActivity verify = Robolectric.buildActivity(VerifyCheckdigitActivity.class, toVerify).setup().get();
        View verifyPage = verify.getWindow().getDecorView();
        assertEquals("赵小红", text(verifyPage, R.id.text_name));
        // Three digits are refused on the device with a toast; a seven-digit code sure to differ
        // from the real one then reaches the server and makes text_jiaoyan visible.
        type(verifyPage, R.id.edit_checkdigit, "123");
        verify.findViewById(R.id.text_save).performClick();
        assertEquals("请输入正确的验证码", ShadowToast.getTextOfLatestToast());
        type(verifyPage, R.id.edit_checkdigit, code.equals("1234567") ? "7654321" : "1234567");
        verify.findViewById(R.id.text_save).performClick();
        TestServer.waitUntil("wrong code", () -> verify.findViewById(R.id.text_jiaoyan).getVisibility() == View.VISIBLE);

        type(verifyPage, R.id.edit_checkdigit, code);
        verify.findViewById(R.id.text_save).performClick();
        TestServer.waitUntil("bound", () -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        // Binding finishes both the verify screen and the repair screen that led to it.
        assertTrue(verify.isFinishing() && repair.isFinishing());
        assertTrue(referred().contains("赵小红"));
    }
}
