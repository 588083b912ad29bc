/*
 * Wires the activity's views from a layout root into its fields and attaches debounced click
 * handlers, then detaches all of it in unbind. The constructor looks up each required view by id,
 * checks it has the expected type, and stores it on the target. Three of the views get click
 * listeners that call the target's onViewClicked. Those three are also kept in private fields, so
 * that unbind can remove their listeners. unbind works once per binding: it clears the fields on
 * the target, the listeners, and its own reference to the target.
 */
package com.dalnelix.studentonline.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.view.XButton;
import com.tencent.liteav.demo.play.SuperPlayerView;

public class PlayBackActivity_ViewBinding<T extends PlayBackActivity> implements Unbinder {
  /**
   * The bound activity. It is null after unbind, and unbind uses that null to refuse a second
   * call.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from this view. The same goes for the next
   * two fields.
   */
  private View commentButtonView;

  private View backImageView;

  private View titleTextView;

  @UiThread
  public PlayBackActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mSuperPlayerView = Utils.findRequiredViewAsType(source, R.id.superPlayerView, "field 'mSuperPlayerView'", SuperPlayerView.class);
    // This id comes from the picture library's R class rather than the app's, so the layout must
    // contain a view with that library id.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    // A required lookup: the lookup helper raises an error naming this field and method if the
    // layout lacks the id, rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.commentButton, "field 'mCommentButton' and method 'onViewClicked'");
    target.mCommentButton = Utils.castView(view, R.id.commentButton, "field 'mCommentButton'", XButton.class);
    commentButtonView = view;
    // The debouncing listener swallows rapid repeated taps, so onViewClicked runs once per burst
    // rather than once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The comment button calls the no-argument onViewClicked, while the back image and title
        // call the overload that takes the clicked view.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.backImage, "field 'mBackImage' and method 'onViewClicked'");
    target.mBackImage = Utils.castView(view, R.id.backImage, "field 'mBackImage'", ImageView.class);
    backImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.titleText, "field 'mTitleText' and method 'onViewClicked'");
    target.mTitleText = Utils.castView(view, R.id.titleText, "field 'mTitleText'", TextView.class);
    titleTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTopViewItem = Utils.findRequiredViewAsType(source, R.id.topViewItem, "field 'mTopViewItem'", LinearLayout.class);
    target.mSuperBoardPlayerView = Utils.findRequiredViewAsType(source, R.id.superBoardPlayerView, "field 'mSuperBoardPlayerView'", SuperPlayerView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'mSeekBar'", SeekBar.class);
    target.mTouchTimeView = Utils.findRequiredViewAsType(source, R.id.touchTimeView, "field 'mTouchTimeView'", LinearLayout.class);
    target.mCurrentDuration = Utils.findRequiredViewAsType(source, R.id.currentDuration, "field 'mCurrentDuration'", TextView.class);
    target.mDuration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'mDuration'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice fails here instead of quietly working on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSuperPlayerView = null;
    target.mRecyclerView = null;
    target.mCommentButton = null;
    target.mBackImage = null;
    target.mTitleText = null;
    target.mTopViewItem = null;
    target.mSuperBoardPlayerView = null;
    target.mSeekBar = null;
    target.mTouchTimeView = null;
    target.mCurrentDuration = null;
    target.mDuration = null;

    // Removing the listeners drops the anonymous listeners, which hold the target, so the views no
    // longer keep the activity reachable.
    commentButtonView.setOnClickListener(null);
    commentButtonView = null;
    backImageView.setOnClickListener(null);
    backImageView = null;
    titleTextView.setOnClickListener(null);
    titleTextView = null;

    this.target = null;
  }
}
