/*
 * Shows punch-clock records in a RecyclerView, one row per PunchingListEntity.DataBean with its
 * time, text, up to three pictures loaded through FrescoUtils, and a share icon. setList hands the
 * adapter its data and redraws every row. onCreateViewHolder inflates item_punch_clock_record and
 * ViewHolder finds its views once, then onBindViewHolder fills them. The share handler is attached
 * while a row is bound, so a listener passed to setOnItemShareClickListener only reaches rows
 * bound after that call.
 */
package com.dalnelix.studentonline.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.network.model.PunchingListEntity;
import com.dalnelix.studentonline.utils.FrescoUtils;

import java.util.ArrayList;
import java.util.List;

public class PunchClockAdapter extends RecyclerView.Adapter<PunchClockAdapter.ViewHolder> {
    private boolean isHide;
    private boolean isOpen;
    private Context context;
    /**
     * Starts as an empty list, so getItemCount returns 0 until setList is called.
     */
    private List<PunchingListEntity.DataBean> lists;

    public PunchClockAdapter(Context context) {
        this.context = context;
        lists = new ArrayList<>();
    }

    /**
     * Empties the list held so far, then keeps the given list by reference rather than copying it,
     * so the caller's later changes show up on the next bind.
     */
    public void setList(List<PunchingListEntity.DataBean> lists) {
        this.lists.clear();
        this.lists = lists;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_punch_clock_record, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tv_item_card_punch_time.setText(lists.get(position).getPunchingTime());
        holder.tv_item_card_punch_content.setText(lists.get(position).getContent());
        holder.iv_item_card_punch_share.setImageResource(R.mipmap.ic_punch_share);
        // The picture field is split on commas: "a.jpg,b.jpg" gives two entries, so image1 and
        // image2 are loaded and image3 stays hidden.
        String[] ss = lists.get(position).getPictureAddressUrls().split("\\,");
        // Image 2 and 3 are hidden first because holders are recycled; without this, a row with
        // one picture could keep showing pictures from the row last bound to the same holder.
        holder.iv_item_card_punch_image2.setVisibility(View.GONE);
        holder.iv_item_card_punch_image3.setVisibility(View.GONE);
        // Up to three comma-separated pictures are shown
        for (int i = 0; i < ss.length; i++) {
            // Entries past the third are never shown, and only the first image view stays visible
            // in every case.
            if (i == 0) {
                FrescoUtils.setImage(ss[0], holder.iv_item_card_punch_image1);
            }
            if (i == 1) {
                holder.iv_item_card_punch_image2.setVisibility(View.VISIBLE);
                FrescoUtils.setImage(ss[1], holder.iv_item_card_punch_image2);
            }
            if (i == 2) {
                holder.iv_item_card_punch_image3.setVisibility(View.VISIBLE);
                FrescoUtils.setImage(ss[2], holder.iv_item_card_punch_image3);
            }
        }
        // The click handler is set only if a listener exists at bind time.
        if (mOnItemShareClickListener != null) {
            holder.iv_item_card_punch_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Concatenating with "" turns the id and content into strings, and a null
                    // content becomes the text "null".
                    String s = "" + lists.get(position).getPunchingCardRecordId();
                    String s1 = "" + lists.get(position).getContent();
                    // Only the first comma-separated picture is passed on for sharing.
                    String s2 = lists.get(position).getPictureAddressUrls().split("\\,")[0];
                    mOnItemShareClickListener.onClick(v,s,s1,s2);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Guards against a null list being passed to setList.
        return lists != null ? lists.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_item_card_punch_time;
        private final TextView tv_item_card_punch_content;

        private final ImageView iv_item_card_punch_share;

        private final SimpleDraweeView iv_item_card_punch_image1;
        private final SimpleDraweeView iv_item_card_punch_image2;
        private final SimpleDraweeView iv_item_card_punch_image3;
        public ViewHolder(View view) {
            super(view);
            tv_item_card_punch_time = view.findViewById(R.id.tv_item_card_punch_time);
            tv_item_card_punch_content = view.findViewById(R.id.tv_item_card_punch_content);
            iv_item_card_punch_share = view.findViewById(R.id.iv_item_card_punch_share);
            iv_item_card_punch_image1 = view.findViewById(R.id.iv_item_card_punch_image1);
            iv_item_card_punch_image2 = view.findViewById(R.id.iv_item_card_punch_image2);
            iv_item_card_punch_image3 = view.findViewById(R.id.iv_item_card_punch_image3);
        }
    }
    /**
     * Null until setOnItemShareClickListener is called, in which case no share click handler is
     * attached.
     */
    private OnItemShareClickListener mOnItemShareClickListener = null;

    /**
     * Receives the tapped view plus the record id, content and first picture URL of that row.
     */
    public interface OnItemShareClickListener {
        void onClick(View view, String punchingRecordId, String punchingContent, String punchingPicture);
    }

    public void setOnItemShareClickListener(OnItemShareClickListener mOnItemShareClickListener) {
        this.mOnItemShareClickListener = mOnItemShareClickListener;
    }
}
