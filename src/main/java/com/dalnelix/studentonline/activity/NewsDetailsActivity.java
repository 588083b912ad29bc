package com.dalnelix.studentonline.activity;

import android.view.View;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.base.BaseActivity;
import com.dalnelix.studentonline.view.ProgressWebView;

/**
 * 资讯详情：标题 + 资讯网页（extras: title, newsUrl；summary, picUrl, newsShareUrl 供分享，turnTag 来源）
 */
public class NewsDetailsActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initView() {
        initToolBar(getIntent().getStringExtra("title"));
    }

    @Override
    protected void initData() {
        ProgressWebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(getIntent().getStringExtra("newsUrl"));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }
}
