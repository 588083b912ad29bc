/*
 * Shows the settings screen and handles each of its actions: clearing the cache, opening the
 * card-password screen or the login screen, opening web pages, switching the server environment,
 * and logging out after a confirmation dialog. initView registers with EventBus and sets up the
 * click listeners, and initData fills in the cache size. onClick then sends each tap to its action
 * by view id. A push-alias timeout in mAliasCallback posts a "setAlias" event a minute later.
 * dealWithMsg receives that event on the main thread and calls the alias setter again, so the
 * retry only works while the activity is registered.
 */
package com.dalnelix.studentonline.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.garsanex.utils.LogUtils;
import com.garsanex.utils.ToastUtils;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.base.BaseActivity;
import com.dalnelix.studentonline.constants.Constant;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.network.model.AliasSettingBean;
import com.dalnelix.studentonline.network.model.MessageEvent;
import com.dalnelix.studentonline.utils.ActivityManagerUtils;
import com.dalnelix.studentonline.utils.DataCleanUtils;
import com.dalnelix.studentonline.view.AdsorptionView;
import com.michael.easydialog.EasyDialog;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.umeng.analytics.MobclickAgent;

import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设置页面
 *
 */

public class SettingActivity extends BaseActivity {

    @BindView(R.id.tv_about_us)
    TextView tvAboutUs;
    @BindView(R.id.tv_background)
    TextView tvBackground;
    @BindView(R.id.btn_log_out)
    Button btnLogOut;
    @BindView(R.id.rl_clear_cache)
    RelativeLayout rlClearCache;
    @BindView(R.id.tv_cache_size)
    TextView tvCacheSize;
    @BindView(R.id.rl_clear_zf)
    RelativeLayout rlclearzf;

