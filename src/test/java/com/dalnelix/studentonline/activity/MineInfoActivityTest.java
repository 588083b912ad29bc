/*
 * The profile screen is opened with a bean fetched from the TestServer through the same USER_INFO
 * request the Mine tab makes. It picks an album image through the portrait dialog and waits for
 * the upload to change the static ServerApi.AVATAR_URL and the stored profile. It then checks the
 * nickname editor round trip. userInfo turns the asynchronous callback into a return value by
 * polling, and list searches the dialog's view tree for its ListView.
 */
package com.dalnelix.studentonline.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.TestServer;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.network.callback.JsonCallback;
import com.dalnelix.studentonline.network.manager.NetManager;
import com.dalnelix.studentonline.network.model.MineInfoRequest;
import com.dalnelix.studentonline.network.model.UserInfoBean;
import com.dalnelix.studentonline.server.Store;
import com.facebook.drawee.view.SimpleDraweeView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import okhttp3.Call;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class MineInfoActivityTest {

    @After
    public void tearDown() {
        ServerApi.USER_ID = "";
        ServerApi.AVATAR_URL = "";
    }

    /** USER_INFO as the Mine tab fetches it before opening the profile. */
    static UserInfoBean userInfo(String studentId) {
        // A one-element array lets the anonymous callback write the result into a local the lambda
        // and callback can both reach.
        UserInfoBean[] got = new UserInfoBean[1];
        new NetManager(RuntimeEnvironment.getApplication()).getData(ServerApi.Api.USER_INFO,
                new MineInfoRequest(studentId, String.valueOf(System.currentTimeMillis() / 1000)),
                new JsonCallback<UserInfoBean>(UserInfoBean.class) {
                    @Override
                    public void onSuccess(UserInfoBean bean, Call call, Response response) {
                        got[0] = bean;
                    }
                });
        // Only onSuccess is overridden, so a failed request leaves got[0] null and this wait never
        // succeeds.
        TestServer.waitUntil("user info", () -> got[0] != null);
        return got[0];
    }

    private static ListView list(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        // Depth-first search that returns the first ListView in child order. The instanceof check
        // in the loop condition stops at leaf views, and null comes back when there is none.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheProfileUploadsAnAvatarAndOpensTheNicknameEditor() throws Exception {
        Store store = TestServer.start();
        ServerApi.USER_ID = "1001";
        ServerApi.AVATAR_URL = "";
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, MineInfoActivity.class).putExtra("UserInfoBean", userInfo("1001"));
        MineInfoActivity activity = Robolectric.buildActivity(MineInfoActivity.class, intent).setup().get();
        assertEquals("个人信息", text(activity, R.id.tv_title));
        assertEquals("13800000001", text(activity, R.id.tv_phone_num));
        assertEquals("男", text(activity, R.id.tv_my_sex));
        String nickName = text(activity, R.id.tv_my_nickname);

        // the album answers with an image file
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.findViewById(R.id.rl_portrait).performClick();
        // The item at position 1 of the dialog's list is tapped, and the activity-for-result it
        // starts is answered below with a file Uri.
        list(ShadowDialog.getLatestDialog().getWindow().getDecorView()).performItemClick(null, 1, 1);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        // A real PNG is copied from the app's resources so the upload sends bytes that can be
        // compared with what the server serves back.
        File image = new File(app.getFilesDir(), "album.png");
        try (InputStream in = app.getResources().openRawResource(R.mipmap.student_avatar_female)) {
            Files.copy(in, image.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // Only the prefix is fixed, upload/avatar/ followed by the student id and an underscore,
        // because the rest of the name varies per upload.
        TestServer.waitUntil("avatar uploaded", () -> ServerApi.AVATAR_URL.startsWith("http://127.0.0.1:8081/upload/avatar/1001_"));
        synchronized (store) {
            assertEquals(ServerApi.AVATAR_URL, store.area("mine").getAsJsonObject("profiles")
                    .getAsJsonObject("1001").get("avatarUrl").getAsString());
        }
        SimpleDraweeView logo = activity.findViewById(R.id.iv_user_logo);
        // The Fresco view's controller is checked through its string form, which must mention the
        // new avatar URL.
        assertTrue(String.valueOf(logo.getController()).contains(ServerApi.AVATAR_URL));
        // Fetching the URL back and comparing bytes shows the server stored the exact file that
        // was picked.
        try (Response served = TestServer.get(ServerApi.AVATAR_URL)) {
            assertArrayEquals(Files.readAllBytes(image.toPath()), served.body().bytes());
        }

        activity.findViewById(R.id.rl_nickname).performClick();
        ShadowActivity.IntentForResult edit = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(EditNicknameActivity.class.getName(), edit.intent.getComponent().getClassName());
        assertEquals(nickName, edit.intent.getStringExtra("nickName"));
        // The editor receives the sex text, "男" here, under the key "name", next to the current
        // nickname.
        assertEquals("男", edit.intent.getStringExtra("name"));
        // The "nickName" extra of the result replaces the nickname shown on the profile.
        shadowOf(activity).receiveResult(edit.intent, Activity.RESULT_OK, new Intent().putExtra("nickName", "明明"));
        assertEquals("明明", text(activity, R.id.tv_my_nickname));
    }
}
