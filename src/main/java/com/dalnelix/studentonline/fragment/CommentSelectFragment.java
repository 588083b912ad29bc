/*
 * Shows the first page of rating a class: it reads the class details from the hosting
 * CommentTeacherActivity, fills in the teacher, course, date and avatar, and turns a tapped option
 * into a status code. initView collects the option rows into btnSelects, registers this fragment
 * as their click handler and shows one of two option groups depending on the fee type. A tap
 * disables every row, plays a one-shot frame animation on that row's image, then after 1000 ms
 * re-enables the rows, asks the activity to show the matching comment content and passes the
 * status to the OnSelectListener. setCommentData stores a tip that onResume applies again, and
 * onResume/onPause bracket the page for MobclickAgent.
 */
package com.dalnelix.studentonline.fragment;

import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.activity.CommentTeacherActivity;
import com.dalnelix.studentonline.base.BaseFragment;
import com.dalnelix.studentonline.network.model.ClassDetailBean;
import com.dalnelix.studentonline.network.model.CommentBean;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 主题说明：评论第一页 选择
 * 从CommentTeacherActivity获取ClassDetailBean，
 * 实时反馈评价结果通过OnSelectListener的OnSelect方法返回
 */
public class CommentSelectFragment extends BaseFragment {
    /**
     * Image that plays the angry animation; it is looked up under the view id sdv.
     */
    @BindView(R.id.sdv)
    ImageView mIvAngry;
    @BindView(R.id.iv_so_so)
    ImageView mIvSoSo;
    @BindView(R.id.iv_great)
    ImageView mIvGreat;
    @BindView(R.id.ll_angry)
    LinearLayout mLlAngry;
    @BindView(R.id.ll_so_so)
    LinearLayout mLlSoSo;
    @BindView(R.id.ll_great)
    LinearLayout mLlGreat;
    @BindView(R.id.tv_teacher_name)
    TextView mTvTeacherName;
    @BindView(R.id.tv_class_name)
    TextView mTvClassName;
    @BindView(R.id.sdv_teacher_pic)
    SimpleDraweeView mSdvTeacherPic;
    @BindView(R.id.tv_class_time)
    TextView mTvClassTime;
    @BindView(R.id.ll_official)
    LinearLayout mLlOfficial;
    /**
     * Shown for any fee type other than 100, while mLlOfficial is shown only for 100.
     */
    @BindView(R.id.ll_text_class)
    LinearLayout mLlTestClass;

    @BindView(R.id.iv_no_sign)
    ImageView mIvNoSign;
    @BindView(R.id.ll_no_sign)
    LinearLayout mLlNoSign;
    @BindView(R.id.iv_sign)
    ImageView mIvSign;
    @BindView(R.id.ll_sign)
    LinearLayout mLlSign;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    /**
     * Rows whose clickability setClickable switches together, so that only one selection can run
     * at a time.
     */
    private List<View> btnSelects = new ArrayList<>();
    private OnSelectListener onSelectListener;
    private ClassDetailBean mCommentClassBean;
    /**
     * Starts as an empty string, so onResume before setCommentData writes empty text rather than
     * null.
     */
    private String mTip = "";

    @Override
    public Integer getLayoutView() {
        return R.layout.fragment_comment_select;
    }

    @Override
    protected void initView() {
        // The list must be filled before a click can arrive, because each click branch calls
        // setClickable on it; mLlOfficial is in the list too, so it is switched with the others.
        btnSelects.add(mLlAngry);
        btnSelects.add(mLlSoSo);
        btnSelects.add(mLlGreat);
        btnSelects.add(mLlOfficial);
        btnSelects.add(mLlNoSign);
        btnSelects.add(mLlSign);
        initListener();
        // The cast throws ClassCastException unless the host is CommentTeacherActivity, and a null
        // bean would fail on the next line.
        mCommentClassBean = ((CommentTeacherActivity) getActivity()).getCommentClassBean();
        mTvTeacherName.setText(mCommentClassBean.getTeacherName());
        mTvClassName.setText(mCommentClassBean.getCourseName());
        // Builds the date line; for example month 3, day 15 and course time text "10:00-10:30"
        // give "3月15日 10:00-10:30".
        mTvClassTime.setText(mCommentClassBean.getMonth() + "月" + mCommentClassBean.getDay() + "日 " + mCommentClassBean.getCourseTimeText());
        initTeacherAvatar();
        // Fee type 100 shows the mLlOfficial group and hides mLlTestClass; every other value does
        // the reverse.
        if (mCommentClassBean.getFeeType() == 100) {
            mLlTestClass.setVisibility(View.GONE);
            mLlOfficial.setVisibility(View.VISIBLE);
        } else {
            mLlTestClass.setVisibility(View.VISIBLE);
            mLlOfficial.setVisibility(View.GONE);
        }
    }

    /**
     * 设置说明
     *
     * @param commentBean
     */
    public void setCommentData(CommentBean commentBean) {
        // Takes the tip from the first element of the data list only, so an empty list throws
        // IndexOutOfBoundsException; the tip is kept in mTip so onResume can set it again.
        mTip = commentBean.getData().get(0).getTip();
        tvExplain.setText(mTip);
    }


