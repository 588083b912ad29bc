/*
 * Shows a news page in the inherited web view and adds a share action to the title bar. On any
 * exit through finish, it opens the message center first when the page came from a notification
 * and a user id is set. All inputs come from intent extras, read at the moment they are used.
 */
package com.dalnelix.studentonline.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.network.api.ServerApi;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.moments.WechatMoments;

/**
 * 资讯详情：WebViewActivity 打开资讯网页（extras: title, newsUrl），右上角分享（summary, picUrl, newsShareUrl）；
 * turnTag 为 "notification"（从推送打开）时返回消息中心
 */
public class NewsDetailsActivity extends WebViewActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 资讯网页交给 WebViewActivity 的 "url"
        getIntent().putExtra("url", getIntent().getStringExtra("newsUrl"));
        // Must come after the extra is copied, because BaseActivity.onCreate runs initView and
        // initData inside this call.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        // tvRight is assigned only by BaseActivity.initToolBar, so this must follow
        // super.initView.
        tvRight.setText("分享");
        tvRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_right) {
            share();
        } else {
            // Other ids, such as the back button wired in initToolBar, keep the parent's handling.
            super.onClick(v);
        }
    }

    /**
     * 分享到朋友圈：标题、简介、图片和分享网页
     */
    private void share() {
        // The SDK is initialised on every share before the share panel is built; the callback only
        // shows a toast with the result.
        ShareSDK.initSDK(this);
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setTitle(getIntent().getStringExtra("title"));
        oks.setText(getIntent().getStringExtra("summary"));
        oks.setImageUrl(getIntent().getStringExtra("picUrl"));
        oks.setUrl(getIntent().getStringExtra("newsShareUrl"));
        oks.setPlatform(WechatMoments.NAME);
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                showToast("分享成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                showToast("分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                showToast("分享取消");
            }
        });
        oks.show(this);
    }

    /**
     * 返回（标题栏或返回键，WebViewActivity 都走 finish）：从推送打开的回到消息中心
     */
    @Override
    public void finish() {
        if ("notification".equals(getIntent().getStringExtra("turnTag")) && !TextUtils.isEmpty(ServerApi.USER_ID)) {
            startActivity(MsgCenterActivity.class);
        }
        super.finish();
    }
}
