/*
 * Holds a status result with one nested course record: errcode, retcode and message sit on the
 * outer object, and getData returns a single DataBean rather than a list. Every field is a mutable
 * property with a plain getter and setter and no checks. Unset numbers read as 0, and unset
 * strings and data read as null.
 */
package com.dalnelix.studentonline.network.model;

public class SchedulingBean {

    private int errcode;
    private int retcode;
    private String message;
    /**
     * Null until setData is called, so callers must check it before reading any course field.
     */
    private DataBean data;

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public int getRetcode() {
        return retcode;
    }

    public void setRetcode(int retcode) {
        this.retcode = retcode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Course record returned by getData. Its int fields default to 0, so a 0 read back cannot be
     * told apart from a value that was never set.
     */
    public static class DataBean {

        private int onlineCourseId;
        private String classtypeName;
        private String courseNumber;
        private String seriesName;
        /**
         * Numeric avatar value kept beside classTypeAvatarStr. The two are separate fields, and
         * setting one leaves the other unchanged.
         */
        private int classTypeAvatar;
        private String classTypeAvatarStr;
        private int onlineCourseStudentId;
        /**
         * An int code whose values this class neither names nor checks.
         */
        private int feeType;
        private String categoryName;
        /**
         * Held as an int, not a boolean, so callers compare it against numbers themselves. Nothing
         * here limits its range.
         */
        private int isWorkOutTeachingSchedule;

        public int getOnlineCourseId() {
            return onlineCourseId;
        }

        public void setOnlineCourseId(int onlineCourseId) {
            this.onlineCourseId = onlineCourseId;
        }

        public String getClasstypeName() {
            return classtypeName;
        }

        public void setClasstypeName(String classtypeName) {
            this.classtypeName = classtypeName;
        }

        public String getCourseNumber() {
            return courseNumber;
        }

        public void setCourseNumber(String courseNumber) {
            this.courseNumber = courseNumber;
        }

        public String getSeriesName() {
            return seriesName;
        }

        public void setSeriesName(String seriesName) {
            this.seriesName = seriesName;
        }

        public int getClassTypeAvatar() {
            return classTypeAvatar;
        }

        public void setClassTypeAvatar(int classTypeAvatar) {
            this.classTypeAvatar = classTypeAvatar;
        }

        public String getClassTypeAvatarStr() {
            return classTypeAvatarStr;
        }

        public void setClassTypeAvatarStr(String classTypeAvatarStr) {
            this.classTypeAvatarStr = classTypeAvatarStr;
        }

        public int getOnlineCourseStudentId() {
            return onlineCourseStudentId;
        }

        public void setOnlineCourseStudentId(int onlineCourseStudentId) {
            this.onlineCourseStudentId = onlineCourseStudentId;
        }

        public int getFeeType() {
            return feeType;
        }

        public void setFeeType(int feeType) {
            this.feeType = feeType;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public int getIsWorkOutTeachingSchedule() {
            return isWorkOutTeachingSchedule;
        }

        public void setIsWorkOutTeachingSchedule(int isWorkOutTeachingSchedule) {
            this.isWorkOutTeachingSchedule = isWorkOutTeachingSchedule;
        }
    }
}
