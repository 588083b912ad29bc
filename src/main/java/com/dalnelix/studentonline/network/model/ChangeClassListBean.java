/*
 * Holds the data part of a response about changing classes: one chosen course record, a list of
 * other course records, a count, a description and an earlier id, each reached through a plain
 * getter and setter pair. The outer class adds only the data field to whatever BaseBean carries,
 * and DataBean nests two record types that have the same twelve fields. Nothing here checks or
 * copies values; the getters hand back the stored references, so a caller that edits a returned
 * list or record also changes this object.
 */
package com.dalnelix.studentonline.network.model;

import java.util.List;

public class ChangeClassListBean extends BaseBean {

    /**
     * Stays null until setData is called, so callers must check getData() for null before reading
     * any nested value.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested type, so it can be created without an outer ChangeClassListBean; its int
     * fields start at 0 and its object fields start at null until they are set.
     */
    public static class DataBean {

        /**
         * Like count, this defaults to 0 when no value is set, so a 0 here cannot be told apart
         * from a missing value.
         */
        private int OldonlineCourseStudentId;
        private int count;
        /**
         * Holds a single record, while SureCourseMapList below holds many records of a separately
         * declared type with the same fields; a field added to one type does not appear in the
         * other.
         */
        private ChoiceCourseDetailsMapBean ChoiceCourseDetailsMap;
        /**
         * Null until set; getSureCourseMapList returns this same list, so adding or removing items
         * through the returned reference changes this bean's contents.
         */
        private List<SureCourseMapListBean> SureCourseMapList;

        private String CourseDescription;

        public String getCourseDescription() {
            return CourseDescription;
        }

        public void setCourseDescription(String courseDescription) {
            CourseDescription = courseDescription;
        }

        public int getOldonlineCourseStudentId() {
            return OldonlineCourseStudentId;
        }

