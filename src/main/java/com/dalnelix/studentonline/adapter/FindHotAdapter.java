/*
 * Shows hot activity entries in a RecyclerView, with a picture and title for each
 * HomeBean.ActivityListBean. The list starts empty rather than null, and setData replaces it and
 * redraws. A tap on a row posts a MessageEvent tagged "FindHotAdapter" with that row's bean to the
 * default EventBus, so subscribers elsewhere handle the tap rather than this adapter.
 */
package com.dalnelix.studentonline.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.network.model.HomeBean;
import com.dalnelix.studentonline.network.model.MessageEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FindHotAdapter extends RecyclerView.Adapter<FindHotAdapter.HotViewHolder> {

    private Context mContext;
    private List<HomeBean.ActivityListBean> mList;

    public FindHotAdapter(Context context) {
        // Starting with an empty list lets getItemCount return 0 before setData is called.
        mList = new ArrayList<>();
        mContext = context;
    }

    @Override
    public HotViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_find_hot, null);
        return new HotViewHolder(root, parent.getContext());
    }

    @Override
    public void onBindViewHolder(HotViewHolder holder, int position) {
        // Recorded before binding so the click handler picks this row's bean from the current
        // list.
        holder.setPosition(position);
        HomeBean.ActivityListBean activityListBean = mList.get(position);
        holder.sdvHotPic.setImageURI(activityListBean.getFileUrl());
        holder.tvHotTitle.setText(activityListBean.getTitle());
    }

    public void setData(List<HomeBean.ActivityListBean> data) {
        // Keeps the caller's list reference and redraws all rows.
        mList = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class HotViewHolder extends RecyclerView.ViewHolder  {

        @BindView(R.id.sdv_hot_pic)
        SimpleDraweeView sdvHotPic;
        @BindView(R.id.tv_hot_title)
        TextView tvHotTitle;
        private Context context;
        private int position;

        public HotViewHolder(View view, Context context) {
            super(view);

            // The holder is not bound yet here; setPosition replaces this value when
            // onBindViewHolder runs.
            position=getPosition();
            this.context = context;
            ButterKnife.bind(this, view);
            // Attached once per holder; position and mList are read at click time, so the posted
            // bean follows rebinding and replaced data.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //穿位置信息
                    MessageEvent messageEvent=new MessageEvent("FindHotAdapter",mList.get(position));
                    EventBus.getDefault().post(messageEvent);

                }
            });
        }

        private void setPosition(int position){this.position=position;}
    }
}
