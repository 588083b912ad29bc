/*
 * Shows the "mine" page: a header with avatar and nickname, and a fixed set of entries whose view
 * ids map to activities in ENTRIES. initView makes this fragment the click listener for the header
 * and for each mapped id, and registers it with EventBus. initData and later EventBus events call
 * showHeader. It shows defaults when ServerApi.USER_ID is empty; otherwise it fetches the user
 * info and caches it in mUserInfo. While USER_ID is empty every click goes to login; otherwise the
 * header opens MineInfoActivity with the cached info and any other entry opens its mapped
 * activity.
 */
package com.dalnelix.studentonline.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.activity.ClassHistoryActivity;
import com.dalnelix.studentonline.activity.ClassListActivity;
import com.dalnelix.studentonline.activity.IntegralActivity;
import com.dalnelix.studentonline.activity.MembershipCardActivity;
import com.dalnelix.studentonline.activity.MineInfoActivity;
import com.dalnelix.studentonline.activity.OrderActivity;
import com.dalnelix.studentonline.activity.PayRecordActivity;
import com.dalnelix.studentonline.activity.Payment_settingsActivity;
import com.dalnelix.studentonline.activity.SafetyActivity;
import com.dalnelix.studentonline.activity.SettingActivity;
import com.dalnelix.studentonline.activity.ShowActivity;
import com.dalnelix.studentonline.activity.StudyCardActivity;
import com.dalnelix.studentonline.activity.SuggestionFeedbackActivity;
import com.dalnelix.studentonline.base.BaseFragment;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.network.callback.JsonCallback;
import com.dalnelix.studentonline.network.model.MessageEvent;
import com.dalnelix.studentonline.network.model.MineInfoRequest;
import com.dalnelix.studentonline.network.model.UserInfoBean;
import com.dalnelix.studentonline.utils.GlideUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 我的：学员头像和昵称，以及各个入口；未登录时入口都去登录。
 */
public class MineFragment extends BaseFragment {

    // 入口 id -> 打开的页面
    private static final Map<Integer, Class<?>> ENTRIES = new HashMap<>();

    static {
        // Every key must exist in fragment_mine, because initView calls setOnClickListener on
        // findViewById for each key.
        ENTRIES.put(R.id.mine_order, OrderActivity.class);
        ENTRIES.put(R.id.mine_timetable, ShowActivity.class);
        ENTRIES.put(R.id.mine_class_list, ClassListActivity.class);
        ENTRIES.put(R.id.mine_class_history, ClassHistoryActivity.class);
        ENTRIES.put(R.id.mine_study_card, StudyCardActivity.class);
        ENTRIES.put(R.id.mine_membership_card, MembershipCardActivity.class);
        ENTRIES.put(R.id.mine_pay_record, PayRecordActivity.class);
        ENTRIES.put(R.id.mine_integral, IntegralActivity.class);
        ENTRIES.put(R.id.mine_safety, SafetyActivity.class);
        ENTRIES.put(R.id.mine_payment_settings, Payment_settingsActivity.class);
        ENTRIES.put(R.id.mine_feedback, SuggestionFeedbackActivity.class);
        ENTRIES.put(R.id.mine_setting, SettingActivity.class);
    }

    private ImageView mAvatar;
    private TextView mName;
    /**
     * The last user info fetched by showHeader; it is null when logged out or before the request
     * returns, and the header click then puts null in the bundle.
     */
    private UserInfoBean mUserInfo;

    @Override
    public Integer getLayoutView() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView() {
        View root = getView();
        mAvatar = root.findViewById(R.id.mine_avatar);
        mName = root.findViewById(R.id.mine_name);
        root.findViewById(R.id.mine_header).setOnClickListener(this);
        for (int id : ENTRIES.keySet()) {
            root.findViewById(id).setOnClickListener(this);
        }
        // Guards against registering twice, which EventBus rejects, when initView runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initData() {
        showHeader();
    }

    @Override
    public void onClick(View v) {
        // The login check comes first, so every entry, the header included, leads to login while
        // USER_ID is empty.
        if (TextUtils.isEmpty(ServerApi.USER_ID)) {
            initOneLogin();
            return;
        }
        if (v.getId() == R.id.mine_header) {
            Bundle bundle = new Bundle();
            // putParcelable requires UserInfoBean to be Parcelable; MineInfoActivity reads it
            // under the key "UserInfoBean".
            bundle.putParcelable("UserInfoBean", mUserInfo);
            startActivity(MineInfoActivity.class, bundle);
        } else if (ENTRIES.containsKey(v.getId())) {
            startActivity(ENTRIES.get(v.getId()));
        }
    }

    // 头像、昵称：未登录显示默认；登录后向服务器取 USER_INFO
    private void showHeader() {
        // The logged-out branch also clears the cached info, so a header click after logout cannot
        // pass stale data.
        if (TextUtils.isEmpty(ServerApi.USER_ID)) {
            mUserInfo = null;
            mName.setText(R.string.start_mine_login);
            GlideUtil.loadCircleImage(getActivity(), R.drawable.head_image, mAvatar);
            return;
        }
        // The request carries the user id and the current time in whole seconds; for example
        // 12345678 ms becomes "12345".
        MineInfoRequest request = new MineInfoRequest(ServerApi.USER_ID, String.valueOf(System.currentTimeMillis() / 1000));
        mNetManager.getData(ServerApi.Api.USER_INFO, request, new JsonCallback<UserInfoBean>(UserInfoBean.class) {
            @Override
            public void onSuccess(UserInfoBean data, Call call, Response response) {
                // Null data or an unset mName leaves the header as it is.
                if (data == null || mName == null) return;
                mUserInfo = data;
                mName.setText(data.getNickName());
                // An empty avatar URL falls back to the bundled default head image.
                GlideUtil.loadCircleImage(getActivity(), TextUtils.isEmpty(data.getAvatarUrl())
                        ? R.drawable.head_image : data.getAvatarUrl(), mAvatar);
            }

            @Override
            public void onErrors(String code, String error) {
                // The server's error text is shown as a toast, and the header keeps what it showed
                // before.
                showToast(error);
            }
        });
    }

    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        // Nickname or avatar edits, login and logout all rebuild the header; any other tag is
        // ignored.
        switch (event.getTag()) {
            case "EditNicknameActivity_nickname":
            case "MineInfoActivity_avtarurl":
            case "LoginActivity_login":
            case "SettingActivity_logout":
                showHeader();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Unregisters together with the view, so events stop reaching the released header views;
        // initView registers again when the view is rebuilt.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
