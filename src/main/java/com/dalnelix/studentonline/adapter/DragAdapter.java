/*
 * Abstract BaseAdapter base that stores a list of membership card data passed in at construction,
 * leaving every adapter method to subclasses.
 */
package com.dalnelix.studentonline.adapter;

import android.widget.BaseAdapter;

import com.dalnelix.studentonline.network.model.MembershipCardBean;

import java.util.List;

/**
 * BaseAdapter的抽象类，需要传入数据
 */
public abstract class DragAdapter extends BaseAdapter {
    private List<MembershipCardBean.DataBean> data;

    public DragAdapter(List<MembershipCardBean.DataBean> list){
        data=list;
    }
}
