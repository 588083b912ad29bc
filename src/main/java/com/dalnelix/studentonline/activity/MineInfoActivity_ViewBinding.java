/*
 * Connects the views of a MineInfoActivity to its fields when constructed and disconnects them in
 * unbind. The constructor looks up each id under the source view and casts it to the field's type
 * through Butter Knife's Utils. A missing view or a view of the wrong type fails right then, not
 * at first use. unbind sets each of those same fields to null and then drops the held target, so
 * the pair runs once per binding.
 */
package com.dalnelix.studentonline.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.view.AdsorptionView;

public class MineInfoActivity_ViewBinding<T extends MineInfoActivity> implements Unbinder {
    /**
     * Holds the activity until unbind; a null value here means the bindings have already been
     * cleared.
     */
    protected T target;

    @UiThread
    public MineInfoActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.ivUserLogo = Utils.findRequiredViewAsType(source, R.id.iv_user_logo, "field 'ivUserLogo'", SimpleDraweeView.class);
        target.rlPortrait = Utils.findRequiredViewAsType(source, R.id.rl_portrait, "field 'rlPortrait'", RelativeLayout.class);
        target.tvMyNickname = Utils.findRequiredViewAsType(source, R.id.tv_my_nickname, "field 'tvMyNickname'", TextView.class);
        target.rlNickname = Utils.findRequiredViewAsType(source, R.id.rl_nickname, "field 'rlNickname'", RelativeLayout.class);
        target.tvMySex = Utils.findRequiredViewAsType(source, R.id.tv_my_sex, "field 'tvMySex'", TextView.class);
        target.rlSex = Utils.findRequiredViewAsType(source, R.id.rl_sex, "field 'rlSex'", RelativeLayout.class);
        target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
        target.rlPhoneNum = Utils.findRequiredViewAsType(source, R.id.rl_phone_num, "field 'rlPhoneNum'", RelativeLayout.class);
        target.llMineInfo = Utils.findRequiredViewAsType(source, R.id.ll_mine_info, "field 'llMineInfo'", LinearLayout.class);
        // This id comes from the picture library's R class, not the app's own, so the layout must
        // contain a RelativeLayout with that library's toolbar id.
        target.mToolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'mToolbar'", RelativeLayout.class);
        target.mAd_view = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'mAd_view'", AdsorptionView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds the target already null and fails loudly instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivUserLogo = null;
        target.rlPortrait = null;
        target.tvMyNickname = null;
        target.rlNickname = null;
        target.tvMySex = null;
        target.rlSex = null;
        target.tvPhoneNum = null;
        target.rlPhoneNum = null;
        target.llMineInfo = null;
        target.mToolbar = null;
        target.mAd_view = null;

        // Dropping the reference lets the activity be collected even if this binder object is
        // kept.
        this.target = null;
    }
}
