/*
 * Checks how StudentApp starts and ends a login session under Robolectric. At startup the saved
 * student id, token and name are expected to be copied into ServerApi's static fields and the
 * network objects built. clearLogin is expected to empty both the statics and the saved id.
 * tearDown resets the shared static state after each test.
 */
package com.dalnelix.studentonline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.utils.OkGoUtil;
import com.dalnelix.studentonline.utils.SharedPreferencesUtils;
import com.dalnelix.studentonline.utils.SpUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StudentAppTest {

    @After
    public void tearDown() {
        // HOST and USER_ID are static and outlive the test, so values set here or by other test
        // classes would carry into the next one.
        ServerApi.setOfficalHOST();
        ServerApi.USER_ID = "";
    }

    @Test
    public void startUpRestoresSavedLoginAndHost() {
        StudentApp app = (StudentApp) RuntimeEnvironment.getApplication();
        // Robolectric has already run onCreate once with empty preferences, so there is no login
        // yet; onCreate runs again below after the values are stored.
        assertFalse(app.isLogin());
        SharedPreferencesUtils.put(app, "studentId", "1001");
        SharedPreferencesUtils.put(app, "token", "tok");
        SharedPreferencesUtils.put(app, "userName", "小明");
        SpUtil.saveString(app, "mStatus", "0");

        app.onCreate();

        assertTrue(app.isLogin());
        assertEquals("1001", ServerApi.USER_ID);
        assertEquals("tok", ServerApi.TOKEN);
        assertEquals("小明", ServerApi.USER_NAME);
        // No avatar was saved, so AVATAR_URL is expected to come out as the empty string.
        assertEquals("", ServerApi.AVATAR_URL);
        assertEquals("https://tapi.host-a.example/", ServerApi.HOST);
        assertNotNull(StudentApp.getNetManager());
        assertNotNull(StudentApp.api);
        assertNotNull(OkGoUtil.getInstance());
    }

    @Test
    public void clearLoginEndsTheSession() {
        StudentApp app = (StudentApp) RuntimeEnvironment.getApplication();
        SharedPreferencesUtils.put(app, "studentId", "1001");
        // Storing studentId alone is enough for resetLogin to report a login.
        app.resetLogin();
        assertTrue(app.isLogin());

        app.clearLogin();

        assertFalse(app.isLogin());
        assertEquals("", ServerApi.USER_ID);
        assertEquals("", SharedPreferencesUtils.get(app, "studentId", ""));
        // The default false makes this fail if clearLogin never wrote first_open.
        assertEquals(true, SharedPreferencesUtils.get(app, "first_open", false));
        // Re-reading after the clear shows the saved id is gone too, not just the in-memory flag.
        app.resetLogin();
        assertFalse(app.isLogin());
    }
}
