/*
 * Wraps a single code string in the nested DataBean. The outer class itself holds nothing.
 */
package com.dalnelix.studentonline.network.model;

/**
 * 被介绍人获取的校验码
 */
public class ByInStuCodeBean {

    public static class DataBean {
        private String code;

        public String getCode() {
            return code;
        }
    }
}
