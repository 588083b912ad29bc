/*
 * Shows a RongIM conversation inside this activity, driven by the data URI of the launching
 * intent. initView registers the activity on the default EventBus, titles the toolbar from the
 * URI's title parameter and swaps the SDK's default extension module for MyExtensionModule.
 * initData checks the RongIM connection. When another client has kicked this one offline it opens
 * a blocking dialog; otherwise reConnect reads targetId and the conversation type from the URI,
 * and enterFragment places a ConversationFragment in the conversation container. The EventBus
 * subscriber lets later connect-status events rerun either path, and the registration made in
 * initView is removed in onDestroy.
 */
package com.dalnelix.studentonline.activity;

import android.net.Uri;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garsanex.utils.LogUtils;
import com.garsanex.utils.ScreenUtils;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.base.BaseActivity;
import com.dalnelix.studentonline.network.model.MessageEvent;
import com.dalnelix.studentonline.present.ChatHelper;
import com.michael.easydialog.EasyDialog;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.IExtensionModule;
import io.rong.imkit.MyExtensionModule;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 融云聊天界面直接使用rong包
 */

public class ChatActivity extends BaseActivity {
    /**
     * Conversation partner id, read from the URI's targetId parameter in reConnect; it stays null
     * until then.
     */
    private String mTargetId;

