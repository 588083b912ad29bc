/*
 * Extends BaseBean with a list of search result records in data. Each DataBean is a flat property
 * bag. Most of its fields are typed Object, so a getter returns whatever value was stored, and
 * callers must check its runtime type and cast before use; a few fields are String, int, double or
 * Double. Related values live in separate, unlinked fields, such as an int id beside its Str
 * string form, so setting one never updates the other. No method validates, converts or derives
 * anything.
 */
package com.dalnelix.studentonline.network.model;

import java.util.List;

public class SearchListBean extends BaseBean {

    /**
     * Null until setData is called, and it may also be set to an empty list, so callers handle
     * both cases.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One search result row. Its fields are independent: Object and String fields default to null,
     * while int and double fields default to 0 and 0.0.
     */
    public static class DataBean {

        /**
         * Lowercase starttime is a separate field from startTime, startTimeStr, endTime and
         * timeStr. The code keeps no link between them, so each must be set on its own.
         */
        private Object starttime;
        private Object applyForRefund;
        private Object avatar;
        private Object onlineOrderId;
        private Object isPayStatus;
        private Object detailBgColor;
        private Object avatarStr;
        private Object onlineClassTypeId;
        private Object classStatusText;
        private Object bookingId;
        private Object onlineCourseStudentId;
        private Object skip;
        private Object bookingDetailId;
        private Object numberOfParticipants;
        private Object teacherId;
        private Object onlineCourseId;
        private Object classStatus;
        private Object orderTime;
        private Object courseFileUrl;
        private Object count;
        /**
         * Price held as a String, unlike sumPrice, cashPrice and the other Object price fields, so
         * any arithmetic needs parsing first.
         */
        private String onlineOrderPrice;
        private Object classTypeUrl;
        private Object onlineCourseOrderId;
        private Object onlineOrderNum;
        private Object cashPrice;
        private Object orderStatus;
        private Object discountsPrice;
        private Object startTime;
        private Object startTimeStr;
        private Object sumPrice;
        /**
         * Text form of a time, kept apart from the Object time fields.
         */
        private String timeStr;
        private Object teacherName;
        /**
         * Int id paired with webOssLeftFileIdStr. The string is not derived from this number.
         */
        private int webOssLeftFileId;
        private int onlineCourseSeriesId;
        private String seriesName;
        private Object courseIntroduce;
        private Object classHour;
        private Object onlineDiscountId;
        private Object isOrderStatus;
        private Object courseCategoryId;
        private Object cardPrice;
        private String webOssLeftFileIdStr;
        private Object categoryName;
        private Object courseNumber;
        private Object isConsume;
        private Object headcount;
        private Object oddNumber;
        private Object isState;
        private Object payTime;
        /**
         * Boxed Double so it can be null, unlike minsumPrice below, which is a primitive double
         * and reads 0.0 when unset.
         */
        private Double minSumDispcountPrice;
        private Object feeType;
        private Object classType;
        private String minSumGivePriceText;
        /**
         * Same pattern as webOssLeftFileId: an int id and a separate ossLeftFileIdStr string, each
         * set independently.
         */
        private int ossLeftFileId;
        private String ossLeftFileIdStr;
        private String classTypeStr;
        private double minsumPrice;
        /**
         * Wildcard lists return elements as Object, and code holding a List<?> cannot add elements
         * other than null, so callers cast each element to the type they expect.
         */
        private List<?> teacherList;
        private List<?> payTypeList;
        private List<?> courseList;
        private List<?> onlineCourseAndClassTypeList;

        /**
         * Returns the stored text as is. It is not built from minSumDispcountPrice or any other
         * field.
         */
        public String getMinSumGivePriceText() {
            return minSumGivePriceText;
        }

        public void setMinSumGivePriceText(String minSumGivePriceText) {
            this.minSumGivePriceText = minSumGivePriceText;
        }

        /**
         * Returns startTime, which is distinct from getStarttime; the two names differ only in
         * letter case.
         */
        public Object getStartTime() {
            return startTime;
        }

        public void setStartTime(Object startTime) {
            this.startTime = startTime;
        }

        public Object getStartTimeStr() {
            return startTimeStr;
        }

