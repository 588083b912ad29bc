/*
 * Holds the discover page payload: three article lists and the student status. Banner, activity
 * and news items all extend ArticleBean, so each has the same title, summary, image, page and
 * share-page getters. Only news items add activity fields. The class has no setters or
 * constructors, so every value comes from the parsed response, and a list is null until set.
 */
package com.dalnelix.studentonline.network.model;

import java.util.List;

/**
 * 发现页数据（Api.GET_INDEX_INFO 的 data）：轮播图、热门活动、最新资讯第一页和学员状态（-1 游客，0 未入学，1 在读）
 */
public class HomeBean {

    private List<BannerListBean> bannerList;
    private List<ActivityListBean> activityList;
    private List<NewsListBean> newsList;
    /**
     * An int, so it reads 0 if never set, which is the same value as not enrolled.
     */
    private int studentStatus;

    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    public List<ActivityListBean> getActivityList() {
        return activityList;
    }

    public List<NewsListBean> getNewsList() {
        return newsList;
    }

    public int getStudentStatus() {
        return studentStatus;
    }

    /**
     * 一篇资讯：标题、简介、图片、网页和分享网页
     */
    public static class ArticleBean {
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

    /**
     * Adds nothing to ArticleBean; it only gives the banner list its own element type.
     */
    public static class BannerListBean extends ArticleBean {
    }

    public static class ActivityListBean extends ArticleBean {
    }

    /**
     * 最新资讯：isActivity 0 为活动（activityStatus 100 未开始，200 进行中，300 已结束）
     */
    public static class NewsListBean extends ArticleBean {
        /**
         * An unset int reads 0, so a news item without this key counts as an activity.
         */
        private int isActivity;
        private int activityStatus;
        private String activityTime;

        public int getIsActivity() {
            return isActivity;
        }

        public int getActivityStatus() {
            return activityStatus;
        }

        public String getActivityTime() {
            return activityTime;
        }
    }
}
