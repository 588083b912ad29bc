/*
 * Holds a response with two int codes, retcode and errcode, and one DataBean whose eight fields
 * are all strings. The class only stores and returns values; no field is parsed or checked here.
 */
package com.dalnelix.studentonline.network.model;

public class ZhuliBean {

    /**
     * Both codes are primitive ints and stay 0 when their keys are missing, so a 0 cannot show
     * whether the key was present.
     */
    private int retcode;
    private int errcode;
    private DataBean data;

    public int getRetcode() {
        return retcode;
    }

    public void setRetcode(int retcode) {
        this.retcode = retcode;
    }

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Every field is a String, including experienceNums and upMoney, so any arithmetic needs
         * the caller to parse the text, and parsing fails on null or non-numeric values.
         */
        private String activityTimes;
        private String cause;
        private String experienceNums;
        private String participationQualification;
        /**
         * Held as one String, not a list; any structure inside it is left for the reader to split.
         */
        private String prizeList;
        private String rules;
        private String time;
        private String upMoney;

        public String getParticipationQualification() {
            return participationQualification;
        }

        public void setParticipationQualification(String participationQualification) {
            this.participationQualification = participationQualification;
        }

        public String getPrizeList() {
            return prizeList;
        }

        public void setPrizeList(String prizeList) {
            this.prizeList = prizeList;
        }

        public String getCause() {
            return cause;
        }

        public void setCause(String cause) {
            this.cause = cause;
        }

        public String getActivityTimes() {
            return activityTimes;
        }

        public void setActivityTimes(String activityTimes) {
            this.activityTimes = activityTimes;
        }

        public String getRules() {
            return rules;
        }

        public void setRules(String rules) {
            this.rules = rules;
        }

        public String getExperienceNums() {
            return experienceNums;
        }

        public void setExperienceNums(String experienceNums) {
            this.experienceNums = experienceNums;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getUpMoney() {
            return upMoney;
        }

        public void setUpMoney(String upMoney) {
            this.upMoney = upMoney;
        }
    }
}
