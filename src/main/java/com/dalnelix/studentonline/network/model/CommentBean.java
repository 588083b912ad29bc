/*
 * Appraisal categories: data is a list of categories, each with an id, a description, a tip and
 * its selectable option tags. Each tag repeats the id of the category it belongs to.
 */
package com.dalnelix.studentonline.network.model;

import java.util.List;

/**
 * 评价分类（Api.GET_APPRAISE_CATEGORY_LIST 的 data 列表）：每个表情一类，含说明、提示和可选标签
 */
public class CommentBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int appraiseCategoryId;
        private String describetion;
        private String tip;
        private List<ListOptionBean> listOption;

        public int getAppraiseCategoryId() {
            return appraiseCategoryId;
        }

        public String getDescribetion() {
            return describetion;
        }

        public String getTip() {
            return tip;
        }

        public List<ListOptionBean> getListOption() {
            return listOption;
        }

        public static class ListOptionBean {
            /**
             * Carries the same appraiseCategoryId as its parent, so a selected tag can be traced
             * back to its category without the parent object.
             */
            private int appraiseCategoryId;
            private String content;

            public int getAppraiseCategoryId() {
                return appraiseCategoryId;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
