/*
 * Holds an order listing as a plain tree of data: the outer object, which inherits from BaseBean,
 * carries a list of order entries. Each entry carries its price amounts, payment status, a list of
 * payment portions and a list of courses, and each course carries a list of teachers. Every member
 * is a field with a getter and setter that store and return values unchanged, with no checks,
 * copies or derived values. No field is computed from another, so a caller that changes an amount
 * or a status must update any related field itself.
 */
package com.dalnelix.studentonline.network.model;

import java.util.List;

public class OnlineOrderBean extends BaseBean{

    /**
     * Null until setData is called; getData hands back this same list object, so changes made
     * through it are seen by this bean.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an outer OnlineOrderBean; one entry describes a
     * single order, going by its fields.
     */
    public static class DataBean {

        /**
         * Boxed Integer, unlike the other counters, so it stays null when never set and getCount
         * can return null; unboxing that null into an int throws NullPointerException.
         */
        private Integer count;
        private String onlineCourseNumberIds;
        private String payTime;
        /**
         * The three amounts are stored independently and nothing here ties them together, so
         * setting one leaves the other two as they were.
         */
        private double DiscountTotalCoursePrice;
        /**
         * payStatusStr and payStatus are separate fields with separate setters, so updating one
         * does not change the other.
         */
        private String payStatusStr;
        private double TotalCoursePrice;
        private int payStatus;
        private double FavorablePrice;
        private String OrderNumber;
        /**
         * Primitive int, so an id that was never set reads as 0 rather than null.
         */
        private int onlineCourseOrderId;
        /**
         * Both lists start null and are stored by reference, so callers should check for null
         * before iterating.
         */
        private List<PayTypeslistListBean> payTypeslistList;
        private List<CourseListBean> CourseList;

        public String getOnlineCourseNumberIds() {
            return onlineCourseNumberIds;
        }

        public void setOnlineCourseNumberIds(String onlineCourseNumberIds) {
            this.onlineCourseNumberIds = onlineCourseNumberIds;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public Integer getCount() {
            return count;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        public int getOnlineCourseOrderId() {
            return onlineCourseOrderId;
        }

        public void setOnlineCourseOrderId(int onlineCourseOrderId) {
            this.onlineCourseOrderId = onlineCourseOrderId;
        }

        public double getDiscountTotalCoursePrice() {
            return DiscountTotalCoursePrice;
        }

        public void setDiscountTotalCoursePrice(double DiscountTotalCoursePrice) {
            this.DiscountTotalCoursePrice = DiscountTotalCoursePrice;
        }

        public String getPayStatusStr() {
            return payStatusStr;
        }

        public void setPayStatusStr(String payStatusStr) {
            this.payStatusStr = payStatusStr;
        }

        public double getTotalCoursePrice() {
            return TotalCoursePrice;
        }

        public void setTotalCoursePrice(double TotalCoursePrice) {
            this.TotalCoursePrice = TotalCoursePrice;
        }

        public int getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(int payStatus) {
            this.payStatus = payStatus;
        }

        public double getFavorablePrice() {
            return FavorablePrice;
        }

        public void setFavorablePrice(double FavorablePrice) {
            this.FavorablePrice = FavorablePrice;
        }

        public String getOrderNumber() {
            return OrderNumber;
        }

        public void setOrderNumber(String OrderNumber) {
            this.OrderNumber = OrderNumber;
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

        public void setCourseList(List<CourseListBean> CourseList) {
            this.CourseList = CourseList;
        }

        /**
         * Holds one payment portion, a type label and an amount; nothing here adds the amounts
         * across the list, so any total is left to callers.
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
         * Describes one course in the order; primitive fields default to 0 or 0.0 when not set,
         * which cannot be told apart from a real zero.
         */
        public static class CourseListBean {

            private String ClassTypeIntroduction;
            /**
             * CourseArrangement and its string form CourseArrangementStr are stored separately
             * with no link between them, so each must be set on its own.
             */
            private int CourseArrangement;
            private String CourseArrangementStr;
            private String classTypeStr;
            /**
             * endTime and startTime are raw long values with no unit or ordering check; nothing
             * stops endTime from being earlier than startTime.
             */
            private long endTime;
            private int isState;
            private int onlineCourseId;
            private double sumPrice;
            private int courseNumber;
            private String seriesName;
            private String courseIntroduce;
            private int teacherId;

            private long startTime;
            private List<TeacherListBean> teacherList;

            public String getCourseArrangementStr() {
                return CourseArrangementStr;
            }

            public void setCourseArrangementStr(String courseArrangementStr) {
                // Assigns without this because the parameter name differs from the field only in
                // its first letter, and Java names are case-sensitive; renaming the parameter to
                // CourseArrangementStr would make this line assign the parameter to itself and
                // leave the field unchanged.
                CourseArrangementStr = courseArrangementStr;
            }

            public int getOnlineCourseId() {
                return onlineCourseId;
            }

            public void setOnlineCourseId(int onlineCourseId) {
                this.onlineCourseId = onlineCourseId;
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

            public long getStartTime() {
                return startTime;
            }

            public void setStartTime(long startTime) {
                this.startTime = startTime;
            }

            public int getCourseArrangement() {
                return CourseArrangement;
            }

            public void setCourseArrangement(int CourseArrangement) {
                this.CourseArrangement = CourseArrangement;
            }

            public long getEndTime() {
                return endTime;
            }

            public void setEndTime(long endTime) {
                this.endTime = endTime;
            }

            public String getClassTypeIntroduction() {
                return ClassTypeIntroduction;
            }

            public void setClassTypeIntroduction(String ClassTypeIntroduction) {
                this.ClassTypeIntroduction = ClassTypeIntroduction;
            }

            /**
             * Returns the stored list itself, or null if setTeacherList was never called.
             */
            public List<TeacherListBean> getTeacherList() {
                return teacherList;
            }

            public void setTeacherList(List<TeacherListBean> teacherList) {
                this.teacherList = teacherList;
            }

            /**
             * Pairs a teacher's name with a file path, both kept exactly as given with no format
             * check.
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
