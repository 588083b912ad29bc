/*
 * Binds the five annotated view fields of SuggestionFeedbackActivity to views in a source layout
 * and clears them again. The constructor looks up each view by id and casts it to the field's
 * type. unbind nulls the fields and then the target, so a second call fails.
 */
package com.dalnelix.studentonline.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.view.AdsorptionView;

public class SuggestionFeedbackActivity_ViewBinding<T extends SuggestionFeedbackActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SuggestionFeedbackActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type, so a
    // layout missing any of these ids fails here at bind time.
    target.etSuggestionFeedback = Utils.findRequiredViewAsType(source, R.id.et_suggestion_feedback, "field 'etSuggestionFeedback'", EditText.class);
    target.btnSendSuggestion = Utils.findRequiredViewAsType(source, R.id.btn_send_suggestion, "field 'btnSendSuggestion'", Button.class);
    target.tvComplaintsHotline = Utils.findRequiredViewAsType(source, R.id.tv_complaints_hotline, "field 'tvComplaintsHotline'", TextView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    target.mAd_view = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'mAd_view'", AdsorptionView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etSuggestionFeedback = null;
    target.btnSendSuggestion = null;
    target.tvComplaintsHotline = null;
    target.tvExplain = null;
    target.mAd_view = null;

    this.target = null;
  }
}
