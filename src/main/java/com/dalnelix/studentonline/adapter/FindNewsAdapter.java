/*
 * Shows news items from HomeBean in a RecyclerView, each row with a picture, title and time, plus
 * an activity label and status for activity items. setData swaps in a list and redraws.
 * onBindViewHolder fills a recycled holder and records its position. Tapping a row posts a
 * MessageEvent carrying that row's bean to the default EventBus.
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

public class FindNewsAdapter extends RecyclerView.Adapter<FindNewsAdapter.NewsViewHolder> {
    private Context mContext;
    /**
     * Starts empty, so getItemCount returns 0 and no rows show until setData supplies a list.
     */
    private List<HomeBean.NewsListBean> mList = new ArrayList<>();

    public FindNewsAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_find_news, null);
        NewsViewHolder holder = new NewsViewHolder(view, parent.getContext());
        return holder;
    }

    @Override
    public void onBindViewHolder(NewsViewHolder holder, int position) {
        // Records the bound position in the holder so its click listener reports the item this row
        // currently shows.
        holder.setPosition(position);
        HomeBean.NewsListBean newsListBean = mList.get(position);
        holder.sdvNewsPic.setImageURI(newsListBean.getFileUrl());
        // Recycled holders may come from either branch, so both branches set the visibility of the
        // activity and status views explicitly.
        if (newsListBean.getIsActivity() == 0) {
            holder.tvNewsActivity.setVisibility(View.VISIBLE);
            holder.tvNewsStatus.setVisibility(View.VISIBLE);

            // Stays empty for any activity status other than 100, 200 or 300, so the status view
            // then shows blank text.
            String tag = "";

            // 100: not started, 200: in progress, 300: ended
            switch (newsListBean.getActivityStatus()) {

                case 100:
                    tag = "未开始";
                    break;
                case 200:
                    tag = "进行中";
                    break;
                case 300:
                    tag = "已结束";
                    break;
                default:
                    break;
            }
            holder.tvNewsStatus.setText(tag);
        } else {
            holder.tvNewsActivity.setVisibility(View.GONE);
            holder.tvNewsStatus.setVisibility(View.GONE);
        }
        holder.tvNewsTime.setText(newsListBean.getActivityTime());
        holder.tvNewsTitle.setText(newsListBean.getTitle());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Keeps the given list itself rather than a copy and redraws every row; the list must not be
     * null because getItemCount calls size on it.
     */
    public void setData(List<HomeBean.NewsListBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public class NewsViewHolder extends RecyclerView.ViewHolder {
        private Context context;
        @BindView(R.id.tv_news_title)
        TextView tvNewsTitle;
        @BindView(R.id.tv_news_status)
        TextView tvNewsStatus;
        @BindView(R.id.tv_news_time)
        TextView tvNewsTime;
        @BindView(R.id.sdv_news_pic)
        SimpleDraweeView sdvNewsPic;
        @BindView(R.id.tv_news_activity)
        TextView tvNewsActivity;
        private int position;

        public NewsViewHolder(View itemView, Context context) {
            super(itemView);
            this.context = context;
            position = getPosition();
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Posts the tapped row's bean to the default EventBus with the sender tag
                    // "FindNewsAdapter", which subscribers can use to tell this source apart.
                    MessageEvent event = new MessageEvent("FindNewsAdapter", mList.get(position));
                    EventBus.getDefault().post(event);
                }
            });
        }

        private void setPosition(int position) {
            this.position = position;
        }
    }
}
