/*
 * Runs the daily punch flow end to end. The punch card screen starts the editor, and the editor
 * takes a quick phrase plus two PNGs picked from a temporary folder through PictureSelector. After
 * submitting, the card screen is brought back and must show the new punch and a counted share. The
 * store's share counter and photo URLs are then checked, and one URL is fetched from the test
 * server to compare bytes. shares reads the counter under the store lock, picture writes the tiny
 * PNG files, and findList locates the picker sheet's ListView.
 */
package com.dalnelix.studentonline.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.TestServer;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.server.Store;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class EditPunchActivityTest {

    /**
     * A fresh folder for each test, deleted afterwards; it serves as the album PictureSelector
     * lists.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void tearDown() {
        ServerApi.USER_ID = "";
        // PictureSelector's source folder is static, so it is cleared to keep later tests away
        // from this deleted folder.
        PictureSelector.setSourceFolder(null);
    }

    /**
     * Returns the student's shareTimes counter; a missing card makes getAsJsonObject return null
     * and the read throw.
     */
    private static int shares(Store store, String studentId) {
        synchronized (store) {
            JsonObject card = store.area("punch").getAsJsonObject("cards").getAsJsonObject(studentId);
            return card.get("shareTimes").getAsInt();
        }
    }

    private void picture(String name) throws Exception {
        try (FileOutputStream out = new FileOutputStream(new File(folder.getRoot(), name))) {
            // A 4x4 bitmap written as PNG gives a real, decodable image file; PNG is lossless, so
            // the quality of 100 is ignored.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void punchWithPhraseAndTwoPhotosShowsInTheListAndIsShared() throws Exception {
        Store store = TestServer.start();
        ServerApi.USER_ID = "1003";
        picture("a.png");
        picture("b.png");
        PictureSelector.setSourceFolder(folder.getRoot());
        // Storage permissions are granted up front so no runtime permission request interrupts the
        // album pick.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<PunchcardActivity> card = Robolectric.buildActivity(PunchcardActivity.class).setup();
        TextView clock = card.get().findViewById(R.id.tv_card_clock);
        // The clock reads "未打卡" (not yet punched) once the card has loaded, and only then is it
        // clicked.
        TestServer.waitUntil("card", () -> "未打卡".equals(clock.getText().toString()));
        clock.performClick();
        Intent next = shadowOf(card.get()).getNextStartedActivity();
        // Paused and stopped as it would be behind the editor; restart().resume() later brings it
        // back, and the test expects its data refreshed then.
        card.pause().stop();

        EditPunchActivity edit = Robolectric.buildActivity(EditPunchActivity.class, next).setup().get();
        RecyclerView phrases = edit.findViewById(R.id.rv_edit_punch_quickLanguage);
        // A page holds three phrases; tv_edit_punch_changed moves to the next page, whose first
        // phrase is the one used.
        TestServer.waitUntil("phrases", () -> phrases.getChildCount() == 3);
        edit.findViewById(R.id.tv_edit_punch_changed).performClick();
        TestServer.waitUntil("next phrases", () -> "今天的作业全部完成".equals(
                ((TextView) phrases.getChildAt(0).findViewById(R.id.tv_marked_words)).getText().toString()));
        // Tapping a phrase copies its text into the content field.
        phrases.getChildAt(0).performClick();
        EditText content = edit.findViewById(R.id.et_edit_punch_content);
        assertEquals("今天的作业全部完成", content.getText().toString());
        edit.findViewById(R.id.tv_edit_punch_submit).performClick();
        // A phrase alone is refused: at least one picture is required.
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());

        // the add cell -> "from the album" -> the two pictures of the folder
        RecyclerView pictures = edit.findViewById(R.id.recycler_picture);
        // Child 0 is the add cell; clicking its image opens a bottom sheet dialog.
        pictures.getChildAt(0).findViewById(R.id.iv_picture).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // findList returns the first ListView in the sheet's decor view, and the click goes to
        // position 1 with no item view.
        findList(sheet.getWindow().getDecorView()).performItemClick(null, 1, 1);
        // Three items means the two picked pictures plus the add cell.
        TestServer.waitUntil("picked", () -> pictures.getAdapter().getItemCount() == 3);

        // Read just before submitting, so the new punch must raise the counter by exactly one.
        int sharesBefore = shares(store, "1003");
        edit.findViewById(R.id.tv_edit_punch_submit).performClick();
        TestServer.waitUntil("sent", edit::isFinishing);

        // back on the card: the new punch is in the list and is shared at once
        card.restart().resume();
        RecyclerView list = card.get().findViewById(R.id.rv_card_punch_record);
        // Three things are polled together: the share counted, the clock showing "已打卡", and two
        // rows, the seeded punch and the new one.
        TestServer.waitUntil("shared", () -> shares(store, "1003") == sharesBefore + 1
                && "已打卡".equals(clock.getText().toString()) && list.getChildCount() == 2);
        // The new punch sits at index 1, after the seeded one.
        View newest = list.getChildAt(1);
        assertEquals("今天的作业全部完成", ((TextView) newest.findViewById(R.id.tv_item_card_punch_content)).getText().toString());
        // The second image slot is visible because two photos were sent.
        assertEquals(View.VISIBLE, newest.findViewById(R.id.iv_item_card_punch_image2).getVisibility());
        // the server serves the photos it took at the addresses it handed out, and the seed's as a placeholder
        String[] photos;
        synchronized (store) {
            JsonArray punches = store.area("punch").getAsJsonArray("punches");
            // The last punch in the store is the new one; its URLs form one comma-separated
            // string, so index 1 is the second photo, b.png.
            photos = punches.get(punches.size() - 1).getAsJsonObject().get("pictureAddressUrls").getAsString().split(",");
        }
        // try-with-resources closes both responses; the second URL is a seeded punch image that
        // must come back typed as PNG.
        try (Response photo = TestServer.get(photos[1]); Response seed = TestServer.get("http://127.0.0.1:8081/upload/punch/4_1.png")) {
            // Equal bytes show that the upload kept the order of the pictures and that the server
            // serves exactly what it received.
            assertArrayEquals(Files.readAllBytes(new File(folder.getRoot(), "b.png").toPath()), photo.body().bytes());
            assertEquals("image/png", seed.header("Content-Type"));
        }

        // sharing a punch from the list counts one more
        list.getChildAt(0).findViewById(R.id.iv_item_card_punch_share).performClick();
        // the toast comes with the reply, after the server has counted the share
        TestServer.waitUntil("shared again", () -> shares(store, "1003") == sharesBefore + 2
                && "分享成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Depth-first search that returns the first ListView met, or null when the tree has none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ListView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
