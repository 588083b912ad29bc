/*
 * Shows a privacy policy page in a WebView with JavaScript enabled. Links the user follows inside
 * the page also open in the same view. The base activity supplies the layout through getLayoutId
 * and calls initView to set up the page. initData does nothing.
 */
package com.dalnelix.studentonline.activity;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.base.BaseActivity;

/**
 * 协议界面
 */
public class PrivacyPolicyActivity extends BaseActivity {

    private WebView web;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy_policy;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setImmerseLayout(this);
        web = (WebView) findViewById(R.id.web);
        WebSettings settings = web.getSettings();
        settings.setJavaScriptEnabled(true);
        web.loadUrl("https://privacy.example/market/privacy.html");
        // The client loads each requested address in this same view and returns true, so
        // navigation stays in the WebView instead of opening an external browser.
        web.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }
}
