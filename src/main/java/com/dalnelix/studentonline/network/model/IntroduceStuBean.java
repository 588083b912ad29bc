package com.dalnelix.studentonline.network.model;

import java.util.List;

/**
 * 我介绍的学员及奖励
 */
public class IntroduceStuBean {

    public static class DataBean {
        private String activityRules;
        private List<BasicInformationListBean> basicInformationList;

        public String getActivityRules() {
            return activityRules;
        }

        public List<BasicInformationListBean> getBasicInformationList() {
            return basicInformationList;
        }

        /**
         * One introduced student; the award and the introduction time are display strings, not
         * numbers or dates.
         */
        public static class BasicInformationListBean {
            private String studentName;
            private String mobile;
            /** 登记 / 补登记 */
            private String type;
            private String award;
            private String introduceTime;

            public String getStudentName() {
                return studentName;
            }

            public String getMobile() {
                return mobile;
            }

            public String getType() {
                return type;
            }

            public String getAward() {
                return award;
            }

            public String getIntroduceTime() {
                return introduceTime;
            }
        }
    }
}
