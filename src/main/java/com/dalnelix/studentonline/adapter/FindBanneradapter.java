/*
 * Feeds a FancyCoverFlow with banners, each showing the picture URI and title of a
 * HomeBean.BannerListBean. A non-empty list reports Integer.MAX_VALUE items, and every position is
 * wrapped onto the real list with modulo, so the carousel seems endless. Item views are reused
 * through a tag holding the ViewHolder, which is created once per inflated view.
 */
package com.dalnelix.studentonline.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garsanex.fancycoverflow.FancyCoverFlow;
import com.garsanex.fancycoverflow.FancyCoverFlowAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.network.model.HomeBean;

import java.util.List;

public class FindBanneradapter extends FancyCoverFlowAdapter {


    private Context mContext;
    private List<HomeBean.BannerListBean> mList;

    public FindBanneradapter(Context context, List<HomeBean.BannerListBean> list) {
        mContext = context;
        mList = list;
    }


    @Override
    public View getCoverFlowItem(int i, View reuseableView, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        // A new view is inflated only when none is offered for reuse; the holder is stored as its
        // tag so later reuse skips the id lookups.
        if (reuseableView == null) {
            reuseableView=  View.inflate(mContext, R.layout.adapter_findbanner, null);
            viewHolder = new ViewHolder(reuseableView);
            reuseableView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) reuseableView.getTag();
        }
        // Every item gets the banner width and height from dimension resources, converted to whole
        // pixels, each time it is shown.
        reuseableView.setLayoutParams(new FancyCoverFlow.LayoutParams((int)mContext.getResources().getDimension(R.dimen.banner_width),(int)mContext.getResources().getDimension(R.dimen.banner_height)));
        // Positions wrap onto the list: with 3 banners, position 7 gives 7 % 3 = 1, the second
        // banner.
        HomeBean.BannerListBean bannerListBean = mList.get(i % mList.size());
        viewHolder.sdvBannerPic.setImageURI(bannerListBean.getFileUrl());
        viewHolder.tvBannerTitle.setText(bannerListBean.getTitle());
        return reuseableView;
    }

    @Override
    public int getCount() {
        // An empty list reports zero items; otherwise the count is Integer.MAX_VALUE rather than
        // the list size.
        return mList.size()==0?0:Integer.MAX_VALUE;
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i % mList.size());
    }

    @Override
    public long getItemId(int i) {
        // The id is the raw position, not the wrapped index, so two positions showing the same
        // banner have different ids.
        return i;
    }

    static class ViewHolder {
        @BindView(R.id.sdv_banner_pic)
        SimpleDraweeView sdvBannerPic;
        @BindView(R.id.tv_banner_title)
        TextView tvBannerTitle;

        public ViewHolder(View view) {

            ButterKnife.bind(this, view);
        }
    }
}
