/*
 * Checks the news detail screen, opened with the extras its callers pass: its title, the article
 * in the web view, sharing and where back leads. The open helper fixes title, summary, picture and
 * article address and varies only turnTag and the share link. An empty share link must give the
 * failure toast, and the notification turnTag must send back to MsgCenterActivity instead of only
 * finishing.
 */
package com.dalnelix.studentonline.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.TestServer;
import com.dalnelix.studentonline.network.api.ServerApi;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class NewsDetailsActivityTest {

    @After
    public void tearDown() {
        // USER_ID is a static field, so a value one test sets would otherwise carry over into the
        // next test.
        ServerApi.USER_ID = "";
    }

    /** The extras FindFragment, NewsCenterAdapter and the push receivers pass. */
    private static NewsDetailsActivity open(String turnTag, String shareUrl) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsDetailsActivity.class)
                .putExtra("title", "新校区开业").putExtra("summary", "滨江校区四月开业")
                .putExtra("picUrl", "http://127.0.0.1:8081/img/banner2.png")
                .putExtra("newsUrl", "http://127.0.0.1:8081/news/2.html")
                .putExtra("newsShareUrl", shareUrl).putExtra("turnTag", turnTag);
        return Robolectric.buildActivity(NewsDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheArticleAndSharesIt() throws Exception {
        NewsDetailsActivity activity = open("normal", "http://127.0.0.1:8081/share/news/2.html");
        assertEquals("新校区开业", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        String loaded = shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl();
        // Only the prefix is checked, so anything the screen appends after the article address
        // still passes.
        assertTrue(loaded, loaded.startsWith("http://127.0.0.1:8081/news/2.html"));
        // Both responses are closed by try-with-resources; the unknown article checks that the
        // server answers 404 for a page it has no article for.
        try (Response served = TestServer.get(loaded); Response unknown = TestServer.get("http://127.0.0.1:8081/news/99.html")) {
            assertTrue(served.body().string().contains("<h1>新校区开业</h1><p>滨江校区四月开业</p>"));
            assertEquals(404, unknown.code());
        }

        activity.findViewById(R.id.tv_right).performClick();
        // The share result is reported by a toast that comes later, so it is polled.
        TestServer.waitUntil("shared", () -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));

        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
        // With turnTag normal, back only finishes the screen and starts nothing else.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void anArticleWithoutShareLinkIsNotShared() {
        // An empty share link must end in the failure toast, not the success one.
        NewsDetailsActivity activity = open("normal", "");
        activity.findViewById(R.id.tv_right).performClick();
        TestServer.waitUntil("not shared", () -> "分享失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void fromANotificationBackGoesToTheMessageCenter() {
        // A user id is set before opening, so the notification case runs as a signed-in student.
        ServerApi.USER_ID = "1001";
        NewsDetailsActivity activity = open("notification", "http://127.0.0.1:8081/share/news/2.html");
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(MsgCenterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
