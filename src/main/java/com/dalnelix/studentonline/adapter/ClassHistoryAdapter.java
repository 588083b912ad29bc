/*
 * Shows class-history records in a RecyclerView, one inflated row per ClassHistoryBean with course
 * name, start time and status text. The list stays null until setData supplies it, and
 * getItemCount reports zero meanwhile, so no row is bound before then. Each holder remembers the
 * position it was last bound to. A tap on its root opens ClassDetailActivity with that record's
 * picture URL, booking id, background colour and status as extras.
 */
package com.dalnelix.studentonline.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.activity.ClassDetailActivity;
import com.dalnelix.studentonline.network.model.ClassHistoryBean;

import java.util.List;

public class ClassHistoryAdapter extends RecyclerView.Adapter<ClassHistoryAdapter.ViewHolder> {

    private Context mContext;
    private List<ClassHistoryBean> data;

    public ClassHistoryAdapter(Context context) {
        mContext = context;
    }

    @Override
    public ClassHistoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the layout params declared on the row's root element are
        // not applied against the RecyclerView.
        View root = View.inflate(mContext, R.layout.class_history_item,null);
        ViewHolder holder = new ViewHolder(root);
        // The arrow image is made visible once per created holder; binding never changes it.
        holder.ivTurn.setVisibility(View.VISIBLE);
        return holder;
    }

    @Override
    public void onBindViewHolder(ClassHistoryAdapter.ViewHolder holder, int position) {
        // Stored first so the holder's click listener indexes the record of this row; binding a
        // recycled holder overwrites the old value.
        holder.setPosition(position);
        // The status text is written into the view whose id names a price.
        holder.tvRecordPrice.setText(data.get(position).getClassStatusText());
        holder.tvRecordTime.setText(data.get(position).getStarttime());
        holder.tvRecordTitle.setText(data.get(position).getCourseName());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, as before the first setData call.
        return data!=null?data.size():0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_record_title)
        TextView tvRecordTitle;
        @BindView(R.id.tv_record_time)
        TextView tvRecordTime;
        @BindView(R.id.tv_record_price)
        TextView tvRecordPrice;
        @BindView(R.id.iv_turn)
        ImageView ivTurn;
        @BindView(R.id.rl_root)
        RelativeLayout rlRoot;

        /**
         * Set by onBindViewHolder and read only when the row is tapped, so the click uses the
         * latest binding.
         */
        private int position;//item位置

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is attached once per holder, not per bind, and reads data and position
            // at click time, so it follows both rebinding and a replaced list.
            rlRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext,ClassDetailActivity.class);
                    intent.putExtra("turnTag","normal");
                    intent.putExtra("picUrl",data.get(position).getCourseFileUrl());
                    intent.putExtra("bookingDetailId",data.get(position).getBookingDetailId());
                    intent.putExtra("bgColor",data.get(position).getDetailBgColor());
                    intent.putExtra("classStatus",data.get(position).getClassStatus());
                    intent.putExtra("classStatusText",data.get(position).getClassStatusText());
                    mContext.startActivity(intent);
                }
            });
        }

        private void setPosition(int position){this.position=position;}
    }

    /**
     * 绑定数据
     * @param data 数据
     */
    public void setData(List<ClassHistoryBean> data) {
       // Keeps the caller's list reference and redraws every row.
       this.data = data;
        notifyDataSetChanged();
    }
}
