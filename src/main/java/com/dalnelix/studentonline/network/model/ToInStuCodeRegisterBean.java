/*
 * Only the nested DataBean carries data: the int type code that picks the entry.
 */
package com.dalnelix.studentonline.network.model;

/**
 * 补登记入口：1 去补登记，2 有人申请与我确认介绍关系
 */
public class ToInStuCodeRegisterBean {

    public static class DataBean {
        private int type;

        public int getType() {
            return type;
        }
    }
}
