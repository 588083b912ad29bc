/*
 * Holds a news push or news message: the message id and a nested MsgContentBean with title,
 * summary, image, page and share page. The content fields mirror HomeBean.ArticleBean but belong
 * to a separate class, so a change to one is not reflected in the other.
 */
package com.dalnelix.studentonline.network.model;

/**
 * 资讯推送 / 资讯消息：消息 id 和资讯内容
 */
public class NewsNotificationBean {

    private String msg_id;
    private MsgContentBean msg_content;

    public String getMsg_id() {
        return msg_id;
    }

    public MsgContentBean getMsg_content() {
        return msg_content;
    }

    public static class MsgContentBean {
        private String title;
        private String summary;
        private String fileUrl;
        private String newsUrl;
        private String newsShareUrl;

        public String getTitle() {
            return title;
        }

        public String getSummary() {
            return summary;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public String getNewsUrl() {
            return newsUrl;
        }

        public String getNewsShareUrl() {
            return newsShareUrl;
        }
    }
}
