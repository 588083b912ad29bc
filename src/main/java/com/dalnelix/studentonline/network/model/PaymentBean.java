/*
 * Holds one payment-related payload as a tree of plain objects. The outer class carries a
 * DataBean, which carries four nested beans: a student, a course, an order result and a booking
 * record, the last holding a list of pay-type entries. No class computes anything, and each
 * accessor reads or writes exactly one field, so values pass through unchanged from whoever fills
 * them to whoever reads them. No constructor sets anything, so every reference field starts as
 * null and every primitive as zero. A reader drilling down must therefore check for null at each
 * level.
 */
package com.dalnelix.studentonline.network.model;

import java.util.List;

/**
 * Contributes only the nested payload; anything else the object holds comes from BaseBean.
 */
public class PaymentBean extends BaseBean {

    /**
     * Null until setData is called, so a chain like getData().getStudent() throws
     * NullPointerException when the payload was never filled.
     */
    private DataBean data;

    /**
     * Returns the stored reference itself, so changes made through it alter this bean's contents.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the given reference without copying or a null check; later changes to the passed
     * object are visible through getData.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Each of the four sub-beans may be absent on its own, so a reader that needs, say, both the
     * order result and the booking record must test each for null separately.
     */
    public static class DataBean {

        /**
         * The capitalised field name differs from the lowercase first letter of the other two
         * fields; only the field name seen by reflection changes with it, not the accessor names.
         */
        private StudentBean Student;
        private TestCourseBean TestCourse;
        /**
         * Spelled ourseOrderRes with a lowercase first letter; its accessors follow that spelling,
         * so readers call getOurseOrderRes.
         */
        private OurseOrderResBean ourseOrderRes;
        private StudentOnlineBookingExtBean studentOnlineBookingExt;

        public OurseOrderResBean getOurseOrderRes() {
            return ourseOrderRes;
        }

        /**
         * Replaces any earlier order result outright; passing null clears it.
         */
        public void setOurseOrderRes(OurseOrderResBean ourseOrderRes) {
            this.ourseOrderRes = ourseOrderRes;
        }

        public TestCourseBean getTestCourse() {
            return TestCourse;
        }

