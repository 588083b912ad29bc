/*
 * Wraps a reservation result: the outer class adds one DataBean to BaseBean. DataBean holds two
 * int detail ids, an int isSuccess and a nested bean with two strings. Accessors only read and
 * write fields, so the ints read 0 and the references read null until something fills them.
 */
package com.dalnelix.studentonline.network.model;

public class ReservationBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int bookingDetaiIdOne;
        private int bookingDetaiIdTwo;
        /**
         * Holds a single ConfigurationListBean despite the name; getConfigurationList() may return
         * null, so check it before reading its two strings.
         */
        private ConfigurationListBean configurationList;
        /**
         * An int rather than a boolean. This code does not fix which numbers mean success, and an
         * unset value reads 0.
         */
        private int isSuccess;

        public int getBookingDetaiIdOne() {
            return bookingDetaiIdOne;
        }

        public void setBookingDetaiIdOne(int bookingDetaiIdOne) {
            this.bookingDetaiIdOne = bookingDetaiIdOne;
        }

        public int getBookingDetaiIdTwo() {
            return bookingDetaiIdTwo;
        }

        public void setBookingDetaiIdTwo(int bookingDetaiIdTwo) {
            this.bookingDetaiIdTwo = bookingDetaiIdTwo;
        }

        public ConfigurationListBean getConfigurationList() {
            return configurationList;
        }

        public void setConfigurationList(ConfigurationListBean configurationList) {
            this.configurationList = configurationList;
        }

        public int getIsSuccess() {
            return isSuccess;
        }

        public void setIsSuccess(int isSuccess) {
            this.isSuccess = isSuccess;
        }

        public static class ConfigurationListBean {

            private String AuditionCourseArrangementOne;
            private String AuditionCourseArrangementTwo;

            public String getAuditionCourseArrangementTwo() {
                return AuditionCourseArrangementTwo;
            }

            /**
             * Works without this. because the capitalised field and the lowercase parameter differ
             * in case.
             */
            public void setAuditionCourseArrangementTwo(String auditionCourseArrangementTwo) {
                AuditionCourseArrangementTwo = auditionCourseArrangementTwo;
            }

            public String getAuditionCourseArrangementOne() {
                return AuditionCourseArrangementOne;
            }

            public void setAuditionCourseArrangementOne(String auditionCourseArrangementOne) {
                AuditionCourseArrangementOne = auditionCourseArrangementOne;
            }
        }
    }
}
