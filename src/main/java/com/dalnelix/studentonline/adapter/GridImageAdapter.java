/*
 * Feeds a RecyclerView grid from a list of picked media, plus one trailing add cell while the list
 * is below selectMax. An add cell shows the add icon and calls the add-picture callback. An image
 * cell loads the file at the media's path with Glide and reports taps and delete taps by the
 * holder's current adapter position. The caller changes the list and refreshes the adapter.
 */
package com.dalnelix.studentonline.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dalnelix.studentonline.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 选图九宫格：已选图片（可预览、可删除），未选满时最后一格是“添加”
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public interface OnItemDelClickListener {
        void onItemClick(int position, View v);
    }

    private final Context context;
    private final onAddPicClickListener addPicClickListener;
    private List<LocalMedia> list = new ArrayList<>();
    private int selectMax = 9;
    private OnItemClickListener itemClickListener;
    private OnItemDelClickListener itemDelClickListener;

    public GridImageAdapter(Context context, onAddPicClickListener addPicClickListener) {
        this.context = context;
        this.addPicClickListener = addPicClickListener;
    }

    public void setList(List<LocalMedia> list) {
        // Keeps the caller's list itself and does not notify, so the caller must call
        // notifyDataSetChanged after setting or changing it.
        this.list = list;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnItemDelClickListener(OnItemDelClickListener listener) {
        itemDelClickListener = listener;
    }

    private boolean isAddItem(int position) {
        return position == list.size();
    }

    @Override
    public int getItemCount() {
        // Example: 3 images with selectMax 9 give 4 cells, the last being the add cell; 9 images
        // give 9 cells and no add cell. A selectMax at or below the list size also removes the add
        // cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (isAddItem(position)) {
            holder.ivDel.setVisibility(View.GONE);
            holder.ivPicture.setImageResource(R.mipmap.ic_add_picture);
            // Listeners are set in both branches because holders are recycled: an image cell
            // reused as the add cell must lose its old click action, and the reverse.
            holder.ivPicture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addPicClickListener.onAddPicClick();
                }
            });
            return;
        }
        holder.ivDel.setVisibility(View.VISIBLE);
        Glide.with(context).load(new File(list.get(position).getPath())).into(holder.ivPicture);
        holder.ivPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // getAdapterPosition is read at click time, so a cell bound before earlier
                    // items were deleted still reports its current index.
                    itemClickListener.onItemClick(holder.getAdapterPosition(), v);
                }
            }
        });
        holder.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemDelClickListener != null) {
                    itemDelClickListener.onItemClick(holder.getAdapterPosition(), v);
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivPicture;
        final ImageView ivDel;

        ViewHolder(View view) {
            super(view);
            ivPicture = view.findViewById(R.id.iv_picture);
            ivDel = view.findViewById(R.id.iv_del);
        }
    }
}
