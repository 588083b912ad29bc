/*
 * Holds the check-in records. Each DataBean has the record id, text, one comma-joined string of
 * picture URLs and the time.
 */
package com.dalnelix.studentonline.network.model;

import java.util.List;

/**
 * 打卡记录列表（data 是数组，JsonCallback 包成 {data:[...]}）
 */
public class PunchingListEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int punchingCardRecordId;
        private String content;
        /** 图片地址，逗号分隔 */
        private String pictureAddressUrls;
        private String punchingTime;

        public int getPunchingCardRecordId() {
            return punchingCardRecordId;
        }

        public String getContent() {
            return content;
        }

        /**
         * Returns the joined string unsplit: one picture gives "a.jpg" with no comma, while two
         * give "a.jpg,b.jpg".
         */
        public String getPictureAddressUrls() {
            return pictureAddressUrls;
        }

        public String getPunchingTime() {
            return punchingTime;
        }
    }
}