        public void setTestCourse(TestCourseBean testCourse) {
            // Works without this. because field TestCourse and parameter testCourse differ in
            // case; renaming the parameter to TestCourse would make the line assign the parameter
            // to itself and leave the field null.
            TestCourse = testCourse;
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

        public void setStudent(StudentBean student) {
            // Same case-based distinction as setTestCourse: the capital S keeps the field apart
            // from the parameter.
            Student = student;
        }

        /**
         * Both strings are null until set, and nothing checks format or length, so a blank or
         * malformed mobile number is stored as given.
         */
        public static class StudentBean {

            private String Mobile;
            private String StudentName;

            public String getStudentName() {
                return StudentName;
            }

            public void setStudentName(String studentName) {
                StudentName = studentName;
            }

            public String getMobile() {
                return Mobile;
            }

            public void setMobile(String mobile) {
                Mobile = mobile;
            }
        }

        /**
         * Mixes primitive and boxed types. feeType and onlineCourse_Id read 0 when unset, while
         * onlineCourseStudentId is an Integer that stays null, so only that field can tell
         * "absent" apart from zero.
         */
        public static class TestCourseBean {

            private int feeType;
            private Integer onlineCourseStudentId;
            private int onlineCourse_Id;


            /**
             * Returns null when unset; assigning the result to an int unboxes it and throws
             * NullPointerException in that case, so test for null first.
             */
            public Integer getOnlineCourseStudentId() {
                return onlineCourseStudentId;
            }

            public void setOnlineCourseStudentId(Integer onlineCourseStudentId) {
                this.onlineCourseStudentId = onlineCourseStudentId;
            }

            /**
             * Returns 0 when never set, which looks the same as a stored 0.
             */
            public int getFeeType() {
                return feeType;
            }

            public void setFeeType(int feeType) {
                this.feeType = feeType;
            }

            /**
             * Also 0 when unset; the underscore is part of the accessor name, so callers write
             * getOnlineCourse_Id.
             */
            public int getOnlineCourse_Id() {
                return onlineCourse_Id;
            }

            public void setOnlineCourse_Id(int onlineCourse_Id) {
                this.onlineCourse_Id = onlineCourse_Id;
            }
        }

        /**
         * All three prices are boxed Double and may each be null. For example,
         * getTotalCoursePrice() - getFavorablePrice() unboxes both and throws NullPointerException
         * if either is missing. payStatus is a primitive that reads 0 when unset.
         */
        public static class OurseOrderResBean {

            private Double TotalCoursePrice;
            private Double FavorablePrice;
            private String discountName;
            private String payStatusStr;
            private int payStatus;
            private Double DiscountTotalCoursePrice;
            /**
             * The element type is unknown: elements can be read only as Object and cast by the
             * caller, and the wildcard blocks adding anything but null through this reference.
             */
            private List<?> CourseList;

            /**
             * Values are binary doubles with no rounding or scale applied here, so showing a price
             * as money needs explicit formatting by the reader.
             */
            public Double getTotalCoursePrice() {
                return TotalCoursePrice;
            }

            public void setTotalCoursePrice(Double totalCoursePrice) {
                TotalCoursePrice = totalCoursePrice;
            }

            public Double getFavorablePrice() {
                return FavorablePrice;
            }

            public void setFavorablePrice(Double favorablePrice) {
                FavorablePrice = favorablePrice;
            }

            public String getDiscountName() {
                return discountName;
            }

            /**
             * Stores the label as given; nothing here ties it to FavorablePrice or
             * DiscountTotalCoursePrice.
             */
            public void setDiscountName(String discountName) {
                this.discountName = discountName;
            }

            public String getPayStatusStr() {
                return payStatusStr;
            }

            /**
             * payStatusStr and payStatus are set independently; changing one does not update the
             * other.
             */
            public void setPayStatusStr(String payStatusStr) {
                this.payStatusStr = payStatusStr;
            }

            public int getPayStatus() {
                return payStatus;
            }

            /**
             * Primitive int, so a bean whose status was never set reports 0.
             */
            public void setPayStatus(int payStatus) {
                this.payStatus = payStatus;
            }

            public Double getDiscountTotalCoursePrice() {
                return DiscountTotalCoursePrice;
            }

            /**
             * Stored on its own, not derived from TotalCoursePrice and FavorablePrice; a caller
             * that needs the three to agree must set all of them.
             */
            public void setDiscountTotalCoursePrice(Double discountTotalCoursePrice) {
                DiscountTotalCoursePrice = discountTotalCoursePrice;
            }

            public List<?> getCourseList() {
                return CourseList;
            }

            /**
             * Keeps the caller's list reference, so later changes to that list show up here.
             */
            public void setCourseList(List<?> courseList) {
                CourseList = courseList;
            }
        }

        /**
         * Most fields are typed Object, so each value is kept as supplied without conversion, and
         * readers must check with instanceof and cast. Only applyForRefund, onlineCourseId,
         * onlineOrderNum, orderTime and payTime are String. isPayStatus and onlineCourseOrderId
         * are int, startTime is long, and payTypeList has a concrete element type.
         */
        public static class StudentOnlineBookingExtBean {

            private String applyForRefund;
            private Object avatar;
            private Object avatarStr;
            private Object bookingDetailId;
            private Object bookingId;
            private Object cardPrice;
            private Object cashPrice;
            private Object categoryName;
            private Object classHour;
            private Object classStatus;
            private Object classStatusText;
            private Object classType;
            private Object classTypeAvatar;
            private Object classTypeStr;
            private Object classTypeUrl;
            private Object count;
            private Object courseCategoryId;
            private Object courseFileUrl;
            private Object courseIntroduce;
            private Object courseNumber;
            private Object detailBgColor;
            private Object discountsPrice;
            private Object endTime;
            /**
             * An Object here, unlike the int feeType in TestCourseBean; the two are separate
             * fields on separate beans, and nothing copies one into the other.
             */
            private Object feeType;
            private Object headcount;
            private Object isConsume;
            private Object isOrderStatus;
            /**
             * A primitive int, so it reads 0 when unset, unlike the neighbouring Object fields
             * isOrderStatus, isState and isConsume, which read null.
             */
            private int isPayStatus;
            private Object isState;
            private Object maxsumPrice;
            private Object minSumDispcountPrice;
            private Object minSumGivePriceText;
            private Object minsumPrice;
            private Object oddNumber;
            private Object onlineClassTypeId;
            /**
             * A String here, while TestCourseBean holds onlineCourse_Id as an int. Comparing them
             * needs an explicit conversion such as Integer.parseInt, which throws
             * NumberFormatException on non-numeric text.
             */
            private String onlineCourseId;
            private int onlineCourseOrderId;
            private Object onlineCourseSeriesId;
            /**
             * Object here but Integer in TestCourseBean; a reader must cast, and the two are not
             * kept in step.
             */
            private Object onlineCourseStudentId;
            private Object onlineDiscountId;
            private Object onlineOrderId;
            private String onlineOrderNum;
            private Object onlineOrderPrice;
            private Object orderStatus;
            /**
             * orderTime and payTime stay as text and are never parsed here, so any date handling
             * is left to the reader.
             */
            private String orderTime;
            private Object ossLeftFileId;
            private Object ossLeftFileIdStr;
            private String payTime;
            private Object seriesName;
            private Object skip;
            /**
             * Three similarly named fields coexist. startTime is a long that reads 0 when unset,
             * while starttime (lowercase t) and startTimeStr are Object and read null.
             * getStartTime and getStarttime therefore return different fields.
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
             * Null until set, so iterating getPayTypeList() without a null check throws when the
             * list was never filled.
             */
            private List<PayTypeListBean> payTypeList;
            private List<?> courseList;
            private List<?> teacherList;
            private List<?> onlineCourseAndClassTypeList;
            private Object numberOfParticipants;

            /**
             * numberOfParticipants and headcount are separate Object fields; setting one leaves
             * the other unchanged.
             */
            public Object getNumberOfParticipants() {
                return numberOfParticipants;
            }

            public void setNumberOfParticipants(Object numberOfParticipants) {
                this.numberOfParticipants = numberOfParticipants;
            }

            public String getApplyForRefund() {
                return applyForRefund;
            }

            /**
             * Stored as a String with no check, so any text, including empty, is kept as given.
             */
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

            public String getOnlineCourseId() {
                return onlineCourseId;
            }

            /**
             * Replaces the stored id text without parsing it; a non-numeric value is accepted here
             * and fails only when a reader converts it.
             */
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

            /**
             * Any int is accepted, including negatives; this code does not define which values are
             * meaningful.
             */
            public void setIsPayStatus(int isPayStatus) {
                this.isPayStatus = isPayStatus;
            }

            public Object getOnlineOrderPrice() {
                return onlineOrderPrice;
            }

            public void setOnlineOrderPrice(Object onlineOrderPrice) {
                this.onlineOrderPrice = onlineOrderPrice;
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

            /**
             * Any long is stored unchanged; no unit or time zone is applied here.
             */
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

            /**
             * Independent of the courseOrderId held in each PayTypeListBean entry; nothing here
             * checks that they match.
             */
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

            public Object getClassTypeUrl() {
                return classTypeUrl;
            }

            public void setClassTypeUrl(Object classTypeUrl) {
                this.classTypeUrl = classTypeUrl;
            }

            public String getOnlineOrderNum() {
                return onlineOrderNum;
            }

            /**
             * Kept as text, so leading zeros or letters in an order number survive unchanged.
             */
            public void setOnlineOrderNum(String onlineOrderNum) {
                this.onlineOrderNum = onlineOrderNum;
            }

            public Object getCourseFileUrl() {
                return courseFileUrl;
            }

            public void setCourseFileUrl(Object courseFileUrl) {
                this.courseFileUrl = courseFileUrl;
            }

            /**
             * Returns the stored list itself, so adding or removing entries through it changes
             * this bean.
             */
            public List<PayTypeListBean> getPayTypeList() {
                return payTypeList;
            }

            /**
             * Takes the list by reference; passing null makes later iteration by readers throw.
             */
            public void setPayTypeList(List<PayTypeListBean> payTypeList) {
                this.payTypeList = payTypeList;
            }

            public List<?> getCourseList() {
                return courseList;
            }

            /**
             * Like the other List<?> setters, this accepts a list of any element type, so the
             * stored list's contents are unknown to readers.
             */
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
             * Each entry pairs an amount and a name with an order id and a pay-type code. The
             * primitives default to zero, so an entry with nothing set reports feeGradeMoney 0.0,
             * courseOrderId 0 and PayType 0 rather than null.
             */
            public static class PayTypeListBean {

                private double feeGradeMoney;
                private int courseOrderId;
                /**
                 * The capitalised field shares its exact name with the setter's parameter.
                 */
                private int PayType;
                private String feeGradeName;

                public double getFeeGradeMoney() {
                    return feeGradeMoney;
                }

                /**
                 * A primitive double, so a missing amount cannot be stored as null here; 0.0
                 * stands in both for "unset" and for a real zero.
                 */
                public void setFeeGradeMoney(double feeGradeMoney) {
                    this.feeGradeMoney = feeGradeMoney;
                }

                public int getCourseOrderId() {
                    return courseOrderId;
                }

                public void setCourseOrderId(int courseOrderId) {
                    this.courseOrderId = courseOrderId;
                }

                public int getPayType() {
                    return PayType;
                }

                public void setPayType(int PayType) {
                    // this. is required because the parameter has the same name as the field;
                    // without it the statement assigns the parameter to itself and the field stays
                    // 0.
                    this.PayType = PayType;
                }

                public String getFeeGradeName() {
                    return feeGradeName;
                }

                public void setFeeGradeName(String feeGradeName) {
                    this.feeGradeName = feeGradeName;
                }
            }
        }
    }
}
