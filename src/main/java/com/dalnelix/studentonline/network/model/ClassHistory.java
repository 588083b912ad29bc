/*
 * Wraps a list of ClassHistoryBean entries under data, which stays null until setData is called.
 */
package com.dalnelix.studentonline.network.model;

import java.util.List;

public class ClassHistory {


    private List<ClassHistoryBean> data;

    public List<ClassHistoryBean> getData() {
        return data;
    }

    public void setData(List<ClassHistoryBean> data) {
        this.data = data;
    }


}
