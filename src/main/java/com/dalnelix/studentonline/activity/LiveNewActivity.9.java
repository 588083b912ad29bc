package com.dalnelix.studentonline.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import com.github.florent37.viewanimator.ViewAnimator;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.base.BaseActivity;
import com.dalnelix.studentonline.view.XTextView;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class LiveNewActivity extends BaseActivity {
    private TXLivePlayer mCdnPlayer;//直播播放器
    @BindView(R.id.videoView)
    TXCloudVideoView mVideoView;
    @BindView(R.id.emptyBrush)
    XTextView mEmptyBrush;//画笔
    @BindView(R.id.studentVideoViewItem)
    RelativeLayout mStudentVideoViewItem;//学生摄像布局
    public enum OrientationType {
        PORTRAIT, LANDSCAPE, REVERSE_PORTRAIT, REVERSE_LANDSCAPE,
    }

    @Override
    protected void initData() {

    }
    private boolean isConnectTeacher;
    @BindView(R.id.board_view_container)
    FrameLayout mBoardView;
    @BindView(R.id.bottomItme)
    LinearLayout mBottomItme;
    @BindView(R.id.menuButtonItem)
    RelativeLayout mMenuButtonItem;


    private View mCurrentMainView;

    /**
     * Lays out the board for portrait, as either the main view or a small one. It does nothing
     * until the board container holds a child, and the cast needs the container to sit in a
     * RelativeLayout.
     */
    private void setBoardRotationByPor() {
        if (mBoardView != null && mBoardView.getChildCount() > 0) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBoardView.getLayoutParams();
            // As the main view the board gets a fixed 3000 by 3000 box, centred horizontally. As a
            // small view it gets the small size, pinned right. Each branch clears the other
            // branch's rule so no stale alignment is left.
            if (mCurrentMainView == mBoardView) {
                params.width = 3000;
                params.height = 3000;
                params.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            } else {
                params.width = getNewSmallViewWidth();
                params.height = getNewSmallViewHeight();
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                params.removeRule(RelativeLayout.CENTER_HORIZONTAL);
            }
            mBoardView.setLayoutParams(params);
            FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) mBoardView.getChildAt(0).getLayoutParams();
            // The child is sized for the unrotated content. The 90° turn below makes it fill the
            // swapped box.
            params2.width = mCurrentMainView == mBoardView ? getNewBigViewWidth() : getNewSmallViewWidth();
            params2.height = mCurrentMainView == mBoardView ? getNewBigViewHeight() : getNewSmallViewHeight();
            mBoardView.getChildAt(0).setLayoutParams(params2);
            if (isConnectTeacher) {
                // Rotation turns about the child's centre, so a Y shift of bigW/2 - bigH/2 puts
                // the rotated top edge back at the top. Without a teacher connection, the black
                // border width is added to push it lower.
                ViewAnimator.animate(mBoardView.getChildAt(0)).translationY(getNewBigViewWidth() / 2 - getNewBigViewHeight() / 2).duration(1).start();
            } else {
                ViewAnimator.animate(mBoardView.getChildAt(0)).translationY(getNewBigViewWidth() / 2 + getNewBlackBorderWidth() - getNewBigViewHeight() / 2).duration(1).start();
            }
            // This is the mirror shift on X, bigH/2 - bigW/2. With a 1600×900 child that is Y 350
            // and X -350.
            ViewAnimator.animate(mBoardView.getChildAt(0)).translationX(getNewBigViewHeight() / 2 - getNewBigViewWidth() / 2).duration(1).start();
            // Each property gets its own 1 ms animation, so the new layout shows at once.
            ViewAnimator.animate(mBoardView.getChildAt(0)).rotation(90).duration(1).start();
        }
    }

    /**
     * The target angles are absolute. Device angles 90 and 180 both turn the controls upside down,
     * 270 turns them back to 0, and any other angle leaves them as they are.
     */
    public void setSpin(int angle) {
        switch (angle) {
            case 180:
            case 90:
                for (int i = 0; i < mBottomItme.getChildCount(); i++) {
                    ViewAnimator.animate(mBottomItme.getChildAt(i)).rotation(180).duration(400).start();
                }
                ViewAnimator.animate(mMenuButtonItem).rotation(180).duration(400).start();
                ViewAnimator.animate(mEmptyBrush).rotation(180).duration(400).start();
                break;
            case 270:
                for (int i = 0; i < mBottomItme.getChildCount(); i++) {
                    ViewAnimator.animate(mBottomItme.getChildAt(i)).rotation(0).duration(400).start();
                }
                ViewAnimator.animate(mMenuButtonItem).rotation(0).duration(400).start();
                ViewAnimator.animate(mEmptyBrush).rotation(0).duration(400).start();
                break;
        }
    }



    /**
     * 竖屏的时候
     * 白板一大
     */
    public void setNewBigBoardViewByPor() {
        // There is nothing to lay out until the board container has a child. Only child 0 is
        // resized and moved.
        if (mBoardView.getChildCount() == 0) {
            return;
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBoardView.getLayoutParams();
        // In portrait the container takes the full size with width and height swapped, because its
        // content is turned 90°.
        params.width = getNewFullHeight();
        params.height = getNewFullWidth();
        params.setMargins(0,0,0,0);
        mBoardView.setLayoutParams(params);
        FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) mBoardView.getChildAt(0).getLayoutParams();
        params2.width = getNewBigViewWidth();
        params2.height = getNewBigViewHeight();
        mBoardView.getChildAt(0).setLayoutParams(params2);
        ViewAnimator.animate(mBoardView.getChildAt(0)).translationY(getNewFullWidth() / 2 - getNewBigViewHeight() / 2).duration(10).start();
        // This simplifies to fullH/2 - bigW/2 - smallH/2. It is the centring shift for the rotated
        // child, moved back by half a small-view height.
        ViewAnimator.animate(mBoardView.getChildAt(0)).translationX(-(getNewFullHeight() - (getNewFullHeight() - getNewBigViewWidth() / 2) - getNewFullHeight() / 2) - getNewSmallViewHeight() / 2).duration(10).start();
        ViewAnimator.animate(mBoardView.getChildAt(0)).rotation(90).duration(20).start();
    }

    /**
     * 横屏的时候
     * 白板一大
     */
    public void setNewBigBoardViewByLan() {
        if (mBoardView.getChildCount() == 0) {
            return;
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBoardView.getLayoutParams();
        params.width = getNewFullWidth();
        params.height = getNewFullHeight();
        params.setMargins(0,0,0,0);
        mBoardView.setLayoutParams(params);
        FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) mBoardView.getChildAt(0).getLayoutParams();
        params2.width = getNewBigViewWidth();
        params2.height = getNewBigViewHeight();
        mBoardView.getChildAt(0).setLayoutParams(params2);
        // Landscape uses no rotation. The child is moved down by one small-view height and right
        // by the black border width.
        ViewAnimator.animate(mBoardView.getChildAt(0)).translationY(getNewSmallViewHeight()).translationX(getNewBlackBorderWidth()).duration(10).start();
        ViewAnimator.animate(mBoardView.getChildAt(0)).rotation(0).duration(20).start();
    }


    /**
     * 竖屏的时候
     * 白板二小
     */
    public void setNewSmallBoardViewByPor() {


        if (mBoardView.getChildCount() == 0) {
            return;
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBoardView.getLayoutParams();
        params.width = getNewSmallViewHeight();
        params.height = getNewSmallViewWidth();
        // The small view takes the slot of the student view that is now the main view. If no
        // student child is the main view, the existing margins are kept.
        for (int i = 0; i < mStudentVideoViewItem.getChildCount(); i++) {
            if (mCurrentMainView == mStudentVideoViewItem.getChildAt(i)) {
                // Portrait slots run down the screen, beginning at a left margin of the big view's
                // height. With a border of 20, a small width of 160 and i = 2, the top margin is
                // 20 + 320 = 340.
                params.setMargins(getNewBigViewHeight(), getNewBlackBorderWidth() + (getNewSmallViewWidth()) * i, 0, 0);
            }
        }
        mBoardView.setLayoutParams(params);
        FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) mBoardView.getChildAt(0).getLayoutParams();
        params2.width = getNewSmallViewWidth();
        params2.height = getNewSmallViewHeight();
        mBoardView.getChildAt(0).setLayoutParams(params2);
        // A W×H view turned 90° about its centre covers an H×W box offset by half the size
        // difference. This Y shift of smallW/2 - smallH/2 undoes that offset.
        ViewAnimator.animate(mBoardView.getChildAt(0)).translationY(getNewSmallViewWidth() / 2 - getNewSmallViewHeight() / 2).duration(1).start();
        // The expression simplifies to smallH/2 - smallW/2. For a 160×90 small view, Y is 80 - 45
        // = 35 and X is 45 - 80 = -35.
        ViewAnimator.animate(mBoardView.getChildAt(0)).translationX(-(getNewSmallViewHeight() - (getNewSmallViewHeight() - getNewSmallViewWidth() / 2) - getNewSmallViewHeight() / 2)).duration(1).start();
        ViewAnimator.animate(mBoardView.getChildAt(0)).rotation(90).duration(1).start();
    }

    /**
     * 横屏的时候
     * 白板二小
     */
    public void setNewSmallBoardViewByLan() {
        if (mBoardView.getChildCount() == 0) {
            return;
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBoardView.getLayoutParams();
        params.width = getNewSmallViewWidth();
        params.height = getNewSmallViewHeight();
        for (int i = 0; i < mStudentVideoViewItem.getChildCount(); i++) {
            if (mCurrentMainView == mStudentVideoViewItem.getChildAt(i)) {
                // Landscape slots run left to right. Slot i starts at border + smallW × i, so with
                // a border of 20 and a small width of 160, slot 2 starts at 340.
                params.setMargins(getNewBlackBorderWidth() + (getNewSmallViewWidth()) * i, 0, 0, 0);
            }
        }
        mBoardView.setLayoutParams(params);
        FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) mBoardView.getChildAt(0).getLayoutParams();
        params2.width = getNewSmallViewWidth();
        params2.height = getNewSmallViewHeight();
        mBoardView.getChildAt(0).setLayoutParams(params2);
        // All three values are reset to 0, which clears any portrait rotation and shift left on
        // the child.
        ViewAnimator.animate(mBoardView.getChildAt(0)).translationY(0).duration(1).start();
        ViewAnimator.animate(mBoardView.getChildAt(0)).translationX(0).duration(1).start();
        ViewAnimator.animate(mBoardView.getChildAt(0)).rotation(0).duration(1).start();
    }

    /**
     * 视频老师一大
     * 竖屏的时候
     */
    public void setNewBigVideoViewByPor() {
        // The player's render rotation is set before the child check, so it changes even when the
        // container is still empty.
        if (mCdnPlayer != null) {
            mCdnPlayer.setRenderRotation(270);
        }
        if (mVideoView.getChildCount() == 0) {
            return;
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mVideoView.getLayoutParams();
        params.width = getNewFullHeight();
        params.height = getNewFullWidth();
        params.setMargins(0,0,0,0);
        mVideoView.setLayoutParams(params);
        // The view scales from 1.8 down to 1 over one second.
        ViewAnimator.animate(mVideoView).scale(1.8f, 1).duration(1000).start();
    }

    /**
     * 横屏的时候
     * 视频老师一大
     */
    public void setNewBigVideoViewByLan() {
        if (mCdnPlayer != null) {
            mCdnPlayer.setRenderRotation(0);
        }
        if (mVideoView.getChildCount() == 0) {
            return;
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mVideoView.getLayoutParams();
        params.width = getNewFullWidth();
        params.height = getNewFullHeight();
        params.setMargins(0,0,0,0);
        mVideoView.setLayoutParams(params);
        ViewAnimator.animate(mVideoView.getChildAt(0)).scale(1).duration(1000).start();
    }

     /**
     * 竖屏的时候
     * 视频老师一小
     */
    public void setNewSmallVideoViewByPor() {
        if (mVideoView.getChildCount() == 0) {
            return;
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mVideoView.getLayoutParams();
        params.width = getNewSmallViewHeight();
        params.height = getNewSmallViewWidth();
        for (int i = 0; i < mStudentVideoViewItem.getChildCount(); i++) {
            if (mCurrentMainView == mStudentVideoViewItem.getChildAt(i)) {
                params.setMargins(getNewBigViewHeight(), getNewBlackBorderWidth() + (getNewSmallViewWidth()) * i, 0, 0);
            }
        }
        mVideoView.setLayoutParams(params);
        FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) mVideoView.getChildAt(0).getLayoutParams();
        params2.width = getNewSmallViewWidth();
        params2.height = getNewSmallViewHeight();
        mVideoView.getChildAt(0).setLayoutParams(params2);
        ViewAnimator.animate(mVideoView.getChildAt(0)).translationY(getNewSmallViewWidth() / 2 - getNewSmallViewHeight() / 2).duration(1).start();
        ViewAnimator.animate(mVideoView.getChildAt(0)).translationX(-(getNewSmallViewHeight() - (getNewSmallViewHeight() - getNewSmallViewWidth() / 2) - getNewSmallViewHeight() / 2)).duration(1).start();
        ViewAnimator.animate(mVideoView.getChildAt(0)).rotation(90).duration(1).start();
    }

    /**
     * 横屏的时候 视频老师一小
     */
    public void setNewSmallVideoViewByLan() {
        if (mVideoView.getChildCount() == 0) {
            return;
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mVideoView.getLayoutParams();
        params.width = getNewSmallViewWidth();
        params.height = getNewSmallViewHeight();
        for (int i = 0; i < mStudentVideoViewItem.getChildCount(); i++) {
            if (mCurrentMainView == mStudentVideoViewItem.getChildAt(i)) {
                params.setMargins(getNewBlackBorderWidth() + (getNewSmallViewWidth()) * i, 0, 0, 0);
            }
        }
        mVideoView.setLayoutParams(params);
        FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) mVideoView.getChildAt(0).getLayoutParams();
        params2.width = getNewSmallViewWidth();
        params2.height = getNewSmallViewHeight();
        mVideoView.getChildAt(0).setLayoutParams(params2);
        ViewAnimator.animate(mVideoView.getChildAt(0)).translationY(0).duration(1).start();
        ViewAnimator.animate(mVideoView.getChildAt(0)).translationX(0).duration(1).start();
        ViewAnimator.animate(mVideoView.getChildAt(0)).rotation(0).duration(1).start();
    }

    /**
     * 竖屏的时候 学生摄像头一大
     */
    public void setNewBigStudentViewByPor(View view) {
        // A null view is ignored. The cast needs the view to sit in a RelativeLayout.
        if (view == null) {
            return;
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        params.width = getNewBigViewHeight();
        // Width and height are swapped because the view is turned 90° below. The shifts that
        // follow use the same centring sums as the big portrait board.
        params.height = getNewBigViewWidth();
        params.setMargins(0,0,0,0);
        view.setLayoutParams(params);
        ViewAnimator.animate(view).translationY(getNewFullWidth() / 2 - getNewBigViewHeight() / 2).duration(1).start();
        ViewAnimator.animate(view).translationX(-(getNewFullHeight() - (getNewFullHeight() - getNewBigViewWidth() / 2) - getNewFullHeight() / 2) - getNewSmallViewHeight() / 2).duration(1).start();
        ViewAnimator.animate(view).rotation(90).duration(1).start();
    }

    /**
     * 横屏的时候 学生摄像头一大
     */
    public void setNewBigStudentViewByLan(View view) {
        if (view == null) {
            return;
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        params.width = getNewBigViewWidth();
        params.height = getNewBigViewHeight();
        params.setMargins(0,0,0,0);
        view.setLayoutParams(params);
        // This is the same offset the landscape big board uses, one small-view height down and one
        // border width right.
        ViewAnimator.animate(view).translationY(getNewSmallViewHeight()).translationX(getNewBlackBorderWidth()).duration(1).start();
        ViewAnimator.animate(view).rotation(0).duration(1).start();
    }

    /**
     * 竖屏的时候 学生摄像头一小
     */
    public void setNewSmallStudentViewByPor(View view) {
        if (view == null) {
            return;
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        params.width = getNewSmallViewHeight();
        params.height = getNewSmallViewWidth();
        // The slot rule is the same as for the board and teacher video. Only a student child that
        // is the main view sets the margins.
        for (int i = 0; i < mStudentVideoViewItem.getChildCount(); i++) {
            if (mCurrentMainView == mStudentVideoViewItem.getChildAt(i)) {
                params.setMargins(getNewBigViewHeight(), getNewBlackBorderWidth() + (getNewSmallViewWidth()) * i, 0, 0);
            }
        }
        view.setLayoutParams(params);
        ViewAnimator.animate(view).translationY(getNewSmallViewWidth() / 2 - getNewSmallViewHeight() / 2).duration(1).start();
        ViewAnimator.animate(view).translationX(-(getNewSmallViewHeight() - (getNewSmallViewHeight() - getNewSmallViewWidth() / 2) - getNewSmallViewHeight() / 2)).duration(1).start();
        ViewAnimator.animate(view).rotation(90).duration(1).start();

    }

    /**
     * 横屏的时候 学生摄像头一小
     */
    public void setNewSmallStudentViewByLan(View view) {
        if (view == null) {
            return;
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        params.width = getNewSmallViewWidth();
        params.height =getNewSmallViewHeight();
        for (int i = 0; i < mStudentVideoViewItem.getChildCount(); i++) {
            if (mCurrentMainView == mStudentVideoViewItem.getChildAt(i)) {
                params.setMargins(getNewBlackBorderWidth() + (getNewSmallViewWidth()) * i, 0, 0, 0);
            }
        }
        view.setLayoutParams(params);
        ViewAnimator.animate(view).translationY(0).duration(1).start();
        ViewAnimator.animate(view).translationX(0).duration(1).start();
        ViewAnimator.animate(view).rotation(0).duration(1).start();
    }
    public void getStudentFlow(final String dropPercentText , final int userSelf , final String playUrl) {
    }

    /**
     * Every event from this screen is logged under the "Live" category.
     */
    private void saveLog(String eventId, String...otherTitle){
        saveLogInfo("Live",eventId,otherTitle);
    }

}
