/*
 * Holds one message or news entry as ten String fields with plain getters and setters and no
 * logic. Every field is a String, including ones the sample comment shows with numeric values such
 * as newsId, activityStatus and activityTime, so callers parse them themselves when they need
 * numbers.
 */
package com.dalnelix.studentonline.network.model;

/**
 * No constructor is declared, so the implicit no-argument constructor leaves every field null
 * until a setter runs.
 */
public class MsgContentBean {

    /**
     * newsId : 0
     * isActivityText : 否
     * newsUrl : localhost:8080/news/news%20detail?newsId=0
     * newsShareUrl : localhost:8080/news/news%20share?newsId=0
     * activityStatusText :
     * activityStatus : 0
     * activityTime : 0
     * fileUrl :
     * isActivity : 0
     * title :
     */

    private String newsId;
    /**
     * The display text here and the code value in isActivity are separate fields that nothing in
     * this class keeps in step, so calling the setter of one leaves the other unchanged.
     */
    private String isActivityText;
    /**
     * In the sample, this URL and newsShareUrl both carry the same newsId query value as the
     * newsId field; this class neither derives nor checks that link.
     */
    private String newsUrl;
    private String newsShareUrl;
    private String activityStatusText;
    private String activityStatus;
    private String activityTime;
    /**
     * Empty in the sample, so callers cannot rely on a URL being present here even when the entry
     * has one in newsUrl.
     */
    private String fileUrl;
    private String isActivity;
    private String title;

    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public String getIsActivityText() {
        return isActivityText;
    }

    public void setIsActivityText(String isActivityText) {
        this.isActivityText = isActivityText;
    }

    public String getNewsUrl() {
        return newsUrl;
    }

    public void setNewsUrl(String newsUrl) {
        this.newsUrl = newsUrl;
    }

    public String getNewsShareUrl() {
        return newsShareUrl;
    }

    public void setNewsShareUrl(String newsShareUrl) {
        this.newsShareUrl = newsShareUrl;
    }

    public String getActivityStatusText() {
        return activityStatusText;
    }

    public void setActivityStatusText(String activityStatusText) {
        this.activityStatusText = activityStatusText;
    }

    public String getActivityStatus() {
        return activityStatus;
    }

    public void setActivityStatus(String activityStatus) {
        this.activityStatus = activityStatus;
    }

    public String getActivityTime() {
        return activityTime;
    }

    public void setActivityTime(String activityTime) {
        this.activityTime = activityTime;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getIsActivity() {
        return isActivity;
    }

    public void setIsActivity(String isActivity) {
        this.isActivity = isActivity;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
