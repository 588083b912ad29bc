/*
 * A RecyclerView adapter that shows chat entries, each as a name label and a message text. Callers
 * replace the whole list through setData, which copies the entries into the adapter's own list and
 * redraws every row.
 */
package com.dalnelix.studentonline.live;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.network.model.GroupchatBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播群聊、回放留言列表：每条显示发言人（或日期）与内容
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Owned by the adapter and never null, so getItemCount is 0 until the first setData call.
     */
    private List<GroupchatBean> mList = new ArrayList<>();

    public MessageAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * 复制一份数据，之后调用方列表的改动需要再次 setData 才显示
     */
    public void setData(List<GroupchatBean> list) {
        // Clearing first makes each call a full replacement rather than an append.
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_group_message, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The name gets a trailing colon and space, so an entry named Tom with message hi shows
        // "Tom: " beside "hi".
        holder.name.setText(mList.get(position).getName() + ": ");
        holder.message.setText(mList.get(position).getMessage());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView message;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.messageName);
            message = itemView.findViewById(R.id.messageText);
        }
    }
}
