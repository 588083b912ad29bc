/*
 * Wraps a list of course booking entries, each a DataBean holding ids, course and teacher details,
 * calendar parts, and status codes next to their display texts. The outer class only holds the
 * list and is not Parcelable; each DataBean is, so single entries can be handed between Android
 * components. DataBean's full constructor, its writeToParcel and its Parcel constructor all list
 * the same 25 fields in one shared order, and that shared order is what lets a parceled entry come
 * back intact.
 */
package com.dalnelix.studentonline.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MyClassBean {
    /**
     * Null until setData is called, because nothing here creates a default list.
     */
    private List<DataBean> data;

    /**
     * Returns the held list itself rather than a copy, so adding or removing entries through it
     * changes this object's data.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * No no-argument constructor is declared: an instance is built either from all 25 values at
     * once or from a Parcel through CREATOR.
     */
    public static class DataBean implements Parcelable {
        /**
         * bookingDetailId : 4
         * feeType : 1
         * courseName : 串讲课程1111
         * courseFileUrl :
         * detailBgUrl :
         * detailBgColor : #000000
         * year : 2017
         * month : 9
         * day : 10
         * week : 一
         * feeTypeText : 在线商品
         * starttime : 11:12
         */

        private int bookingDetailId;
        /**
         * The int code here and feeTypeText are separate fields that nothing here keeps in
         * agreement; a primitive int reads 0 when it has never been set.
         */
        private int feeType;
        private String courseName;
        private String courseFileUrl;
        /**
         * courseMaskUrl is not among the keys in the sample comment above, yet it holds the fifth
         * place in the constructor and parcel order, between courseFileUrl and detailBgUrl.
         */
        private String courseMaskUrl;
        private String detailBgUrl;
        private String detailBgColor;
        /**
         * The date is kept as separate int year, month and day values plus week, monthZH and
         * starttime strings, and nothing here checks that they agree, so a month of 13 or a day of
         * 0 is stored exactly as given.
         */
        private int year;
        private int month;
        private int day;
        private String week;
        private String feeTypeText;
        /**
         * A String, not a time type, so a value like the sample's hour and minute text is passed
         * through without parsing or validation.
         */
        private String starttime;

        public String getCourseMaskUrl() {
            return courseMaskUrl;
        }

        public void setCourseMaskUrl(String courseMaskUrl) {
            this.courseMaskUrl = courseMaskUrl;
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

        public int getIsAppraise() {
            return isAppraise;
        }

        public void setIsAppraise(int isAppraise) {
            this.isAppraise = isAppraise;
        }

        /**
         * These fields are declared after some of their accessors, which Java allows; their
         * position in the class has no effect on the parcel layout, which only writeToParcel and
         * the Parcel constructor define.
         */
        private String testUrl;
        private int isSubmit; // 提交状态：0未上传订单、1待审核、2完成审核
        /**
         * Display text paired with the isSubmit code; setting one does not update the other.
         */
        private String isSubminText;
        private int isAppraise; // 评价状态：0未评价、1已评价
        private String teacherAvatar; // 老师头像
        private String teacherName; // 老师名称
        private String courseTimeText; // 课程时间
        /**
         * Display text paired with isAppraise, kept as an independent field with no link enforced
         * between them.
         */
        private String isAppraiseText;
        private int classStatus; // 课程状态
        /**
         * Display text paired with classStatus, set separately and never derived from it.
         */
        private String classStatusText;
        /**
         * A primitive int, so it reads 0 when never set and cannot represent a missing value.
         */
        private int gender;
        private String monthZH;

        public String getMonthZH() {
            return monthZH;
        }

        public void setMonthZH(String monthZH) {
            this.monthZH = monthZH;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public String getTeacherAvatar() {
            return teacherAvatar;
        }

        public void setTeacherAvatar(String teacherAvatar) {
            this.teacherAvatar = teacherAvatar;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public String getCourseTimeText() {
            return courseTimeText;
        }

        public void setCourseTimeText(String courseTimeText) {
            this.courseTimeText = courseTimeText;
        }

        public String getIsAppraiseText() {
            return isAppraiseText;
        }

        public void setIsAppraiseText(String isAppraiseText) {
            this.isAppraiseText = isAppraiseText;
        }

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

        /**
         * Parameters run in the same order as writeToParcel and the Parcel constructor. With 25
         * positional arguments and runs of the same type, such as year, month, day or
         * teacherAvatar, teacherName, courseTimeText, swapped arguments still compile and silently
         * land in the wrong fields.
         */
        public DataBean(int bookingDetailId, int feeType, String courseName, String courseFileUrl, String courseMaskUrl, String detailBgUrl, String detailBgColor, int year, int month, int day, String week, String feeTypeText, String starttime, String testUrl, int isSubmit, String isSubminText, int isAppraise, String teacherAvatar, String teacherName, String courseTimeText, String isAppraiseText, int classStatus, String classStatusText, int gender, String monthZH) {
            this.bookingDetailId = bookingDetailId;
            this.feeType = feeType;
            this.courseName = courseName;
            this.courseFileUrl = courseFileUrl;
            this.courseMaskUrl = courseMaskUrl;
            this.detailBgUrl = detailBgUrl;
            this.detailBgColor = detailBgColor;
            this.year = year;
            this.month = month;
            this.day = day;
            this.week = week;
            this.feeTypeText = feeTypeText;
            this.starttime = starttime;
            this.testUrl = testUrl;
            this.isSubmit = isSubmit;
            this.isSubminText = isSubminText;
            this.isAppraise = isAppraise;
            this.teacherAvatar = teacherAvatar;
            this.teacherName = teacherName;
            this.courseTimeText = courseTimeText;
            this.isAppraiseText = isAppraiseText;
            this.classStatus = classStatus;
            this.classStatusText = classStatusText;
            this.gender = gender;
            this.monthZH = monthZH;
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

        /**
         * Returning 0 declares that no file descriptors are among the contents; every field is an
         * int or a String.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes 9 ints and 16 Strings in a fixed sequence with no field names, so the Parcel
         * constructor must read the same types in the same sequence. For example, if only this
         * method swapped gender and classStatusText, the reader would call readInt where a string
         * was written, and every later field would be misread.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.bookingDetailId);
            dest.writeInt(this.feeType);
            // writeString accepts null, so unset String fields come back as null after the round
            // trip rather than as empty strings.
            dest.writeString(this.courseName);
            dest.writeString(this.courseFileUrl);
            dest.writeString(this.courseMaskUrl);
            dest.writeString(this.detailBgUrl);
            dest.writeString(this.detailBgColor);
            dest.writeInt(this.year);
            dest.writeInt(this.month);
            dest.writeInt(this.day);
            dest.writeString(this.week);
            dest.writeString(this.feeTypeText);
            dest.writeString(this.starttime);
            dest.writeString(this.testUrl);
            dest.writeInt(this.isSubmit);
            dest.writeString(this.isSubminText);
            dest.writeInt(this.isAppraise);
            dest.writeString(this.teacherAvatar);
            dest.writeString(this.teacherName);
            dest.writeString(this.courseTimeText);
            dest.writeString(this.isAppraiseText);
            dest.writeInt(this.classStatus);
            dest.writeString(this.classStatusText);
            dest.writeInt(this.gender);
            dest.writeString(this.monthZH);
        }

        /**
         * Reads the 25 values in exactly the order writeToParcel wrote them; CREATOR below is the
         * caller that turns a Parcel into an instance.
         */
        protected DataBean(Parcel in) {
            this.bookingDetailId = in.readInt();
            this.feeType = in.readInt();
            this.courseName = in.readString();
            this.courseFileUrl = in.readString();
            this.courseMaskUrl = in.readString();
            this.detailBgUrl = in.readString();
            this.detailBgColor = in.readString();
            this.year = in.readInt();
            this.month = in.readInt();
            this.day = in.readInt();
            this.week = in.readString();
            this.feeTypeText = in.readString();
            this.starttime = in.readString();
            this.testUrl = in.readString();
            this.isSubmit = in.readInt();
            this.isSubminText = in.readString();
            this.isAppraise = in.readInt();
            this.teacherAvatar = in.readString();
            this.teacherName = in.readString();
            this.courseTimeText = in.readString();
            this.isAppraiseText = in.readString();
            this.classStatus = in.readInt();
            this.classStatusText = in.readString();
            this.gender = in.readInt();
            this.monthZH = in.readString();
        }

        /**
         * Android finds this field by the name CREATOR to rebuild entries, for example when a list
         * of DataBean is read back from a Parcel.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
