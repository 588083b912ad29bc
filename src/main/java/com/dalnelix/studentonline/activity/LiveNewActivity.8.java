package com.dalnelix.studentonline.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.github.florent37.viewanimator.ViewAnimator;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.StudentApp;
import com.dalnelix.studentonline.base.BaseActivity;
import com.dalnelix.studentonline.view.XTextView;
import com.lcodecore.tkrefreshlayout.utils.DensityUtil;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;

/**
 * Live class screen holding the teacher video, the board and the student video tiles, and laying
 * them out again when the screen turns.
 */
public class LiveNewActivity extends BaseActivity {
    /**
     * Only REVERSE_PORTRAIT is checked here, to shift the small tiles down in reverse portrait.
     */
    private OrientationType mOrientationType;
    private boolean isCloseConnectTeacher;
    private boolean isConnectTeacher;
    /**
     * The view currently shown large. It is compared by identity with mVideoView, mBoardView and
     * the student tiles.
     */
    private View mCurrentMainView;

    @BindView(R.id.logoItem)
    RelativeLayout mLogoItem;
    @BindView(R.id.right_application)
    RelativeLayout mRight_application;
    @BindView(R.id.previousStep)
    ImageView mPreviousStep;
    @BindView(R.id.nextStep)
    ImageView mNextStep;
    @BindView(R.id.emptyBrush)
    XTextView mEmptyBrush;
    @BindView(R.id.courseTalk)
    TextView mCourseTalk;
    @BindView(R.id.courseNames)
    RelativeLayout mCourseNames;
    @BindView(R.id.leftLog)
    ImageView mLeftLog;
    @BindView(R.id.rightLog)
    ImageView mRightLog;
    @BindView(R.id.internetDelay)
    RelativeLayout mInternetDelay;
    @BindView(R.id.menuButtonItem)
    RelativeLayout mMenuButtonItem;
    @BindView(R.id.menuItem)
    RelativeLayout mMenuItem;
    @BindView(R.id.bottomItme)
    LinearLayout mBottomItme;
    @BindView(R.id.delayText)
    TextView mDelayText;
    @BindView(R.id.pages)
    RelativeLayout mPages;
    @BindView(R.id.studentVideoViewItem)
    RelativeLayout mStudentVideoViewItem;

    @BindView(R.id.videoView)
    TXCloudVideoView mVideoView;
    @BindView(R.id.board_view_container)
    FrameLayout mBoardView;
    /**
     * May be null; the rotation reset is skipped then.
     */
    private TRTCCloud mTrtcCloud;//腾讯云


