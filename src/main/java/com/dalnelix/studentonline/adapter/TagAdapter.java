/*
 * Backs a list-style tag view with its own copy of the items. onlyAddAll replaces that copy and
 * notifies, and getView shows each item's String.valueOf text in a reused or newly inflated
 * item_comment_tag view.
 */
package com.dalnelix.studentonline.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalnelix.studentonline.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价标签（FlowTagLayout）：每项一个文字标签，选中状态由标签背景显示
 */
public class TagAdapter<T> extends BaseAdapter {

    private final Context mContext;
    private final List<T> mDataList = new ArrayList<>();

    public TagAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public T getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is reused as is and only its text is rewritten; a null item shows the text
        // "null".
        View view = convertView != null ? convertView
                : LayoutInflater.from(mContext).inflate(R.layout.item_comment_tag, parent, false);
        ((TextView) view.findViewById(R.id.tv_tag)).setText(String.valueOf(mDataList.get(position)));
        return view;
    }

    /**
     * 替换全部标签
     */
    public void onlyAddAll(List<T> datas) {
        mDataList.clear();
        mDataList.addAll(datas);
        notifyDataSetChanged();
    }
}
