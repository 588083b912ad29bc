/*
 * Response for a trial lesson. Besides two int status counters and a message, it holds a data
 * object with a picture URL, a guide flag, a course series id and the student's information. Each
 * information value has a matching int state field. All types are plain containers with no logic.
 */
package com.dalnelix.studentonline.network.model;

public class TrialLessonBean {

    private int errcode;
    private int retcode;
    private String message;
    /**
     * Null until set; callers check it before reaching the nested student information.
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
     * Groups the payload. isGuide and onlineCourseSeriesId are primitive ints, so an absent value
     * reads as 0.
     */
    public static class DataBean {

        /**
         * The capitalized field is assigned with this. in its setter, because the parameter has
         * the same spelling.
         */
        private StudentinformationBean Studentinformation;
        private String pictureUrl;
        private int isGuide;
        private int onlineCourseSeriesId;

        public StudentinformationBean getStudentinformation() {
            return Studentinformation;
        }

        public void setStudentinformation(StudentinformationBean Studentinformation) {
            this.Studentinformation = Studentinformation;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public int getIsGuide() {
            return isGuide;
        }

        public void setIsGuide(int isGuide) {
            this.isGuide = isGuide;
        }

        public int getOnlineCourseSeriesId() {
            return onlineCourseSeriesId;
        }

        public void setOnlineCourseSeriesId(int onlineCourseSeriesId) {
            this.onlineCourseSeriesId = onlineCourseSeriesId;
        }

        /**
         * Student details, each paired with an int state: birthday with birthdayState, address
         * with addressState, studentName with studentNameState. This class does not check the
         * pairs against each other.
         */
        public static class StudentinformationBean {

            /**
             * Kept as a String with no parsing here, so any format check is left to the caller.
             */
            private String birthday;
            private int birthdayState;
            private String address;
            private String studentName;
            private int addressState;
            private int studentNameState;

            public String getBirthday() {
                return birthday;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public int getBirthdayState() {
                return birthdayState;
            }

            public void setBirthdayState(int birthdayState) {
                this.birthdayState = birthdayState;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getStudentName() {
                return studentName;
            }

            public void setStudentName(String studentName) {
                this.studentName = studentName;
            }

            public int getAddressState() {
                return addressState;
            }

            public void setAddressState(int addressState) {
                this.addressState = addressState;
            }

            public int getStudentNameState() {
                return studentNameState;
            }

            public void setStudentNameState(int studentNameState) {
                this.studentNameState = studentNameState;
            }
        }
    }
}
