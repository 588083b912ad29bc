/*
 * Holds a nested tree of plain mutable data holders rooted in a single DataBean, which keeps an
 * OurseOrderResBean with its CourseListBean list, a TestCourseBean, a StudentOnlineBookingExtBean
 * with its PayTypeListBean list, and a StudentBean. No type here computes, validates or copies
 * anything: each setter stores the given value or reference as is, and each getter returns it
 * unchanged. Every field declared here stays null or zero until its setter runs, so code walking
 * the tree has to check each level. Several values appear in more than one branch with different
 * Java types, so code that joins branches must convert between them.
 */
package com.dalnelix.studentonline.network.model;

import java.util.List;

/**
 * Adds only the data branch to whatever BaseBean carries; nothing in this class sets data, so
 * getData returns null until setData has been called.
 */
public class OrderInfoBean extends BaseBean {


    /**
     * Holds the reference passed to setData, not a copy, so changes made through that reference
     * elsewhere show up here too.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups four independent branches, none of which refers to another, so a reader can take the
     * student part without the order part and the other way round; any of them may be null.
     */
    public static class DataBean {

        private OurseOrderResBean ourseOrderRes;
        /**
         * Two fields keep a capitalised name (TestCourse, Student) while their accessors use
         * normal get/set casing, so anything that matches by field name sees the capitalised form
         * and anything that matches by accessor sees the other.
         */
        private TestCourseBean TestCourse;
        private StudentOnlineBookingExtBean studentOnlineBookingExt;
        private StudentBean Student;

        /**
         * A chained read such as getData().getOurseOrderRes().getCourseList() throws
         * NullPointerException at the first level that was never set.
         */
        public OurseOrderResBean getOurseOrderRes() {
            return ourseOrderRes;
        }

        public void setOurseOrderRes(OurseOrderResBean ourseOrderRes) {
            this.ourseOrderRes = ourseOrderRes;
        }

        public TestCourseBean getTestCourse() {
            return TestCourse;
        }

        /**
         * The parameter has the same name as the field, so the this. qualifier is what makes the
         * assignment reach the field; without it the parameter would be assigned to itself and the
         * field would stay null.
         */
        public void setTestCourse(TestCourseBean TestCourse) {
            this.TestCourse = TestCourse;
        }

        public StudentOnlineBookingExtBean getStudentOnlineBookingExt() {
            return studentOnlineBookingExt;
        }

        public void setStudentOnlineBookingExt(StudentOnlineBookingExtBean studentOnlineBookingExt) {
            this.studentOnlineBookingExt = studentOnlineBookingExt;
        }

        public StudentBean getStudent() {
            return Student;
        }

        /**
         * As in setTestCourse, this. is required because the parameter shadows the capitalised
         * field.
         */
        public void setStudent(StudentBean Student) {
            this.Student = Student;
        }

        /**
         * Carries a pay status and three price figures together with a course list. The prices and
         * the two pay-status fields are stored independently, and nothing here derives one from
         * another or checks that they agree.
         */
        public static class OurseOrderResBean {

            /**
             * The numeric status is kept apart from payStatusStr, and setting one never touches
             * the other, so code that changes the status has to set both to keep them in step.
             */
            private int payStatus;
            /**
             * Prices are binary doubles with no rounding applied here; for example 0.1 + 0.2
             * evaluates to 0.30000000000000004, so a difference such as TotalCoursePrice minus
             * FavorablePrice needs rounding or formatting before it is shown or compared for
             * equality.
             */
            private double TotalCoursePrice;
            private double DiscountTotalCoursePrice;
            private double FavorablePrice;
            private String discountName;
            private String payStatusStr;
            /**
             * An empty list and a null list are different states here: null means setCourseList
             * was never called or was given null.
             */
            private List<CourseListBean> CourseList;

            public double getTotalCoursePrice() {
                return TotalCoursePrice;
            }