        public void setStartTimeStr(Object startTimeStr) {
            this.startTimeStr = startTimeStr;
        }

        /**
         * endTime is declared further down, after its accessors. Java lets methods use a field
         * declared anywhere in the class body.
         */
        public Object getEndTime() {
            return endTime;
        }

        public void setEndTime(Object endTime) {
            this.endTime = endTime;
        }

        private Object endTime;

        /**
         * Returns the lowercase starttime field, not startTime.
         */
        public Object getStarttime() {
            return starttime;
        }

        public void setStarttime(Object starttime) {
            this.starttime = starttime;
        }

        public Object getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(Object teacherName) {
            this.teacherName = teacherName;
        }

        public Object getTeacherId() {
            return teacherId;
        }

        public void setTeacherId(Object teacherId) {
            this.teacherId = teacherId;
        }

        /**
         * avatar and avatarStr are both Object and unlinked, so callers check the runtime type of
         * each.
         */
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

        public Object getClassType() {
            return classType;
        }

        public void setClassType(Object classType) {
            this.classType = classType;
        }

        /**
         * Unlike classType, which is Object, this text form is a String and can be shown without a
         * cast. The two are not kept in sync.
         */
        public String getClassTypeStr() {
            return classTypeStr;
        }

        public void setClassTypeStr(String classTypeStr) {
            this.classTypeStr = classTypeStr;
        }

        /**
         * classTypeUrl is Object, so using it as a link needs a runtime type check and a cast
         * first.
         */
        public Object getClassTypeUrl() {
            return classTypeUrl;
        }

        public void setClassTypeUrl(Object classTypeUrl) {
            this.classTypeUrl = classTypeUrl;
        }

        public Object getCourseNumber() {
            return courseNumber;
        }

        public void setCourseNumber(Object courseNumber) {
            this.courseNumber = courseNumber;
        }

        /**
         * Typed Object, so use it as an id only after checking its runtime type. Calling equals on
         * different numeric wrapper types, such as Integer and Long, returns false even for equal
         * numbers.
         */
        public Object getOnlineCourseId() {
            return onlineCourseId;
        }

        public void setOnlineCourseId(Object onlineCourseId) {
            this.onlineCourseId = onlineCourseId;
        }

        public String getSeriesName() {
            return seriesName;
        }

        public void setSeriesName(String seriesName) {
            this.seriesName = seriesName;
        }

        public String getTimeStr() {
            return timeStr;
        }

        public void setTimeStr(String timeStr) {
            this.timeStr = timeStr;
        }

        /**
         * Primitive int, so an unset series id reads 0 and cannot be told from a real 0.
         */
        public int getOnlineCourseSeriesId() {
            return onlineCourseSeriesId;
        }

        public void setOnlineCourseSeriesId(int onlineCourseSeriesId) {
            this.onlineCourseSeriesId = onlineCourseSeriesId;
        }

        public Object getOnlineOrderId() {
            return onlineOrderId;
        }

        public void setOnlineOrderId(Object onlineOrderId) {
            this.onlineOrderId = onlineOrderId;
        }

        /**
         * Returns the stored price text unparsed, or null when it was never set.
         */
        public String getOnlineOrderPrice() {
            return onlineOrderPrice;
        }

        public void setOnlineOrderPrice(String onlineOrderPrice) {
            this.onlineOrderPrice = onlineOrderPrice;
        }

        public Object getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(Object orderStatus) {
            this.orderStatus = orderStatus;
        }

        /**
         * headcount and numberOfParticipants are separate Object fields, and neither is computed
         * from the other.
         */
        public Object getHeadcount() {
            return headcount;
        }

        public void setHeadcount(Object headcount) {
            this.headcount = headcount;
        }

        public Object getNumberOfParticipants() {
            return numberOfParticipants;
        }

        public void setNumberOfParticipants(Object numberOfParticipants) {
            this.numberOfParticipants = numberOfParticipants;
        }

        /**
         * oddNumber is an Object value with no checks, and it is null when never set.
         */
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

        public Object getOnlineOrderNum() {
            return onlineOrderNum;
        }

