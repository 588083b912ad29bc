/*
 * Shows a list of strings as history rows in a RecyclerView. setData swaps in a new list and
 * redraws, and onBindViewHolder puts each string in the row's title.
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

import java.util.ArrayList;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {
    private Context mContext;
    private ArrayList<String> mList = new ArrayList<>();

    public HistoryAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public HistoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.item_class_history, null);
        HistoryAdapter.ViewHolder viewHolder = new HistoryAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(HistoryAdapter.ViewHolder holder, int position) {
        // Status and time are fixed texts for every row; only the title changes with the data.
        holder.tvHistoryStatus.setText("已上课");
        holder.tvHistoryTime.setText("2016-12-12 12:12");
        holder.tvHistoryTitle.setText(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The list is kept by reference and must not be null, since getItemCount calls size on it. A
     * later change to it appears only after another setData or notify call.
     */
    public void setData(ArrayList<String> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_history_title)
        TextView tvHistoryTitle;
        @BindView(R.id.tv_history_time)
        TextView tvHistoryTime;
        @BindView(R.id.tv_history_status)
        TextView tvHistoryStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