            /**
             * The parameter is lower-case and the field upper-case, so the bare assignment reaches
             * the field; renaming the parameter to TotalCoursePrice would silently turn this into
             * a self-assignment.
             */
            public void setTotalCoursePrice(double totalCoursePrice) {
                TotalCoursePrice = totalCoursePrice;
            }

            public double getFavorablePrice() {
                return FavorablePrice;
            }

            public void setFavorablePrice(double favorablePrice) {
                FavorablePrice = favorablePrice;
            }

            public String getDiscountName() {
                return discountName;
            }

            public void setDiscountName(String discountName) {
                this.discountName = discountName;
            }

            public String getPayStatusStr() {
                return payStatusStr;
            }

            public void setPayStatusStr(String payStatusStr) {
                this.payStatusStr = payStatusStr;
            }

            public int getPayStatus() {
                return payStatus;
            }

            public void setPayStatus(int payStatus) {
                this.payStatus = payStatus;
            }

            public double getDiscountTotalCoursePrice() {
                return DiscountTotalCoursePrice;
            }

            public void setDiscountTotalCoursePrice(double discountTotalCoursePrice) {
                DiscountTotalCoursePrice = discountTotalCoursePrice;
            }

            public List<CourseListBean> getCourseList() {
                return CourseList;
            }

            /**
             * Stores the caller's list itself, so a later add or clear on that list is seen
             * through getCourseList, and the reverse.
             */
            public void setCourseList(List<CourseListBean> courseList) {
                this.CourseList = courseList;
            }

            /**
             * One course entry. Its fields, including the two long times declared further down,
             * hold Java defaults (null, 0, 0L) until set, so a zero id or time cannot be told
             * apart from one never supplied.
             */
            public static class CourseListBean {

                private String seriesName;
                private int courseNumber;
                private String classTypeStr;
                private double sumPrice;
                private String ClassTypeIntroduction;
                /**
                 * The int counterpart of CourseArrangementStr; the two are separate fields and
                 * setting one leaves the other unchanged.
                 */
                private int CourseArrangement;
                /**
                 * With the wildcard element type, readers get elements only as Object and must
                 * check their runtime type before casting, and nothing but null can be added
                 * through this reference.
                 */
                private List<?> teacherList;
                private String CourseArrangementStr;

                /**
                 * Held as int here, while StudentOnlineBookingExtBean keeps onlineCourseId as a
                 * String; matching them needs a conversion such as Integer.parseInt("42") == 42,
                 * which throws NumberFormatException on text that is not a whole number.
                 */
                private int onlineCourseId;
                private String courseIntroduce;
                private int teacherId;
                /**
                 * An int here but an Object in StudentOnlineBookingExtBean, so the same name
                 * carries different types in different branches.
                 */
                private int isState;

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

                /**
                 * Returns the long declared below these accessors; Java lets members appear in any
                 * order, so that position has no effect. Nothing checks that startTime is at most
                 * endTime.
                 */
                public long getStartTime() {
                    return startTime;
                }

                public void setStartTime(long startTime) {
                    this.startTime = startTime;
                }

                public long getEndTime() {
                    return endTime;
                }

                public void setEndTime(long endTime) {
                    this.endTime = endTime;
                }

                /**
                 * Only the number is stored; the class fixes no unit or epoch, and an unset value
                 * reads as 0L.
                 */
                private long startTime;
                private long endTime;



                public String getCourseArrangementStr() {
                    return CourseArrangementStr;
                }

                public void setCourseArrangementStr(String courseArrangementStr) {
                    // The bare assignment reaches the field only because the parameter name
                    // differs in case from CourseArrangementStr.
                    CourseArrangementStr = courseArrangementStr;
                }

                public int getOnlineCourseId() {
                    return onlineCourseId;
                }

                public void setOnlineCourseId(int onlineCourseId) {
                    this.onlineCourseId = onlineCourseId;
                }

                /**
                 * The per-entry price; adding these up across CourseList in floating point can
                 * differ slightly from TotalCoursePrice, and this class performs no such sum.
                 */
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


