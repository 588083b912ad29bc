/*
 * Models a response that extends BaseBean and adds a list of message records. Each record holds
 * booking, student, teacher and message ids, several int flags, two long times and the message
 * text. Gson fills the fields by name, except messageX, which takes the JSON key message.
 */
package com.dalnelix.studentonline.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoMessageListBean extends BaseBean{

    /**
     * Null when the response has no data key; an empty JSON array gives an empty list instead.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int bookingId;
        /**
         * A long, so values beyond the int range fit; this class sets no unit for it.
         */
        private long createTime;
        /**
         * These int flags stay 0 when their keys are missing, so a 0 cannot be told apart from an
         * absent value.
         */
        private int isConsume;
        private int isDelete;
        private int isStick;
        /**
         * Typed Object, so Gson stores whatever it builds for the JSON value, such as a String for
         * text or null for JSON null, and readers must check the type before use.
         */
        private Object messageTitle;
        private int messageType;
        /**
         * Maps the JSON key message onto messageX; renaming the Java field keeps parsing intact,
         * but changing this annotation changes which key is read.
         */
        @SerializedName("message")
        private String messageX;
        private int onlineMessageId;
        private int studentId;
        private int teacherId;
        private long updateTime;

        public int getStudentId() {
            return studentId;
        }

        public void setStudentId(int studentId) {
            this.studentId = studentId;
        }

        public int getOnlineMessageId() {
            return onlineMessageId;
        }

        public void setOnlineMessageId(int onlineMessageId) {
            this.onlineMessageId = onlineMessageId;
        }

        public int getTeacherId() {
            return teacherId;
        }

        public void setTeacherId(int teacherId) {
            this.teacherId = teacherId;
        }

        public int getMessageType() {
            return messageType;
        }

        public void setMessageType(int messageType) {
            this.messageType = messageType;
        }

        public int getIsStick() {
            return isStick;
        }

        public void setIsStick(int isStick) {
            this.isStick = isStick;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public Object getMessageTitle() {
            return messageTitle;
        }

        public void setMessageTitle(Object messageTitle) {
            this.messageTitle = messageTitle;
        }

        public int getIsConsume() {
            return isConsume;
        }

        public void setIsConsume(int isConsume) {
            this.isConsume = isConsume;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public String getMessageX() {
            return messageX;
        }

        public void setMessageX(String messageX) {
            this.messageX = messageX;
        }

        public int getBookingId() {
            return bookingId;
        }

        public void setBookingId(int bookingId) {
            this.bookingId = bookingId;
        }
    }
}
