/*
 * Shows the tag-and-text comment form inside CommentTeacherActivity and submits it. initView picks
 * a face image and an index into the comment data from the activity's fee type and imageString.
 * That string has to be set through setImageVisibility before initView runs. initData loads the
 * chosen entry's options as tags into a multi-select FlowTagLayout. Checking tags and typing text
 * both set shared flags that decide whether the commit button is yellow or gray. On commit or
 * Done, the checked tag positions are mapped to category ids and checked, then posted to
 * SUBMIT_APPRAISE. On success it either opens the test page (imageString "6") or finishes the
 * activity.
 */
package com.dalnelix.studentonline.fragment;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garsanex.utils.ScreenUtils;
import com.garsanex.utils.ToastUtils;
import com.hhl.library.FlowTagLayout;
import com.hhl.library.OnTagSelectListener;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.activity.CommentTeacherActivity;
import com.dalnelix.studentonline.activity.WebViewActivity;
import com.dalnelix.studentonline.adapter.TagAdapter;
import com.dalnelix.studentonline.base.BaseFragment;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.network.callback.JsonCallback;
import com.dalnelix.studentonline.network.model.ClassDetailBean;
import com.dalnelix.studentonline.network.model.CommentBean;
import com.dalnelix.studentonline.network.model.CommitCommentBean;
import com.dalnelix.studentonline.network.model.CommitCommentRequest;
import com.dalnelix.studentonline.network.model.MessageEvent;
import com.dalnelix.studentonline.network.model.SearchData;
import com.dalnelix.studentonline.utils.StringUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class CommentContentFragment extends BaseFragment {
    @BindView(R.id.iv_angry)
    ImageView mIvAngry;
    @BindView(R.id.iv_so_so)
    ImageView mIvSoSo;
    @BindView(R.id.iv_great)
    ImageView mIvGreat;
    @BindView(R.id.ll_content)
    LinearLayout mLlContent;
    @BindView(R.id.ft_content)
    FlowTagLayout mFtContent;
    @BindView(R.id.tv_comment_hint)
    TextView mTvCommentHint;
    @BindView(R.id.et_comment_content)
    EditText mEtCommentContent;
    @BindView(R.id.btn_commit_comment)
    Button mBtnCommit;
    @BindView(R.id.iv_no_sign)
    ImageView mIvNoSign;
    @BindView(R.id.iv_sign)
    ImageView mIvSign;
    /**
     * Slides the content panel in when data is first set up.
     */
    private TranslateAnimation contentUpAnim;
    private TagAdapter<String> mMobileTagAdapter;
    /**
     * Category id of the chosen comment entry, sent with the request.
     */
    private int appraiseCategoryId;
    private CommentBean mCommentBean;

    // 标记是否点击了签退签到的状态
    private String imageString = "1";
    /**
     * Positions here match the tag positions in the adapter, because initListOptionData adds
     * contents in this list's order. getCheckedTagList relies on that to map a checked position
     * back to an id.
     */
    private List<CommentBean.DataBean.ListOptionBean> listOption = new ArrayList<>();
    private int mOffsetValue;
    /**
     * Category ids of the checked tags, rebuilt on every commit and in onResume.
     */
    private ArrayList<Integer> mSelectComment;
    /**
     * The button stays yellow while either isEdit (text present) or isTag (a tag checked) is true,
     * and turns gray only when both are false.
     */
    private boolean isEdit;
    private boolean isTag;
    /**
     * Index into mCommentBean.getData(). -1 means no face was chosen, and initCommentInfo then
     * loads nothing.
     */
    private int mWitch = -1;
    private ClassDetailBean mCommentClassBean;
    /**
     * The visible face whose animation replays on every tag change.
     */
    private ImageView mIvFace;
    private AnimationDrawable animationDrawable;

    private boolean isGetData = true;

    @Override
    public Integer getLayoutView() {
        return R.layout.fragment_comment_content;
    }

    @Override
    protected void initView() {
        // The host must be CommentTeacherActivity, otherwise these casts throw.
        mCommentBean = ((CommentTeacherActivity) activity).getCommentBean();
        int feeType = ((CommentTeacherActivity) activity).getFeeType();
        // Mapping for fee type 100: "1" shows the angry face and index 3, "3" shows so-so and
        // index 1, "4" shows great and index 0.
        if (feeType == 100) {
            switch (imageString) {
                case "1":
                    mIvAngry.setVisibility(View.VISIBLE);
                    setImageResource(mIvAngry, R.drawable.angry_anim);
                    mIvFace = mIvAngry;
                    mWitch = 3;
                    break;
                case "3":
                    mIvSoSo.setVisibility(View.VISIBLE);
                    setImageResource(mIvSoSo, R.drawable.soso_anim);
                    mIvFace = mIvSoSo;
                    mWitch = 1;
                    break;
                case "4":
                    mIvGreat.setVisibility(View.VISIBLE);
                    setImageResource(mIvGreat, R.drawable.great_anim);
                    mIvFace = mIvGreat;
                    mWitch = 0;
                    break;
            }
        } else {
            // For other fee types, "5" uses the no-sign face with index 1. "6" uses the sign face
            // with index 0 and relabels the button to open the test.
            switch (imageString) {
                case "5":
                    mIvNoSign.setVisibility(View.VISIBLE);
                    setImageResource(mIvNoSign, R.drawable.angry_anim);
                    mIvFace = mIvNoSign;
                    mWitch = 1;
                    break;
                case "6":
                    mIvSign.setVisibility(View.VISIBLE);
                    setImageResource(mIvSign, R.drawable.great_anim);
                    mIvFace = mIvSign;
                    mWitch = 0;
                    //  按钮文字改为 查看测验单
                    mBtnCommit.setText(R.string.check_test_info);
                    break;
            }
        }
        initListener();
    }

    /**
     * Below Lollipop the layout's own image stays. The tag listener also skips the animation
     * there, so its AnimationDrawable cast only runs on images set here.
     */
    private void setImageResource(ImageView imageView, int resoure) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            imageView.setImageResource(resoure);
        }
    }

    @Override
    protected void initData() {
        // Supplies the booking detail id sent by submitContent.
        mCommentClassBean = ((CommentTeacherActivity) activity).getCommentClassBean();
        mMobileTagAdapter = new TagAdapter<>(activity);
        //多选
        mFtContent.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_MULTI);
        //设置adapter
        mFtContent.setAdapter(mMobileTagAdapter);
        mSelectComment = new ArrayList<>();
        // Has to come after the adapter is created, since initListOptionData fills it, and after
        // initView has set mWitch.
        initCommentInfo();
        initContentUpAnim();

        mFtContent.setOnTagSelectListener(new OnTagSelectListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                // Stopping a running animation before starting it again makes each selection
                // replay from the first frame. One-shot mode plays it once.
                if (animationDrawable != null && animationDrawable.isRunning()) {
                    animationDrawable.stop();
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    animationDrawable = (AnimationDrawable) mIvFace.getDrawable();
                    animationDrawable.setOneShot(true);
                    animationDrawable.start();
                }

                // A non-empty selection turns the button yellow. An empty one turns it gray only
                // if no text has been typed.
                if (selectedList != null && selectedList.size() > 0) {
                    isTag = true;
                    mBtnCommit.setBackground(getResources().getDrawable(R.drawable.shape_login_button_yellow));
                } else {
                    isTag = false;
                    if (isEdit) {
                        return;
                    }
                    mBtnCommit.setBackground(getResources().getDrawable(R.drawable.shape_login_button_gray));
                }
            }
        });
    }

    public void initCommentInfo() {
        // For example, mWitch 3 reads the fourth entry of getData(), so the list needs at least
        // mWitch+1 entries.
        if (mWitch != -1 && isGetData) {
            mTvCommentHint.setText(mCommentBean.getData().get(mWitch).getDescribetion());
            listOption = mCommentBean.getData().get(mWitch).getListOption();
            appraiseCategoryId = mCommentBean.getData().get(mWitch).getAppraiseCategoryId();
            initListOptionData();
        }
    }


    private void initListener() {
        mBtnCommit.setOnClickListener(this);
        // Pressing Done on the keyboard goes through the same tag and length checks as the
        // commit button.
        mEtCommentContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    onClick(mBtnCommit);
                    // The keyboard is hidden after the checks even if they fail and show a toast.
                    // Returning true consumes the Done action.
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
                    }
                    return true;
                }
                return false;
            }
        });

        // Mirrors the tag listener: text present turns the button yellow, and empty text turns it
        // gray only when no tag is checked.
        mEtCommentContent.addTextChangedListener(new TextWatcher() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void afterTextChanged(Editable s) {
                //监听输入长度
                if (s.length() > 0) {
                    isEdit = true;
                    mBtnCommit.setBackground(getResources().getDrawable(R.drawable.shape_login_button_yellow));
                } else {
                    isEdit = false;
                    if (isTag) {
                        return;
                    }
                    mBtnCommit.setBackground(getResources().getDrawable(R.drawable.shape_login_button_gray));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    private void initContentUpAnim() {
        // The panel starts 350dp below its place and slides up over 400 ms. fillAfter keeps it at
        // the final position.
        mOffsetValue = StringUtils.dip2px(activity, 350);
        contentUpAnim = new TranslateAnimation(0, 0, mOffsetValue, 0);
        contentUpAnim.setDuration(400);
        contentUpAnim.setFillAfter(true);
        mLlContent.startAnimation(contentUpAnim);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_commit_comment:
                // Rebuilt before the check so the current selection is what gets validated and
                // sent.
                getCheckedTagList();
                if (mSelectComment.size() == 0) {
                    ToastUtils.showToast(activity, getString(R.string.comment_content_ts_must_select));
                    return;
                }
                // 500 characters or more are rejected, so 499 is the longest text accepted.
                if (mEtCommentContent.getText().length() >= 500) {
                    ToastUtils.showToast(activity, "评价请限制在500字以内");
                    return;
                }
                submitContent();
                break;
        }
    }

    private void submitContent() {
        SearchData requestData = new SearchData();
        requestData.setAppraiseCategoryId(appraiseCategoryId);
        requestData.setBookingDetailId(mCommentClassBean.getBookingDetailId());
        requestData.setContent(mEtCommentContent.getText().toString());
        requestData.setListAppraiseCategoryId(mSelectComment);

        // The second argument is the current time in milliseconds multiplied by 1000, as a decimal
        // string.
        CommitCommentRequest request = new CommitCommentRequest(requestData, "" + System.currentTimeMillis() * 1000);
        mNetManager.getData(ServerApi.Api.SUBMIT_APPRAISE, request, new JsonCallback<CommitCommentBean>(CommitCommentBean.class) {
            @Override
            public void onSuccess(CommitCommentBean bean, Call call, Response response) {
                // For "6" it opens the web page titled as a test sheet with the first result's
                // test URL. When the response has no data, no url is put. Every branch finishes
                // the activity.
                switch (imageString) {
                    case "6":
                        //  查看测验单跳转
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "测试单");
                        if (bean.getData() != null && bean.getData().size() > 0) {
                            bundle.putString("url", bean.getData().get(0).getTestURL());
                        }
                        startActivity(WebViewActivity.class, bundle);
                        activity.finish();
                        break;
                    default:
                        activity.finish();
                        break;
                }
            }

            @Override
            public void onMessage(String status, String message) {
                // Status "0" posts a refresh event. The toast is suppressed for imageString "6".
                if ("0".equals(status)) {
                    EventBus.getDefault().post(new MessageEvent("CommentContentFragment_refresh", "1"));
                }
                switch (imageString) {
                    case "6":
                        break;
                    default:
                        ToastUtils.showToast(activity, message);
                        break;
                }
            }
        });
    }

    /**
     * 获取选中列表
     */
    private void getCheckedTagList() {
        // Cleared first so repeated calls do not collect duplicates. For example, checked
        // positions [0, 2] give the category ids of listOption entries 0 and 2.
        mSelectComment.clear();
        List<Integer> checkedTagList = mFtContent.getCheckedTagList();
        for (int i : checkedTagList) {
            int appraiseCategoryId = listOption.get(i).getAppraiseCategoryId();
            mSelectComment.add(appraiseCategoryId);
        }
    }

    @Override
    public void onDestroyView() {
        // Starts a 400 ms slide down by 350dp before the view is torn down.
        initContentDownAnim();
        super.onDestroyView();
    }

    private void initContentDownAnim() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(mLlContent, "translationY", 0, ScreenUtils.dip2px(activity, 350));
        animator.setDuration(400);
        animator.start();
    }

    private void initListOptionData() {
        // Tag texts are added in listOption order, which keeps the positions aligned with
        // getCheckedTagList.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < listOption.size(); i++) {
            list.add(listOption.get(i).getContent());
        }
        mMobileTagAdapter.onlyAddAll(list);
    }

    /**
     * Read by initView to choose the face and by submitContent to choose the success path. Calling
     * it after initView changes only the latter.
     */
    public void setImageVisibility(String imageString) {
        this.imageString = imageString;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onResume() {
        super.onResume();
        // The button color is recomputed from the checked tags alone.
        getCheckedTagList();
        if (mSelectComment.size() > 0) {
            mBtnCommit.setBackground(getResources().getDrawable(R.drawable.shape_login_button_yellow));
        } else {
            mBtnCommit.setBackground(getResources().getDrawable(R.drawable.shape_login_button_gray));
        }
        // Paired with onPageEnd in onPause, so analytics time each visible period of this page.
        MobclickAgent.onPageStart("CommentContentFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("CommentContentFragment");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
