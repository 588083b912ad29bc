/*
 * Robolectric tests drive MainActivity against the local TestServer. launchFresh starts the
 * server, sets the static ServerApi.USER_ID, builds the activity with an optional "index" extra
 * and drains the main looper. launch also stores FIRST_OPEN first, which is the returning-student
 * case. logIn goes through LoginNewActivity with the SMS code the Store recorded, then relaunches
 * with the login it saved. shown picks the visible fragment in R.id.main_content, which the tab
 * tests compare against. The ServerApi fields are static and shared by every test, so tearDown
 * finishes the controller and clears USER_ID and RONGYUN_TOKEN.
 */
package com.dalnelix.studentonline.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dalnelix.studentonline.Bookings;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.StudentApp;
import com.dalnelix.studentonline.TestServer;
import com.dalnelix.studentonline.constants.Constant;
import com.dalnelix.studentonline.fragment.ClassListFragment;
import com.dalnelix.studentonline.fragment.FindFragment;
import com.dalnelix.studentonline.fragment.MineFragment;
import com.dalnelix.studentonline.fragment.PunchTheClockFragment;
import com.dalnelix.studentonline.fragment.SelectClassFragment;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.network.model.MessageEvent;
import com.dalnelix.studentonline.network.model.UserInfoBean;
import com.dalnelix.studentonline.server.Store;
import com.dalnelix.studentonline.utils.SharedPreferencesUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The launcher: privacy prompt, the five tabs, "index", the mine tab's entries. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ActivityController<MainActivity> controller;

    @After
    public void tearDown() {
        // Runs after every test, passed or failed, so a logged-in id or chat token set here does
        // not carry into the next test in the same JVM.
        Bookings.finish(controller);
        ServerApi.USER_ID = "";
        ServerApi.RONGYUN_TOKEN = "";
    }

    /**
     * MainActivity as the launcher starts it (index -1: no "index" extra), for a student who agreed
     * to the privacy prompt before; id "" is logged out.
     */
    public static ActivityController<MainActivity> launch(String id, int index) {
        // The decline test shows FIRST_OPEN reading false after a refusal, so storing true here
        // makes the start look like one after an earlier agreement.
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), Constant.FIRST_OPEN, true);
        return launchFresh(id, index);
    }

    /** Logs in on the login screen with an SMS code, then starts the app again with that saved login. */
    public static ActivityController<MainActivity> logIn(String phone, int index) {
        // The Store returned by start is the server's data, and lastCode(phone) reads the SMS code
        // it issued for that number.
        Store store = TestServer.start();
        LoginNewActivity login = Robolectric.setupActivity(LoginNewActivity.class);
        ((EditText) login.findViewById(R.id.phone)).setText(phone);
        login.findViewById(R.id.sendCode).performClick();
        // The success toast is the only signal waited on that the asynchronous send-code request
        // has finished, so the code is read from the store only after it appears.
        TestServer.waitUntil("code sent", () -> "验证码发送成功,请注意查收".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) login.findViewById(R.id.code)).setText(store.lastCode(phone));
        ((CheckBox) login.findViewById(R.id.checkBox)).setChecked(true);
        login.findViewById(R.id.button).performClick();
        // The login screen finishes itself on a successful login; settle then lets pending work
        // drain before the saved ServerApi.USER_ID is used for the relaunch.
        TestServer.waitUntil("login", login::isFinishing);
        TestServer.settle();
        return launch(ServerApi.USER_ID, index);
    }

    private static ActivityController<MainActivity> launchFresh(String id, int index) {
        TestServer.start();
        ServerApi.USER_ID = id;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        // A negative index leaves the extra out entirely, so -1 models a launcher start rather
        // than an "index" of -1.
        if (index >= 0) {
            intent.putExtra("index", index);
        }
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, intent).setup();
        // Draining the main looper runs posted fragment transactions and callbacks before the
        // caller inspects the activity.
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    /** The tab fragment shown now (Glide's hidden fragment aside). */
    public static Fragment shown(MainActivity activity) {
        // The manager also holds fragments outside main_content, and tabs already added stay
        // attached but hidden, so both the container id and the hidden flag are checked; null
        // means no tab is visible.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.main_content && !f.isHidden()) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void firstOpenShowsThePrivacyPromptOverTheTimetable() {
        // launchFresh is used instead of launch, so FIRST_OPEN is not set and the prompt appears
        // over the default timetable tab.
        controller = launchFresh("1001", -1);
        MainActivity activity = controller.get();
        assertTrue(shown(activity) instanceof ClassListFragment);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());

        // 《隐私权政策》 opens the policy page
        TextView content = prompt.findViewById(R.id.content);
        android.text.Spanned text = (android.text.Spanned) content.getText();
        // The policy link is the first ClickableSpan in the prompt's text; calling its onClick
        // does what a tap on the link does and starts the page activity with the "url" extra.
        text.getSpans(0, text.length(), android.text.style.ClickableSpan.class)[0].onClick(content);
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.PRIVACY_URL, page.getStringExtra("url"));

        prompt.findViewById(R.id.submitButton).performClick();
        assertFalse(prompt.isShowing());
        // Agreeing stores PRIVACY_VERSION under the PRIVACY_POLICY_VERSION key.
        assertEquals(MainActivity.PRIVACY_VERSION, activity.getString(Constant.PRIVACY_POLICY_VERSION));

        // agreed: the next start asks no more, and neither does one after a logout
        Bookings.finish(controller);
        ((StudentApp) RuntimeEnvironment.getApplication()).clearLogin();
        // Cleared so that tearDown is not handed the already finished controller again if the
        // relaunch below throws.
        controller = null;
        controller = launchFresh("", -1);
        // The latest dialog is still the same prompt object, so the second start, logged out with
        // id "" after clearLogin, opened no new dialog.
        assertEquals(prompt, ShadowDialog.getLatestDialog());
    }

    @Test
    public void decliningThePrivacyPromptClosesTheApp() {
        controller = launchFresh("1001", -1);
        MainActivity activity = controller.get();
        ShadowDialog.getLatestDialog().findViewById(R.id.cacelButton).performClick();
        assertTrue(activity.isFinishing());
        // Declining leaves FIRST_OPEN reading false, so the next start prompts again.
        assertFalse((Boolean) SharedPreferencesUtils.get(activity, Constant.FIRST_OPEN, false));
    }

    @Test
    public void eachTabShowsItsPageAndIndexPicksTheTab() {
        // Index 4 selects the mine tab. The loop then clicks the other four radio buttons in
        // order, idling after each click so the fragment switch commits before shown is checked.
        controller = launch("1001", 4);
        MainActivity activity = controller.get();
        assertTrue(shown(activity) instanceof MineFragment);
        RadioGroup tabs = activity.findViewById(R.id.main_radiogroup);
        int[] ids = {R.id.rb_class, R.id.rb_select, R.id.rb_punch_the_clock, R.id.rb_find};
        Class<?>[] pages = {ClassListFragment.class, SelectClassFragment.class, PunchTheClockFragment.class, FindFragment.class};
        for (int i = 0; i < ids.length; i++) {
            activity.findViewById(ids[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(pages[i], shown(activity).getClass());
        }
        // started again over itself (singleTask): "index" 1 is the course selection
        controller.newIntent(new Intent(activity, MainActivity.class).putExtra("index", 1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.rb_select, tabs.getCheckedRadioButtonId());
        assertTrue(shown(activity) instanceof SelectClassFragment);
    }

    /**
     * Filled by onMessageEvent for as long as this test instance is registered with EventBus.
     */
    private final List<MessageEvent> events = new ArrayList<>();

    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        events.add(event);
    }

    @Test
    public void findTabAsksTheHubToConnectChat() {
        controller = launch("1001", 3);
        ServerApi.RONGYUN_TOKEN = "rong-token-1001";
        ServerApi.AVATAR_URL = "";
        // Registering before the post ensures the reply is not missed; the finally block
        // unregisters so events from later tests don't reach this instance.
        EventBus.getDefault().register(this);
        try {
            EventBus.getDefault().post(new MessageEvent("FindFragment_connect", "1"));
            // Any event tagged MainActivity_connect_status ends the wait, whatever its content.
            TestServer.waitUntil("connect status", () -> {
                for (MessageEvent e : events) {
                    if ("MainActivity_connect_status".equals(e.getTag())) return true;
                }
                return false;
            });
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void mineTabShowsTheStudentAndOpensItsEntries() {
        controller = launch("1001", 4);
        MainActivity activity = controller.get();
        TextView name = activity.findViewById(R.id.mine_name);
        // Waits until the name is filled in from the server and is no longer the logged-out
        // placeholder text.
        TestServer.waitUntil("name", () -> name.length() > 0 && !name.getText().toString().equals(activity.getString(R.string.start_mine_login)));

        activity.findViewById(R.id.mine_header).performClick();
        Intent info = shadowOf(activity).getNextStartedActivity();
        assertEquals(MineInfoActivity.class.getName(), info.getComponent().getClassName());
        // The header passes the fetched profile as a parcelable "UserInfoBean" whose nickname must
        // equal the name shown on the tab.
        assertEquals(name.getText().toString(), ((UserInfoBean) info.getParcelableExtra("UserInfoBean")).getNickName());

        // ids and screens are parallel arrays: clicking ids[i] must start screens[i]. Each check
        // consumes one started intent, so the order has to match.
        int[] ids = {R.id.mine_order, R.id.mine_timetable, R.id.mine_class_list, R.id.mine_class_history,
                R.id.mine_study_card, R.id.mine_membership_card, R.id.mine_pay_record, R.id.mine_integral,
                R.id.mine_safety, R.id.mine_payment_settings, R.id.mine_feedback, R.id.mine_setting};
        Class<?>[] screens = {OrderActivity.class, ShowActivity.class, ClassListActivity.class,
                ClassHistoryActivity.class, StudyCardActivity.class, MembershipCardActivity.class,
                PayRecordActivity.class, IntegralActivity.class, SafetyActivity.class,
                Payment_settingsActivity.class, SuggestionFeedbackActivity.class, SettingActivity.class};
        for (int i = 0; i < ids.length; i++) {
            activity.findViewById(ids[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void loggedOutMineEntriesLeadToLogin() {
        // Id "" is the logged-out case, so the name shows the login placeholder.
        controller = launch("", 4);
        MainActivity activity = controller.get();
        assertEquals(activity.getString(R.string.start_mine_login),
                ((TextView) activity.findViewById(R.id.mine_name)).getText().toString());
        activity.findViewById(R.id.mine_order).performClick();
        // The redirect may follow a server round trip, so the check polls. Each poll consumes one
        // started intent, including ones that are not the login screen.
        TestServer.waitUntil("login", () -> {
            Intent next = shadowOf(activity).getNextStartedActivity();
            return next != null && LoginNewActivity.class.getName().equals(next.getComponent().getClassName());
        });
        // No further start is queued after the login screen, so the entry opened nothing else.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
