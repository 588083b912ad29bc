/*
 * Only the nested DataBean carries data: the explanation text in explainTwo.
 */
package com.dalnelix.studentonline.network.model;

/**
 * 介绍学员说明
 */
public class TitleBean {

    public static class DataBean {
        private String explainTwo;

        public String getExplainTwo() {
            return explainTwo;
        }
    }
}