    /**
     * Loads the teacher avatar through Fresco; if loading fails, a local image is chosen by gender
     * 0 or 1, and any other gender leaves the failed view as it is.
     */
    private void initTeacherAvatar() {
        //老师默认头像
        ControllerListener controllerListener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFailure(String id, Throwable throwable) {
                super.onFailure(id, throwable);
                switch (mCommentClassBean.getGender()) {
                    case 0:
                        mSdvTeacherPic.setImageURI("res:///2131624009");
                        break;
                    case 1:
                        mSdvTeacherPic.setImageURI("res:///2131624004");
                        break;
                    default:
                        break;
                }
            }
        };
        // Passing the view's current controller lets Fresco reuse it instead of building a new one
        // each time.
        PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder()
                .setOldController(mSdvTeacherPic.getController());
        controller.setControllerListener(controllerListener);
        DraweeController mDraweeController = controller.setUri(mCommentClassBean.getTeacherAvatar())
                .build();
        mSdvTeacherPic.setController(mDraweeController);
    }

    private void initListener() {
        mLlAngry.setOnClickListener(this);
        mLlSoSo.setOnClickListener(this);
        mLlGreat.setOnClickListener(this);
        mLlNoSign.setOnClickListener(this);
        mLlSign.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    /**
     * All five branches follow one pattern, differing in image, animation, string and status:
     * angry "1", so-so "3", great "4", no-sign "5", sign "6".
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_angry:
                // Disabling all rows first stops a second tap during the 1000 ms delay from
                // starting another selection.
                setClickable(false);
                mIvAngry.setImageResource(R.drawable.angry_anim);
                // The cast holds only if angry_anim is an animation-list drawable;
                // setOneShot(true) plays the frames once and stops on the last one.
                AnimationDrawable animationDrawableAngry = (AnimationDrawable) mIvAngry.getDrawable();
                animationDrawableAngry.setOneShot(true);
                animationDrawableAngry.start();
                // onClick runs on the main thread, so this Handler posts to the main looper, where
                // views may be touched; the 1000 ms delay lets the animation play before the next
                // step.
                Handler handlerAngry = new Handler();
                handlerAngry.postDelayed(new Runnable() {
                    public void run() {
                        setClickable(true);
                        ((CommentTeacherActivity) activity).showCommentContent(mIvAngry, activity.getString(R.string.CommentAngry));
                        // The listener is optional, so the status is dropped when none was set.
                        if (onSelectListener != null) {
                            onSelectListener.OnSelect("1");
                        }
                    }
                }, 1000);
                break;
            case R.id.ll_so_so:
                setClickable(false);
                mIvSoSo.setImageResource(R.drawable.soso_anim);
                AnimationDrawable animationDrawableSoSo = (AnimationDrawable) mIvSoSo.getDrawable();
                animationDrawableSoSo.setOneShot(true);
                animationDrawableSoSo.start();
                Handler handlerSoSo = new Handler();
                handlerSoSo.postDelayed(new Runnable() {
                    public void run() {
                        setClickable(true);
                        ((CommentTeacherActivity) activity).showCommentContent(mIvSoSo, activity.getString(R.string.CommentSoSo));
                        if (onSelectListener != null) {
                            onSelectListener.OnSelect("3");
                        }
                    }
                }, 1000);
                break;
            case R.id.ll_great:
                setClickable(false);
                mIvGreat.setImageResource(R.drawable.great_anim);
                AnimationDrawable animationDrawableGreat = (AnimationDrawable) mIvGreat.getDrawable();
                animationDrawableGreat.setOneShot(true);
                animationDrawableGreat.start();
                Handler handlerGreat = new Handler();
                handlerGreat.postDelayed(new Runnable() {
                    public void run() {
                        setClickable(true);
                        ((CommentTeacherActivity) activity).showCommentContent(mIvGreat, activity.getString(R.string.CommentGreat));
                        if (onSelectListener != null) {
                            onSelectListener.OnSelect("4");
                        }
                    }
                }, 1000);
                break;
            // The no-sign option reuses the angry animation, and the sign option further down
            // reuses the great animation.
            case R.id.ll_no_sign:
                setClickable(false);
                mIvNoSign.setImageResource(R.drawable.angry_anim);
                AnimationDrawable animationDrawableNoSign = (AnimationDrawable) mIvNoSign.getDrawable();
                animationDrawableNoSign.setOneShot(true);
                animationDrawableNoSign.start();
                Handler handlerNoSign = new Handler();
                handlerNoSign.postDelayed(new Runnable() {
                    public void run() {
                        setClickable(true);
                        ((CommentTeacherActivity) activity).showCommentContent(mIvNoSign, activity.getString(R.string.CommentNoSign));
                        if (onSelectListener != null) {
                            onSelectListener.OnSelect("5");
                        }
                    }
                }, 1000);
                break;
            case R.id.ll_sign:
                setClickable(false);
                mIvSign.setImageResource(R.drawable.great_anim);
                AnimationDrawable animationDrawableSign = (AnimationDrawable) mIvSign.getDrawable();
                animationDrawableSign.setOneShot(true);
                animationDrawableSign.start();
                Handler handlerSign = new Handler();
                handlerSign.postDelayed(new Runnable() {
                    public void run() {
                        setClickable(true);
                        ((CommentTeacherActivity) activity).showCommentContent(mIvSign, activity.getString(R.string.CommentSign));
                        if (onSelectListener != null) {
                            onSelectListener.OnSelect("6");
                        }
                    }
                }, 1000);
                break;
            default:
                break;
        }
    }

    /**
     * Sets the same clickable state on every view in btnSelects, in list order.
     */
    private void setClickable(boolean clickable) {
        for (int i = 0; i < btnSelects.size(); i++) {
            btnSelects.get(i).setClickable(clickable);
        }
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /**
     * Receives the status string of the chosen option after its animation delay.
     */
    public interface OnSelectListener {
        void OnSelect(String status);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets again the tip last stored by setCommentData, or empty text if none arrived yet.
        tvExplain.setText(mTip);
        // The page name must match the one passed to onPageEnd in onPause for the pair to be
        // counted as one visit.
        MobclickAgent.onPageStart("CommentSelectFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("CommentSelectFragment");
    }
}
