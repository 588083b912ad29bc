/*
 * Robolectric tests of what the crash agent and the one-click login send to the test server,
 * checked through the reports area of its Store. restart clears the agent's static singleton and
 * initialized flag so that StudentApp.onCreate starts a fresh agent, then waits for it. The tests
 * cover the recorded start, a crash kept off Wi-Fi and sent on a later Wi-Fi start, the monitor
 * and log items from a one-click login attempt, and an empty upload batch being refused.
 */
package com.dalnelix.studentonline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dalnelix.studentonline.activity.LoginNewActivity;
import com.dalnelix.studentonline.server.Store;
import com.dalnelix.studentonline.utils.SpUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mobile.auth.item.LogItem;
import com.mobile.auth.upload.LogUploader;
import com.mobile.auth.upload.TrackUploader;
import com.testin.agent.core.Agent;
import com.testin.agent.core.CrashHandler;
import com.testin.agent.crash.CrashDb;
import com.testin.agent.crash.CrashRecord;
import com.testin.agent.crash.StartTableStore;
import com.testin.agent.model.StartRecord;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

/** The crash agent (Bugout, started by StudentApp) and the one-click login's uploads. */
@RunWith(RobolectricTestRunner.class)
public class SdkReportsTest {

    private static JsonArray reports(Store store, String list) {
        synchronized (store) {
            // Copies the named list under the store's lock, so assertions read a fixed snapshot.
            return store.area("reports").getAsJsonArray(list).deepCopy();
        }
    }

    private static boolean has(Store store, String list, String text) {
        for (JsonElement e : reports(store, list)) {
            // Matches on the element's JSON text, so text can be any substring of it, including a
            // quoted key and value pair.
            if (e.toString().contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** The app's start again, with the agent this JVM made for an earlier test's app dropped. */
    private static StudentApp restart() throws Exception {
        StudentApp app = (StudentApp) RuntimeEnvironment.getApplication();
        // The private static field is reached by reflection and set to null; a static field needs
        // no instance for set.
        Field instance = CrashHandler.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // Lowering the flag makes the wait below detect the new start instead of passing at once
        // on the previous test's value.
        Agent.initialized = false;
        app.onCreate();
        TestServer.waitUntil("agent started", () -> Agent.initialized);
        return app;
    }

    @Test
    public void theAppsStartIsRecorded() throws Exception {
        StudentApp app = restart();
        // The start record may not exist yet when restart returns, so the test polls before
        // reading it.
        TestServer.waitUntil("start kept", () -> !new StartTableStore(app).getAllRecords().isEmpty());
        List starts = new StartTableStore(app).getAllRecords();
        JSONObject start = ((StartRecord) starts.get(0)).toJson();
        // Only the first stored record is checked.
        assertEquals("register", start.getString("type"));
        assertEquals("qq", start.getJSONObject("data").getString("ch"));
        assertEquals(app.getPackageName(), start.getJSONObject("data").getString("pkg"));
    }

    @Test
    public void anUncaughtCrashIsKeptOffWifiAndSentLaterOnWifi() throws Exception {
        // The server is started first, so its store collects anything the agent sends.
        Store store = TestServer.start();
        StudentApp app = restart();

        // the app's own hand-off after a report, instead of the earlier handlers (Bugly ends the JVM)
        CrashHandler.bugoutHandler = () -> { };
        // The exception escapes the thread's run method, so it reaches the uncaught-exception
        // handling that records the crash.
        Thread thread = new Thread(() -> {
            throw new IllegalStateException("timetable failed to load");
        });
        thread.start();
        // join returns only after the thread, including its uncaught-exception handling, has
        // ended, so the crash store can be read right after.
        thread.join();
        // Cleared at once so the no-op does not carry into later tests.
        CrashHandler.bugoutHandler = null;
        // withReportOnlyWifi(true) and a mobile network: kept, not sent
        List crashes = new CrashDb(app).getCrashes();
        // CrashDb is read fresh from the app's storage; a size of 1 means this crash is there with
        // no leftover one.
        assertEquals(1, crashes.size());
        assertTrue(((CrashRecord) crashes.get(0)).getEt().contains("timetable failed to load"));
        // submore is the store list that receives the agent's uploads; the crash text missing from
        // it shows nothing was sent.
        assertFalse(has(store, "submore", "timetable failed to load"));

        // on Wi-Fi the next start sends it with the starts
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Calls onCreate directly rather than restart, so the agent created above is kept.
        app.onCreate();
        // The crash table emptying shows the upload has finished; after that the store should hold
        // the crash text and a register start.
        TestServer.waitUntil("crash sent", () -> new CrashDb(app).getCrashes().isEmpty());
        assertTrue(has(store, "submore", "timetable failed to load"));
        assertTrue(has(store, "submore", "\"type\":\"register\""));
    }

    @Test
    public void oneClickLoginSendsItsLogAndMonitorItems() {
        Store store = TestServer.start();
        // Taken before the click, so the wait below ignores monitor items left by earlier tests,
        // which carry earlier start times.
        long start = System.currentTimeMillis();
        LoginNewActivity activity = Robolectric.setupActivity(LoginNewActivity.class);
        activity.findViewById(R.id.oneLogin).performClick();
        // The code saved under Code by the login attempt, or empty when absent; both the monitor
        // item and the log line must carry it.
        String code = SpUtil.getString(activity, "Code", "");
        TestServer.waitUntil("monitor item sent", () -> {
            JsonArray monitors = reports(store, "monitors");
            // Looks only at the last monitor item, which must be no older than this test's start.
            return monitors.size() > 0 && monitors.get(monitors.size() - 1).getAsJsonObject().get("startTime").getAsLong() >= start;
        });
        JsonArray monitors = reports(store, "monitors");
        JsonObject monitor = monitors.get(monitors.size() - 1).getAsJsonObject();
        assertEquals("getLoginToken", monitor.get("action").getAsString());
        assertEquals(code, monitor.get("code").getAsString());
        // The log text is matched as the action name, a space, then the code.
        assertTrue(has(store, "logs", "getLoginToken " + code));
    }

    @Test
    public void anEmptyBatchIsRefused() {
        Store store = TestServer.start();
        // The uploader is built directly with a TrackUploader listener, outside any app flow.
        LogUploader uploader = new LogUploader();
        uploader.setListener(new TrackUploader());
        // Counted before the call; an equal count after it proves the refused empty batch added
        // nothing to the logs list.
        int logs = reports(store, "logs").size();
        // upload returns false for an empty list.
        assertFalse(uploader.upload(Collections.<LogItem>emptyList()));
        assertEquals(logs, reports(store, "logs").size());
    }
}