    @BindView(R.id.version_number)
    TextView versionnumber;
    @BindView(R.id.userAgreeItem)
    TextView mUserAgreeItem;
    @BindView(R.id.privacyAgreeItem)
    TextView mPrivacyAgreeItem;
    @BindView(R.id.toolbar)
    RelativeLayout mToolbar;
    @BindView(R.id.ad_view)
    AdsorptionView mAd_view;
    /**版本号*/
    private String version;
    /**
     * Push alias callback: result code 0 is logged as success and any other code except 6002 is
     * logged as a failure. Code 6002 schedules a retry instead.
     */
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            String logs;
            switch (code) {
                case 0:
                    logs = "Set tag and alias success";
                    break;
                case 6002:
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                    Log.e("TAG", logs);
                    // On timeout code 6002 it waits 1000 * 60 = 60000 ms, then posts a "setAlias"
                    // event with the same alias and message code 1008. dealWithMsg turns that into
                    // another setAliasAndTags call with this callback, so each further timeout
                    // retries once a minute.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AliasSettingBean aliasSettingBean = new AliasSettingBean(1008, alias);
                            MessageEvent messageEvent = new MessageEvent("setAlias",aliasSettingBean);
                            EventBus.getDefault().post(messageEvent);
                        }
                    }, 1000 * 60);
                    // The early return keeps the timeout message from being logged a second time
                    // by the shared log call below.
                    return;
                default:
                    logs = "Failed with errorCode = " + code;
                    break;
            }
            Log.e("TAG", logs);
        }
    };


    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        // dealWithMsg only gets the retry events while this registration holds. onDestroy undoes
        // it, so a retry that comes due after the screen is gone does not reach this activity.
        EventBus.getDefault().register(this);
        setStatusBarColor(getResources().getColor(R.color.color_white), 66);
        setToolbar(this, mToolbar, "设置");
        // The log-out button is shown only when a user id is set. An empty or null id hides it.
        btnLogOut.setVisibility(TextUtils.isEmpty(ServerApi.USER_ID) ? View.GONE : View.VISIBLE);
        initListener();
    }
    /**
     * Stores the version name in the version field as well as returning it, because initListener
     * reads the field, not the return value.
     */
    private String getVersionName() throws Exception {//获取版本号
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        return version;
    }


    @Override
    protected void initData() {
        // If measuring the cache fails, the size label keeps its layout text and only the stack
        // trace is printed.
        try {
            //获取缓存大小
            String total = DataCleanUtils.getTotalCacheSize(SettingActivity.this);
            tvCacheSize.setText(total);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A tap on the floating view is handed to getConsumer.
        mAd_view.setFloatClickListener(new AdsorptionView.OnFloatClickListener() {
            @Override
            public void onClick() {
                getConsumer();
            }
        });
    }

    private void initListener() {
        rlClearCache.setOnClickListener(this);
        tvAboutUs.setOnClickListener(this);
        btnLogOut.setOnClickListener(this);
        tvBackground.setOnClickListener(this);
        rlclearzf.setOnClickListener(this);
        mUserAgreeItem.setOnClickListener(this);
        mPrivacyAgreeItem.setOnClickListener(this);
        // If the package lookup throws, version stays null and the label reads "当前版本:null".
        try {
            getVersionName();
        } catch (Exception e) {
            e.printStackTrace();
        }
        versionnumber.setText("当前版本:"+version);
    }

    @Override
    public void onClick(View v) {
        // super.onClick runs first, so the base activity's own handling comes before the ids
        // handled below.
        super.onClick(v);
        Bundle bundle;
        switch (v.getId()) {
            //清除缓存
            case R.id.rl_clear_cache:
                // Clearing runs right away on the main thread. 500 ms later the result b decides
                // whether to show the toast and reset the label to "0.00M". A false result leaves
                // the old size on screen with no message.
                final boolean b = DataCleanUtils.clearAllCache(SettingActivity.this);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (b) {
                            ToastUtils.showToast(SettingActivity.this, getString(R.string.cache_cleaned));
                            tvCacheSize.setText("0.00M");
                        }
                    }
                }, 500);
                // Runs whatever the clearing result was, and saves null under "Count".
                saveString("Count",null);
                break;
            //修改刷卡密码
            case R.id.rl_clear_zf:
                // Without a user id it opens the login screen instead, with no slide animation.
                if (!TextUtils.isEmpty(ServerApi.USER_ID)){
                    startActivity(CardSortActivity.class);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }else {
                    startActivity(LoginActivity.class);
                }
                break;
            //关于我们
            case R.id.tv_about_us:
                bundle = new Bundle();
                bundle.putString("title", "关于我们");
                // Math.random() lies in [0,1), so aa is 0 to 99; for example 0.734 gives 73.
                // Appended after "?&", it makes the about-page URL differ from one open to the
                // next.
                int aa  = (int) (Math.random() * 100);
                bundle.putString("url", ServerApi.returnUrl(ServerApi.Api.ABOUT_US) + "?&" + aa);
                startActivity(WebViewActivity.class, bundle);
                break;
            //切换正式/测试环境
            case R.id.tv_background:
                // Toggles the environment. If the current host equals this one fixed host string,
                // the official host and key are set; otherwise the intranet test host and key are
                // set. The label and the toast then show the new host.
                if (ServerApi.HOST.equals("https://api.studentapp.example/")) {
                    ServerApi.setOfficalHOST();
                    Constant.setOfficalKey();
                    tvBackground.setText("正式环境");
                } else {
                    ServerApi.setIntranetTestHOST();
                    Constant.setTestKey();
                    tvBackground.setText("测试环境");
                }
                ToastUtils.showToast(SettingActivity.this, "域名地址为--" + ServerApi.HOST);
                break;
            //退出登录
            case R.id.btn_log_out:
                // Logging out happens only through the confirm button of the dialog.
                dialog();
                break;
            //用户条款
            case R.id.userAgreeItem:
                bundle = new Bundle();
                bundle.putString("title", "用户条款");
                bundle.putString("url", "https://mobile.studentapp.example/itemNotice/useragree");
                startActivity(WebViewActivity.class, bundle);
                break;
            case R.id.privacyAgreeItem:
                bundle = new Bundle();
                bundle.putString("title", "隐私权政策");
                bundle.putString("url", "https://mobile.studentapp.example/itemNotice/onlineStndentPrivacyPolicy");
                startActivity(WebViewActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    /**
     * Uses the shared custom dialog layout as a log-out confirmation. It hides the comment
     * section, shows the log-out text and relabels the two buttons. Cancel, or a tap on the root
     * area, dismisses the dialog.
     */
    private void dialog(){
        View dialogView = getLayoutInflater().inflate(R.layout.custom_dialog, null);
        final EasyDialog show = new EasyDialog(this)
                .setLayout(dialogView)
                .setBackgroundColor(getResources().getColor(android.R.color.transparent))
                .setGravity(1)
                .setMatchParent(true)
                .setScaleShow(700, 1.0f, 0.9f, 1.05f, 1.0f)
                .setAnimationAlphaShow(700, 0.3f, 1.0f)
                .setAnimationAlphaDismiss(400, 1.0f, 0.0f)
                .setTouchOutsideDismiss(true)
                .setCancelable(true)
                .setOutsideColor(getResources().getColor(R.color.color_white_trans))
                .show();
        TextView tv_login_out = dialogView.findViewById(R.id.tv_login_out);
        LinearLayout linearLayout=dialogView.findViewById(R.id.ll_comment_teacher);
        // INVISIBLE rather than GONE keeps the hidden section's space in the layout.
        linearLayout.setVisibility(View.INVISIBLE);
        tv_login_out.setVisibility(View.VISIBLE);
        Button bt_comment =  dialogView.findViewById(R.id.btn_comment);
        Button bt_cancel = dialogView.findViewById(R.id.btn_cancel);
        bt_comment.setText("确定");
        bt_cancel.setText("取消");
        bt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                show.dismiss();
            }
        });
        bt_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm runs these steps in order: clear the push alias (no callback, so no
                // timeout retry), clear the stored login, start the IM log-out, post the log-out
                // event and close this screen. An IM error is ignored; only success shows a toast.
                setAlias("");
                mStudentApp.clearLogin();
                TIMManager.getInstance().logout(new TIMCallBack() {
                    @Override
                    public void onError(int i, String s) {
                    }

                    @Override
                    public void onSuccess() {
                        ToastUtils.showToast(SettingActivity.this, getString(R.string.logout));
                    }
                });
                //发送EventBus消息，退出登录
                EventBus.getDefault().post(new MessageEvent("SettingActivity_logout", "1"));
                // The screen closes without waiting for the IM log-out result, so the success
                // toast may appear after it is gone.
                ActivityManagerUtils.getInstance().killActivity(SettingActivity.this);
            }
        });
        dialogView.findViewById(R.id.rl_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                show.dismiss();
            }
        });
    }

    // 清空推送别名，参数未使用
    private void setAlias(String phone) {
        JPushInterface.setAliasAndTags(this, "", null, null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealWithMsg(MessageEvent messageEvent){
        // Only "setAlias" events are handled. The cast expects the payload to be an
        // AliasSettingBean, as the timeout retry posts it. Any message code other than 1008 is
        // only logged.
        if ("setAlias".equals(messageEvent.getTag())){
            AliasSettingBean bean = (AliasSettingBean) messageEvent.getT();
            int msg = bean.getMsgWhat();
            switch (msg) {
                case 1008:
                    LogUtils.e("Set alias in handler.");
                    JPushInterface.setAliasAndTags(getApplicationContext(), bean.getAlias(), null, mAliasCallback);
                    LogUtils.e("setAlias--------》alias："+bean.getAlias());
                    break;
                default:
                    LogUtils.e("Unhandled msg - " + bean.getMsgWhat());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView and stops further event delivery to this
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Start/end and resume/pause are paired under the same page name, so analytics can time
        // this screen.
        MobclickAgent.onPageStart("SettingActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("SettingActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to their views after the base class's onCreate has run.
        ButterKnife.bind(this);
    }
}