                public String getClassTypeStr() {
                    return classTypeStr;
                }

                public void setClassTypeStr(String classTypeStr) {
                    this.classTypeStr = classTypeStr;
                }

                public int getCourseArrangement() {
                    return CourseArrangement;
                }

                public void setCourseArrangement(int courseArrangement) {
                    CourseArrangement = courseArrangement;
                }

                public String getClassTypeIntroduction() {
                    return ClassTypeIntroduction;
                }

                /**
                 * The parameter shadows the field of the same name, so this. is needed for the
                 * value to be stored.
                 */
                public void setClassTypeIntroduction(String ClassTypeIntroduction) {
                    this.ClassTypeIntroduction = ClassTypeIntroduction;
                }

                /**
                 * Returns the stored list object itself, so a caller's changes to it change this
                 * entry.
                 */
                public List<?> getTeacherList() {
                    return teacherList;
                }

                public void setTeacherList(List<?> teacherList) {
                    this.teacherList = teacherList;
                }
            }
        }

        /**
         * Three int ids, each 0 until set. The underscore in onlineCourse_Id is kept in both
         * accessor names, so callers must use getOnlineCourse_Id rather than the getOnlineCourseId
         * found in other branches.
         */
        public static class TestCourseBean {

            private int feeType;
            private int onlineCourseStudentId;
            private int onlineCourse_Id;

            public int getOnlineCourseStudentId() {
                return onlineCourseStudentId;
            }

            public void setOnlineCourseStudentId(int onlineCourseStudentId) {
                this.onlineCourseStudentId = onlineCourseStudentId;
            }

            public int getFeeType() {
                return feeType;
            }

            public void setFeeType(int feeType) {
                this.feeType = feeType;
            }

            public int getOnlineCourse_Id() {
                return onlineCourse_Id;
            }

            public void setOnlineCourse_Id(int onlineCourse_Id) {
                this.onlineCourse_Id = onlineCourse_Id;
            }
        }

        /**
         * A wide record whose fields are mostly typed Object, so their runtime type depends
         * entirely on what the setter was given. Only isPayStatus, startTime and
         * onlineCourseOrderId are primitives, and onlineCourseId, onlineOrderNum, payTime,
         * orderTime and applyForRefund are Strings.
         */
        public static class StudentOnlineBookingExtBean {

            /**
             * Casting any of these Object fields throws ClassCastException when the stored value
             * has another type, and unboxing a null value cast to Integer throws
             * NullPointerException.
             */
            private Object avatar;
            private Object avatarStr;
            private Object bookingId;
            private Object cardPrice;
            private Object cashPrice;
            private Object classHour;
            private Object classStatus;
            private Object classType;
            private Object classTypeAvatar;
            private Object classTypeStr;
            private Object count;
            private Object courseCategoryId;
            private Object courseFileUrl;
            private Object courseIntroduce;
            private Object courseNumber;//课程数
            private Object discountsPrice;
            private Object endTime;
            /**
             * An Object here but an int in TestCourseBean; a boxed comparison can mislead, because
             * Integer.valueOf(1).equals(1L) is false when the stored value is a Long.
             */
            private Object feeType;
            private Object headcount;
            private Object isConsume;
            private Object isOrderStatus;
            /**
             * A primitive, so it reads 0 when never set, while the Object fields around it read
             * null.
             */
            private int isPayStatus;
            private Object isState;
            private Object maxsumPrice;
            private Object minSumDispcountPrice;
            private Object minsumPrice;
            private Object numberOfParticipants;//人数
            private Object oddNumber;
            private Object onlineClassTypeId;
            private Object onlineCourseClassGradeId;
            private String onlineCourseId;
            private Object onlineCourseSeriesId;
            private Object onlineCourseStudentId;
            private Object onlineDiscountId;
            private Object onlineOrderId;
            private String onlineOrderNum;
            private Object onlineOrderPrice;
            private Object ossLeftFileId;
            private Object ossLeftFileIdStr;
            private String payTime;
            private Object seriesName;//系列名称
            private Object skip;
            /**
             * startTime (long), starttime (Object) and startTimeStr (Object) are three unrelated
             * fields; getStartTime and getStarttime differ only by case yet return different
             * fields.
             */
            private long startTime;
            private Object startTimeStr;
            private Object starttime;
            private Object sumPrice;
            private Object teacherId;
            private Object teacherName;
            private Object timeStr;
            private Object updateTime;
            private Object webOssLeftFileId;
            private Object webOssLeftFileIdStr;
            /**
             * An untyped list, separate from OurseOrderResBean's List<CourseListBean>; its
             * elements are not known to be CourseListBean, so casting them needs an instanceof
             * check first.
             */
            private List<?> courseList;
            private List<?> teacherList;
            private String orderTime;
            private Object orderStatus;
            /**
             * An int, so it compares directly with PayTypeListBean.getCourseOrderId, though
             * nothing links the two values automatically.
             */
            private int onlineCourseOrderId;
            private Object detailBgColor;
            private Object minSumGivePriceText;
            private Object classStatusText;
            private Object categoryName;
            private List<?> onlineCourseAndClassTypeList;
            /**
             * The only list in this holder with a declared element type; it may still be null or
             * empty, and nothing here checks for either.
             */
            private List<PayTypeListBean> payTypeList;
            private String applyForRefund;

