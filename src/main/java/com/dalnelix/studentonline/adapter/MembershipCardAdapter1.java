/*
 * Shows membership cards in a RecyclerView, one row per entry of newList: fee grade name, balance,
 * school name and a validity line. Rows are inflated from item_membership_card1, and ButterKnife
 * fills their views through the generated binding class. The row count and every bound row come
 * only from newList, which only the two-list setData assigns, so the list stays empty until that
 * call.
 */
package com.dalnelix.studentonline.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.network.model.MembershipCardBean;

import java.util.Calendar;
import java.util.List;

public class MembershipCardAdapter1 extends RecyclerView.Adapter<MembershipCardAdapter1.ViewHolder> {
    private Context mContext;
    private List<MembershipCardBean.DataBean> data;
    /**
     * Null until the two-list setData runs; it is stored by reference, not copied.
     */
    private List<MembershipCardBean.DataBean> newList ;

    public MembershipCardAdapter1(Context context) {
        mContext = context;
    }
    private Calendar startDate = Calendar.getInstance();
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.item_membership_card1, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tvCardName.setText(newList.get(position).getFeeGradeName());
        holder.totalmoney1.setText("余额:￥" + newList.get(position).getBalance());
        holder.cardname1.setText(newList.get(position).getSchoolname());
        // The branch is chosen by validTime, then by which of the effect and failure texts are
        // empty. For example, validTime 30 with effect "x" and failure "y" shows "失效时间:y".
        if (newList.get(position).getValidTime() != 0) {// 从激活时生效
            if (newList.get(position).getEffectTimeText().isEmpty() && newList.get(position).getFailureTimeText().isEmpty()) {// 生效时间，失效日期均不返回时，显示未激活
                holder.tv_failureTimeText.setText("生效时间:尚未激活");
            } else {//生效日期
                // If neither inner branch matches, the text and visibility from this holder's
                // previous bind stay on screen, because a recycled holder is never reset here.
                if (newList.get(position).getFailureTimeText() != null && newList.get(position).getEffectTimeText() != null) {// 失效时间，生效时间均返回时，失效时间显示
                    holder.tv_failureTimeText.setText("失效时间:" + newList.get(position).getFailureTimeText());
                    holder.tv_failureTimeText.setVisibility(View.VISIBLE);
                }
            }
        } else {//立即生效
            // With validTime 0, every branch below writes the same long-term-valid text; the
            // branches differ only in whether they also force the view to VISIBLE.
            if (newList.get(position).getFailureTimeText().isEmpty() && newList.get(position).getEffectTimeText().isEmpty()) {// 失效时间，生效时间为空时显示长期有效
                holder.tv_failureTimeText.setText("失效日期:长期有效");
            } else {
                if (newList.get(position).getFailureTimeText().isEmpty() && newList.get(position).getEffectTimeText() != null) {
                    holder.tv_failureTimeText.setText("失效日期:长期有效");
                    holder.tv_failureTimeText.setVisibility(View.VISIBLE);
                } else if (newList.get(position).getFailureTimeText() != null && newList.get(position).getEffectTimeText() != null) {
                    holder.tv_failureTimeText.setText("失效日期:长期有效");
                    holder.tv_failureTimeText.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null newList gives zero rows instead of failing.
        return newList!=null?newList.size():0;
    }
    /**
     * Replaces both lists and redraws every row; this is the only way rows appear.
     */
    public void setData(List<MembershipCardBean.DataBean> data,List<MembershipCardBean.DataBean> newList) {
            this.data = data;
            this.newList = newList;
            notifyDataSetChanged();
    }
    /**
     * Changes only data. The row count and the content come from newList, so the screen shows the
     * same rows after the redraw.
     */
    public void setData(List<MembershipCardBean.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * ButterKnife fills these package-private fields; private fields could not be set by the
     * generated binding class.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_total_money1) TextView totalmoney1;
        @BindView(R.id.tv_card_name) TextView tvCardName;
        @BindView(R.id.tv_card_name1) TextView cardname1;
        @BindView(R.id.tv_failureTimeText) TextView tv_failureTimeText;
        @BindView(R.id.lay) LinearLayout lay;
        public ViewHolder(View itemView) {
            super(itemView);
            // The bind call runs the binding constructor for this holder, so the fields are usable
            // only after it.
            ButterKnife.bind(this, itemView);
        }
    }
}
