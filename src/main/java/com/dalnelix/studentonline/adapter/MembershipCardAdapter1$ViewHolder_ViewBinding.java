/*
 * Connects the five views of a MembershipCardAdapter1 row to its holder's fields, and disconnects
 * them again. The constructor looks each field up by id in the row view and casts it to its type.
 * unbind sets the same fields to null and then drops the target, so a second unbind fails.
 */
package com.dalnelix.studentonline.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnelix.studentonline.R;

public class MembershipCardAdapter1$ViewHolder_ViewBinding<T extends MembershipCardAdapter1.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MembershipCardAdapter1$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type; the quoted
    // field name is only used in that error message.
    target.totalmoney1 = Utils.findRequiredViewAsType(source, R.id.tv_total_money1, "field 'totalmoney1'", TextView.class);
    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
    target.cardname1 = Utils.findRequiredViewAsType(source, R.id.tv_card_name1, "field 'cardname1'", TextView.class);
    target.tv_failureTimeText = Utils.findRequiredViewAsType(source, R.id.tv_failureTimeText, "field 'tv_failureTimeText'", TextView.class);
    target.lay = Utils.findRequiredViewAsType(source, R.id.lay, "field 'lay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.totalmoney1 = null;
    target.tvCardName = null;
    target.cardname1 = null;
    target.tv_failureTimeText = null;
    target.lay = null;

    // Dropping the target is what makes a repeated unbind throw at the check above.
    this.target = null;
  }
}