            public Object getNumberOfParticipants() {
                return numberOfParticipants;
            }

            public void setNumberOfParticipants(Object numberOfParticipants) {
                this.numberOfParticipants = numberOfParticipants;
            }

            public String getApplyForRefund() {
                return applyForRefund;
            }

            public void setApplyForRefund(String applyForRefund) {
                this.applyForRefund = applyForRefund;
            }

            public Object getHeadcount() {
                return headcount;
            }

            public void setHeadcount(Object headcount) {
                this.headcount = headcount;
            }

            public String getPayTime() {
                return payTime;
            }

            public void setPayTime(String payTime) {
                this.payTime = payTime;
            }

            public Object getCardPrice() {
                return cardPrice;
            }

            public void setCardPrice(Object cardPrice) {
                this.cardPrice = cardPrice;
            }

            public Object getTimeStr() {
                return timeStr;
            }

            public void setTimeStr(Object timeStr) {
                this.timeStr = timeStr;
            }

            public Object getStarttime() {
                return starttime;
            }

            public void setStarttime(Object starttime) {
                this.starttime = starttime;
            }

            public Object getMinSumDispcountPrice() {
                return minSumDispcountPrice;
            }

            public void setMinSumDispcountPrice(Object minSumDispcountPrice) {
                this.minSumDispcountPrice = minSumDispcountPrice;
            }

            public String getOrderTime() {
                return orderTime;
            }

            public void setOrderTime(String orderTime) {
                this.orderTime = orderTime;
            }

            public Object getOssLeftFileId() {
                return ossLeftFileId;
            }

            public void setOssLeftFileId(Object ossLeftFileId) {
                this.ossLeftFileId = ossLeftFileId;
            }

            public Object getOddNumber() {
                return oddNumber;
            }

            public void setOddNumber(Object oddNumber) {
                this.oddNumber = oddNumber;
            }

            public Object getClassHour() {
                return classHour;
            }

            public void setClassHour(Object classHour) {
                this.classHour = classHour;
            }

            public Object getCashPrice() {
                return cashPrice;
            }

            public void setCashPrice(Object cashPrice) {
                this.cashPrice = cashPrice;
            }

            public Object getWebOssLeftFileId() {
                return webOssLeftFileId;
            }

            public void setWebOssLeftFileId(Object webOssLeftFileId) {
                this.webOssLeftFileId = webOssLeftFileId;
            }

            public Object getOnlineCourseClassGradeId() {
                return onlineCourseClassGradeId;
            }

