package com.dalnelix.studentonline.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.dalnelix.studentonline.R;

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
        assertTrue(loaded, loaded.startsWith("http://127.0.0.1/useragree?&"));
        assertEquals(View.VISIBLE, activity.mWebView.getVisibility());

        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void privacyPolicyLoadsItsPage() {
        PrivacyPolicyActivity activity = Robolectric.setupActivity(PrivacyPolicyActivity.class);
        WebView web = activity.findViewById(R.id.web);
        assertEquals("https://privacy.example/market/privacy.html", shadowOf(web).getLastLoadedUrl());
    }
}