        public void setOldonlineCourseStudentId(int OldonlineCourseStudentId) {
            this.OldonlineCourseStudentId = OldonlineCourseStudentId;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public ChoiceCourseDetailsMapBean getChoiceCourseDetailsMap() {
            return ChoiceCourseDetailsMap;
        }

        public void setChoiceCourseDetailsMap(ChoiceCourseDetailsMapBean ChoiceCourseDetailsMap) {
            this.ChoiceCourseDetailsMap = ChoiceCourseDetailsMap;
        }

        public List<SureCourseMapListBean> getSureCourseMapList() {
            return SureCourseMapList;
        }

        public void setSureCourseMapList(List<SureCourseMapListBean> SureCourseMapList) {
            this.SureCourseMapList = SureCourseMapList;
        }

        /**
         * Carries one course booking with its teacher, series, class type and progress fields, all
         * plain values with no checks on range or format.
         */
        public static class ChoiceCourseDetailsMapBean {

            private int OnlineCourseStudentBookingId;
            private int onlineCourseId;
            private String classTypeName;
            private String alreadyClassExplain;
            private String seriesName;
            private int classTypeAvatarid;
            private String ExplainTime;
            private String classTypeUrl;
            private int classCompleted;
            private String TeacherName;
            private String avatarTeacherUrl;
            /**
             * The only boolean field, so its getter is isCheck rather than getCheck, following the
             * JavaBeans naming rule for boolean properties; it starts false on a new instance and
             * changes only through setCheck.
             */
            private boolean check;

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public String getAvatarTeacherUrl() {
                return avatarTeacherUrl;
            }

            public void setAvatarTeacherUrl(String avatarTeacherUrl) {
                this.avatarTeacherUrl = avatarTeacherUrl;
            }

            public int getOnlineCourseId() {
                return onlineCourseId;
            }

            public void setOnlineCourseId(int onlineCourseId) {
                this.onlineCourseId = onlineCourseId;
            }

            public String getClassTypeName() {
                return classTypeName;
            }

            public void setClassTypeName(String classTypeName) {
                this.classTypeName = classTypeName;
            }

            public String getAlreadyClassExplain() {
                return alreadyClassExplain;
            }

            public void setAlreadyClassExplain(String alreadyClassExplain) {
                this.alreadyClassExplain = alreadyClassExplain;
            }

            public String getSeriesName() {
                return seriesName;
            }

            public void setSeriesName(String seriesName) {
                this.seriesName = seriesName;
            }

            public int getClassTypeAvatarid() {
                return classTypeAvatarid;
            }

            public void setClassTypeAvatarid(int classTypeAvatarid) {
                this.classTypeAvatarid = classTypeAvatarid;
            }

            public String getExplainTime() {
                return ExplainTime;
            }

            public void setExplainTime(String ExplainTime) {
                this.ExplainTime = ExplainTime;
            }

            public String getClassTypeUrl() {
                return classTypeUrl;
            }

            public void setClassTypeUrl(String classTypeUrl) {
                this.classTypeUrl = classTypeUrl;
            }

            public int getClassCompleted() {
                return classCompleted;
            }

            public void setClassCompleted(int classCompleted) {
                this.classCompleted = classCompleted;
            }

            public int getOnlineCourseStudentBookingId() {
                return OnlineCourseStudentBookingId;
            }

            public void setOnlineCourseStudentBookingId(int OnlineCourseStudentBookingId) {
                this.OnlineCourseStudentBookingId = OnlineCourseStudentBookingId;
            }

            public String getTeacherName() {
                return TeacherName;
            }

            public void setTeacherName(String TeacherName) {
                this.TeacherName = TeacherName;
            }
        }

        /**
         * Has the same fields as ChoiceCourseDetailsMapBean but is a distinct class, so an
         * instance of one cannot be stored where the other is expected, and moving a record
         * between them means copying each field by hand.
         */
        public static class SureCourseMapListBean {

            private int OnlineCourseStudentBookingId;
            private int onlineCourseId;
            private String classTypeName;
            private String alreadyClassExplain;
            private String seriesName;
            private int classTypeAvatarid;
            private String ExplainTime;
            private String classTypeUrl;
            private int classCompleted;
            private String TeacherName;
            private String avatarTeacherUrl;
            /**
             * Starts false on each new instance, so every element of SureCourseMapList reads as
             * unchecked until setCheck(true) is called on that element.
             */
            private boolean check;

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public String getAvatarTeacherUrl() {
                return avatarTeacherUrl;
            }

            public void setAvatarTeacherUrl(String avatarTeacherUrl) {
                this.avatarTeacherUrl = avatarTeacherUrl;
            }

            public int getOnlineCourseId() {
                return onlineCourseId;
            }

            public void setOnlineCourseId(int onlineCourseId) {
                this.onlineCourseId = onlineCourseId;
            }

            public String getClassTypeName() {
                return classTypeName;
            }

            public void setClassTypeName(String classTypeName) {
                this.classTypeName = classTypeName;
            }

            public String getAlreadyClassExplain() {
                return alreadyClassExplain;
            }

            public void setAlreadyClassExplain(String alreadyClassExplain) {
                this.alreadyClassExplain = alreadyClassExplain;
            }

            public String getSeriesName() {
                return seriesName;
            }

            public void setSeriesName(String seriesName) {
                this.seriesName = seriesName;
            }

            public int getClassTypeAvatarid() {
                return classTypeAvatarid;
            }

            public void setClassTypeAvatarid(int classTypeAvatarid) {
                this.classTypeAvatarid = classTypeAvatarid;
            }

            public String getExplainTime() {
                return ExplainTime;
            }

            public void setExplainTime(String ExplainTime) {
                this.ExplainTime = ExplainTime;
            }

            public String getClassTypeUrl() {
                return classTypeUrl;
            }

            public void setClassTypeUrl(String classTypeUrl) {
                this.classTypeUrl = classTypeUrl;
            }

            public int getClassCompleted() {
                return classCompleted;
            }

            public void setClassCompleted(int classCompleted) {
                this.classCompleted = classCompleted;
            }

            public int getOnlineCourseStudentBookingId() {
                return OnlineCourseStudentBookingId;
            }

            public void setOnlineCourseStudentBookingId(int OnlineCourseStudentBookingId) {
                this.OnlineCourseStudentBookingId = OnlineCourseStudentBookingId;
            }

            public String getTeacherName() {
                return TeacherName;
            }

            public void setTeacherName(String TeacherName) {
                this.TeacherName = TeacherName;
            }
        }
    }
}
