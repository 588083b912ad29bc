/*
 * Models a course schedule payload: the BaseBean envelope carries one DataBean with a file string,
 * a details URL, a TeacherBean and a list of per-session rows. Each session row mixes typed fields
 * such as int ids, long times and strings with fields typed as Object, which hold whatever value
 * is set and give callers no compile-time type. Nothing here sorts the sessions, checks their
 * times or links rows to the teacher.
 */
package com.dalnelix.studentonline.network.model;

import java.util.List;

public class CourseShiftListBean extends BaseBean {

    /**
     * Null until setData runs.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String ossFileStr;
        /**
         * DataBean and each SeriesDetailListBean both carry a courseDetailsUrl, kept as separate
         * values, so a row's URL may differ from the outer one or be null beside it.
         */
        private String courseDetailsUrl;
        /**
         * Null until setTeacher runs; the teacher's name and avatar string live in TeacherBean.
         */
        private TeacherBean teacher;
        /**
         * Stored list reference, null until set, and its order is whatever the setter was given.
         */
        private List<SeriesDetailListBean> seriesDetailList;

        public TeacherBean getTeacher() {
            return teacher;
        }

        public void setTeacher(TeacherBean teacher) {
            this.teacher = teacher;
        }

        public String getOssFileStr() {
            return ossFileStr;
        }

        public void setOssFileStr(String ossFileStr) {
            this.ossFileStr = ossFileStr;
        }

        public String getCourseDetailsUrl() {
            return courseDetailsUrl;
        }

        public void setCourseDetailsUrl(String courseDetailsUrl) {
            this.courseDetailsUrl = courseDetailsUrl;
        }

        public List<SeriesDetailListBean> getSeriesDetailList() {
            return seriesDetailList;
        }

        public void setSeriesDetailList(List<SeriesDetailListBean> seriesDetailList) {
            this.seriesDetailList = seriesDetailList;
        }

        public static class SeriesDetailListBean {

            /**
             * The Object-typed fields (playerSign, appId, courseDetailId, classId, videoAddress)
             * accept any value, so a caller must test with instanceof before casting, or a wrong
             * guess throws ClassCastException.
             */
            private Object playerSign;
            private Object appId;
            /**
             * Primitive int, so an unset booking id reads as 0; ClassNotificationBean holds its
             * booking id as a string instead.
             */
            private int bookingId;
            /**
             * startTime and endTime are longs with no unit fixed here and no check that endTime is
             * not before startTime; both read 0 when unset, so endTime - startTime gives 0 for an
             * unset row.
             */
            private long startTime;
            private long endTime;
            private Object courseDetailId;
            private String courseDetailsUrl;
            private Object classId;
            /**
             * Status is stored only as text, with no numeric code beside it.
             */
            private String classStatusStr;
            /**
             * An int that reads 0 when unset; this class enforces no range on it.
             */
            private int isSwiping;
            private String seriesDetailName;
            /**
             * Display text kept apart from startTime and endTime, so setting the times does not
             * rebuild it.
             */
            private String timeStr;
            private Object videoAddress;

            public String getClassStatusStr() {
                return classStatusStr;
            }

            public void setClassStatusStr(String classStatusStr) {
                this.classStatusStr = classStatusStr;
            }

            public String getSeriesDetailName() {
                return seriesDetailName;
            }

            public void setSeriesDetailName(String seriesDetailName) {
                this.seriesDetailName = seriesDetailName;
            }

            public int getIsSwiping() {
                return isSwiping;
            }

            public void setIsSwiping(int isSwiping) {
                this.isSwiping = isSwiping;
            }

            public String getTimeStr() {
                return timeStr;
            }

            public void setTimeStr(String timeStr) {
                this.timeStr = timeStr;
            }

            public Object getVideoAddress() {
                return videoAddress;
            }

            public void setVideoAddress(Object videoAddress) {
                this.videoAddress = videoAddress;
            }

            public String getCourseDetailsUrl() {
                return courseDetailsUrl;
            }

            public void setCourseDetailsUrl(String courseDetailsUrl) {
                this.courseDetailsUrl = courseDetailsUrl;
            }

            public int getBookingId() {
                return bookingId;
            }

            public void setBookingId(int bookingId) {
                this.bookingId = bookingId;
            }

            public Object getClassId() {
                return classId;
            }

            public void setClassId(Object classId) {
                this.classId = classId;
            }

            public Object getPlayerSign() {
                return playerSign;
            }

            public void setPlayerSign(Object playerSign) {
                this.playerSign = playerSign;
            }

            public Object getAppId() {
                return appId;
            }

            public void setAppId(Object appId) {
                this.appId = appId;
            }

            public long getStartTime() {
                return startTime;
            }

            public void setStartTime(long startTime) {
                this.startTime = startTime;
            }

            public long getEndTime() {
                return endTime;
            }

            public void setEndTime(long endTime) {
                this.endTime = endTime;
            }

            public Object getCourseDetailId() {
                return courseDetailId;
            }

            public void setCourseDetailId(Object courseDetailId) {
                this.courseDetailId = courseDetailId;
            }
        }

        /**
         * Holds the teacher's name and avatar string, either of which may be null.
         */
        public static class TeacherBean {

            private String teacherAvtarStr;
            private String teacherName;

            public String getTeacherName() {
                return teacherName;
            }

            public void setTeacherName(String teacherName) {
                this.teacherName = teacherName;
            }

            public String getTeacherAvtarStr() {
                return teacherAvtarStr;
            }

            public void setTeacherAvtarStr(String teacherAvtarStr) {
                this.teacherAvtarStr = teacherAvtarStr;
            }
        }
    }
}
