/*
 * Shows the details of one booked lecture and turns a status label from the launching Intent into
 * the action button's look and behaviour. initView reads the booking id, series id, status text
 * and course name from the Intent. initData configures the button for that status and requests the
 * section details, whose fields fill the title, time, description and image views when the
 * response parses. Depending on the status, a button tap fetches live-room info and opens
 * LiveNewActivity, asks for a new nickname first, or fetches playback info and opens
 * PlayBackActivity. The detail, live and playback requests all read the booking id stored by
 * initView.
 */
package com.dalnelix.studentonline.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.garsanex.utils.LogUtils;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.base.BaseActivity;
import com.dalnelix.studentonline.dialog.ChangeInfoDialog;
import com.dalnelix.studentonline.interfaces.RequestCallback;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.network.callback.JsonCallback;
import com.dalnelix.studentonline.network.model.AliasSettingBean;
import com.dalnelix.studentonline.network.model.ClassListBean;
import com.dalnelix.studentonline.network.model.DetailPageBean;
import com.dalnelix.studentonline.network.model.LiveStuBean;
import com.dalnelix.studentonline.network.model.MessageEvent;
import com.dalnelix.studentonline.network.model.MineInfoRequest;
import com.dalnelix.studentonline.network.model.ReplayNewsBean;
import com.dalnelix.studentonline.network.model.UserInfoBean;
import com.dalnelix.studentonline.utils.GsonUtil;
import com.dalnelix.studentonline.utils.OkGoUtil;
import com.dalnelix.studentonline.view.AdsorptionView;
import com.dalnelix.studentonline.view.VoiceView;
import com.dalnelix.studentonline.view.XTextView;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class LectureDetailsActivity extends BaseActivity {


    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.title_back)
    ImageView mTitleBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.timedesc)
    TextView mTimeDesc;
    @BindView(R.id.timedesc_details)
    TextView mTimedesc_details;
    @BindView(R.id.titlename)
    TextView mTimename;
    @BindView(R.id.detailstext)
    TextView mDetailstext;
    @BindView(R.id.button)
    XTextView mButton;
    @BindView(R.id.button_iv)
    ImageView mButton_iv;
    @BindView(R.id.button_layout)
    LinearLayout mButton_layout;
    @BindView(R.id.button_vov)
    VoiceView mButton_vov;
    @BindView(R.id.ad_view)
    AdsorptionView mAd_view;
    private ClassListBean.DataBean.SortListDataBean mClassListBean;
    /**
     * Filled from the Intent in initView. bookingid keys the detail, live-info and playback
     * requests, and mCourseName is forwarded as the title to the live and playback screens.
     */
    private String onlineCourseSeriesId, bookingid, mClassStatusStr, mPlayerSign, mBoardSign, mCourseName, mBoardFileId, mVideoAddress;
    /**
     * Kept after getData parses the detail response. It stays null until then, or if parsing
     * yields nothing.
     */
    private DetailPageBean detailPageBean;
    /**
     * Set only by getUserInfo's success callback, and only when the response object is non-null.
     */
    private UserInfoBean dataBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lecture_details;
    }

    @Override
    protected void initView() {

        // The extra keys must match the ones the launching activity uses. A missing extra leaves
        // its field null.
        Intent intent = getIntent();
        if (intent != null) {
            bookingid = intent.getStringExtra("bookingid");
            onlineCourseSeriesId = intent.getStringExtra("onlineCourseSeriesId");
            mClassStatusStr = intent.getStringExtra("classStatusStr");
            mCourseName = intent.getStringExtra("CourseName");
        }

    }


    @Override
    protected void initData() {

                // The button is configured from the Intent's status text alone, before the detail
                // request returns, so it does not depend on that response.
                getLiveBroadcast(mClassStatusStr);
        getData();
        mAd_view.setFloatClickListener(new AdsorptionView.OnFloatClickListener() {
            @Override
            public void onClick() {
                getConsumer();
            }
        });


    }

    private void getData() {

        // Posts the student id plus the series and booking ids. Only success is handled here, so
        // the views keep their layout defaults if the request fails.
        OkGoUtil.getInstance().EduPOST("app/timeTable/getStudentSectionInfo").addStudentId().params("onlineCourseSeriesId", onlineCourseSeriesId).params("onlineBookingId", bookingid).request(true, new RequestCallback() {


            @Override
            public void success(String response) {
                detailPageBean = GsonUtil.parseJsonToBean(response, DetailPageBean.class);
                // Both the parsed bean and its data object must be present. If either is null,
                // every view update is skipped, including the image load.
                if (detailPageBean != null && detailPageBean.getData() != null) {
                    mTitle.setText(detailPageBean.getData().getCourseSeriesName());
                    mTimeDesc.setText(detailPageBean.getData().getTimeStr());
                    mTimedesc_details.setText(detailPageBean.getData().getDetailStr());
                    mDetailstext.setText(detailPageBean.getData().getDescribe());
                    // Glide is tied to this activity, so the image load follows the activity's
                    // lifecycle.
                    Glide.with(LectureDetailsActivity.this).load(detailPageBean.getData().getAppOssFileStr()).into(mImage);
                }

            }

        });


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field and wires the title_back click through
        // LectureDetailsActivity_ViewBinding. The bound fields are null until this call returns.
        ButterKnife.bind(this);

    }

    /**
     * Reached through the binding's DebouncingOnClickListener. Only title_back is registered, so
     * that binding never reaches the default branch.
     */
    @OnClick({R.id.title_back})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:

                finish();
                break;
            default:

                break;
        }
    }

    /**
     * Maps each known status label to the button's text, background, the VoiceView's visibility,
     * enabled state and click action. A label that matches no case leaves the button as laid out.
     * For example, the replay label shows the video icon and opens playback, while the not-started
     * and replay-generating labels share one disabled branch.
     */
    public void getLiveBroadcast(String str) {
        switch (str) {
            case "进入教室":
                mButton.setText(str);
                mButton_layout.setBackground(getResources().getDrawable(R.drawable.shape_pay_button_bg));
                mButton_vov.setVisibility(View.GONE);
                mButton.setEnabled(true);
                // Passes the button's enabled state at tap time. UpStudio sends nothing when that
                // state is false.
                mButton.setOnClickListener(v -> {
                    UpStudio(v.isEnabled(),bookingid);
                });
                break;
            case "直播中":
                mButton.setText(str);
                mButton_layout.setBackground(getResources().getDrawable(R.drawable.shape_pay_button_bg));
                mButton_vov.setVisibility(View.VISIBLE);
                mButton.setEnabled(true);
                mButton.setOnClickListener(v -> {
                    boolean enabled = v.isEnabled();
                    // While the stored user name still equals this fixed default string, a tap
                    // opens ChangeInfoDialog instead of entering the live room. The student must
                    // tap again after saving a name.
                    if (ServerApi.USER_NAME.equals("桔子树学员")) {
                        new ChangeInfoDialog(this, (s, sex) -> {
                            OkGoUtil.getInstance().mingGET("api/information/modifyStudentInformation.do").addStudentId().params("nickName", s).params("gender", String.valueOf(sex))
                                    .request(true, new RequestCallback() {
                                        @Override
                                        public void success(String response) {
                                            // Updating the shared ServerApi.USER_NAME is what lets
                                            // the next tap pass the check above and reach
                                            // UpStudio. The gender is sent as its string form.
                                            ServerApi.USER_NAME = s;
                                            showToast("修改成功");
                                        }
                                    });
                        });
                    }else {
                        UpStudio(enabled,bookingid);
                    }

                });
                break;
            case "看回放":
                mButton.setText(str);
                mButton_layout.setBackground(getResources().getDrawable(R.drawable.shape_pay_button_bg));
                mButton_vov.setVisibility(View.GONE);
                mButton_iv.setVisibility(View.VISIBLE);
                // button_iv is made visible only in this branch.
                Glide.with(this).load(R.drawable.video).into(mButton_iv);
                mButton.setEnabled(true);
                mButton.setOnClickListener(v -> {
                    getReplayNews(bookingid, mCourseName);
                });

                break;
            // Both labels fall through to the same grey disabled style. No new click listener is
            // set in this branch.
            case "直播未开始":
            case "回放生成中":
                mButton.setText(str);
                mButton_layout.setBackground(getResources().getDrawable(R.drawable.shape_pay_button_bg6));
                mButton_vov.setVisibility(View.GONE);
                mButton.setEnabled(false);
                break;
            case "已结束":
                mButton.setText(str);
                mButton_layout.setBackground(getResources().getDrawable(R.drawable.shape_pay_button_bg6));
                mButton_vov.setVisibility(View.GONE);
                mButton.setEnabled(false);
                break;
        }
    }

    /**
     * Requests live-room info for the booking while showing a progress dialog, then opens
     * LiveNewActivity with the booking id, the parsed LiveStuBean and the course name. The
     * bookingid parameter shadows the field. When enabled is false, nothing is sent.
     */
    public void UpStudio(boolean enabled,String bookingid) {
        if (enabled) {

            OkGoUtil.getInstance().EduPOST("app/live/getStudentLiveInfo").addStudentId().params("onlineBookingId", bookingid).showDialog(this).request(true, new RequestCallback() {
                @Override
                public void success(String response) {
                    LiveStuBean livestubean = GsonUtil.parseJsonToBean(response, LiveStuBean.class);
                    Intent intent = new Intent(LectureDetailsActivity.this, LiveNewActivity.class);
                    intent.putExtra("bookingId",bookingid);
                    intent.putExtra("livestubean", livestubean);
                    intent.putExtra("courseName", mCourseName);
                    startActivity(intent);


                }
            });
        }
    }

    /**
     * Requests user info with ServerApi.USER_ID and the current time in whole seconds. For
     * example, 12_345 ms becomes 12_345 / 1000 = 12. On success, a non-null response replaces
     * dataBean. Error code "14" clears the push alias, clears the stored login, posts a logout
     * MessageEvent and reruns onStart.
     */
    private void getUserInfo() {
        mNetManager.getData(ServerApi.Api.USER_INFO, new MineInfoRequest(ServerApi.USER_ID, String.valueOf((System.currentTimeMillis() / 1000))), new JsonCallback<UserInfoBean>(UserInfoBean.class) {
            @Override
            public void onSuccess(UserInfoBean dataResponse, Call call, Response response) {
                LogUtils.d("===onSuccess===");
                if (dataResponse != null) {
                    dataBean = dataResponse;
                }
            }

            @Override
            public void onErrors(String code, String msg) {

                LogUtils.d("===error===" + msg);
                if ("14".equals(code)) {
                    setAlias("");
                    mStudentApp.clearLogin();
                    EventBus.getDefault().post(new MessageEvent("SettingActivity_logout", "1"));
                    onStart();
                }
            }
        });
    }

    /**
     * Does not set the alias itself. It wraps the alias with a fixed numeric tag in an
     * AliasSettingBean and posts it as a "setAlias" MessageEvent on the default EventBus for a
     * subscriber to handle.
     */
    private void setAlias(String alias) {


        AliasSettingBean aliasSettingBean = new AliasSettingBean(1008, alias);

        MessageEvent messageEvent = new MessageEvent("setAlias", aliasSettingBean);

        EventBus.getDefault().post(messageEvent);
    }

    /**
     * （获取回放信息）
     */
    private void getReplayNews(String publicCourseId, String CourseName) {
        // The request sends the bookingid field, not publicCourseId. The caller passes the same
        // value, which is forwarded as "bookId". PlayBackActivity opens only when both the
        // whiteboard time list and the teacher log time list are present; otherwise the tap shows
        // nothing.
        OkGoUtil.getInstance().EduPOST("app/timeTable/getPlaybackInfo").params("onlineBookingId", bookingid).request(true, new RequestCallback() {
            @Override
            public void success(String response) {
                ReplayNewsBean mReplayNewsBean = GsonUtil.parseJsonToBean(response, ReplayNewsBean.class);
                if (mReplayNewsBean != null && mReplayNewsBean.getData() != null) {
                    if (mReplayNewsBean.getData().getWhiteboardTimeInfoList() != null && mReplayNewsBean.getData().getLiveTeacherLogTimeList() != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("bookId", publicCourseId);
                        bundle.putSerializable("mReplayNewsBean", mReplayNewsBean);
                        bundle.putString("title", CourseName);
                        startActivity(PlayBackActivity.class, bundle);
                    }

                }

            }
        });
    }


}
