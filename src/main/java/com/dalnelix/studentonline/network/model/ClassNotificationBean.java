/*
 * Models a message notification made of an id, a type and a nested content block describing one
 * class booking. It does not extend BaseBean, and its outer fields use underscore names, so the
 * accessors are named getMsg_id and similar. The content block stores status, ids, colour text,
 * URLs and a course name exactly as set, with no checks.
 */
package com.dalnelix.studentonline.network.model;

public class ClassNotificationBean {

    /**
     * msg_id and msg_type are plain strings, and nothing here limits msg_type to a fixed set of
     * values.
     */
    private String msg_id;
    /**
     * Null until setMsg_content runs, so reading getMsg_content().getCourseName() needs a null
     * check.
     */
    private MsgContentBean msg_content;
    private String msg_type;

    public String getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }

    public MsgContentBean getMsg_content() {
        return msg_content;
    }

    public void setMsg_content(MsgContentBean msg_content) {
        this.msg_content = msg_content;
    }

    public String getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(String msg_type) {
        this.msg_type = msg_type;
    }

    public static class MsgContentBean {

        /**
         * Primitive int that reads 0 when unset; classStatusText is its separate wording, and
         * updating one does not update the other.
         */
        private int classStatus;
        private String classStatusText;
        /**
         * Booking ids are strings here, while CourseShiftListBean keeps bookingId as an int, so
         * values passed between the two need conversion.
         */
        private String bookingId;
        /**
         * The colour is raw text that is never parsed or checked, so a badly formed value only
         * fails where it is used.
         */
        private String detailBgColor;
        private String teacherAvatar;
        private String courseMaskUrl;
        private String testUrl;
        private String bookingDetailId;
        private String courseFileUrl;
        private String detailBgUrl;
        private String courseName;

        private String BookingId;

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

        public String getBookingId() {
            return bookingId;
        }

        public void setBookingId(String bookingId) {
            this.bookingId = bookingId;
        }

        public String getDetailBgColor() {
            return detailBgColor;
        }

        public void setDetailBgColor(String detailBgColor) {
            this.detailBgColor = detailBgColor;
        }

        public String getTeacherAvatar() {
            return teacherAvatar;
        }

        public void setTeacherAvatar(String teacherAvatar) {
            this.teacherAvatar = teacherAvatar;
        }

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

        public String getBookingDetailId() {
            return bookingDetailId;
        }

        public void setBookingDetailId(String bookingDetailId) {
            this.bookingDetailId = bookingDetailId;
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

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }
    }
}