            public void setOnlineCourseClassGradeId(Object onlineCourseClassGradeId) {
                this.onlineCourseClassGradeId = onlineCourseClassGradeId;
            }

            public String getOnlineCourseId() {
                return onlineCourseId;
            }

            public void setOnlineCourseId(String onlineCourseId) {
                this.onlineCourseId = onlineCourseId;
            }

            public Object getSeriesName() {
                return seriesName;
            }

            public void setSeriesName(Object seriesName) {
                this.seriesName = seriesName;
            }

            public Object getCount() {
                return count;
            }

            public void setCount(Object count) {
                this.count = count;
            }

            public Object getClassStatus() {
                return classStatus;
            }

            public void setClassStatus(Object classStatus) {
                this.classStatus = classStatus;
            }

            public Object getFeeType() {
                return feeType;
            }

            public void setFeeType(Object feeType) {
                this.feeType = feeType;
            }

            public int getIsPayStatus() {
                return isPayStatus;
            }

            public void setIsPayStatus(int isPayStatus) {
                this.isPayStatus = isPayStatus;
            }

            public Object getClassTypeAvatar() {
                return classTypeAvatar;
            }

            public void setClassTypeAvatar(Object classTypeAvatar) {
                this.classTypeAvatar = classTypeAvatar;
            }

            public Object getClassTypeStr() {
                return classTypeStr;
            }

            public void setClassTypeStr(Object classTypeStr) {
                this.classTypeStr = classTypeStr;
            }

            public Object getDiscountsPrice() {
                return discountsPrice;
            }

            public void setDiscountsPrice(Object discountsPrice) {
                this.discountsPrice = discountsPrice;
            }

            public Object getClassType() {
                return classType;
            }

            public void setClassType(Object classType) {
                this.classType = classType;
            }

            public Object getDetailBgColor() {
                return detailBgColor;
            }

            public void setDetailBgColor(Object detailBgColor) {
                this.detailBgColor = detailBgColor;
            }

            public Object getSumPrice() {
                return sumPrice;
            }

            public void setSumPrice(Object sumPrice) {
                this.sumPrice = sumPrice;
            }

            public Object getStartTimeStr() {
                return startTimeStr;
            }

            public void setStartTimeStr(Object startTimeStr) {
                this.startTimeStr = startTimeStr;
            }

            public Object getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(Object orderStatus) {
                this.orderStatus = orderStatus;
            }

            public Object getOnlineCourseStudentId() {
                return onlineCourseStudentId;
            }

            public void setOnlineCourseStudentId(Object onlineCourseStudentId) {
                this.onlineCourseStudentId = onlineCourseStudentId;
            }

            public Object getSkip() {
                return skip;
            }

            public void setSkip(Object skip) {
                this.skip = skip;
            }

            public Object getIsOrderStatus() {
                return isOrderStatus;
            }

            public void setIsOrderStatus(Object isOrderStatus) {
                this.isOrderStatus = isOrderStatus;
            }

            public Object getCategoryName() {
                return categoryName;
            }

            public void setCategoryName(Object categoryName) {
                this.categoryName = categoryName;
            }

            public Object getCourseCategoryId() {
                return courseCategoryId;
            }

            public void setCourseCategoryId(Object courseCategoryId) {
                this.courseCategoryId = courseCategoryId;
            }

            public Object getOnlineDiscountId() {
                return onlineDiscountId;
            }

            public void setOnlineDiscountId(Object onlineDiscountId) {
                this.onlineDiscountId = onlineDiscountId;
            }

            public Object getMinSumGivePriceText() {
                return minSumGivePriceText;
            }

            public void setMinSumGivePriceText(Object minSumGivePriceText) {
                this.minSumGivePriceText = minSumGivePriceText;
            }

            public long getStartTime() {
                return startTime;
            }

            public void setStartTime(long startTime) {
                this.startTime = startTime;
            }

            public Object getIsConsume() {
                return isConsume;
            }

