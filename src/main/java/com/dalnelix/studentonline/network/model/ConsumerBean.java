/*
 * Models a contact and support payload: the BaseBean envelope carries one DataBean of string
 * fields for phone numbers, messages, a teacher's identity and work-hours text. Every field is a
 * String and nothing is parsed, so callers convert or test values themselves.
 */
package com.dalnelix.studentonline.network.model;

public class ConsumerBean extends BaseBean {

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

        /**
         * Phone numbers are strings, so leading zeros and symbols are kept exactly as set.
         */
        private String complaintTel;
        private String onlineMessage;
        private String phoneMessage;
        /**
         * teacherId and rongYunId are separate ids stored side by side, and neither is derived
         * from the other.
         */
        private String teacherId;
        private String rongYunId;
        private String teacherName;
        private String teacherTel;
        /**
         * A String rather than a boolean, so callers decide by comparing its text; a null or
         * unexpected value matches none of the cases they test for.
         */
        private String isWorkTime;
        private String workTimeDesc;
        private String workTimeTitle;

        public String getComplaintTel() {
            return complaintTel;
        }

        public void setComplaintTel(String complaintTel) {
            this.complaintTel = complaintTel;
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

        public String getTeacherId() {
            return teacherId;
        }

        public void setTeacherId(String teacherId) {
            this.teacherId = teacherId;
        }

        public String getRongYunId() {
            return rongYunId;
        }

        public void setRongYunId(String rongYunId) {
            this.rongYunId = rongYunId;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public String getTeacherTel() {
            return teacherTel;
        }

        public void setTeacherTel(String teacherTel) {
            this.teacherTel = teacherTel;
        }

        public String getIsWorkTime() {
            return isWorkTime;
        }

        public void setIsWorkTime(String isWorkTime) {
            this.isWorkTime = isWorkTime;
        }

        public String getWorkTimeDesc() {
            return workTimeDesc;
        }

        public void setWorkTimeDesc(String workTimeDesc) {
            this.workTimeDesc = workTimeDesc;
        }

        public String getWorkTimeTitle() {
            return workTimeTitle;
        }

        public void setWorkTimeTitle(String workTimeTitle) {
            this.workTimeTitle = workTimeTitle;
        }
    }
}
