/*
 * Holds the submit reply's data as a list of entries, each with a single testURL string. It does
 * not extend BaseBean.
 */
package com.dalnelix.studentonline.network.model;

import java.util.List;

/**
 * 提交评价（Api.SUBMIT_APPRAISE）的 data 列表：体验课测试单地址
 */
public class CommitCommentBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String testURL;

        public String getTestURL() {
            return testURL;
        }
    }
}
