/*
 * Wraps a list of MembershipCardBean.DataBean entries behind a getter and setter; with no
 * constructor, the list stays null until setData runs.
 */
package com.dalnelix.studentonline.network.model;

import java.util.List;

public class MembershipcardList {
    private List<MembershipCardBean.DataBean> data;

    public List<MembershipCardBean.DataBean> getData() {
        return data;
    }

    public void setData(List<MembershipCardBean.DataBean> data) {
        this.data = data;
    }
}