            public void setIsConsume(Object isConsume) {
                this.isConsume = isConsume;
            }

            public int getOnlineCourseOrderId() {
                return onlineCourseOrderId;
            }

            public void setOnlineCourseOrderId(int onlineCourseOrderId) {
                this.onlineCourseOrderId = onlineCourseOrderId;
            }

            public Object getClassStatusText() {
                return classStatusText;
            }

            public void setClassStatusText(Object classStatusText) {
                this.classStatusText = classStatusText;
            }

            public Object getTeacherName() {
                return teacherName;
            }

            public void setTeacherName(Object teacherName) {
                this.teacherName = teacherName;
            }

            /**
             * Returns Object, unlike the int courseNumber on CourseListBean; a caller expecting a
             * number has to test for instanceof Number before calling intValue.
             */
            public Object getCourseNumber() {
                return courseNumber;
            }

            public void setCourseNumber(Object courseNumber) {
                this.courseNumber = courseNumber;
            }

            public Object getCourseIntroduce() {
                return courseIntroduce;
            }

            public void setCourseIntroduce(Object courseIntroduce) {
                this.courseIntroduce = courseIntroduce;
            }

            public Object getMaxsumPrice() {
                return maxsumPrice;
            }

            public void setMaxsumPrice(Object maxsumPrice) {
                this.maxsumPrice = maxsumPrice;
            }

            public Object getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(Object updateTime) {
                this.updateTime = updateTime;
            }

            public Object getAvatar() {
                return avatar;
            }

            public void setAvatar(Object avatar) {
                this.avatar = avatar;
            }

            public Object getAvatarStr() {
                return avatarStr;
            }

            public void setAvatarStr(Object avatarStr) {
                this.avatarStr = avatarStr;
            }

            public Object getBookingId() {
                return bookingId;
            }

            public void setBookingId(Object bookingId) {
                this.bookingId = bookingId;
            }

            public Object getOnlineCourseSeriesId() {
                return onlineCourseSeriesId;
            }

            public void setOnlineCourseSeriesId(Object onlineCourseSeriesId) {
                this.onlineCourseSeriesId = onlineCourseSeriesId;
            }

            public Object getTeacherId() {
                return teacherId;
            }

            public void setTeacherId(Object teacherId) {
                this.teacherId = teacherId;
            }

            public Object getIsState() {
                return isState;
            }

            public void setIsState(Object isState) {
                this.isState = isState;
            }

            public Object getMinsumPrice() {
                return minsumPrice;
            }

            public void setMinsumPrice(Object minsumPrice) {
                this.minsumPrice = minsumPrice;
            }

            public Object getOnlineOrderId() {
                return onlineOrderId;
            }

            public void setOnlineOrderId(Object onlineOrderId) {
                this.onlineOrderId = onlineOrderId;
            }

            public Object getOnlineClassTypeId() {
                return onlineClassTypeId;
            }

            public void setOnlineClassTypeId(Object onlineClassTypeId) {
                this.onlineClassTypeId = onlineClassTypeId;
            }

            public Object getOssLeftFileIdStr() {
                return ossLeftFileIdStr;
            }

            public void setOssLeftFileIdStr(Object ossLeftFileIdStr) {
                this.ossLeftFileIdStr = ossLeftFileIdStr;
            }

            public Object getOnlineOrderPrice() {
                return onlineOrderPrice;
            }

            public void setOnlineOrderPrice(Object onlineOrderPrice) {
                this.onlineOrderPrice = onlineOrderPrice;
            }

            /**
             * Reads a field declared just below this accessor pair, as classTypeUrl is;
             * declaration order has no effect in Java.
             */
            public Object getBookingDetailId() {
                return bookingDetailId;
            }

            public void setBookingDetailId(Object bookingDetailId) {
                this.bookingDetailId = bookingDetailId;
            }

            public Object getWebOssLeftFileIdStr() {
                return webOssLeftFileIdStr;
            }

