/*
 * Backs a DragAdapter with membership cards. Each card view shows the fee grade name, balance,
 * school name, a validity line and the cover image. The count, the items and the views all come
 * from newList, so nothing shows until the two-list setData runs. change swaps two entries of
 * newList, passes the two positions to the hosting Main2Activity through zhi, and redraws.
 */
package com.dalnelix.studentonline.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalnelix.studentonline.R;
import com.dalnelix.studentonline.activity.Main2Activity;
import com.dalnelix.studentonline.network.model.MembershipCardBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Count and items come from newList, the list in its dragged order.
 */
public class MyAdapter extends DragAdapter {
    /**
     * Replaced by the constructor argument, which is the same list handed to the DragAdapter
     * constructor.
     */
    private List<MembershipCardBean.DataBean> data = new ArrayList<>();
    /**
     * Starts empty, so getCount is 0 until the two-list setData supplies the list to display.
     */
    private List<MembershipCardBean.DataBean> newList = new ArrayList<>();
    private Context con;

    public MyAdapter(List<MembershipCardBean.DataBean> data, Context con) {
        super(data);
        this.data = data;
        this.con = con;
    }
    @Override
    public int getCount() {
        return newList != null ? newList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return newList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so an item's id changes after change swaps it.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
       // convertView is ignored and a fresh view is inflated on every call. Each card therefore
       // starts from the layout's defaults, and no text or visibility carries over from another
       // position.
       View convertViews = View.inflate(con, R.layout.item_membership_card2,null);
        TextView totalmoney1 = (TextView) convertViews.findViewById(R.id.tv_total_money1);// 余额
        TextView tvCardName = (TextView) convertViews.findViewById(R.id.tv_card_name);
        TextView cardname1 = (TextView) convertViews.findViewById(R.id.tv_card_name1);
        TextView tv_failureTimeText = (TextView) convertViews.findViewById(R.id.tv_failureTimeText);
        LinearLayout lay = (LinearLayout) convertViews.findViewById(R.id.lay);
        SimpleDraweeView iv_card = (SimpleDraweeView) convertViews.findViewById(R.id.iv_card);// 卡面
        // Gift cards (isGift == 1) get a suffix: name "A" shows as "A(不可调整)". Any other value
        // shows the plain name.
        tvCardName.setText(newList.get(position).getIsGift()==1?newList.get(position).getFeeGradeName()+"(不可调整)":newList.get(position).getFeeGradeName());
        totalmoney1.setText("余额:￥" + newList.get(position).getBalance());
        // Concatenating with "" turns a null school name into the text "null" rather than failing
        // in setText.
        cardname1.setText("" +  newList.get(position).getSchoolname());
       // Same rules as MembershipCardAdapter1's onBindViewHolder, with the inner if flattened into
       // an else-if.
       if (newList.get(position).getValidTime() != 0) {// 从激活时生效
               if (newList.get(position).getEffectTimeText().isEmpty() && newList.get(position).getFailureTimeText().isEmpty()) {// 生效时间，失效日期均不返回时，显示未激活
                   tv_failureTimeText.setText("生效时间:尚未激活");
               } else if (newList.get(position).getFailureTimeText() != null && newList.get(position).getEffectTimeText() != null) {// 失效时间，生效时间均返回时，失效时间显示
                   tv_failureTimeText.setText("失效时间:" + newList.get(position).getFailureTimeText());
                   tv_failureTimeText.setVisibility(View.VISIBLE);
               }
       } else {//立即生效
            // All three outcomes below show the same long-term-valid text; only two of them also
            // set VISIBLE.
            if (newList.get(position).getFailureTimeText().isEmpty() && newList.get(position).getEffectTimeText().isEmpty()) {// 失效时间，生效时间为空时显示长期有效
                tv_failureTimeText.setText("失效日期:长期有效");
            } else {
                if (newList.get(position).getFailureTimeText().isEmpty() && newList.get(position).getEffectTimeText() != null) {
                    tv_failureTimeText.setText("失效日期:长期有效");
                    tv_failureTimeText.setVisibility(View.VISIBLE);
                } else if (newList.get(position).getFailureTimeText() != null && newList.get(position).getEffectTimeText() != null) {
                    tv_failureTimeText.setText("失效日期:长期有效");
                    tv_failureTimeText.setVisibility(View.VISIBLE);
                }
            }
        }
        // The SimpleDraweeView loads the cover from the URI string; gift and non-gift cards use
        // the same URL getter.
        iv_card.setImageURI(newList.get(position).getCardCoverUrl());
        if (newList.get(position).getIsGift()==1){
            iv_card.setImageURI(newList.get(position).getCardCoverUrl());
        }
        return convertViews;
    }
    /**
     * Changes only data, so the displayed cards and the count stay as they were.
     */
    public void setData(List<MembershipCardBean.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }
    /**
     * The caller's lists are kept by reference; later edits to newList show on the next redraw.
     */
    public void setData(List<MembershipCardBean.DataBean> data,List<MembershipCardBean.DataBean> newList) {
        this.data = data;
        this.newList = newList;
        notifyDataSetChanged();
    }


    /**
     * 拖拽时交换两项的位置
     * @param oldPosition
     * @param newPosition
     */
    public void change(int oldPosition, int newPosition) {
        // Only newList is swapped; data keeps its order. The context must be a Main2Activity,
        // because the swap is reported to it through a cast.
        MembershipCardBean.DataBean temp = newList. get(oldPosition);
        // Swaps in place. For example, with [A, B, C], change(0, 2) gives [C, B, A]. Out-of-range
        // positions throw before anything is swapped or reported.
        newList. set(oldPosition, newList. get(newPosition));
        newList. set(newPosition, temp);
        ((Main2Activity)con).zhi(oldPosition, newPosition);
        // The swap is reported before the redraw, so the activity is told before the views are
        // rebuilt.
        notifyDataSetChanged();
    }

}
