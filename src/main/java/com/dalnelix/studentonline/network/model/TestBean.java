/*
 * Order response with status counters, a message and a list of order entries. Each order carries
 * its status, number and price totals, plus lists of payment types and courses. Each course in
 * turn lists its teachers. All types are plain containers; nesting is the only link between them.
 */
package com.dalnelix.studentonline.network.model;

import java.util.List;

public class TestBean {

    /**
     * Both errcode and retcode are ints that default to 0 when never set. This class does not
     * interpret either value.
     */
    private int errcode;
    private int retcode;
    private String message;
    /**
     * Null until set; an empty list and an absent list are different states for callers that
     * iterate.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One order entry. Its price totals use doubles, except DiscountTotalCoursePrice.
     */
    public static class DataBean {

        private int payStatus;
        private String payStatusStr;
        private String OrderNumber;
        /**
         * A binary double, so sums of such values pick up rounding: 0.1 + 0.2 gives
         * 0.30000000000000004, and totals are usually rounded before display.
         */
        private double TotalCoursePrice;
        /**
         * Held as an int, unlike the neighbouring double totals, so it can carry whole numbers
         * only. For example, 90 is representable but 89.5 is not.
         */
        private int DiscountTotalCoursePrice;
        private double FavorablePrice;
        /**
         * Each entry pairs a payment type label with its money amount; null until set.
         */
        private List<PayTypeslistListBean> payTypeslistList;
        /**
         * The capitalized field is assigned without this. in its setter because the parameter name
         * differs in case.
         */
        private List<CourseListBean> CourseList;

        public double getTotalCoursePrice() {
            return TotalCoursePrice;
        }

        public void setTotalCoursePrice(double totalCoursePrice) {
            TotalCoursePrice = totalCoursePrice;
        }

        public double getFavorablePrice() {
            return FavorablePrice;
        }

        public void setFavorablePrice(double favorablePrice) {
            FavorablePrice = favorablePrice;
        }

        public String getPayStatusStr() {
            return payStatusStr;
        }

        public void setPayStatusStr(String payStatusStr) {
            this.payStatusStr = payStatusStr;
        }

        public String getOrderNumber() {
            return OrderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            OrderNumber = orderNumber;
        }

        public int getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(int payStatus) {
            this.payStatus = payStatus;
        }

        public int getDiscountTotalCoursePrice() {
            return DiscountTotalCoursePrice;
        }

        public void setDiscountTotalCoursePrice(int discountTotalCoursePrice) {
            DiscountTotalCoursePrice = discountTotalCoursePrice;
        }

        public List<PayTypeslistListBean> getPayTypeslistList() {
            return payTypeslistList;
        }

        public void setPayTypeslistList(List<PayTypeslistListBean> payTypeslistList) {
            this.payTypeslistList = payTypeslistList;
        }

        public List<CourseListBean> getCourseList() {
            return CourseList;
        }

        public void setCourseList(List<CourseListBean> courseList) {
            CourseList = courseList;
        }

        /**
         * Pairs a payment type, kept as a String, with a double amount. money reads 0.0 when never
         * set.
         */
        public static class PayTypeslistListBean {

            private String CoursePayType;
            private double money;

            public double getMoney() {
                return money;
            }

            public void setMoney(double money) {
                this.money = money;
            }

            public String getCoursePayType() {
                return CoursePayType;
            }

            public void setCoursePayType(String CoursePayType) {
                this.CoursePayType = CoursePayType;
            }

        }

        /**
         * One course within an order. Times are held as Strings, so any date comparison requires
         * parsing first.
         */
        public static class CourseListBean {

            private int isState;
            private String seriesName;
            private int courseNumber;
            private String CourseArrangementStr;
            private double sumPrice;
            private String courseIntroduce;
            private int teacherId;
            private String classTypeStr;
            private String startTime;
            /**
             * CourseArrangement holds an int code, while CourseArrangementStr holds text. The two
             * are set independently and nothing keeps them in step.
             */
            private int CourseArrangement;
            private String endTime;
            private String ClassTypeIntroduction;
            /**
             * The nested teacher list. Each entry carries a name and a file path as Strings.
             */
            private List<TeacherListBean> teacherList;

            public String getCourseArrangementStr() {
                return CourseArrangementStr;
            }

            public void setCourseArrangementStr(String CourseArrangementStr) {
                this.CourseArrangementStr = CourseArrangementStr;
            }

            public double getSumPrice() {
                return sumPrice;
            }

            public void setSumPrice(double sumPrice) {
                this.sumPrice = sumPrice;
            }

            public int getCourseNumber() {
                return courseNumber;
            }

            public void setCourseNumber(int courseNumber) {
                this.courseNumber = courseNumber;
            }

            public String getSeriesName() {
                return seriesName;
            }

            public void setSeriesName(String seriesName) {
                this.seriesName = seriesName;
            }

            public String getCourseIntroduce() {
                return courseIntroduce;
            }

            public void setCourseIntroduce(String courseIntroduce) {
                this.courseIntroduce = courseIntroduce;
            }

            public int getTeacherId() {
                return teacherId;
            }

            public void setTeacherId(int teacherId) {
                this.teacherId = teacherId;
            }

            public int getIsState() {
                return isState;
            }

            public void setIsState(int isState) {
                this.isState = isState;
            }

            public String getClassTypeStr() {
                return classTypeStr;
            }

            public void setClassTypeStr(String classTypeStr) {
                this.classTypeStr = classTypeStr;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public int getCourseArrangement() {
                return CourseArrangement;
            }

            public void setCourseArrangement(int CourseArrangement) {
                this.CourseArrangement = CourseArrangement;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getClassTypeIntroduction() {
                return ClassTypeIntroduction;
            }

            public void setClassTypeIntroduction(String ClassTypeIntroduction) {
                this.ClassTypeIntroduction = ClassTypeIntroduction;
            }

            public List<TeacherListBean> getTeacherList() {
                return teacherList;
            }

            public void setTeacherList(List<TeacherListBean> teacherList) {
                this.teacherList = teacherList;
            }

            /**
             * A teacher's name and file path. Both are plain Strings that stay null until set.
             */
            public static class TeacherListBean {

                private String teacherName;
                private String filePath;

                public String getTeacherName() {
                    return teacherName;
                }

                public void setTeacherName(String teacherName) {
                    this.teacherName = teacherName;
                }

                public String getFilePath() {
                    return filePath;
                }

                public void setFilePath(String filePath) {
                    this.filePath = filePath;
                }

            }
        }
    }
}
