/*
 * Checks the screens that show web pages. WebViewActivity puts the title extra in its header and
 * loads the url extra with a query appended. The privacy policy screen loads a fixed page, and the
 * privacy dialog turns its policy link into a WebViewActivity launch. None of these tests starts
 * the test server, because Robolectric's WebView shadow only records the loaded URL.
 */
package com.dalnelix.studentonline.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.dialog.PrivacyDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void showsTheTitleAndLoadsTheUrl() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("title", "用户条款")
                .putExtra("url", "http://127.0.0.1/useragree");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();

        assertEquals("用户条款", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        String loaded = shadowOf((WebView) activity.mWebView).getLastLoadedUrl();
        // The activity appends a "?&" query, so only that prefix is fixed; the full URL is passed
        // as the failure message.
        assertTrue(loaded, loaded.startsWith("http://127.0.0.1/useragree?&"));
        assertEquals(View.VISIBLE, activity.mWebView.getVisibility());

        // The back icon finishes the activity.
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void privacyPolicyLoadsItsPage() {
        PrivacyPolicyActivity activity = Robolectric.setupActivity(PrivacyPolicyActivity.class);
        WebView web = activity.findViewById(R.id.web);
        assertEquals("https://privacy.example/market/privacy.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void thePrivacyPromptOpensThePolicyPage() {
        // DebugActivity serves as the dialog's context and records the intent that the link
        // starts.
        DebugActivity activity = Robolectric.setupActivity(DebugActivity.class);
        boolean[] agreed = {false};
        PrivacyDialog dialog = new PrivacyDialog(activity, "https://privacy.example/market/privacy.html",
                new PrivacyDialog.IDialogClickCallBack() {
                    @Override
                    public void submit() {
                        agreed[0] = true;
                    }

                    @Override
                    public void cancel() {
                    }
                });
        TextView content = dialog.findViewById(R.id.content);
        Spanned text = (Spanned) content.getText();
        // The first clickable span in the dialog text is the policy link, covering the bracketed
        // policy title.
        ClickableSpan link = text.getSpans(0, text.length(), ClickableSpan.class)[0];
        assertEquals("《隐私权政策》", text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString());
        // Calling the span's onClick has the same effect as tapping the link.
        link.onClick(content);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://privacy.example/market/privacy.html", page.getStringExtra("url"));
        // The title extra is the link text without its brackets.
        assertEquals("隐私权政策", page.getStringExtra("title"));

        // Submit both runs the callback's submit and dismisses the dialog.
        dialog.findViewById(R.id.submitButton).performClick();
        assertTrue(agreed[0]);
        assertFalse(dialog.isShowing());
    }
}
