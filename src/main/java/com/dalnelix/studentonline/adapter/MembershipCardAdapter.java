/*
 * Shows membership cards in a RecyclerView with cover image, names, totals, balance, school,
 * validity texts and card id, adding an expired suffix when the failure date has passed. Every row
 * is read from newList, which setNewData replaces outright and the two-argument setData fills with
 * cards whose balance is not "0". onBindViewHolder picks a validity layout from the valid time and
 * the effect and failure texts. It then compares the parsed failure date with the adapter's
 * captured date.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.network.model.MembershipCardBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MembershipCardAdapter extends RecyclerView.Adapter<MembershipCardAdapter.ViewHolder> {
    /**
     * Created once with the adapter, and add(DATE, 0) leaves it unchanged, so the "today" used in
     * the expiry check is the moment the adapter was built.
     */
    private Calendar startDate = Calendar.getInstance();
    private List<MembershipCardBean.DataBean> data;
    private Context mContext;
    /**
     * Rows are drawn only from this list. It stays null until setNewData or the two-argument
     * setData is called, and getItemCount returns 0 while it is null.
     */
    private List<MembershipCardBean.DataBean> newList;

    public MembershipCardAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public MembershipCardAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.item_membership_card, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MembershipCardAdapter.ViewHolder holder, int position) {
        holder.ivCardBackground.setImageURI(newList.get(position).getCardCoverUrl());
        holder.tvCardName.setText(newList.get(position).getFeeGradeName());
        holder.tvTotalMoney.setText(newList.get(position).getTotal());
        holder.tvCreateTime.setText(newList.get(position).getCreateTimeText());
        holder.totalmoney1.setText(newList.get(position).getBalance() + "");
        holder.cardname1.setText(newList.get(position).getSchoolname());
        // Branches are tried in order, and isEmpty is called on the texts, so they must not be
        // null. The first two need both texts empty, the third a nonzero valid time with both
        // texts present, the last two a zero valid time with an effect text. E.g. valid time 0, a
        // non-empty effect text and an empty failure text fail the first three and reach the
        // fourth, which shows the effect date and the long-term label.
        if (newList.get(position).getValidTime() != 0 && newList.get(position).getEffectTimeText().isEmpty()
                && newList.get(position).getFailureTimeText().isEmpty()) {
            holder.tv_effectTimeText.setText("生效时间:尚未激活");
            holder.tv_failureTimeText.setVisibility(View.GONE);
        } else if (newList.get(position).getValidTime() == 0 && newList.get(position).getFailureTimeText().isEmpty()
                && newList.get(position).getEffectTimeText().isEmpty()) {
            holder.tv_effectTimeText.setText("长期有效");
            holder.tv_failureTimeText.setVisibility(View.GONE);
        } else if (newList.get(position).getValidTime() != 0 && newList.get(position).getFailureTimeText() != null
                && newList.get(position).getEffectTimeText() != null) {
            holder.tv_effectTimeText.setText("生效时间:" + newList.get(position).getEffectTimeText());
            holder.tv_effectTimeText.setVisibility(View.VISIBLE);
            holder.tv_failureTimeText.setText("失效时间:" + newList.get(position).getFailureTimeText());
            holder.tv_failureTimeText.setVisibility(View.VISIBLE);
        } else if (newList.get(position).getValidTime() == 0 && newList.get(position).getEffectTimeText() != null
                && newList.get(position).getFailureTimeText().isEmpty()) {
            holder.tv_effectTimeText.setText("生效时间:" + newList.get(position).getEffectTimeText());
            holder.tv_effectTimeText.setVisibility(View.VISIBLE);
            holder.tv_failureTimeText.setText("长期有效");
            holder.tv_failureTimeText.setVisibility(View.VISIBLE);
        } else if (newList.get(position).getValidTime() == 0 && newList.get(position).getEffectTimeText() != null
                && newList.get(position).getFailureTimeText() != null) {
            holder.tv_effectTimeText.setText("生效时间:" + newList.get(position).getEffectTimeText());
            holder.tv_effectTimeText.setVisibility(View.VISIBLE);
            holder.tv_failureTimeText.setText("长期有效");
            holder.tv_failureTimeText.setVisibility(View.VISIBLE);
        }

        SimpleDateFormat df = new SimpleDateFormat();
        df.applyPattern("yyyy-MM-dd");
        startDate.add(Calendar.DATE, 0);

        Date date = startDate.getTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date today = date;//(直接获取当天日期)

        Date endTime = null;
        try {
            // The failure text is parsed as yyyy-MM-dd. An empty or differently formatted text
            // raises ParseException, which is printed, leaving endTime null so no expired suffix
            // is added.
            endTime = simpleDateFormat.parse(newList.get(position).getFailureTimeText());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // endTime is midnight at the start of the failure date, so a captured date at any later
        // moment, including during that same day, gives the expired suffix.
        if (endTime != null && today.getTime() > endTime.getTime()) {
            holder.ivcardkk.setText(newList.get(position).getCardid() + "(已过期)");
        } else {
            holder.ivcardkk.setText(newList.get(position).getCardid() + "");
        }
    }


    @Override
    public int getItemCount() {
        return newList != null ? newList.size() : 0;
    }

    public void setNewData(List<MembershipCardBean.DataBean> data) {
        this.newList = data;
        notifyDataSetChanged();

    }

    /**
     * Appends to the caller's newList every card whose getBalance() is not equal to the string
     * "0", then shows that list; e.g. balances "0", "5" and "0" add one card. Calling again with
     * the same list appends the matches again.
     */
    public void setData(List<MembershipCardBean.DataBean> data, List<MembershipCardBean.DataBean> newList) {
        this.data = data;
        for (int i = 0; i < data.size(); i++) {
            if (!"0".equals(data.get(i).getBalance())) {
                newList.add(data.get(i));
            }
        }
        this.newList = newList;
        notifyDataSetChanged();
    }


    /**
     * Stores data only; displayed rows come from newList, so this call redraws the existing rows
     * without changing them.
     */
    public void setData(List<MembershipCardBean.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_card_name1)
        TextView cardname1;
        @BindView(R.id.ll_top_txt)
        LinearLayout llTopTxt;
        @BindView(R.id.iv_card_background)
        SimpleDraweeView ivCardBackground;
        @BindView(R.id.tv_card_name)
        TextView tvCardName;
        @BindView(R.id.tv_total_money)
        TextView tvTotalMoney;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;
        @BindView(R.id.tv_total_money1)
        TextView totalmoney1;
        @BindView(R.id.iv_card_kk)
        TextView ivcardkk;
        @BindView(R.id.tv_effectTimeText)
        TextView tv_effectTimeText;
        @BindView(R.id.tv_failureTimeText)
        TextView tv_failureTimeText;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
