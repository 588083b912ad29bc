/*
 * Holds one record of nine values under a single nine-argument constructor, with a getter and a
 * setter for each and a toString that prints them all. Eight of the values are strings and
 * isWorkTime is an int. Nothing is checked or derived, so each value stays exactly as passed in,
 * nulls included, until its setter replaces it.
 */
package com.dalnelix.studentonline.network.model;

/**
 * @描述 客服信息实体对象
 */
public class CustomerNumberBean {

    private String courseorId;
    private String courseorMobile;
    private String courseorName;
    /**
     * WorkTimeTitle and WorkTimeDesc start with a capital letter, unlike the other fields, but
     * their accessors still follow the usual getWorkTimeTitle/setWorkTimeTitle and
     * getWorkTimeDesc/setWorkTimeDesc pattern. Renaming these fields would not change the accessor
     * names.
     */
    private String WorkTimeTitle;
    private String rongYunId;
    /**
     * Stored as an int, not a boolean; the class gives no meaning to particular values and passes
     * this one through unchanged.
     */
    private int isWorkTime;
    private String WorkTimeDesc;
    private String onlineMessage;
    private String phoneMessage;

    /**
     * Arguments are taken in field declaration order, so callers must match positions:
     * WorkTimeTitle is fourth and isWorkTime is sixth.
     */
    public CustomerNumberBean(String courseorId, String courseorMobile, String courseorName, String WorkTimeTitle, String rongYunId, int isWorkTime, String WorkTimeDesc, String onlineMessage, String phoneMessage) {
        this.courseorId = courseorId;
        this.courseorMobile = courseorMobile;
        this.courseorName = courseorName;
        this.WorkTimeTitle = WorkTimeTitle;
        this.rongYunId = rongYunId;
        this.isWorkTime = isWorkTime;
        this.WorkTimeDesc = WorkTimeDesc;
        this.onlineMessage = onlineMessage;
        this.phoneMessage = phoneMessage;
    }

    public String getCourseorId() {
        return courseorId;
    }

    public void setCourseorId(String courseorId) {
        this.courseorId = courseorId;
    }

    public String getCourseorMobile() {
        return courseorMobile;
    }

    public void setCourseorMobile(String courseorMobile) {
        this.courseorMobile = courseorMobile;
    }

    public String getCourseorName() {
        return courseorName;
    }

    public void setCourseorName(String courseorName) {
        this.courseorName = courseorName;
    }

    public String getWorkTimeTitle() {
        return WorkTimeTitle;
    }

    public void setWorkTimeTitle(String WorkTimeTitle) {
        this.WorkTimeTitle = WorkTimeTitle;
    }

    public String getRongYunId() {
        return rongYunId;
    }

    public void setRongYunId(String rongYunId) {
        this.rongYunId = rongYunId;
    }

    public int getIsWorkTime() {
        return isWorkTime;
    }

    public void setIsWorkTime(int isWorkTime) {
        this.isWorkTime = isWorkTime;
    }

    public String getWorkTimeDesc() {
        return WorkTimeDesc;
    }

    public void setWorkTimeDesc(String WorkTimeDesc) {
        this.WorkTimeDesc = WorkTimeDesc;
    }

    public String getOnlineMessage() {
        return onlineMessage;
    }

    public void setOnlineMessage(String onlineMessage) {
        this.onlineMessage = onlineMessage;
    }

    public String getPhoneMessage() {
        return phoneMessage;
    }

    public void setPhoneMessage(String phoneMessage) {
        this.phoneMessage = phoneMessage;
    }

    @Override
    public String toString() {
        // String values are wrapped in single quotes and isWorkTime is not, so a null string
        // prints as 'null' and the int prints bare, e.g. isWorkTime=1.
        return "CustomerNumberBean{" +
                "courseorId='" + courseorId + '\'' +
                ", courseorMobile='" + courseorMobile + '\'' +
                ", courseorName='" + courseorName + '\'' +
                ", WorkTimeTitle='" + WorkTimeTitle + '\'' +
                ", rongYunId='" + rongYunId + '\'' +
                ", isWorkTime=" + isWorkTime +
                ", WorkTimeDesc='" + WorkTimeDesc + '\'' +
                ", onlineMessage='" + onlineMessage + '\'' +
                ", phoneMessage='" + phoneMessage + '\'' +
                '}';
    }
}
