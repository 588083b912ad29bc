/*
 * Hosts a two-step teacher review flow inside the `fl_container` frame. The first step is a select
 * fragment; the second is a content fragment that replaces it and can be popped with back.
 * `initView` creates or restores the select fragment and wires it to the content fragment.
 * `initData` reads the class from the intent and requests the comment categories for its fee type.
 * The response is passed to the select fragment. `isGetData` records whether that request has
 * succeeded, and the switch to the content step is blocked until it has.
 */
package com.dalnelix.studentonline.activity;

import android.os.Build;
import android.transition.Fade;
import android.util.Log;
import android.view.View;

import com.garsanex.utils.LogUtils;
import com.garsanex.utils.ToastUtils;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.base.BaseActivity;
import com.dalnelix.studentonline.fragment.CommentContentFragment;
import com.dalnelix.studentonline.fragment.CommentSelectFragment;
import com.dalnelix.studentonline.network.api.ServerApi;
import com.dalnelix.studentonline.network.callback.JsonCallback;
import com.dalnelix.studentonline.network.model.ClassDetailBean;
import com.dalnelix.studentonline.network.model.CommentBean;
import com.dalnelix.studentonline.network.model.CommentTeacherRequest;
import com.dalnelix.studentonline.network.model.MyClassBean;
import com.dalnelix.studentonline.view.DetailsTransition;
import com.umeng.analytics.MobclickAgent;

import okhttp3.Call;
import okhttp3.Response;

public class CommentTeacherActivity extends BaseActivity {
    private CommentSelectFragment mCommentSelectFragment;
    private CommentContentFragment mCommentContentFragment;
    private int mFeeType;

    private ClassDetailBean mBean;

    private MyClassBean.DataBean mCommentClassBean;
    private CommentBean commentBean;
    /**
     * Becomes true only in the success callback. While it is false, `showCommentContent` does
     * nothing.
     */
    private boolean isGetData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_teacher;
    }

    @Override
    protected void initView() {
        setStatusBarColor(getResources().getColor(R.color.color_white), 0x42);
        initToolBar("");
        lineHor.setVisibility(View.GONE);
        // Must be created before initCommentContentFragment, which sets this fragment's exit
        // transition and select listener.
        // After a recreate the restored select fragment is reused instead of adding a second one.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof CommentSelectFragment) {
            mCommentSelectFragment = (CommentSelectFragment) getSupportFragmentManager().findFragmentById(R.id.fl_container);
        } else {
            mCommentSelectFragment = new CommentSelectFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, mCommentSelectFragment).commit();
        }
        initCommentContentFragment();
    }

    @Override
    protected void initData() {

        // The launching intent must carry a `ClassDetailBean` under this key, because its fee type
        // is read right away and determines which categories are requested.
        mBean = this.getIntent().getParcelableExtra("commentClassBean");
        Log.e("--接收数据--",mBean.getFeeType()+"======");
        mFeeType = mBean.getFeeType();
        // An empty bean is set before the request is sent, so `getCommentBean` returns a non-null
        // value even if the response never arrives or fails.
        commentBean = new CommentBean();

        //获取评论
        CommentTeacherRequest commentTeacherRequest = new CommentTeacherRequest(mFeeType+"",System.currentTimeMillis()*1000+"");
        // The request carries the fee type and the millisecond clock times 1000, both as strings;
        // for example, fee type 2 at a clock of 5 ms is sent as "2" and "5000".
        mNetManager.getData(ServerApi.Api.GET_APPRAISE_CATEGORY_LIST, commentTeacherRequest, new JsonCallback<CommentBean>(CommentBean.class) {
            @Override
            public void onSuccess(CommentBean model, Call call, Response response) {
                // The flag is set before the data is forwarded, which unlocks
                // `showCommentContent`. The same model is also stored for `getCommentBean`.
                isGetData = true;
                commentBean = model;
                mCommentSelectFragment.setCommentData(model);
            }

            @Override
            public void onErrors(String code, String error) {
                LogUtils.d("===erro===" + error);
                ToastUtils.showToast(CommentTeacherActivity.this, error);
            }
        });
    }

    /**
     * Creates a fresh content fragment on each call. Fade and shared-element transitions are
     * attached only on API 21 and up. The listener links the two fragments, so whatever types the
     * select fragment reports are applied to the content fragment's images.
     */
    public void initCommentContentFragment() {
        mCommentContentFragment = new CommentContentFragment();
        // 设置共享元素变换动画
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mCommentContentFragment.setSharedElementEnterTransition(new DetailsTransition());
            mCommentContentFragment.setEnterTransition(new Fade());
            mCommentSelectFragment.setExitTransition(new Fade());
            mCommentContentFragment.setSharedElementReturnTransition(new DetailsTransition());
        }
        mCommentSelectFragment.setOnSelectListener(new CommentSelectFragment.OnSelectListener() {
            @Override
            public void OnSelect(String types) {
                mCommentContentFragment.setImageVisibility(types);
            }
        });
    }

    public ClassDetailBean getCommentClassBean() {
        return mBean;
    }

    public CommentBean getCommentBean() {
        return commentBean;
    }

    public int getFeeType() {
        return mFeeType;
    }

    public void showCommentContent(View view, String name) {
        // Ignores the request until the categories have loaded successfully.
        if(!isGetData) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Replacing with a back stack entry means that a back press pops the content fragment
            // and restores the select fragment. `commitAllowingStateLoss` lets the commit go
            // through even after the activity's state has been saved.
            getSupportFragmentManager().beginTransaction().addSharedElement(view, name)
                    .replace(R.id.fl_container, mCommentContentFragment)
                    .addToBackStack(null)
                    .commitAllowingStateLoss();
        } else {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_container, mCommentContentFragment)
                    .addToBackStack(null)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onSuperBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The hardware back key and the `iv_back` button both go through `onSuperBackPressed`.
        onSuperBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng analytics expects `onResume` and `onPause` in pairs, so these two calls must stay
        // matched.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
