/*
 * Tests the nickname editor for student 1002. It opens pre-filled from the "nickName" extra and
 * trims what was typed before saving it to the server. On success it hands the name back as the
 * activity result, updates ServerApi.USER_NAME and the "userName" preference, and posts a
 * MessageEvent. The nested Listener collects the tags of those events from the default EventBus
 * while it is registered. A blank name is refused with a toast and the screen stays open.
 */
package com.dalnelix.studentonline.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.TestServer;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.network.model.MessageEvent;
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
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EditNicknameActivityTest {

    /** Stands for the screens that listen for the nickname event. */
    public static class Listener {
        /**
         * Tags are kept in arrival order; they are read only after the listener is unregistered.
         */
        final List<String> tags = new ArrayList<>();

        @Subscribe
        public void on(MessageEvent event) {
            // Only the tag is kept; the test asks only whether the nickname tag is among them, so
            // other events may arrive too.
            tags.add(event.getTag());
        }
    }

    @After
    public void tearDown() {
        ServerApi.USER_ID = "";
    }

    private static EditNicknameActivity open() {
        // The extras a caller would put; "nickName" fills the field on open.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditNicknameActivity.class)
                .putExtra("nickName", "小红").putExtra("name", "女");
        return Robolectric.buildActivity(EditNicknameActivity.class, intent).setup().get();
    }

    @Test
    public void savesTheNewNicknameAndHandsItBack() {
        Store store = TestServer.start();
        ServerApi.USER_ID = "1002";
        Listener listener = new Listener();
        // Registered before the screen opens so no event from the save is missed, and unregistered
        // after it finishes so the process-wide bus keeps no reference into later tests.
        EventBus.getDefault().register(listener);
        EditNicknameActivity activity = open();
        EditText field = activity.findViewById(R.id.et_nickname);
        assertEquals("小红", field.getText().toString());

        // Surrounding spaces prove that the result, the static name, the preference and the server
        // all receive the trimmed "红红".
        field.setText(" 红红 ");
        activity.findViewById(R.id.tv_right).performClick();
        // Finishing marks that the server reply has been handled.
        TestServer.waitUntil("saved", activity::isFinishing);
        EventBus.getDefault().unregister(listener);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("红红", shadowOf(activity).getResultIntent().getStringExtra("nickName"));
        assertEquals("红红", ServerApi.USER_NAME);
        assertEquals("红红", SharedPreferencesUtils.get(activity, "userName", ""));
        assertTrue(listener.tags.contains("EditNicknameActivity_nickname"));
        // The profile is read under the store lock; gender stays 0 next to the new nickName.
        synchronized (store) {
            assertEquals("红红", store.area("mine").getAsJsonObject("profiles").getAsJsonObject("1002").get("nickName").getAsString());
            assertEquals(0, store.area("mine").getAsJsonObject("profiles").getAsJsonObject("1002").get("gender").getAsInt());
        }
    }

    @Test
    public void emptyNicknameIsRefused() {
        TestServer.start();
        ServerApi.USER_ID = "1002";
        EditNicknameActivity activity = open();
        ((EditText) activity.findViewById(R.id.et_nickname)).setText("   ");
        activity.findViewById(R.id.tv_right).performClick();
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        // The refused save leaves the screen open.
        assertFalse(activity.isFinishing());
    }
}
