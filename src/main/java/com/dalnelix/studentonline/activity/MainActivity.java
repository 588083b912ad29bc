/*
 * Hosts the bottom-tab home screen: the radio group's checked id drives showTab, which hides the
 * current fragment, shows or adds the one FragmentFactory returns, and tracks it in mCurrent. The
 * launch intent or a new intent picks the starting tab. EventBus messages trigger the chat
 * connection, or a full rebuild of the tabs after login or logout. initData asks for privacy
 * consent when needed and starts the version check.
 */
package com.dalnelix.studentonline.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.widget.RadioGroup;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.base.BaseActivity;
import com.dalnelix.studentonline.base.BaseFragment;
import com.dalnelix.studentonline.constants.Constant;
import com.dalnelix.studentonline.dialog.PrivacyDialog;
import com.dalnelix.studentonline.factory.FragmentFactory;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.network.model.MessageEvent;
import com.dalnelix.studentonline.present.ChatHelper;
import com.dalnelix.studentonline.utils.SharedPreferencesUtils;
import com.xuexiang.xupdate.XUpdate;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 首页：底部五个标签（课表、选课、打卡、发现、我的），选中的标签显示 FragmentFactory 的页面。
 * 启动参数 int "index" 选标签：0 课表，1 选课，2 打卡，3 发现，4 我的。
 */
public class MainActivity extends BaseActivity {

    // 当前隐私政策的版本，变了要重新同意
    public static final String PRIVACY_VERSION = "1";
    public static final String PRIVACY_URL = "https://privacy.example/market/privacy.html";
    // 检查新版本（XUpdate 经 OkGoUpdateHttpUtil 发出，路径接在 BASE_TEST_URL 后）
    public static final String CHECK_VERSION_URL = "app/version/checkNewVersion";
    /**
     * Indexed by the "index" extra, so this order must match the tab order given in the class
     * comment.
     */
    private static final int[] TABS = {R.id.rb_class, R.id.rb_select, R.id.rb_punch_the_clock, R.id.rb_find, R.id.rb_mine};

    private RadioGroup mRadioGroup;
    private BaseFragment mCurrent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        // 旧的页面属于上一个 MainActivity
        FragmentFactory.remove();
        // 重建时恢复的旧页面也属于上一个 MainActivity，移除，免得和新建的页面叠在一起
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.main_content) {
                ft.remove(f);
            }
        }
        // Committed before any tab is shown, so these removals are queued ahead of the add made in
        // showTab.
        ft.commit();
        mRadioGroup = findViewById(R.id.main_radiogroup);
        mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> showTab(checkedId));
        selectTab(getIntent());
        // Guarded because EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initData() {
        // FIRST_OPEN 是布尔值，退出登录（StudentApp.clearLogin）时保留为 true；协议版本变了要重新同意
        String version = getString(Constant.PRIVACY_POLICY_VERSION);
        // The dialog shows when FIRST_OPEN is false, or when a non-empty stored version differs
        // from PRIVACY_VERSION. For example, FIRST_OPEN true with "1" stored skips it, while "0"
        // stored shows it.
        if (!(Boolean) SharedPreferencesUtils.get(this, Constant.FIRST_OPEN, false)
                || !(TextUtils.isEmpty(version) || PRIVACY_VERSION.equals(version))) {
            new PrivacyDialog(this, PRIVACY_URL, new PrivacyDialog.IDialogClickCallBack() {
                @Override
                public void submit() {
                    SharedPreferencesUtils.put(MainActivity.this, Constant.FIRST_OPEN, true);
                    saveString(Constant.PRIVACY_POLICY_VERSION, PRIVACY_VERSION);
                }

                @Override
                public void cancel() {
                    // 不同意就不能用，退出
                    finish();
                }
            });
        }
        // 启动时检查版本，有新版本时弹出升级提示
        XUpdate.newBuild(this).updateUrl(CHECK_VERSION_URL).update();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see this intent rather than the launch one.
        setIntent(intent);
        selectTab(intent);
    }

    private void selectTab(Intent intent) {
        int index = intent.getExtras() == null ? 0 : intent.getExtras().getInt("index");
        // Any out-of-range index falls back to the first tab: index 7 or -1 selects R.id.rb_class.
        int id = TABS[index >= 0 && index < TABS.length ? index : 0];
        // RadioGroup.check does nothing for the id already checked, so the change listener would
        // not fire; showTab is called directly instead.
        if (mRadioGroup.getCheckedRadioButtonId() == id) {
            showTab(id);
        } else {
            mRadioGroup.check(id);
        }
    }

    // 用 show/hide 切换，页面的 onHiddenChanged 会被调到
    private void showTab(int checkedId) {
        BaseFragment fragment = FragmentFactory.createFragment(checkedId);
        // Null means there is no page for that id; getting the same fragment again means the tab
        // is already shown, so no transaction is built.
        if (fragment == null || fragment == mCurrent) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (mCurrent != null) {
            ft.hide(mCurrent);
        }
        if (fragment.isAdded()) {
            ft.show(fragment);
        } else {
            ft.add(R.id.main_content, fragment);
        }
        // commitAllowingStateLoss lets tab switches from EventBus or onNewIntent go through even
        // after state has been saved, at the cost of that change not being kept in the saved
        // state.
        ft.commitAllowingStateLoss();
        mCurrent = fragment;
    }

    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        switch (event.getTag()) {
            case "FindFragment_connect":
                // 连上后 ChatHelper 发 "MainActivity_connect_status"（参数为本标签）
                ChatHelper.getInstance();
                if (!TextUtils.isEmpty(ServerApi.USER_ID)) {
                    ChatHelper.connect(ServerApi.RONGYUN_TOKEN, "FindFragment_connect");
                }
                break;
            case "LoginActivity_login":
            case "SettingActivity_logout":
                // 登录状态变了，各标签页重新建
                refreshTabs();
                break;
            default:
                break;
        }
    }

    private void refreshTabs() {
        int checked = mRadioGroup.getCheckedRadioButtonId();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (BaseFragment f : FragmentFactory.getFragmentList()) {
            if (f != null) {
                ft.remove(f);
            }
        }
        ft.commitAllowingStateLoss();
        FragmentFactory.remove();
        // Reset so showTab neither hides a fragment just removed nor skips the checked tab as
        // already current.
        mCurrent = null;
        showTab(checked);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
