/*
 * Holds one class history entry: a status code and its text, the booking serial number, fee type,
 * course name, image and background values, a date split into year, month and day ints, week text,
 * start time, a test link, and a submit flag with its text. Each field is reached only through a
 * getter and setter with no checks, so any status or date value is accepted as given.
 */
package com.dalnelix.studentonline.network.model;

public class ClassHistoryBean {

    /**
     * Read against the code table in the comment below; nothing here limits it to those values,
     * and an unset bean reads 0, which is not in that table.
     */
    private int classStatus;
    // （1：未开始，2：进行中， 3：已结束，4已取消，5请假）
    private String classStatusText;//状态文字
    private int bookingDetailId;//课程流水号
    private int feeType;
    private String courseName;
    private String courseFileUrl;
    private String courseMaskUrl;

    /**
     * Kept as a plain String, with no parsing or format check here, as is detailBgColor below.
     */
    private String detailBgUrl;

    private String detailBgColor;

    /**
     * Stored as ints, unlike the String month and day in ClassDetailBean, so an unset date reads
     * 0, 0, 0 rather than null.
     */
    private int year;
    private int month;
    private int day;
    private String week;
    private String feeTypeText;
    private String starttime;

    private String testUrl;

    /**
     * Paired with the text in isSubminText; they default to 0 and null when an entry is built
     * without them.
     */
    private int  isSubmit;
    private String isSubminText;

    public int getClassStatus() {
        return classStatus;
    }

    public void setClassStatus(int classStatus) {
        this.classStatus = classStatus;
    }

    public String getClassStatusText() {
        return classStatusText;
    }

    public void setClassStatusText(String classStatusText) {
        this.classStatusText = classStatusText;
    }

    public int getBookingDetailId() {
        return bookingDetailId;
    }

    public void setBookingDetailId(int bookingDetailId) {
        this.bookingDetailId = bookingDetailId;
    }

    public int getFeeType() {
        return feeType;
    }

    public void setFeeType(int feeType) {
        this.feeType = feeType;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCourseFileUrl() {
        return courseFileUrl;
    }

    public void setCourseFileUrl(String courseFileUrl) {
        this.courseFileUrl = courseFileUrl;
    }

    public String getCourseMaskUrl() {
        return courseMaskUrl;
    }

    public void setCourseMaskUrl(String courseMaskUrl) {
        this.courseMaskUrl = courseMaskUrl;
    }

    public String getDetailBgUrl() {
        return detailBgUrl;
    }

    public void setDetailBgUrl(String detailBgUrl) {
        this.detailBgUrl = detailBgUrl;
    }

    public String getDetailBgColor() {
        return detailBgColor;
    }

    public void setDetailBgColor(String detailBgColor) {
        this.detailBgColor = detailBgColor;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getFeeTypeText() {
        return feeTypeText;
    }

    public void setFeeTypeText(String feeTypeText) {
        this.feeTypeText = feeTypeText;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getTestUrl() {
        return testUrl;
    }

    public void setTestUrl(String testUrl) {
        this.testUrl = testUrl;
    }

    public int getIsSubmit() {
        return isSubmit;
    }

    public void setIsSubmit(int isSubmit) {
        this.isSubmit = isSubmit;
    }

    public String getIsSubminText() {
        return isSubminText;
    }

    public void setIsSubminText(String isSubminText) {
        this.isSubminText = isSubminText;
    }
}
