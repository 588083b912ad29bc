/*
 * Holds the network model for a class listing: the BaseBean envelope wraps one DataBean, which
 * carries four separate lists of category entries, slideshow items, category avatar links and
 * course-series cards. Every type here only stores values through getter and setter pairs, so
 * nothing is validated, copied or derived, and each getter returns exactly what was last set.
 * Reference and boxed fields stay null until set, while int and double fields read as 0 when never
 * set, which callers cannot tell apart from a real zero.
 */
package com.dalnelix.studentonline.network.model;

import java.util.List;

public class ClassLiveListBean extends BaseBean {

    /**
     * Null until setData runs, so chained reads such as getData().getSlideShow() need a null check
     * first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Payload body whose four lists are independent; nothing in this code ties an entry in one
     * list to an entry at the same index in another.
     */
    public static class DataBean {
        /**
         * Each list field is null, not empty, until its setter runs, and the setter keeps the
         * caller's own list, so later changes to that list show through the getter.
         */
        private List<DemandOrCourseListBean> demandOrCourseList;
        private List<SlideShowBean> slideShow;
        private List<AvtarUrlKeyBean> avtarUrlKey;
        private List<StudentOnlineKeyBean> studentOnlineKey;

        /**
         * Getters hand back the stored list reference rather than a copy, so adding or removing
         * through the result changes this bean's state.
         */
        public List<AvtarUrlKeyBean> getAvtarUrlKey() {
            return avtarUrlKey;
        }

        public void setAvtarUrlKey(List<AvtarUrlKeyBean> avtarUrlKey) {
            this.avtarUrlKey = avtarUrlKey;
        }

        public List<SlideShowBean> getSlideShow() {
            return slideShow;
        }

        public void setSlideShow(List<SlideShowBean> slideShow) {
            this.slideShow = slideShow;
        }

        public List<StudentOnlineKeyBean> getStudentOnlineKey() {
            return studentOnlineKey;
        }

        public void setStudentOnlineKey(List<StudentOnlineKeyBean> studentOnlineKey) {
            this.studentOnlineKey = studentOnlineKey;
        }

        public List<DemandOrCourseListBean> getDemandOrCourseList() {
            return demandOrCourseList;
        }

        public void setDemandOrCourseList(List<DemandOrCourseListBean> demandOrCourseList) {
            this.demandOrCourseList = demandOrCourseList;
        }

        /**
         * One entry of demandOrCourseList, pairing an int code with a display name; the code reads
         * 0 when never set.
         */
        public static class DemandOrCourseListBean {

            private int demandOrCourse;
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getDemandOrCourse() {
                return demandOrCourse;
            }

            public void setDemandOrCourse(int demandOrCourse) {
                this.demandOrCourse = demandOrCourse;
            }
        }

        /**
         * Links an int course category id to a URL string and a free-form pro string; an absent id
         * reads as 0, not null.
         */
        public static class AvtarUrlKeyBean {

            private int courseCategoryId;
            private String courseCategoryUrl;
            private String pro;

            public int getCourseCategoryId() {
                return courseCategoryId;
            }

            public void setCourseCategoryId(int courseCategoryId) {
                this.courseCategoryId = courseCategoryId;
            }

            public String getCourseCategoryUrl() {
                return courseCategoryUrl;
            }

            public void setCourseCategoryUrl(String courseCategoryUrl) {
                this.courseCategoryUrl = courseCategoryUrl;
            }

            public String getPro() {
                return pro;
            }

            public void setPro(String pro) {
                this.pro = pro;
            }
        }

        /**
         * One slideshow item made of a text and a URL, both null until set and never checked
         * against each other.
         */
        public static class SlideShowBean {

            private String slideShowStr;
            private String slideShowUrl;

            public String getSlideShowStr() {
                return slideShowStr;
            }

            public void setSlideShowStr(String slideShowStr) {
                this.slideShowStr = slideShowStr;
            }

            public String getSlideShowUrl() {
                return slideShowUrl;
            }

            public void setSlideShowUrl(String slideShowUrl) {
                this.slideShowUrl = slideShowUrl;
            }
        }

        /**
         * One course-series card with ids, price bounds, file references and loosely typed nested
         * lists, all stored as given.
         */
        public static class StudentOnlineKeyBean {

