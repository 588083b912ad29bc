/*
 * Assigns the ten views a CommentContentFragment uses from its inflated layout, looking each one
 * up by id and checking its type, and clears them again in unbind. No listeners are set here: the
 * fragment wires the commit button itself in initListener. The constructor must run on the main
 * thread with the layout already inflated into source. unbind may run only once, because the
 * target is nulled last and a second call finds it null and throws.
 */
package com.dalnelix.studentonline.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hhl.library.FlowTagLayout;
import com.dalnelix.studentonline.R;

public class CommentContentFragment_ViewBinding<T extends CommentContentFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CommentContentFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws with the field name in its message if the id is absent or the view has
    // another type.
    target.mIvAngry = Utils.findRequiredViewAsType(source, R.id.iv_angry, "field 'mIvAngry'", ImageView.class);
    target.mIvSoSo = Utils.findRequiredViewAsType(source, R.id.iv_so_so, "field 'mIvSoSo'", ImageView.class);
    target.mIvGreat = Utils.findRequiredViewAsType(source, R.id.iv_great, "field 'mIvGreat'", ImageView.class);
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
    target.mFtContent = Utils.findRequiredViewAsType(source, R.id.ft_content, "field 'mFtContent'", FlowTagLayout.class);
    target.mTvCommentHint = Utils.findRequiredViewAsType(source, R.id.tv_comment_hint, "field 'mTvCommentHint'", TextView.class);
    target.mEtCommentContent = Utils.findRequiredViewAsType(source, R.id.et_comment_content, "field 'mEtCommentContent'", EditText.class);
    target.mBtnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit_comment, "field 'mBtnCommit'", Button.class);
    target.mIvNoSign = Utils.findRequiredViewAsType(source, R.id.iv_no_sign, "field 'mIvNoSign'", ImageView.class);
    target.mIvSign = Utils.findRequiredViewAsType(source, R.id.iv_sign, "field 'mIvSign'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the fragment's references to the views after its view is gone.
    target.mIvAngry = null;
    target.mIvSoSo = null;
    target.mIvGreat = null;
    target.mLlContent = null;
    target.mFtContent = null;
    target.mTvCommentHint = null;
    target.mEtCommentContent = null;
    target.mBtnCommit = null;
    target.mIvNoSign = null;
    target.mIvSign = null;

    this.target = null;
  }
}