        public void setOnlineOrderNum(Object onlineOrderNum) {
            this.onlineOrderNum = onlineOrderNum;
        }

        /**
         * Flags such as isPayStatus, isOrderStatus, isConsume and isState are typed Object rather
         * than boolean, so callers must check the stored type before testing them.
         */
        public Object getIsPayStatus() {
            return isPayStatus;
        }

        public void setIsPayStatus(Object isPayStatus) {
            this.isPayStatus = isPayStatus;
        }

        public Object getIsOrderStatus() {
            return isOrderStatus;
        }

        public void setIsOrderStatus(Object isOrderStatus) {
            this.isOrderStatus = isOrderStatus;
        }

        public Object getOnlineCourseOrderId() {
            return onlineCourseOrderId;
        }

        public void setOnlineCourseOrderId(Object onlineCourseOrderId) {
            this.onlineCourseOrderId = onlineCourseOrderId;
        }

        /**
         * applyForRefund is Object rather than boolean, and this class attaches no meaning to its
         * values.
         */
        public Object getApplyForRefund() {
            return applyForRefund;
        }

        public void setApplyForRefund(Object applyForRefund) {
            this.applyForRefund = applyForRefund;
        }

        public Object getOrderTime() {
            return orderTime;
        }

        public void setOrderTime(Object orderTime) {
            this.orderTime = orderTime;
        }

        public Object getIsConsume() {
            return isConsume;
        }

        public void setIsConsume(Object isConsume) {
            this.isConsume = isConsume;
        }

        public Object getBookingId() {
            return bookingId;
        }

        public void setBookingId(Object bookingId) {
            this.bookingId = bookingId;
        }

        public Object getBookingDetailId() {
            return bookingDetailId;
        }

        public void setBookingDetailId(Object bookingDetailId) {
            this.bookingDetailId = bookingDetailId;
        }

        /**
         * The price fields sumPrice, discountsPrice, cardPrice and cashPrice are independent
         * Object values. Nothing here checks that the parts add up to the sum.
         */
        public Object getSumPrice() {
            return sumPrice;
        }

        public void setSumPrice(Object sumPrice) {
            this.sumPrice = sumPrice;
        }

        public Object getDiscountsPrice() {
            return discountsPrice;
        }

        public void setDiscountsPrice(Object discountsPrice) {
            this.discountsPrice = discountsPrice;
        }

        public Object getCardPrice() {
            return cardPrice;
        }

        public void setCardPrice(Object cardPrice) {
            this.cardPrice = cardPrice;
        }

        public Object getCashPrice() {
            return cashPrice;
        }

        public void setCashPrice(Object cashPrice) {
            this.cashPrice = cashPrice;
        }

        public Object getOnlineDiscountId() {
            return onlineDiscountId;
        }

        public void setOnlineDiscountId(Object onlineDiscountId) {
            this.onlineDiscountId = onlineDiscountId;
        }

        public Object getCourseIntroduce() {
            return courseIntroduce;
        }

        public void setCourseIntroduce(Object courseIntroduce) {
            this.courseIntroduce = courseIntroduce;
        }

        public Object getPayTime() {
            return payTime;
        }

        public void setPayTime(Object payTime) {
            this.payTime = payTime;
        }

        public Object getOnlineClassTypeId() {
            return onlineClassTypeId;
        }

        public void setOnlineClassTypeId(Object onlineClassTypeId) {
            this.onlineClassTypeId = onlineClassTypeId;
        }

        public Object getOnlineCourseStudentId() {
            return onlineCourseStudentId;
        }

        public void setOnlineCourseStudentId(Object onlineCourseStudentId) {
            this.onlineCourseStudentId = onlineCourseStudentId;
        }

        public Object getIsState() {
            return isState;
        }

        public void setIsState(Object isState) {
            this.isState = isState;
        }

        public Object getCourseCategoryId() {
            return courseCategoryId;
        }

        public void setCourseCategoryId(Object courseCategoryId) {
            this.courseCategoryId = courseCategoryId;
        }

        /**
         * Object here, whereas SchedulingBean.DataBean stores categoryName as a String.
         */
        public Object getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(Object categoryName) {
            this.categoryName = categoryName;
        }

