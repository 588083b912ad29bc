/*
 * Only the nested DataBean carries data: a single int, type.
 */
package com.dalnelix.studentonline.network.model;

/**
 * 是否设置了刷卡密码（ISSETCARDPASS 的 data）：type 1 已设置
 */
public class IfSetIsAmendBean {

    public static class DataBean {
        private int type;

        public int getType() {
            return type;
        }
    }
}
