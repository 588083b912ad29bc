/*
 * Shows a web page whose address and title come from intent extras, with a loading view and a
 * no-data view that also works as a retry button. initView configures the WebView, and initData
 * builds the address, loads it and installs a WebViewClient that switches between the loading,
 * page and no-data states. Tapping the no-data view runs initData again. Back navigation walks the
 * WebView history before it closes the activity, and page start and end are reported to the
 * analytics agent on resume and pause.
 */
package com.dalnelix.studentonline.activity;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.garsanex.utils.LogUtils;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.base.BaseActivity;
import com.dalnelix.studentonline.view.ProgressWebView;
import com.umeng.analytics.MobclickAgent;

/**
 *  描述：web加载事件
 */

public class WebViewActivity extends BaseActivity {

    @BindView(R.id.web_view)
    ProgressWebView mWebView;
    @BindView(R.id.rl_no_data)
    RelativeLayout mRlNoData;
    @BindView(R.id.layout_ll_loading)
    LinearLayout mLayoutLlLoading;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }


    @Override
    protected void initView() {

        setStatusBarColor(getResources().getColor(R.color.color_white), 66);


        // A missing "title" extra gives an empty title rather than null.
        initToolBar(getIntent().getExtras().getString("title", ""));

        mWebView.getSettings().setJavaScriptEnabled(true); // 设置支持Javascript
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//适应屏幕高度
        mWebView.getSettings().setLoadWithOverviewMode(true);//自适应屏幕
        mWebView.getSettings().setDomStorageEnabled(true);//启用H5中一些app不用重新获取的资源

        mRlNoData.setOnClickListener(this);

    }

    @Override
    protected void initData() {

        // Math.random() is in [0, 1), so the cast gives a value from 0 to 99.
        int randomNum = (int) (Math.random() * (100 - 0));

        getIntent().getExtras().getString("url");

        String url ="" + getIntent().getExtras().getString("url")+"?&"+ randomNum;

        LogUtils.d("----WebViewActivity--url>" + url );


        mWebView.setVisibility(View.VISIBLE);
        mWebView.loadUrl(url);
        // Each initData call installs a new client, so the error flag starts false on every retry.
        mWebView.setWebViewClient(new WebViewClient() {

            // Set by onReceivedError, then read and reset by onPageFinished for the same load.
            private boolean mLoadError;

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                boolean canLoad = true;

                // Web links are loaded in this same WebView and return false. Links with any other
                // scheme return true, so the WebView does not open them.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    canLoad = false;
                    view.loadUrl(url);
                }

                return canLoad;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                LogUtils.d("---onPageFinished->");
                // Runs after every finished load, including one that failed; the no-data view
                // stays shown after a failed load, and the next load starts without the error.
                mLayoutLlLoading.setVisibility(View.GONE);
                if (!mLoadError) {
                    mRlNoData.setVisibility(View.GONE);
                }
                mLoadError = false;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);

                LogUtils.e( "-----errorcode---->"+errorCode+"/description------->"+description);
                // On error the loading view is hidden and the no-data view is shown for retry.
                mLoadError = true;
                mLayoutLlLoading.setVisibility(View.GONE);
                mRlNoData.setVisibility(View.VISIBLE);

            }

        });

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.rl_no_data:

                // The loading view replaces the error view before the reload, so the user sees
                // progress.
                mLayoutLlLoading.setVisibility(View.VISIBLE);
                mRlNoData.setVisibility(View.GONE);
                initData();
                break;
            default:
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps back through the page history and consumes the key; the activity closes
        // only when there is no history.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }else if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onStop() {
        super.onStop();
        // The page reloads whenever the activity leaves the screen, so it shows fresh content on
        // return.
        mWebView.reload();
    }


    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("WebViewActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("WebViewActivity");
        MobclickAgent.onPause(this);
    }



}