        /**
         * count and skip are Object values, so callers check and cast them before any arithmetic.
         */
        public Object getCount() {
            return count;
        }

        public void setCount(Object count) {
            this.count = count;
        }

        public Object getSkip() {
            return skip;
        }

        public void setSkip(Object skip) {
            this.skip = skip;
        }

        /**
         * feeType here is Object, while SchedulingBean.DataBean keeps feeType as an int, so values
         * cannot pass between them without conversion.
         */
        public Object getFeeType() {
            return feeType;
        }

        public void setFeeType(Object feeType) {
            this.feeType = feeType;
        }

        public Object getCourseFileUrl() {
            return courseFileUrl;
        }

        public void setCourseFileUrl(Object courseFileUrl) {
            this.courseFileUrl = courseFileUrl;
        }

        public Object getDetailBgColor() {
            return detailBgColor;
        }

        public void setDetailBgColor(Object detailBgColor) {
            this.detailBgColor = detailBgColor;
        }

        public Object getClassStatus() {
            return classStatus;
        }

        public void setClassStatus(Object classStatus) {
            this.classStatus = classStatus;
        }

        public int getOssLeftFileId() {
            return ossLeftFileId;
        }

        public void setOssLeftFileId(int ossLeftFileId) {
            this.ossLeftFileId = ossLeftFileId;
        }

        public String getOssLeftFileIdStr() {
            return ossLeftFileIdStr;
        }

        public void setOssLeftFileIdStr(String ossLeftFileIdStr) {
            this.ossLeftFileIdStr = ossLeftFileIdStr;
        }

        public int getWebOssLeftFileId() {
            return webOssLeftFileId;
        }

        public void setWebOssLeftFileId(int webOssLeftFileId) {
            this.webOssLeftFileId = webOssLeftFileId;
        }

        /**
         * Returns the string partner of webOssLeftFileId exactly as stored.
         */
        public String getWebOssLeftFileIdStr() {
            return webOssLeftFileIdStr;
        }

        public void setWebOssLeftFileIdStr(String webOssLeftFileIdStr) {
            this.webOssLeftFileIdStr = webOssLeftFileIdStr;
        }

        /**
         * classStatusText and classStatus are separate Object fields, and the text is not produced
         * from the status.
         */
        public Object getClassStatusText() {
            return classStatusText;
        }

        public void setClassStatusText(Object classStatusText) {
            this.classStatusText = classStatusText;
        }

        /**
         * May return null, so unboxing the result into a double without a check throws
         * NullPointerException.
         */
        public Double getMinSumDispcountPrice() {
            return minSumDispcountPrice;
        }

        public void setMinSumDispcountPrice(Double minSumDispcountPrice) {
            this.minSumDispcountPrice = minSumDispcountPrice;
        }

        /**
         * Never null. It reads 0.0 when unset, which a caller cannot distinguish from a real zero.
         */
        public double getMinsumPrice() {
            return minsumPrice;
        }

        public void setMinsumPrice(double minsumPrice) {
            this.minsumPrice = minsumPrice;
        }

        /**
         * Returns the stored list itself, so changes a caller makes through it affect this object.
         * Returns null when unset.
         */
        public List<?> getTeacherList() {
            return teacherList;
        }

        public void setTeacherList(List<?> teacherList) {
            this.teacherList = teacherList;
        }

        public List<?> getPayTypeList() {
            return payTypeList;
        }

        public void setPayTypeList(List<?> payTypeList) {
            this.payTypeList = payTypeList;
        }

        /**
         * Like the other List<?> getters, returns the stored reference or null.
         */
        public List<?> getCourseList() {
            return courseList;
        }

        public void setCourseList(List<?> courseList) {
            this.courseList = courseList;
        }

        public List<?> getOnlineCourseAndClassTypeList() {
            return onlineCourseAndClassTypeList;
        }

        /**
         * Keeps the given reference without copying, so the caller and this object share the list.
         */
        public void setOnlineCourseAndClassTypeList(List<?> onlineCourseAndClassTypeList) {
            this.onlineCourseAndClassTypeList = onlineCourseAndClassTypeList;
        }
    }
}
