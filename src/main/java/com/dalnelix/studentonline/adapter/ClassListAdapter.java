/*
 * Lists a student's booked classes in a RecyclerView, one row per MyClassBean.DataBean showing
 * day, month, weekday with time, course name, a background picture loaded with Glide and a mask
 * image loaded by URI. setDataList supplies the list and redraws, and until then the count is
 * zero. Tapping a row's root first forwards the tap to any registered OnItemClickListener through
 * the holder. It then opens ClassDetailActivity with the class's extras and a shared-element
 * transition on the background picture.
 */
package com.dalnelix.studentonline.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.activity.ClassDetailActivity;
import com.dalnelix.studentonline.base.BaseActivity;
import com.dalnelix.studentonline.network.model.MyClassBean;
import com.dalnelix.studentonline.utils.StringUtils;

import java.util.List;

public class ClassListAdapter extends RecyclerView.Adapter<ClassListAdapter.ViewHolder> {

    private List<MyClassBean.DataBean> mDataList;
    private OnItemClickListener clickListener;
    private Context mContext;

    public ClassListAdapter(Context context) {
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder keeps the parent's context, which the click handler later casts to
        // BaseActivity.
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_class, null);
        return new ViewHolder(root, parent.getContext());
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final MyClassBean.DataBean dataBean = mDataList.get(position);

        // A null course name is shown as empty text.
        holder.mTvClassName.setText(dataBean.getCourseName() != null ? dataBean.getCourseName() : "");
        holder.mTvClassTime.setText(dataBean.getWeek() + "   " + dataBean.getCourseTimeText());
        // Concatenating with an empty string turns the int into text; passing the int alone to
        // setText would be taken as a resource id.
        holder.mTvDay.setText(dataBean.getDay() + "");
        holder.mTvMonth.setText(dataBean.getMonthZH());

        Glide.with(mContext).load(dataBean.getCourseFileUrl()).into(holder.mSdvItem);

        // The row height is reset to 110 dp, converted to pixels for the holder's context, on
        // every bind.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                StringUtils.dip2px(holder.context,110));
        holder.mLlRoot.setLayoutParams(params);

        // Fee type 100 gives empty text and any other value a completion message, but the lines
        // below hide this view on every bind.
        holder.mTvIsComment.setText(dataBean.getFeeType() == 100 ? "" : "恭喜你完成体验课程\n去查看你的测试单");
        // All visibilities are set on each bind so a recycled row keeps nothing from its earlier
        // item: class mask and class block shown, comment mask, comment text and arrow hidden.
        holder.mIvItemMaskClass.setVisibility(View.VISIBLE);
        holder.mIvItemMaskComment.setVisibility(View.GONE);
        holder.mTvIsComment.setVisibility(View.GONE);
        holder.mIvGo.setVisibility(View.GONE);
        holder.mLlClass.setVisibility(View.VISIBLE);
        holder.mIvItemMaskClass.setImageURI(dataBean.getCourseMaskUrl());

        // A new listener is set on each bind, capturing this bind's bean and holder, so a click
        // opens the class bound most recently.
        holder.mLlRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The registered listener, if any, is told first; the detail screen opens whether
                // or not one is set.
                holder.onClick(v);
                Intent intent = new Intent(holder.context, ClassDetailActivity.class);
                intent.putExtra("turnTag", "normal");
                intent.putExtra("picUrl", dataBean.getCourseFileUrl());
                intent.putExtra("bookingDetailId", dataBean.getBookingDetailId());
                intent.putExtra("bgColor", dataBean.getDetailBgColor());
                intent.putExtra("classStatus", dataBean.getClassStatus());
                intent.putExtra("classStatusText", dataBean.getClassStatusText());
                //跳转Activity创建共享连接动画
                ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(
                        (BaseActivity) holder.context,
                        holder.mSdvItem,
                        holder.context.getString(R.string.ClassPicture));
                // The background picture is the shared element under the name from
                // R.string.ClassPicture, and the detail screen must use the same transition name
                // for the animation to pair the views.
                ActivityCompat.startActivity((BaseActivity) holder.context, intent, optionsCompat.toBundle());
            }
        });
    }

    public void setDataList( List<MyClassBean.DataBean> dataList) {
        mDataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Both a null list and an empty list give zero rows.
        return mDataList != null && mDataList.size() > 0 ? mDataList.size() : 0;
    }

    /**
     * The listener is only called from the holder's onClick, which runs when a row's root is
     * tapped.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Receives the row's item view and its adapter position.
     */
    public interface OnItemClickListener {
        void onClick(View view, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private Context context;
        @BindView(R.id.tv_day)
        TextView mTvDay;
        @BindView(R.id.tv_month)
        TextView mTvMonth;
        @BindView(R.id.tv_is_comment)
        TextView mTvIsComment;
        @BindView(R.id.iv_item_bg)
        ImageView mSdvItem;
        @BindView(R.id.iv_item_mask_class)
        SimpleDraweeView mIvItemMaskClass;
        @BindView(R.id.iv_item_mask_comment)
        SimpleDraweeView mIvItemMaskComment;
        @BindView(R.id.tv_class_name)
        TextView mTvClassName;
        @BindView(R.id.tv_class_time)
        TextView mTvClassTime;
        @BindView(R.id.ll_root)
        LinearLayout mLlRoot;
        @BindView(R.id.ll_class)
        LinearLayout mLlClass;
        @BindView(R.id.iv_go)
        ImageView mIvGo;

        public ViewHolder(View view, Context context) {
            super(view);
            this.context = context;
            ButterKnife.bind(this, view);
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                // getAdapterPosition gives the row's current position, which can be
                // RecyclerView.NO_POSITION if the item was removed before the next layout.
                clickListener.onClick(itemView, getAdapterPosition());
            }
        }
    }
}