            private int courseCategoryId;
            private int feeType;
            /**
             * maxsumPrice and minsumPrice are primitives defaulting to 0.0, and no rule here keeps
             * minsumPrice at or below maxsumPrice, so code showing a price range must not assume
             * their order.
             */
            private double maxsumPrice;
            private double minsumPrice;
            /**
             * ossLeftFileId and ossLeftFileIdStr have separate setters, and setting one never
             * updates the other, so the two can disagree; webOssLeftFileId and webOssLeftFileIdStr
             * behave the same way.
             */
            private int ossLeftFileId;
            private String ossLeftFileIdStr;
            private String seriesName;
            private int webOssLeftFileId;
            private String webOssLeftFileIdStr;
            private String courseIntroduce;
            private int onlineCourseSeriesId;
            private int onlineCourseId;
            /**
             * Unlike the double price bounds, this price is kept as text, so it is shown or parsed
             * by the caller and never computed here.
             */
            private String onlineOrderPrice;
            /**
             * The four List<?> fields accept a list of any element type, so their elements come
             * back as Object and callers must check and cast them.
             */
            private List<?> payTypeList;
            private List<?> onlineCourseAndClassTypeList;
            private List<?> courseList;
            private List<?> teacherList;
            private String minSumGivePriceText;
            private String timeStr;
            /**
             * Boxed Double, unlike the primitive prices, so null means no value; auto-unboxing it
             * into a double while it is null throws NullPointerException.
             */
            private Double minSumDispcountPrice;

            public String getMinSumGivePriceText() {
                return minSumGivePriceText;
            }

            public void setMinSumGivePriceText(String minSumGivePriceText) {
                this.minSumGivePriceText = minSumGivePriceText;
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

            public double getMaxsumPrice() {
                return maxsumPrice;
            }

            public void setMaxsumPrice(double maxsumPrice) {
                this.maxsumPrice = maxsumPrice;
            }

            public String getTimeStr() {
                return timeStr;
            }

            public void setTimeStr(String timeStr) {
                this.timeStr = timeStr;
            }

            /**
             * Can return null, so guard it before any arithmetic or comparison with the primitive
             * prices.
             */
            public Double getMinSumDispcountPrice() {
                return minSumDispcountPrice;
            }

            public void setMinSumDispcountPrice(Double minSumDispcountPrice) {
                this.minSumDispcountPrice = minSumDispcountPrice;
            }

            public int getFeeType() {
                return feeType;
            }

            public void setFeeType(int feeType) {
                this.feeType = feeType;
            }

            public int getOnlineCourseSeriesId() {
                return onlineCourseSeriesId;
            }

            public void setOnlineCourseSeriesId(int onlineCourseSeriesId) {
                this.onlineCourseSeriesId = onlineCourseSeriesId;
            }

            public int getOssLeftFileId() {
                return ossLeftFileId;
            }

            public void setOssLeftFileId(int ossLeftFileId) {
                this.ossLeftFileId = ossLeftFileId;
            }

            public double getMinsumPrice() {
                return minsumPrice;
            }

            public void setMinsumPrice(double minsumPrice) {
                this.minsumPrice = minsumPrice;
            }

            public String getOnlineOrderPrice() {
                return onlineOrderPrice;
            }

            public void setOnlineOrderPrice(String onlineOrderPrice) {
                this.onlineOrderPrice = onlineOrderPrice;
            }

            public int getCourseCategoryId() {
                return courseCategoryId;
            }

            public void setCourseCategoryId(int courseCategoryId) {
                this.courseCategoryId = courseCategoryId;
            }

            public String getOssLeftFileIdStr() {
                return ossLeftFileIdStr;
            }

            public void setOssLeftFileIdStr(String ossLeftFileIdStr) {
                this.ossLeftFileIdStr = ossLeftFileIdStr;
            }

            public String getWebOssLeftFileIdStr() {
                return webOssLeftFileIdStr;
            }

            public void setWebOssLeftFileIdStr(String webOssLeftFileIdStr) {
                this.webOssLeftFileIdStr = webOssLeftFileIdStr;
            }

            public int getWebOssLeftFileId() {
                return webOssLeftFileId;
            }

            public void setWebOssLeftFileId(int webOssLeftFileId) {
                this.webOssLeftFileId = webOssLeftFileId;
            }

            /**
             * Returns the stored wildcard list as is, and its element type is whatever the setter
             * was given.
             */
            public List<?> getPayTypeList() {
                return payTypeList;
            }

            public void setPayTypeList(List<?> payTypeList) {
                this.payTypeList = payTypeList;
            }

            public List<?> getOnlineCourseAndClassTypeList() {
                return onlineCourseAndClassTypeList;
            }

            public void setOnlineCourseAndClassTypeList(List<?> onlineCourseAndClassTypeList) {
                this.onlineCourseAndClassTypeList = onlineCourseAndClassTypeList;
            }

            public List<?> getTeacherList() {
                return teacherList;
            }

            public void setTeacherList(List<?> teacherList) {
                this.teacherList = teacherList;
            }

            public List<?> getCourseList() {
                return courseList;
            }

            public void setCourseList(List<?> courseList) {
                this.courseList = courseList;
            }

            public int getOnlineCourseId() {
                return onlineCourseId;
            }

            public void setOnlineCourseId(int onlineCourseId) {
                this.onlineCourseId = onlineCourseId;
            }
        }
    }

}