    /**
     * 屏幕方向
     */
    public enum OrientationType {
        PORTRAIT,
        LANDSCAPE,
        REVERSE_PORTRAIT,
        REVERSE_LANDSCAPE
    }
    /**
     * Rearranges controls and video tiles for a screen angle in degrees: 0 and 180 give the
     * portrait layout, 90 and 270 the landscape one. Each call edits the views' existing layout
     * params, so the result also depends on the rules the previous call left in place.
     */
    public void setSwitchScreen(int angle) {
        if (mTrtcCloud != null) {
            // Runs before the angle check, so the local preview rotation is reset to 0 even for
            // angles the switch ignores.
            mTrtcCloud.setLocalViewRotation(TRTCCloudDef.TRTC_VIDEO_ROTATION_0);
        }
        System.out.println("横竖屏切换: " + angle);
        RelativeLayout.LayoutParams mLogoItemParams = (RelativeLayout.LayoutParams) mLogoItem.getLayoutParams();
        RelativeLayout.LayoutParams mRight_applicationParams = (RelativeLayout.LayoutParams) mRight_application.getLayoutParams();
        RelativeLayout.LayoutParams mPreviousStepParams = (RelativeLayout.LayoutParams) mPreviousStep.getLayoutParams();
        RelativeLayout.LayoutParams mNextStepsParams = (RelativeLayout.LayoutParams) mNextStep.getLayoutParams();
        RelativeLayout.LayoutParams mEmptyBrushParams = (RelativeLayout.LayoutParams) mEmptyBrush.getLayoutParams();
        RelativeLayout.LayoutParams mVideoViewParams = (RelativeLayout.LayoutParams) mVideoView.getLayoutParams();
        RelativeLayout.LayoutParams mMenuButtonItemParams = (RelativeLayout.LayoutParams) mMenuButtonItem.getLayoutParams();
        RelativeLayout.LayoutParams mBottomItmeParams = (RelativeLayout.LayoutParams) mBottomItme.getLayoutParams();
        RelativeLayout.LayoutParams mDelayTextParams = (RelativeLayout.LayoutParams) mDelayText.getLayoutParams();
        // Same params object as mLogoItemParams, since both come from mLogoItem. The margins set
        // later in the portrait branch replace the zero margins set earlier.
        RelativeLayout.LayoutParams mlogoItemParams = (RelativeLayout.LayoutParams) mLogoItem.getLayoutParams();
        RelativeLayout.LayoutParams mleftLogParams = (RelativeLayout.LayoutParams) mLeftLog.getLayoutParams();
        RelativeLayout.LayoutParams mrightLogParams = (RelativeLayout.LayoutParams) mRightLog.getLayoutParams();
        RelativeLayout.LayoutParams mcourseNamesParams = (RelativeLayout.LayoutParams) mCourseNames.getLayoutParams();
        RelativeLayout.LayoutParams mInternetDelayParams = (RelativeLayout.LayoutParams) mInternetDelay.getLayoutParams();
        RelativeLayout.LayoutParams mMenuItemParams = (RelativeLayout.LayoutParams) mMenuItem.getLayoutParams();
        RelativeLayout.LayoutParams mPagesParams = (RelativeLayout.LayoutParams) mPages.getLayoutParams();
        // Index of the main view among the student tiles. It stays -1 when the main view is the
        // teacher video, the board, or not in that container. mVideoView then takes the slot this
        // index frees.
        int currentIndexs = -1;
        for(int index = 0;index<mStudentVideoViewItem.getChildCount();index++){
            if(mStudentVideoViewItem.getChildAt(index)==mCurrentMainView){
                currentIndexs = index;
            }
        }

        switch (angle) {
            case 0://正常屏幕角度
            case 180://反向竖屏头朝上

                //LOGO区域
                mLogoItemParams.setMargins(0,0,0,0);
                mLogoItem.setLayoutParams(mLogoItemParams);

                //右边按钮区域
                mRight_applicationParams.setMargins(0,DensityUtil.dp2px(this,15f),0,0);
                // Rules stay on RelativeLayout.LayoutParams until removed. Each orientation branch
                // has to remove what the other one adds, or both rules stay in effect.
                mRight_applicationParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);//清除右侧对齐
                mRight_applicationParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);//添加底部对齐
                mRight_application.setLayoutParams(mRight_applicationParams);

