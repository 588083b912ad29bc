/*
 * Lists prizes in a RecyclerView with one text per row. A row shows the prize name only when
 * getIsPrize() matches the fixed label; every other row gets blank text.
 */
package com.dalnelix.studentonline.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.network.model.GetPrizeListEntity;

import java.util.List;

public class GetPrizeListAdapter extends RecyclerView.Adapter<GetPrizeListAdapter.ViewHolder> {
    private Context context;

    private List<GetPrizeListEntity.PrizeBean> list;

    public GetPrizeListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Only stores the reference and does not notify the RecyclerView, so the caller has to trigger
     * a refresh after setting a new list.
     */
    public void setList(List<GetPrizeListEntity.PrizeBean> list) {
        this.list = list;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewData = LayoutInflater.from(context).inflate(R.layout.item_time_card_prompt, null);
        return new ViewHolder(viewData);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // getIsPrize() must not be null here; the else branch clears the text so a recycled row
        // does not keep an earlier prize name.
        if (list.get(position).getIsPrize().equals("已领取")) {
            holder.tv_marked_words.setText(list.get(position).getPrizeName());
        } else {
            holder.tv_marked_words.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return list != null ? list.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_marked_words;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_marked_words = (TextView) itemView.findViewById(R.id.tv_marked_words);
        }
    }
}