            public void setWebOssLeftFileIdStr(Object webOssLeftFileIdStr) {
                this.webOssLeftFileIdStr = webOssLeftFileIdStr;
            }

            public Object getEndTime() {
                return endTime;
            }

            public void setEndTime(Object endTime) {
                this.endTime = endTime;
            }

            private Object bookingDetailId;


            public Object getClassTypeUrl() {
                return classTypeUrl;
            }

            public void setClassTypeUrl(Object classTypeUrl) {
                this.classTypeUrl = classTypeUrl;
            }

            private Object classTypeUrl;


            public String getOnlineOrderNum() {
                return onlineOrderNum;
            }

            public void setOnlineOrderNum(String onlineOrderNum) {
                this.onlineOrderNum = onlineOrderNum;
            }

            public Object getCourseFileUrl() {
                return courseFileUrl;
            }

            public void setCourseFileUrl(Object courseFileUrl) {
                this.courseFileUrl = courseFileUrl;
            }

            public List<PayTypeListBean> getPayTypeList() {
                return payTypeList;
            }

            /**
             * Keeps the caller's list reference, so adding or removing pay types on it afterwards
             * also changes what getPayTypeList returns.
             */
            public void setPayTypeList(List<PayTypeListBean> payTypeList) {
                this.payTypeList = payTypeList;
            }

            public List<?> getCourseList() {
                return courseList;
            }

            public void setCourseList(List<?> courseList) {
                this.courseList = courseList;
            }

            public List<?> getTeacherList() {
                return teacherList;
            }

            public void setTeacherList(List<?> teacherList) {
                this.teacherList = teacherList;
            }

            public List<?> getOnlineCourseAndClassTypeList() {
                return onlineCourseAndClassTypeList;
            }

            public void setOnlineCourseAndClassTypeList(List<?> onlineCourseAndClassTypeList) {
                this.onlineCourseAndClassTypeList = onlineCourseAndClassTypeList;
            }

            /**
             * One payment line with a double amount, an int PayType, an int courseOrderId and an
             * Object merchantsOrderNum; until set these read 0.0, 0, 0 and null.
             */
            public static class PayTypeListBean {
                private double feeGradeMoney;
                private String companyName;

                private int PayType;
                private int courseOrderId;
                private Object merchantsOrderNum;
                private String feeGradeName;

                public double getFeeGradeMoney() {
                    return feeGradeMoney;
                }

                public void setFeeGradeMoney(double feeGradeMoney) {
                    this.feeGradeMoney = feeGradeMoney;
                }

                public String getCompanyName() {
                    return companyName;
                }

                public void setCompanyName(String companyName) {
                    this.companyName = companyName;
                }

                public int getCourseOrderId() {
                    return courseOrderId;
                }

                public void setCourseOrderId(int courseOrderId) {
                    this.courseOrderId = courseOrderId;
                }

                public Object getMerchantsOrderNum() {
                    return merchantsOrderNum;
                }

                public void setMerchantsOrderNum(Object merchantsOrderNum) {
                    this.merchantsOrderNum = merchantsOrderNum;
                }

                public int getPayType() {
                    return PayType;
                }

                /**
                 * The case difference between payType and PayType is what lets this bare
                 * assignment reach the field.
                 */
                public void setPayType(int payType) {
                    PayType = payType;
                }

                public String getFeeGradeName() {
                    return feeGradeName;
                }

                public void setFeeGradeName(String feeGradeName) {
                    this.feeGradeName = feeGradeName;
                }
            }
        }

        /**
         * Two strings, both null until set; their setters take parameters named exactly like the
         * capitalised fields, which is why they assign through this.
         */
        public static class StudentBean {

            private String Mobile;
            private String StudentName;

            public String getStudentName() {
                return StudentName;
            }

            public void setStudentName(String StudentName) {
                this.StudentName = StudentName;
            }

            public String getMobile() {
                return Mobile;
            }

            public void setMobile(String Mobile) {
                this.Mobile = Mobile;
            }
        }
    }
}
