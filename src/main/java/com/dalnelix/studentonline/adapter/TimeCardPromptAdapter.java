/*
 * Shows a fixed number of prompt text rows and reports taps by position. getItemCount returns
 * divide_num whatever the list size, so onBindViewHolder reads mData at positions 0 to 2. The list
 * needs at least that many entries before layout. setData replaces the strings without a refresh.
 * Taps on a row's layout call the OnClicklayout given to setOnClicklayout, which must be set
 * before any tap.
 */
package com.dalnelix.studentonline.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnelix.studentonline.R;

import java.util.ArrayList;
import java.util.List;

public class TimeCardPromptAdapter extends RecyclerView.Adapter<TimeCardPromptAdapter.ViewHolder>{
    private Context mContext;
    private List<String> mData;
    OnClicklayout onClicklayout;
    /**
     * Row count used by getItemCount. It is independent of mData's size.
     */
    int divide_num = 3;

    public TimeCardPromptAdapter(Context context) {
        mContext = context;
        mData = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with false applies the parent's layout params without attaching the view,
        // since RecyclerView attaches rows itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_time_card_prompt,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.textView.setText(mData.get(position));
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when the row was bound.
                onClicklayout.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return divide_num;
    }

    /**
     * No notify call, so new strings appear only when rows are next bound.
     */
    public void setData(List<String> data){
        mData = data;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        private TextView textView;
        private ConstraintLayout layout;
        public ViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.tv_marked_words);
            layout = view.findViewById(R.id.layout_item_punch);
        }
    }

    public void setOnClicklayout(OnClicklayout mOnClicklayout) {
        this.onClicklayout = mOnClicklayout;
    }
    public interface OnClicklayout {
        void onClick(int position);
    }
}