    /**
     * Latest dialog built by dialog(), kept in a field so its two button listeners can dismiss it.
     */
    private EasyDialog show;
    private Conversation.ConversationType mConversationType;
    /**
     * Singleton helper set in initView; onBackPressed relies on it being set before the first back
     * press.
     */
    private ChatHelper mHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, so MessageEvent posts reach
        // reConnect(MessageEvent) only while this instance is alive.
        EventBus.getDefault().register(this);
        setStatusBarColor(getResources().getColor(R.color.color_white), 66);
        // Assumes the intent carries a data URI, since a missing one throws NullPointerException
        // here; a missing title parameter passes null to initToolBar.
        initToolBar(getIntent().getData().getQueryParameter("title"));
        tvTitle.setVisibility(View.VISIBLE);
        mHelper = ChatHelper.getInstance();
        initRongIm();
    }

    /**
     * Looks for the first registered DefaultExtensionModule and replaces it with MyExtensionModule
     * only if one is found; when none is registered, the list is left unchanged and
     * MyExtensionModule is not added.
     */
    private void initRongIm() {
        //用自定义模块替换默认的扩展模块
        List<IExtensionModule> moduleList = RongExtensionManager.getInstance().getExtensionModules();
        IExtensionModule defaultModule = null;
        for (IExtensionModule module : moduleList) {
            if (module instanceof DefaultExtensionModule) {
                defaultModule = module;
                break;
            }
        }
        if (defaultModule != null) {
            RongExtensionManager.getInstance().unregisterExtensionModule(defaultModule);
            RongExtensionManager.getInstance().registerExtensionModule(new MyExtensionModule());
        }
    }


    @Override
    protected void initData() {
        LogUtils.e("---whatsapp---onChanged: ---------" + RongIMClient.getInstance().getCurrentConnectionStatus());
        // Kicked-offline status means another device holds the session, so the conversation is not
        // opened and the dialog asks the user whether to switch; any other status goes straight to
        // opening the conversation.
        if (RongIM.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT) {
            dialog();
            LogUtils.e("---whatsapp---onChanged: -----掉线----");
        } else {
            reConnect();
        }

    }

    @Override
    public void onClick(View view) {
        // Only the back icon is handled; other clicks routed here are ignored.
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super runs first and ChatHelper.logOff follows on every back press, including presses
        // routed from the toolbar back icon through onClick.
        super.onBackPressed();
        mHelper.logOff();
    }

    private void reConnect() {
        mTargetId = getIntent().getData().getQueryParameter("targetId");
        // The last path segment names the conversation type: for example, .../private becomes
        // PRIVATE and maps to ConversationType.PRIVATE. Locale.ROOT keeps the upper-casing
        // independent of the device language. A segment that is not a constant name makes valueOf
        // throw IllegalArgumentException.
        mConversationType = Conversation.ConversationType.valueOf(getIntent().getData()
                .getLastPathSegment().toUpperCase(Locale.ROOT));

        enterFragment(mConversationType, mTargetId);
    }

    private void enterFragment(Conversation.ConversationType mConversationType, String mTargetId) {

        ConversationFragment fragment = new ConversationFragment();

        Uri uri = Uri.parse("rong://" + getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath(mConversationType.getName().toLowerCase())
                .appendQueryParameter("targetId", mTargetId).build();

        fragment.setUri(uri);


        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        transaction.replace(R.id.conversation, fragment);
        // commitAllowingStateLoss lets this run from an EventBus callback even after the activity
        // state has been saved, at the cost that the replacement may be lost if the activity is
        // restored.
        transaction.commitAllowingStateLoss();

        // Each time the conversation is opened its notifications are set to do-not-disturb; the
        // null callback means the result is not observed.
        RongIM.getInstance().setConversationNotificationStatus(mConversationType, mTargetId, Conversation.ConversationNotificationStatus.DO_NOT_DISTURB, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reConnect(MessageEvent msg) {
        // Acts only on the connect-status tag from the reconnect source. A params2 of "1" reopens
        // the conversation through reConnect() and "0" shows the kicked-offline dialog; other
        // values do nothing.
        switch (msg.getTag()) {
            case "MainActivity_connect_status":    //离线登陆
                if ("SettingActivity_reConnect".equals(msg.getParams1())) {
                    if ("1".equals(msg.getParams2())) {
                        reConnect();
                    } else if ("0".equals(msg.getParams2())) {
                        dialog();

                    }
                }
                break;
        }
    }

    private void dialog() {
        View customView = getLayoutInflater().inflate(R.layout.custom_dialog, null);
        // Neither touching outside nor the back key closes the dialog, so the user must pick one
        // of the two buttons.
        show = new EasyDialog(this).setLayout(customView)
                .setBackgroundColor(getResources().getColor(android.R.color.transparent))
                .setGravity(1)
                .setMatchParent(true)
                .setScaleShow(700, 1.0f, 0.9f, 1.05f, 1.0f)
                .setAnimationAlphaShow(700, 0.3f, 1.0f)
                .setAnimationAlphaDismiss(400, 1.0f, 0.0f)
                .setTouchOutsideDismiss(false)
                .setCancelable(false)  //设置返回键无反应
                .setOutsideColor(getResources().getColor(R.color.color_white_trans))
                .show();

        TextView tv_login_out = (TextView) customView.findViewById(R.id.tv_login_out);
        LinearLayout ll_comment_teacher = (LinearLayout) customView.findViewById(R.id.ll_comment_teacher);
        // INVISIBLE rather than GONE keeps the hidden row's space in the dialog layout.
        ll_comment_teacher.setVisibility(View.INVISIBLE);
        tv_login_out.setVisibility(View.VISIBLE);
        tv_login_out.setText("您的帐号在另外一台设备上登录,是否切换到当前设备？");
        tv_login_out.setTextSize(16);
        tv_login_out.setGravity(Gravity.CENTER_HORIZONTAL);
        // Gives 6 dp vertical and 22 dp horizontal padding, converted to pixels for the current
        // screen density.
        int px = ScreenUtils.dip2px(this, 6);
        tv_login_out.setPadding(ScreenUtils.dip2px(this, 22), px, ScreenUtils.dip2px(this, 22), px);

        Button btn_comment;
        Button btn_cancel;
        btn_comment = (Button) customView.findViewById(R.id.btn_comment);
        btn_cancel = (Button) customView.findViewById(R.id.btn_cancel);

        btn_comment.setText("是");
        btn_cancel.setText("否");
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Declining closes both the dialog and this activity, so the conversation is never
                // opened.
                show.dismiss();
                finish();
            }
        });
        btn_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                show.dismiss();
                // Accepting closes the dialog and posts a reconnect request with value "1" on the
                // default EventBus. The conversation is reopened only when a matching
                // connect-status event later reaches reConnect(MessageEvent).
                EventBus.getDefault().post(new MessageEvent("SettingActivity_reConnect", "1"));
            }
        });
    }
}
