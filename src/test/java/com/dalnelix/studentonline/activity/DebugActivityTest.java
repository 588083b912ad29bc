/*
 * Tests the debug screen. Its host buttons switch the static ServerApi.HOST and save a status flag
 * under "mStatus" in preferences without sending any request. The app's onCreate reads that saved
 * flag back to choose the host at the next start. A long press on the user-id label stores the
 * typed id as ServerApi.USER_ID and closes the screen. tearDown restores the official host because
 * HOST is shared by every later test.
 */
package com.dalnelix.studentonline.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.StudentApp;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.utils.SpUtil;
import com.lzy.okgo.OkGo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.Dispatcher;

@RunWith(RobolectricTestRunner.class)
public class DebugActivityTest {

    @After
    public void tearDown() {
        ServerApi.setOfficalHOST();
    }

    @Test
    public void switchingTheHostIsSavedForTheNextStartWithoutARequest() {
        DebugActivity activity = Robolectric.setupActivity(DebugActivity.class);
        assertEquals("调试模式", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());

        activity.findViewById(R.id.Extranet).performClick();
        // Extranet pairs the plain http host with status "1"; Intranet below pairs the https host
        // with "0".
        assertEquals("http://tapi.host-a.example/onlineeducation/", ServerApi.HOST);
        assertEquals("1", SpUtil.getString(activity, "mStatus", ""));

        activity.findViewById(R.id.Intranet).performClick();
        assertEquals("https://tapi.host-a.example/", ServerApi.HOST);
        assertEquals("0", SpUtil.getString(activity, "mStatus", ""));

        // "local" is not handled: host and saved status stay
        activity.findViewById(R.id.local).performClick();
        assertEquals("https://tapi.host-a.example/", ServerApi.HOST);
        assertEquals("0", SpUtil.getString(activity, "mStatus", ""));

        // OkGo's client having no running and no queued calls shows that switching hosts sent
        // nothing.
        Dispatcher dispatcher = OkGo.getInstance().getOkHttpClient().dispatcher();
        assertEquals(0, dispatcher.runningCallsCount() + dispatcher.queuedCallsCount());

        // the next start-up picks the saved host
        ServerApi.setOfficalHOST();
        ((StudentApp) RuntimeEnvironment.getApplication()).onCreate();
        assertEquals("https://tapi.host-a.example/", ServerApi.HOST);
    }

    @Test
    public void longPressOnTheLabelSavesTheTypedStudentId() {
        DebugActivity activity = Robolectric.setupActivity(DebugActivity.class);
        activity.mUserId.setText("2002");
        // The long press goes to the label view mDebuguserId, not the text field, and it reads the
        // field's current text.
        activity.mDebuguserId.performLongClick();
        assertEquals("2002", ServerApi.USER_ID);
        assertTrue(activity.isFinishing());
        ServerApi.USER_ID = "";
    }
}
