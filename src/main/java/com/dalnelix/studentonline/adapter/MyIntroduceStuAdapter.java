/*
 * Lists introduced students in a RecyclerView. Each row shows type, award, mobile number, student
 * name and introduction time from one BasicInformationListBean. setData replaces the adapter's own
 * list with a copy of the given items and redraws.
 */
package com.dalnelix.studentonline.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.network.model.IntroduceStuBean;

import java.util.ArrayList;
import java.util.List;

public class MyIntroduceStuAdapter extends RecyclerView.Adapter<MyIntroduceStuAdapter.ViewHolder> {
    private Context context;
    private List<IntroduceStuBean.DataBean.BasicInformationListBean> mData;
    public MyIntroduceStuAdapter(Context context) {
        this.context = context;
        // Never null, so getItemCount and binding work before any setData call.
        mData=new ArrayList<>();
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int  viewType) {
        // Inflating with the parent and false takes layout params from the RecyclerView without
        // attaching the view; the RecyclerView attaches it itself.
        View view  =  LayoutInflater.from(context).inflate(R.layout.introducestu_item, parent,  false);
        final ViewHolder holder  =  new ViewHolder(view);
        return holder;
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.text_type.setText(mData.get(position).getType());
        // The award value is shown in the text_classtime view.
        holder.text_classtime.setText(mData.get(position).getAward());
        holder.text_telephone.setText(mData.get(position).getMobile());
        holder.text_name.setText(mData.get(position).getStudentName());
        holder.text_introducetime.setText(mData.get(position).getIntroduceTime());
    }
    @Override
    public int getItemCount() {
        return mData.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
            // The generic findViewById infers TextView from the field type, so no cast is written.
            text_name = itemView.findViewById(R.id.text_name);
            text_telephone = itemView.findViewById(R.id.text_telephone);
            text_classtime = itemView.findViewById(R.id.text_classtime);
            text_type =  itemView.findViewById(R.id.text_type);
            text_introducetime = itemView.findViewById(R.id.text_introducetime);
        }
        TextView text_name, text_telephone, text_classtime, text_type, text_introducetime;
    }
    public void setData(List<IntroduceStuBean.DataBean.BasicInformationListBean> list) {
        // Clearing and copying means that later changes to the caller's list do not reach the
        // adapter until the next setData. A null list throws at addAll after the old items are
        // cleared.
        mData.clear();
        mData.addAll(list);
        notifyDataSetChanged();
    }
}
