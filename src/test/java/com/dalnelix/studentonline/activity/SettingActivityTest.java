/*
 * Exercises the settings screen. The about-us and user agreement rows open the in-app web page,
 * and the cache row deletes cached files and resets its size label. The environment row flips a
 * label and toasts the host, and logout clears the saved login. tearDown clears the app's login,
 * blanks ServerApi.USER_ID and calls TestServer.start, so the next test begins logged out. The
 * logout test first logs student 1001 in through saved preferences and a launched MainActivity. It
 * then checks that the main screen's timetable tab and a rebuilt settings screen both behave as
 * logged out.
 */
package com.dalnelix.studentonline.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.dalnelix.studentonline.Bookings;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.StudentApp;
import com.dalnelix.studentonline.TestServer;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.utils.SharedPreferencesUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @After
    public void tearDown() {
        ((StudentApp) RuntimeEnvironment.getApplication()).clearLogin();
        ServerApi.USER_ID = "";
        TestServer.start();
    }

    private static String text(SettingActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aboutUsAndUserAgreementOpenTheWebPage() throws Exception {
        TestServer.start();
        SettingActivity activity = Robolectric.setupActivity(SettingActivity.class);
        activity.findViewById(R.id.tv_about_us).performClick();
        Intent about = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), about.getComponent().getClassName());
        assertEquals("关于我们", about.getStringExtra("title"));
        // The activity appends a query to the about page address, so only the prefix up to the
        // "?&" is fixed.
        assertTrue(about.getStringExtra("url").startsWith(ServerApi.HOST + "/information/aboutus.html?&"));
        // The intent is replayed into a real WebViewActivity. The URL it loaded is then fetched
        // from the test server to prove the page is served there.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, about).setup().get();
        try (Response served = TestServer.get(shadowOf((WebView) page.mWebView).getLastLoadedUrl())) {
            assertTrue(served.body().string().contains("<h1>关于我们</h1>"));
        }

        activity.findViewById(R.id.userAgreeItem).performClick();
        Intent agreement = shadowOf(activity).getNextStartedActivity();
        assertEquals("用户条款", agreement.getStringExtra("title"));
        // Unlike the about page, the agreement row passes an address that is not built from
        // ServerApi.HOST.
        assertEquals("https://mobile.studentapp.example/itemNotice/useragree", agreement.getStringExtra("url"));
    }

    @Test
    public void clearsTheCache() throws Exception {
        // A 30 KiB file is written to the cache dir before the activity is created, so the size
        // label is already non-zero right after setup.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cached.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[30 * 1024]);
        }
        SettingActivity activity = Robolectric.setupActivity(SettingActivity.class);
        assertFalse("0.00M".equals(text(activity, R.id.tv_cache_size)));

        activity.findViewById(R.id.rl_clear_cache).performClick();
        // 500 ms of looper time lets the clearing and the label refresh finish before the toast
        // and the new size are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("缓存已清除", ShadowToast.getTextOfLatestToast());
        assertEquals("0.00M", text(activity, R.id.tv_cache_size));
        assertFalse(cached.exists());
    }

    @Test
    public void switchesTheEnvironmentLabelWithoutARequest() {
        TestServer.start();
        SettingActivity activity = Robolectric.setupActivity(SettingActivity.class);
        // The tap only changes the label and toasts the test host address; the test expects no
        // server request.
        activity.findViewById(R.id.tv_background).performClick();
        assertEquals("测试环境", text(activity, R.id.tv_background));
        assertEquals("域名地址为--https://tapi.host-a.example/", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logsOutAndThenOffersTheLoginScreen() {
        StudentApp app = (StudentApp) RuntimeEnvironment.getApplication();
        // Saving studentId and token and then calling resetLogin makes the app treat 1001 as
        // logged in, which is why the logout button is visible.
        SharedPreferencesUtils.put(app, "studentId", "1001");
        SharedPreferencesUtils.put(app, "token", "seedtoken1001");
        app.resetLogin();
        // A running main screen is needed so its timetable tab can be checked after logout.
        ActivityController<MainActivity> main = MainActivityTest.launch("1001", 4);
        SettingActivity activity = Robolectric.setupActivity(SettingActivity.class);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_log_out).getVisibility());

        activity.findViewById(R.id.btn_log_out).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.logout_ask), ((TextView) ask.findViewById(R.id.tv_login_out)).getText().toString());
        // Confirming the dialog clears USER_ID, the login flag and the saved studentId, shows a
        // toast and finishes the settings screen.
        ask.findViewById(R.id.btn_comment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", ServerApi.USER_ID);
        assertFalse(app.isLogin());
        assertEquals("", SharedPreferencesUtils.get(app, "studentId", ""));
        assertEquals("已退出登录", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // the rebuilt timetable tab is the logged-out one
        main.get().findViewById(R.id.rb_class).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast("请先登录!"));
        // The main activity is finished here because tearDown only handles the login state and the
        // server.
        Bookings.finish(main);

        SettingActivity again = Robolectric.setupActivity(SettingActivity.class);
        // Once logged out, the logout button is hidden and the rl_clear_zf row opens the login
        // screen.
        assertEquals(View.GONE, again.findViewById(R.id.btn_log_out).getVisibility());
        again.findViewById(R.id.rl_clear_zf).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
