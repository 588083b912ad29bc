/*
 * Binds LiveNewActivity's layout views and click handlers to the activity's fields and clears them
 * again. The constructor looks up each view by id inside the given root, casts it and stores it on
 * the target. It also attaches one shared click route, so nine views call target.onViewClicked
 * with the clicked View. Each view that gets a listener is also kept in a private field here, so
 * unbind can detach that listener later. unbind nulls the target's view fields, removes those
 * listeners and clears target; after that the object cannot be unbound again.
 */
package com.dalnelix.studentonline.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.view.XButton;
import com.dalnelix.studentonline.view.XTextView;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * The type parameter lets the same binding serve LiveNewActivity or any subclass of it, since
 * every assignment goes through fields declared on LiveNewActivity.
 */
public class LiveNewActivity_ViewBinding<T extends LiveNewActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses its null value as the sign that
     * bindings were already cleared.
     */
    protected T target;

    /**
     * These nine fields hold exactly the views that received a click listener in the constructor,
     * kept only so unbind can call setOnClickListener(null) on each; names are used as they stand.
     */
    private View view7f080089;
    private View view7f080092;
    private View view7f080091;
    private View view7f08008d;
    private View view7f08008b;
    private View view7f0800de;
    private View view7f08010b;
    private View view7f080108;
    private View view7f080106;

    /**
     * Must run on the main thread, and source must contain every id listed below. The first lookup
     * that fails stops construction with an exception, leaving earlier fields already assigned on
     * the target.
     */
    @UiThread
    public LiveNewActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType finds the view and casts it in one step. The quoted description
        // is only used in the message of the exception Utils throws when the id is absent or the
        // view has another type.
        target.mVideoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'mVideoView'", TXCloudVideoView.class);
        target.mVersionText = Utils.findRequiredViewAsType(source, R.id.versionText, "field 'mVersionText'", TextView.class);
        target.mStudentVideoViewItem = Utils.findRequiredViewAsType(source, R.id.studentVideoViewItem, "field 'mStudentVideoViewItem'", RelativeLayout.class);
        // Lookup and cast are split here because the raw View is needed twice more: once to keep
        // in a field for unbind and once to attach the listener.
        View view = Utils.findRequiredView(source, R.id.teacherHead, "field 'mTeacherHead' and method 'onViewClicked'");
        target.mTeacherHead = Utils.castView(view, R.id.teacherHead, "field 'mTeacherHead'", XButton.class);
        // Saved so unbind can remove this listener; the field is reassigned nowhere else before
        // unbind.
        view7f080089 = view;
        // ButterKnife's DebouncingOnClickListener drops a click that arrives before the main
        // thread re-enables clicks after the previous one, so two quick taps call onViewClicked
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                // All nine listeners forward to this same method, so the activity must tell the
                // buttons apart from the View it receives.
                target.onViewClicked(v);
            }
        });
        target.mPrivateChatRedImage = Utils.findRequiredViewAsType(source, R.id.privateChatRedImage, "field 'mPrivateChatRedImage'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.groupChat, "field 'mGroupChat' and method 'onViewClicked'");
        target.mGroupChat = Utils.castView(view, R.id.groupChat, "field 'mGroupChat'", XButton.class);
        view7f080091 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.privateChat, "field 'mPrivateChat' and method 'onViewClicked'");
        target.mPrivateChat = Utils.castView(view, R.id.privateChat, "field 'mPrivateChat'", XButton.class);
        view7f08008d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.raiseHands, "field 'mRaiseHands' and method 'onViewClicked'");
        target.mRaiseHands = Utils.castView(view, R.id.raiseHands, "field 'mRaiseHands'", XButton.class);
        view7f080092 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.closeRoom, "field 'mCloseRoom' and method 'onViewClicked'");
        target.mCloseRoom = Utils.castView(view, R.id.closeRoom, "field 'mCloseRoom'", XButton.class);
        view7f08008b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mStarImage = Utils.findRequiredViewAsType(source, R.id.starImage, "field 'mStarImage'", ImageView.class);
        // This id comes from the com.luck.picture.lib R class, not the app's own R. The layout
        // therefore has to contain a view with that library id for the lookup to succeed.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mHintText = Utils.findRequiredViewAsType(source, R.id.hintText, "field 'mHintText'", TextView.class);
        target.mFirstVideoText = Utils.findRequiredViewAsType(source, R.id.firstVideoText, "field 'mFirstVideoText'", LinearLayout.class);
        target.mXFirstVideoText = Utils.findRequiredViewAsType(source, R.id.xFirstVideoText, "field 'mXFirstVideoText'", LinearLayout.class);
        target.mDelayText = Utils.findRequiredViewAsType(source, R.id.delayText, "field 'mDelayText'", TextView.class);
        target.mPageNumber = Utils.findRequiredViewAsType(source, R.id.pageNumber, "field 'mPageNumber'", TextView.class);
        target.mTotal = Utils.findRequiredViewAsType(source, R.id.total, "field 'mTotal'", TextView.class);
        target.mWhiteboard = Utils.findRequiredViewAsType(source, R.id.whiteboard, "field 'mWhiteboard'", LinearLayout.class);
        target.mRight_application = Utils.findRequiredViewAsType(source, R.id.right_application, "field 'mRight_application'", RelativeLayout.class);
        target.mMenuItem = Utils.findRequiredViewAsType(source, R.id.menuItem, "field 'mMenuItem'", RelativeLayout.class);
        target.mBottomItme = Utils.findRequiredViewAsType(source, R.id.bottomItme, "field 'mBottomItme'", LinearLayout.class);
        target.mRight_application_whiteboard = Utils.findRequiredViewAsType(source, R.id.right_application_whiteboard, "field 'mRight_application_whiteboard'", RelativeLayout.class);
        target.mPages = Utils.findRequiredViewAsType(source, R.id.pages, "field 'mPages'", RelativeLayout.class);
        target.mLogoItem = Utils.findRequiredViewAsType(source, R.id.logoItem, "field 'mLogoItem'", RelativeLayout.class);
        target.mMineVideoView = Utils.findRequiredViewAsType(source, R.id.mineVideoView, "field 'mMineVideoView'", TXCloudVideoView.class);
        view = Utils.findRequiredView(source, R.id.zoom, "field 'mZoom' and method 'onViewClicked'");
        target.mZoom = Utils.castView(view, R.id.zoom, "field 'mZoom'", XButton.class);
        view7f080108 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Stored as a plain View with no cast, so any widget type under hideButtonView satisfies
        // the binding.
        target.mHideButtonView = Utils.findRequiredView(source, R.id.hideButtonView, "field 'mHideButtonView'");
        target.mMineVideoItem = Utils.findRequiredViewAsType(source, R.id.mineVideoItem, "field 'mMineVideoItem'", RelativeLayout.class);
        target.mVideoItem = Utils.findRequiredViewAsType(source, R.id.videoItem, "field 'mVideoItem'", RelativeLayout.class);
        target.mStudentVideoViewLayout = Utils.findRequiredViewAsType(source, R.id.studentVideoViewLayout, "field 'mStudentVideoViewLayout'", RelativeLayout.class);
        target.mGeneral = Utils.findRequiredViewAsType(source, R.id.general, "field 'mGeneral'", ImageView.class);
        target.mBoardView = Utils.findRequiredViewAsType(source, R.id.board_view_container, "field 'mBoardView'", FrameLayout.class);
        target.mMaskView = Utils.findRequiredViewAsType(source, R.id.maskView, "field 'mMaskView'", TextView.class);
        target.mPoorNetText = Utils.findRequiredViewAsType(source, R.id.poorNetText, "field 'mPoorNetText'", TextView.class);
        target.mCourseTalk = Utils.findRequiredViewAsType(source, R.id.courseTalk, "field 'mCourseTalk'", TextView.class);
        target.mMenuButtonItem = Utils.findRequiredViewAsType(source, R.id.menuButtonItem, "field 'mMenuButtonItem'", RelativeLayout.class);
        target.mLeftLog = Utils.findRequiredViewAsType(source, R.id.leftLog, "field 'mLeftLog'", ImageView.class);
        target.mRightLog = Utils.findRequiredViewAsType(source, R.id.rightLog, "field 'mRightLog'", ImageView.class);
        target.mCourseNames = Utils.findRequiredViewAsType(source, R.id.courseNames, "field 'mCourseNames'", RelativeLayout.class);
        target.mInternetDelay = Utils.findRequiredViewAsType(source, R.id.internetDelay, "field 'mInternetDelay'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.previousStep, "field 'mPreviousStep' and method 'onViewClicked'");
        // Cast to ImageView rather than XButton; the click listener works on any View, so only the
        // field's declared type matters here.
        target.mPreviousStep = Utils.castView(view, R.id.previousStep, "field 'mPreviousStep'", ImageView.class);
        view7f0800de = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Both paging controls share the single onViewClicked route with the chat, hand-raising,
        // close, zoom and head buttons.
        view = Utils.findRequiredView(source, R.id.nextStep, "field 'mNextStep' and method 'onViewClicked'");
        target.mNextStep = Utils.castView(view, R.id.nextStep, "field 'mNextStep'", ImageView.class);
        view7f08010b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mEmptyBrush = Utils.findRequiredViewAsType(source, R.id.emptyBrush, "field 'mEmptyBrush'", XTextView.class);
        // menuItemButton only gets a click listener and is never stored on the activity. Its only
        // reference is view7f080106, which is why unbind detaches it without nulling any target
        // field.
        view = Utils.findRequiredView(source, R.id.menuItemButton, "method 'onViewClicked'");
        view7f080106 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Subclasses that override unbind must call this implementation. A second call throws instead
     * of silently doing nothing, because target is already null.
     */
    @CallSuper
    public void unbind() {
        // The local copy keeps using the activity after this.target is cleared at the end of the
        // method.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling each view field drops the activity's references into the view tree. Any activity
        // code that touches these fields after unbind will hit null.
        target.mVideoView = null;
        target.mVersionText = null;
        target.mStudentVideoViewItem = null;
        target.mTeacherHead = null;
        target.mPrivateChatRedImage = null;
        target.mGroupChat = null;
        target.mPrivateChat = null;
        target.mRaiseHands = null;
        target.mCloseRoom = null;
        target.mStarImage = null;
        target.mRecyclerView = null;
        target.mHintText = null;
        target.mFirstVideoText = null;
        target.mXFirstVideoText = null;
        target.mDelayText = null;
        target.mPageNumber = null;
        target.mTotal = null;
        target.mWhiteboard = null;
        target.mRight_application = null;
        target.mMenuItem = null;
        target.mBottomItme = null;
        target.mRight_application_whiteboard = null;
        target.mPages = null;
        target.mLogoItem = null;
        target.mMineVideoView = null;
        target.mZoom = null;
        target.mHideButtonView = null;
        target.mMineVideoItem = null;
        target.mVideoItem = null;
        target.mStudentVideoViewLayout = null;
        target.mGeneral = null;
        target.mBoardView = null;
        target.mMaskView = null;
        target.mPoorNetText = null;
        target.mCourseTalk = null;
        target.mMenuButtonItem = null;
        target.mLeftLog = null;
        target.mRightLog = null;
        target.mCourseNames = null;
        target.mInternetDelay = null;
        target.mPreviousStep = null;
        target.mNextStep = null;
        target.mEmptyBrush = null;

        // Each anonymous listener captures target, so removing it stops the view from keeping the
        // activity reachable. Every saved view is non-null here because the constructor either
        // assigned all nine or threw.
        view7f080089.setOnClickListener(null);
        view7f080089 = null;
        view7f080091.setOnClickListener(null);
        view7f080091 = null;
        view7f08008d.setOnClickListener(null);
        view7f08008d = null;
        view7f080092.setOnClickListener(null);
        view7f080092 = null;
        view7f08008b.setOnClickListener(null);
        view7f08008b = null;
        view7f080108.setOnClickListener(null);
        view7f080108 = null;
        view7f0800de.setOnClickListener(null);
        view7f0800de = null;
        view7f08010b.setOnClickListener(null);
        view7f08010b = null;
        // This view has no target field; clearing its listener is the only cleanup it needs.
        view7f080106.setOnClickListener(null);
        view7f080106 = null;

        // Done last so the guard above rejects any later unbind call.
        this.target = null;
    }
}
