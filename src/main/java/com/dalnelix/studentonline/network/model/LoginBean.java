/*
 * Holds the login response: BaseBean plus a DataBean with the student id, session token, chat
 * token, avatar, nickname, encrypted id, customer service contact, guide flag and password prompt.
 * Every value is read-only after parsing.
 */
package com.dalnelix.studentonline.network.model;

/**
 * 登录结果
 */
public class LoginBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String studentId;
        private String token;
        private String rongyuntoken;
        private String avatar;
        private String nickName;
        private String studentEncryptId;
        private String customerService;
        private int isGuide;
        /**
         * 0：还没有设置登录密码
         */
        private int promptSetupPass;

        public String getStudentId() {
            return studentId;
        }

        public String getToken() {
            return token;
        }

        public String getRongyuntoken() {
            return rongyuntoken;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickName() {
            return nickName;
        }

        public String getStudentEncryptId() {
            return studentEncryptId;
        }

        public String getCustomerService() {
            return customerService;
        }

        public int getIsGuide() {
            return isGuide;
        }

        /**
         * Also returns 0 when the response lacks the key, since an int defaults to 0, so a missing
         * value reads as no password set.
         */
        public int getPromptSetupPass() {
            return promptSetupPass;
        }

        @Override
        public String toString() {
            // Only the id and nickname are printed, so the tokens never appear in this method's
            // output.
            return "studentId=" + studentId + ", nickName=" + nickName;
        }
    }
}
