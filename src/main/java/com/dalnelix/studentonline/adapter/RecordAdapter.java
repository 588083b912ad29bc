/*
 * Lists payment records in a RecyclerView. setData stores the list and redraws all rows.
 * onCreateViewHolder inflates item_pay_record, ButterKnife fills the ViewHolder fields through
 * RecordAdapter$ViewHolder_ViewBinding, and onBindViewHolder writes each record's amount, time,
 * name and order id.
 */
package com.dalnelix.studentonline.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.network.model.PayRecordBean;

import java.util.List;

public class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.ViewHolder>{
    private Context mContext;
    /**
     * Null until setData; getItemCount then returns 0, so onBindViewHolder is not reached before
     * data arrives.
     */
    private List<PayRecordBean.ExpenseListBean> data;

    public RecordAdapter(Context context) {
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.item_pay_record, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvRecordPrice.setText(data.get(position).getExpenseMoney());
        holder.tvRecordTime.setText(data.get(position).getExpenseTime());
        holder.tvRecordTitle.setText(data.get(position).getExpenseName());
        // The order id is shown after a fixed label prefix.
        holder.tvrecordkh.setText("扣费卡号："+data.get(position).getOrderId());
    }

    @Override
    public int getItemCount() {
        return data != null?data.size():0;
    }

    /**
     * Keeps the caller's list by reference; passing null shows an empty list.
     */
    public void setData(List<PayRecordBean.ExpenseListBean> list){
        data = list;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_record_title)
        TextView tvRecordTitle;
        @BindView(R.id.tv_record_time)
        TextView tvRecordTime;
        @BindView(R.id.tv_record_price)
        TextView tvRecordPrice;
        @BindView(R.id.tv_record_kh)
        TextView tvrecordkh;

        public ViewHolder(View view) {
            super(view);
            // Runs the binding class, which assigns the four @BindView fields; ButterKnife needs
            // them non-private to assign them.
            ButterKnife.bind(this, view);
        }
    }
}
