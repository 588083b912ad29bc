/*
 * Connects a VideoActivity's view fields and click handlers to the views in its layout, and later
 * disconnects them. The constructor looks up each id under the given root view, casts the view to
 * the field's type and stores it on the target. Three of the views also get click listeners that
 * call back into the activity, and those views are kept in private fields. unbind reverses all of
 * this and may run only once, because it clears target and throws on a second call.
 */
package com.dalnelix.studentonline.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.view.XButton;
import com.tencent.liteav.demo.play.SuperPlayerView;

public class VideoActivity_ViewBinding<T extends VideoActivity> implements Unbinder {
    /**
     * The activity being bound; it is null after unbind, which is how a second unbind is detected.
     */
    protected T target;

    /**
     * Kept only so that unbind can remove the click listener from the comment button.
     */
    private View view2131296565;
    private View view2131296404;
    private View view2131297741;

    @UiThread
    public VideoActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mSuperPlayerView = Utils.findRequiredViewAsType(source, R.id.superPlayerView, "field 'mSuperPlayerView'", SuperPlayerView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        View view;
        // Each required lookup throws if the id is not found under source, and the quoted text
        // names the field and method in the message.
        view = Utils.findRequiredView(source, R.id.commentButton, "field 'mCommentButton' and method 'onViewClicked'");
        target.mCommentButton = Utils.castView(view, R.id.commentButton, "field 'mCommentButton'", XButton.class);
        view2131296565 = view;
        // The debouncing listener drops a click that arrives while an earlier one is still
        // pending, so a double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The comment button uses the no-argument overload, while the back image and the
                // title pass the clicked view to onViewClicked(View).
                target.onViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.backImage, "field 'mBackImage' and method 'onViewClicked'");
        target.mBackImage = Utils.castView(view, R.id.backImage, "field 'mBackImage'", ImageView.class);
        view2131296404 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.titleText, "field 'mTitleText' and method 'onViewClicked'");
        target.mTitleText = Utils.castView(view, R.id.titleText, "field 'mTitleText'", TextView.class);
        view2131297741 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTopViewItem = Utils.findRequiredViewAsType(source, R.id.topViewItem, "field 'mTopViewItem'", LinearLayout.class);
        target.mSuperBoardPlayerView = Utils.findRequiredViewAsType(source, R.id.superBoardPlayerView, "field 'mSuperBoardPlayerView'", SuperPlayerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Because target is cleared below, a repeat call fails here instead of nulling the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mSuperPlayerView = null;
        target.mRecyclerView = null;
        target.mCommentButton = null;
        target.mBackImage = null;
        target.mTitleText = null;
        target.mTopViewItem = null;
        target.mSuperBoardPlayerView = null;

        // Removing the listeners drops their references to the activity, so these views no longer
        // keep it reachable.
        view2131296565.setOnClickListener(null);
        view2131296565 = null;
        view2131296404.setOnClickListener(null);
        view2131296404 = null;
        view2131297741.setOnClickListener(null);
        view2131297741 = null;

        this.target = null;
    }
}
