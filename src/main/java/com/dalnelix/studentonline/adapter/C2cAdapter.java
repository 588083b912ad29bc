/*
 * Shows a two-sided chat list in a RecyclerView. getItemViewType maps each C2cBean's type string
 * to 0 for sent messages or 1 for received ones. onCreateViewHolder inflates the matching layout
 * and holder, and onBindViewHolder fills in the avatar and the message text. setData replaces the
 * whole list and redraws every row.
 */
package com.dalnelix.studentonline.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.network.model.C2cBean;
import com.dalnelix.studentonline.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class C2cAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<C2cBean> list;

    public C2cAdapter(Context context) {
        this.mContext = context;
        // The list starts empty, so getItemCount returns 0 until setData is called.
        this.list = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //发送方
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_c2csend, parent, false);
            return new ViewHolder1(view);
            //接收方
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_c2cget, parent, false);
            return new ViewHolder2(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder class is fixed by the view type when the holder is created, and it decides
        // which layout's views get filled.
        if (holder instanceof ViewHolder1) {
            // 我的发送方
            GlideUtil.loadCircleImage(mContext, list.get(position).getHeadImage().isEmpty() ? R.drawable.head_image : list.get(position).getHeadImage(), ((ViewHolder1) holder).image_send);
            ((ViewHolder1) holder).tv_location_send.setText(list.get(position).getMessage());

        } else if (holder instanceof ViewHolder2) {
            //我的接收方
            GlideUtil.loadCircleImage(mContext, list.get(position).getHeadImage().isEmpty() ? R.drawable.head_image : list.get(position).getHeadImage(), ((ViewHolder2) holder).image_get);
            ((ViewHolder2) holder).tv_location_get.setText(list.get(position).getMessage());

        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Only the exact string "0" counts as sent; any other value, such as "1" or "2", is shown
        // as received, and getType must not be null.
        if (list.get(position).getType().equals("0")) {
            //发送方
            return 0;
        } else {
            //接收方
            return 1;
        }

    }


    public void setData(List<C2cBean> list) {
        // The beans are copied into the adapter's own list, so later changes to the caller's list
        // are not seen until setData runs again.
        this.list.clear();
        this.list.addAll(list);
        this.notifyDataSetChanged();
    }

    //发送方
    public class ViewHolder1 extends RecyclerView.ViewHolder {
        TextView tv_location_send;
        ImageView image_send;

        public ViewHolder1(View view) {
            super(view);
            image_send = view.findViewById(R.id.teacher_image);
            tv_location_send = view.findViewById(R.id.tv_location);
        }
    }

    //接收方
    public class ViewHolder2 extends RecyclerView.ViewHolder {
        ImageView image_get;
        TextView tv_location_get;

        public ViewHolder2(View view) {
            super(view);
            // Both layouts use the same ids, teacher_image and tv_location, so each holder looks
            // them up in its own inflated view.
            image_get = view.findViewById(R.id.teacher_image);
            tv_location_get = view.findViewById(R.id.tv_location);
        }
    }
}
