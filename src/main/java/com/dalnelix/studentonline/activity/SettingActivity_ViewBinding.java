/*
 * Connects SettingActivity's eleven view fields to the views in a given root, and releases them
 * again. The constructor finds each view by id and assigns it to the matching field. A missing
 * view or a wrong type fails with an error naming the field. unbind sets all the same fields to
 * null and drops the target, so a second unbind throws.
 */
package com.dalnelix.studentonline.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.view.AdsorptionView;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SettingActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tvAboutUs = Utils.findRequiredViewAsType(source, R.id.tv_about_us, "field 'tvAboutUs'", TextView.class);
    target.tvBackground = Utils.findRequiredViewAsType(source, R.id.tv_background, "field 'tvBackground'", TextView.class);
    target.btnLogOut = Utils.findRequiredViewAsType(source, R.id.btn_log_out, "field 'btnLogOut'", Button.class);
    target.rlClearCache = Utils.findRequiredViewAsType(source, R.id.rl_clear_cache, "field 'rlClearCache'", RelativeLayout.class);
    target.tvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tvCacheSize'", TextView.class);
    target.rlclearzf = Utils.findRequiredViewAsType(source, R.id.rl_clear_zf, "field 'rlclearzf'", RelativeLayout.class);
    target.versionnumber = Utils.findRequiredViewAsType(source, R.id.version_number, "field 'versionnumber'", TextView.class);
    target.mUserAgreeItem = Utils.findRequiredViewAsType(source, R.id.userAgreeItem, "field 'mUserAgreeItem'", TextView.class);
    target.mPrivacyAgreeItem = Utils.findRequiredViewAsType(source, R.id.privacyAgreeItem, "field 'mPrivacyAgreeItem'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", RelativeLayout.class);
    target.mAd_view = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'mAd_view'", AdsorptionView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end, so this check catches a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvAboutUs = null;
    target.tvBackground = null;
    target.btnLogOut = null;
    target.rlClearCache = null;
    target.tvCacheSize = null;
    target.rlclearzf = null;
    target.versionnumber = null;
    target.mUserAgreeItem = null;
    target.mPrivacyAgreeItem = null;
    target.mToolbar = null;
    target.mAd_view = null;

    // Dropping the target releases the activity from this binding object.
    this.target = null;
  }
}