                //上一步动画
                mPreviousStepParams.setMargins(0,0,DensityUtil.dp2px(this,70f),0);
                mPreviousStepParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);//添加右侧对齐
                mPreviousStep.setLayoutParams(mPreviousStepParams);
                // Portrait turns the step buttons 90 degrees; the landscape branch animates them
                // back to 0.
                ViewAnimator.animate(mPreviousStep)
                        .rotation(90f)
                        .duration(400L)
                        .start();
                //下一步动画
                mNextStepsParams.setMargins(0,0,DensityUtil.dp2px(this,120f),0);
                mNextStepsParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);//添加右侧对齐
                mNextStep.setLayoutParams(mNextStepsParams);
                ViewAnimator.animate(mNextStep)
                        .rotation(90f)
                        .duration(400L)
                        .start();
                //笔擦位置
                mEmptyBrushParams.setMargins(DensityUtil.dp2px(this,60f),0,0,0);
                mEmptyBrushParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                mEmptyBrush.setLayoutParams(mEmptyBrushParams);
                //课程文本竖排
                StringBuffer sb = new StringBuffer();
                // Newlines are stripped first so repeated portrait calls do not stack them. "AB"
                // becomes "A\nB\n": one character per line, with a trailing break.
                char[] chars = mCourseTalk.getText().toString().replace("\n","").toCharArray();
                for(char i : chars){
                    sb.append(i);
                    sb.append("\n");
                }
                mCourseTalk.setText(sb);
                //主标题文本位置
                mcourseNamesParams.removeRule(RelativeLayout.CENTER_HORIZONTAL);
                mcourseNamesParams.removeRule(RelativeLayout.END_OF);
                mcourseNamesParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                mcourseNamesParams.addRule(RelativeLayout.CENTER_VERTICAL);
                mCourseNames.setLayoutParams(mcourseNamesParams);
                //LOGO
                mLeftLog.setImageResource(R.drawable.video_logo_icong);
                mRightLog.setImageResource(R.drawable.video_logo_icong);
                mlogoItemParams.setMargins(0,DensityUtil.dp2px(this,30f),0,DensityUtil.dp2px(this,30f));
                mlogoItemParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                mLogoItem.setLayoutParams(mlogoItemParams);

                mleftLogParams.width = DensityUtil.dp2px(this,150f);
                mleftLogParams.height = DensityUtil.dp2px(this,70f);
                mleftLogParams.removeRule(RelativeLayout.CENTER_VERTICAL);
                mleftLogParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                mleftLogParams.setMargins(0,0,0,0);
                mLeftLog.setLayoutParams(mleftLogParams);

                mrightLogParams.width = DensityUtil.dp2px(this,150f);
                mrightLogParams.height = DensityUtil.dp2px(this,70f);
                mrightLogParams.removeRule(RelativeLayout.CENTER_VERTICAL);
                mrightLogParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                mrightLogParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                mrightLogParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                mrightLogParams.setMargins(0,0,0,0);
                mRightLog.setLayoutParams(mrightLogParams);
                //延迟网速区域
                mInternetDelayParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                mInternetDelayParams.setMargins(0, DensityUtil.dp2px(this, 50f), DensityUtil.dp2px(this,40f), 0);
                mInternetDelay.setLayoutParams(mInternetDelayParams);


                System.out.println("lkxlkx_竖屏了: "+getBigViewWidth()+"    "+getBigViewHeight()+"  "+getBigViewWidthByLan(this)+"   "+
                        getSmallViewHeight()+"  "+getSmallViewWidth());
                if(mCurrentMainView==mVideoView||mCurrentMainView==mBoardView){//如果老师自己是大屏
                    System.out.println("我执行了了了了了了了");
                    System.out.println("-------竖屏等于-1了");

                    // Sizing is handed off only when the connection is closed and the teacher is
                    // not connected. Otherwise a connected teacher gets the swapped big-view size,
                    // and an unconnected one the swapped full size.
                    if(isCloseConnectTeacher&&!isConnectTeacher){//断开链接和不是老师在线的状态下
                        setNewBigVideoViewByPor();
                    }else{
                        //把宽高和自己更换
                        mVideoViewParams.width = isConnectTeacher?getNewBigViewHeight():getNewFullHeight();
                        mVideoViewParams.height = isConnectTeacher?getNewBigViewWidth():getNewFullWidth();
                        // The big view is getNewBigViewHeight wide with the border above and
                        // below. Its right margin keeps the small tiles' column width free.
                        mVideoViewParams.setMargins(0,getNewBlackBorderWidth(),getNewSmallViewHeight(),getNewBlackBorderWidth());
                        mVideoView.setLayoutParams(mVideoViewParams);
                    }

                }else{//自己是小屏
                    if(currentIndexs!=-1){//小屏的宽高互换
                        System.out.println("竖屏屏不等于-1了");
                        mVideoViewParams.width = getNewSmallViewHeight();
                        mVideoViewParams.height = getNewSmallViewWidth();
                        // Puts the teacher video into the small slot of the view now shown large.
                        // It uses the same column formula as the tile loop below.
                        mVideoViewParams.setMargins(getNewBigViewHeight(),getNewBlackBorderWidth()+getNewSmallViewWidth()*currentIndexs,0,0);
                        mVideoView.setLayoutParams(mVideoViewParams);
                    }
                }
                //底部按钮区域
                mMenuButtonItemParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                //Menu 区域
                mMenuItemParams.addRule(RelativeLayout.CENTER_VERTICAL);
                mMenuItem.setLayoutParams(mMenuItemParams);
                //底部长方形
                mBottomItmeParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                // In portrait the bottom bar becomes a column: full height, with width wrapping
                // its content.
                mBottomItmeParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                mBottomItmeParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                mBottomItmeParams.setMargins(DensityUtil.dp2px(this,25f),DensityUtil.dp2px(this,70f),0,0);
                mBottomItme.setLayoutParams(mBottomItmeParams);
                mBottomItme.setOrientation(LinearLayout.VERTICAL);
                for(int i  = 0 ;i < mBottomItme.getChildCount();i++){
                    View childAt = mBottomItme.getChildAt(i);//上下布局：宽包裹，高撑开
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) childAt.getLayoutParams();
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    // A zero height in a vertical LinearLayout leaves each child's size to its
                    // layout_weight. A child without weight gets no height.
                    layoutParams.height = 0;
                    childAt.setLayoutParams(layoutParams);
                }
                //延迟网速区域的文本
                mDelayTextParams.setMargins(DensityUtil.dp2px(this,50f),0,0,0);
                mDelayText.setLayoutParams(mDelayTextParams);
                //翻页区域
                mPagesParams.addRule(RelativeLayout.CENTER_VERTICAL);
                mPagesParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                mPagesParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                mPagesParams.removeRule(RelativeLayout.CENTER_HORIZONTAL);
                mPagesParams.setMargins(DensityUtil.dp2px(this,30f),0,0,0);
                // A 1 ms animation makes the 90 degree turn of the page controls practically
                // immediate.
                ViewAnimator.animate(mPages)
                        .rotation(90f)
                        .duration(1L)
                        .start();
                //小屏定位修改
                for(int i  = 0 ;i < mStudentVideoViewItem.getChildCount();i++){
                    View childAt = mStudentVideoViewItem.getChildAt(i);
                    // m1 and m10 are the same params object; m1 is only read for the log line.
                    ViewGroup.MarginLayoutParams m1 = (ViewGroup.MarginLayoutParams) childAt.getLayoutParams();
                    RelativeLayout.LayoutParams m10 = (RelativeLayout.LayoutParams) childAt.getLayoutParams();
                    if(mCurrentMainView==childAt){//大屏
                        System.out.println("我自行了1");
                        RelativeLayout.LayoutParams m = (RelativeLayout.LayoutParams) childAt.getLayoutParams();
                        m.width = getNewBigViewHeight();
                        m.height = getNewBigViewWidth();
                        m.setMargins(0,getNewBlackBorderWidth(),getNewSmallViewHeight(),getNewBlackBorderWidth());
                        childAt.setLayoutParams(m);
                    }else{//小屏
                        System.out.println("我自行了2: "+m1.leftMargin);
                        m10.height = getNewSmallViewWidth();
                        m10.width = getNewSmallViewHeight();
                        // Stays 0 except in reverse portrait.
                        int fullHeight = 0;//其他旋转其他情况的宽度
                        if(mOrientationType== OrientationType.REVERSE_PORTRAIT){//反向竖屏头朝上
                            WindowManager mWindowManager = (WindowManager) StudentApp.getContext().getSystemService(Context.WINDOW_SERVICE);
                            // The larger display side is the screen's long edge in either
                            // orientation. Half of its gap to getNewFullWidth is added below, e.g.
                            // 2400 - 2340 = 60 gives an extra 30 px top offset.
                            int mFullHeightScreen = getNewFullWidth() - Math.max(mWindowManager.getDefaultDisplay().getWidth(),mWindowManager.getDefaultDisplay().getHeight());
                            fullHeight = mFullHeightScreen;
                        }
                        // Small tiles stack downward in one column to the right of the big view.
                        // With border 40, small width 200 and i = 2 the top margin is 40 + 400 =
                        // 440, plus half the reverse-portrait gap.
                        m10.setMargins(getNewBigViewHeight(),getNewBlackBorderWidth()+getNewSmallViewWidth()*i+fullHeight/2,0,0);
                        childAt.setLayoutParams(m10);
                    }
                }
                break;
            case 90://横屏
            case 270://反向横屏

                //右边按钮区域
                mRight_applicationParams.setMargins(DensityUtil.dp2px(this,10f),DensityUtil.dp2px(this,70f),0,0);
                mRight_applicationParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);//清除左侧对齐
                mRight_applicationParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);//添加右侧对齐
                mRight_application.setLayoutParams(mRight_applicationParams);

                //上一步动画
                mPreviousStepParams.setMargins(0,0,0,0);
                mPreviousStepParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);//清除右侧对齐
                mPreviousStep.setLayoutParams(mPreviousStepParams);
                ViewAnimator.animate(mPreviousStep)
                        .rotation(0f)
                        .duration(400L)
                        .start();
                //下一步动画
                mNextStepsParams.setMargins(0,DensityUtil.dp2px(this,50f),0,0);
                mNextStepsParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);//清除右侧对齐
                mNextStep.setLayoutParams(mNextStepsParams);
                ViewAnimator.animate(mNextStep)
                        .rotation(0f)
                        .duration(400L)
                        .start();
                //笔擦位置
                mEmptyBrushParams.setMargins(0,0,0,DensityUtil.dp2px(this,70f));
                mEmptyBrushParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                mEmptyBrush.setLayoutParams(mEmptyBrushParams);

                System.out.println("cecece: "+getBigViewWidth()+"     "+getBigViewHeight());

                if(mCurrentMainView==mVideoView||mCurrentMainView==mBoardView){//如果老师自己是大屏

                    System.out.println("----横屏等于-1了----");
                    // Landscape form of the portrait check: sizing is handed off only when the
                    // connection is closed and the teacher is not connected.
                    if(isCloseConnectTeacher&&!isConnectTeacher){//断开链接和不是老师在线的状态下
                        System.out.println("我横屏了");
                        setNewBigVideoViewByLan();
                    }else{
                        //把宽高和自己更换
                        mVideoViewParams.width = isConnectTeacher?getNewBigViewWidth():getNewFullWidth();
                        mVideoViewParams.height = isConnectTeacher?getNewBigViewHeight():getNewFullHeight();
                        mVideoViewParams.setMargins(getNewBlackBorderWidth(),getNewSmallViewHeight(),getNewBlackBorderWidth(),0);
                        mVideoView.setLayoutParams(mVideoViewParams);
                    }
                }else{//自己是小屏
                    if(currentIndexs!=-1){
                        System.out.println("横屏不等于-1了");
                        mVideoViewParams.width = getNewSmallViewWidth();
                        mVideoViewParams.height = getNewSmallViewHeight();
                        // Small tiles form a row above the big view. With border 40, small width
                        // 200 and index 1 the left margin is 240.
                        mVideoViewParams.setMargins(getNewBlackBorderWidth()+getNewSmallViewWidth()*currentIndexs,0,0,getNewBigViewHeight());
                        mVideoView.setLayoutParams(mVideoViewParams);
                    }
                }

                // Undoes the portrait placement of the page controls, so they sit centered at the
                // bottom again.
                mPagesParams.removeRule(RelativeLayout.CENTER_VERTICAL);
                mPagesParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
                mPagesParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                mPagesParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                mPagesParams.setMargins(0,0,0,  DensityUtil.dp2px(this,30f));
                ViewAnimator.animate(mPages)
                        .rotation(0f)
                        .duration(1L)
                        .start();
                System.out.println("lkxlkx_竖屏了1: "+getBigViewWidthByLan(this)+"    "+getBigViewHeightByLan(this));
                //LOGO
                mLeftLog.setImageResource(R.drawable.video_logo_icon);
                mRightLog.setImageResource(R.drawable.video_logo_icon);
                mlogoItemParams.setMargins(DensityUtil.dp2px(this,30f),0,DensityUtil.dp2px(this,30f),0);
                mLogoItem.setLayoutParams(mlogoItemParams);
                mleftLogParams.width = DensityUtil.dp2px(this,70f);
                mleftLogParams.height = DensityUtil.dp2px(this,150f);
                mleftLogParams.removeRule(RelativeLayout.CENTER_HORIZONTAL);
                mleftLogParams.addRule(RelativeLayout.CENTER_VERTICAL);
                mLeftLog.setLayoutParams(mleftLogParams);
                mrightLogParams.width = DensityUtil.dp2px(this,70f);
                mrightLogParams.height = DensityUtil.dp2px(this,150f);
                mrightLogParams.removeRule(RelativeLayout.CENTER_HORIZONTAL);
                mrightLogParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                mrightLogParams.addRule(RelativeLayout.CENTER_VERTICAL);
                mrightLogParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                mRightLog.setLayoutParams(mrightLogParams);
                //将老师文本变成横向
                mCourseTalk.setText(mCourseTalk.getText().toString().replace("\n",""));
                //主标题文本位置
                mcourseNamesParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                mcourseNamesParams.removeRule(RelativeLayout.CENTER_VERTICAL);
                mcourseNamesParams.addRule(RelativeLayout.END_OF);
                mcourseNamesParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                mCourseNames.setLayoutParams(mcourseNamesParams);
                //网速区域
                mInternetDelayParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                mInternetDelayParams.setMargins(0, 0,0,  0);
                mInternetDelay.setLayoutParams(mInternetDelayParams);
                //底部按钮区域
                mMenuButtonItemParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                mMenuButtonItem.setLayoutParams(mMenuButtonItemParams);
                // Clears any earlier rotation of the bottom buttons.
                ViewAnimator.animate(mMenuButtonItem)
                        .rotation(0f)
                        .duration(1L)
                        .start();
                //Menu 区域
                mMenuItemParams.removeRule(RelativeLayout.CENTER_VERTICAL);
                mMenuItem.setLayoutParams(mMenuItemParams);
                //底部长方形
                mBottomItmeParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                mBottomItmeParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                mBottomItmeParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                mBottomItme.setOrientation(LinearLayout.HORIZONTAL);
                mBottomItme.setLayoutParams(mBottomItmeParams);
                for(int i  = 0 ;i < mBottomItme.getChildCount();i++){
                    View childAt = mBottomItme.getChildAt(i);//左右布局：高包裹，宽撑开
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) childAt.getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    // Zero width in a horizontal LinearLayout means each child's width comes only
                    // from its layout_weight.
                    layoutParams.width = 0;
                    childAt.setLayoutParams(layoutParams);
                }
                //延迟网速区域的文本
                mDelayTextParams.setMargins(DensityUtil.dp2px(this,30f),0,0,0);
                mDelayText.setLayoutParams(mDelayTextParams);
                //小屏定位修改
                for(int i  = 0 ;i < mStudentVideoViewItem.getChildCount();i++){
                    View childAt = mStudentVideoViewItem.getChildAt(i);
                    if(mCurrentMainView==childAt){//大屏
                        RelativeLayout.LayoutParams m = (RelativeLayout.LayoutParams) childAt.getLayoutParams();
                        m.width = getNewBigViewWidth();
                        m.height = getNewBigViewHeight();
                        // The top margin equals the small tile height, which leaves room for the
                        // row of tiles above the big view.
                        m.setMargins(getNewBlackBorderWidth(),getNewSmallViewHeight(),getNewBlackBorderWidth(),0);
                        childAt.setLayoutParams(m);
                    }else{//小屏
                        RelativeLayout.LayoutParams m = (RelativeLayout.LayoutParams) childAt.getLayoutParams();
                        m.height = getNewSmallViewHeight();
                        m.width = getNewSmallViewWidth();
                        m.setMargins(getNewBlackBorderWidth()+getNewSmallViewWidth()*i,0,0,getNewBigViewHeight());
                        childAt.setLayoutParams(m);
                    }
                }
                break;
            // Angles other than 0, 90, 180 and 270 leave the layout unchanged.
            default:
                return;
        }
    }
}
