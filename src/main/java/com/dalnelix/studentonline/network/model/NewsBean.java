/*
 * Wraps a list of HomeBean.NewsListBean entries, reusing that nested type instead of declaring its
 * own; data is null until set.
 */
package com.dalnelix.studentonline.network.model;

import java.util.List;

public class NewsBean {
    private List<HomeBean.NewsListBean> data;

    public List<HomeBean.NewsListBean> getData() {
        return data;
    }

    public void setData(List<HomeBean.NewsListBean> data) {
        this.data = data;
    }
}
