/*
 * Extends BaseBean and keeps the hot search terms as a plain list of strings in data.
 */
package com.dalnelix.studentonline.network.model;

import java.util.List;

/**
 * 热门搜索（app/student/booking/getHotSearchList.do 的整个响应）
 */
public class SearchHotListBean extends BaseBean {

    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
