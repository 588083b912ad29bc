/*
 * Holds a response of priced course entries: data carries an optional overall discount, an integer
 * sum price, a list pairing entry ids with course ids, a list of discounts, and a list of display
 * items. The nested classes are plain holders with getters and setters; the only behaviour beyond
 * that is DataBean.toString. The one field not taken from the sample keys and meant for per-item
 * state on the client is the public checkd flag on each display item. The sample comment shows
 * that some values are null and that prices switch between strings and bare numbers.
 */
package com.dalnelix.studentonline.network.model;

import java.util.List;

public class NewShopCarBean extends BaseBean{


    /**
     * data : {"onlineDiscount":null,"iosOnlineCourseSumPrice":3000,"apiOnlineShopTrolleys":[{"onlineShopTrolleyId":157,"onlineCourseId":3},{"onlineShopTrolleyId":158,"onlineCourseId":4},{"onlineShopTrolleyId":161,"onlineCourseId":5}],"discounts":[],"onlineShopTrolleyShows":[{"onlineShopTrolleyId":161,"className":"1","classPrice":"300.00","classDiscountPrice":null,"classInvalid":0,"courseSeriesId":0,"classTypeStr":"","classInformation":"1","courseIntroduce":"在线课程","ossLeftFileStr":null,"onlineCourseId":5,"onlineCourseCategoryDetailId":11,"webOssLeftFileIdStr":null,"courseNumber":0,"classTypeExt":1},{"onlineShopTrolleyId":157,"className":"宏观经济学","classPrice":"2000.00","classDiscountPrice":1000,"classInvalid":0,"courseSeriesId":0,"classTypeStr":"","classInformation":"宏观经济学","courseIntroduce":"在线课程编辑简介","ossLeftFileStr":null,"onlineCourseId":3,"onlineCourseCategoryDetailId":13,"webOssLeftFileIdStr":null,"courseNumber":0,"classTypeExt":1},{"onlineShopTrolleyId":158,"className":"微观经济课程1","classPrice":"1000.00","classDiscountPrice":400,"classInvalid":0,"courseSeriesId":0,"classTypeStr":"","classInformation":"微观经济介绍1","courseIntroduce":"在线课程课程简介","ossLeftFileStr":null,"onlineCourseId":4,"onlineCourseCategoryDetailId":13,"webOssLeftFileIdStr":null,"courseNumber":0,"classTypeExt":1}]}
     */

    private DataBean data;

    /**
     * Returns null until setData has run, so callers check it before reading any nested list.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean{
        /**
         * The nested element classes do not override toString, so each list element prints as its
         * class name and hash code; a null onlineDiscount or a null list prints as the word null.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "onlineDiscount=" + onlineDiscount +
                    ", iosOnlineCourseSumPrice=" + iosOnlineCourseSumPrice +
                    ", apiOnlineShopTrolleys=" + apiOnlineShopTrolleys +
                    ", discounts=" + discounts +
                    ", onlineShopTrolleyShows=" + onlineShopTrolleyShows +
                    '}';
        }

        /**
         * onlineDiscount : null
         * iosOnlineCourseSumPrice : 3000
         * apiOnlineShopTrolleys : [{"onlineShopTrolleyId":157,"onlineCourseId":3},{"onlineShopTrolleyId":158,"onlineCourseId":4},{"onlineShopTrolleyId":161,"onlineCourseId":5}]
         * discounts : []
         * onlineShopTrolleyShows : [{"onlineShopTrolleyId":161,"className":"1","classPrice":"300.00","classDiscountPrice":null,"classInvalid":0,"courseSeriesId":0,"classTypeStr":"","classInformation":"1","courseIntroduce":"在线课程","ossLeftFileStr":null,"onlineCourseId":5,"onlineCourseCategoryDetailId":11,"webOssLeftFileIdStr":null,"courseNumber":0,"classTypeExt":1},{"onlineShopTrolleyId":157,"className":"宏观经济学","classPrice":"2000.00","classDiscountPrice":1000,"classInvalid":0,"courseSeriesId":0,"classTypeStr":"","classInformation":"宏观经济学","courseIntroduce":"在线课程编辑简介","ossLeftFileStr":null,"onlineCourseId":3,"onlineCourseCategoryDetailId":13,"webOssLeftFileIdStr":null,"courseNumber":0,"classTypeExt":1},{"onlineShopTrolleyId":158,"className":"微观经济课程1","classPrice":"1000.00","classDiscountPrice":400,"classInvalid":0,"courseSeriesId":0,"classTypeStr":"","classInformation":"微观经济介绍1","courseIntroduce":"在线课程课程简介","ossLeftFileStr":null,"onlineCourseId":4,"onlineCourseCategoryDetailId":13,"webOssLeftFileIdStr":null,"courseNumber":0,"classTypeExt":1}]
         */

        private OnlineDiscountBean onlineDiscount;
        /**
         * An Integer sum, while per-item prices such as classPrice are strings with two decimals
         * in the sample, so the total and the item prices need different handling; it is null when
         * absent.
         */
        private Integer iosOnlineCourseSumPrice;
        /**
         * In the sample, the same three onlineShopTrolleyId values appear here and in
         * onlineShopTrolleyShows but in a different order (157, 158, 161 here; 161, 157, 158
         * there), so the two lists line up by id and not by position.
         */
        private List<ApiOnlineShopTrolleysBean> apiOnlineShopTrolleys;
        /**
         * The sample gives this as an empty list, which is not the same as null; code that
         * iterates it has to handle both.
         */
        private List<DiscountBean> discounts;
        private List<OnlineShopTrolleyShowsBean> onlineShopTrolleyShows;

        /**
         * The sample shows onlineDiscount as null, so callers check for null before reading its
         * fields.
         */
        public OnlineDiscountBean getOnlineDiscount() {
            return onlineDiscount;
        }

        public void setOnlineDiscount(OnlineDiscountBean onlineDiscount) {
            this.onlineDiscount = onlineDiscount;
        }

        public Integer getIosOnlineCourseSumPrice() {
            return iosOnlineCourseSumPrice;
        }

        public void setIosOnlineCourseSumPrice(Integer iosOnlineCourseSumPrice) {
            this.iosOnlineCourseSumPrice = iosOnlineCourseSumPrice;
        }

        /**
         * Returns the held list itself, so changes made through it change this object.
         */
        public List<ApiOnlineShopTrolleysBean> getApiOnlineShopTrolleys() {
            return apiOnlineShopTrolleys;
        }

        public void setApiOnlineShopTrolleys(List<ApiOnlineShopTrolleysBean> apiOnlineShopTrolleys) {
            this.apiOnlineShopTrolleys = apiOnlineShopTrolleys;
        }

        public List<DiscountBean> getDiscounts() {
            return discounts;
        }

        public void setDiscounts(List<DiscountBean> discounts) {
            this.discounts = discounts;
        }

        public List<OnlineShopTrolleyShowsBean> getOnlineShopTrolleyShows() {
            return onlineShopTrolleyShows;
        }

        public void setOnlineShopTrolleyShows(List<OnlineShopTrolleyShowsBean> onlineShopTrolleyShows) {
            this.onlineShopTrolleyShows = onlineShopTrolleyShows;
        }

        /**
         * discount is kept as a String rather than a number, and the fields type and
         * discountContent are declared below their accessors.
         */
        public static class OnlineDiscountBean {
           private Integer onlineDiscountId;
            private String discount;

            public Integer getOnlineDiscountId() {
                return onlineDiscountId;
            }

            public void setOnlineDiscountId(Integer onlineDiscountId) {
                this.onlineDiscountId = onlineDiscountId;
            }

            public String getDiscount() {
                return discount;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getDiscountContent() {
                return discountContent;
            }

            public void setDiscountContent(String discountContent) {
                this.discountContent = discountContent;
            }

            private Integer type;
            private String discountContent;

        }

        public static class ApiOnlineShopTrolleysBean {
            /**
             * onlineShopTrolleyId : 157
             * onlineCourseId : 3
             */

            private Integer onlineShopTrolleyId;
            /**
             * Both ids are Integer, so either one is null rather than 0 when absent.
             */
            private Integer onlineCourseId;

            public Integer getOnlineShopTrolleyId() {
                return onlineShopTrolleyId;
            }

            public void setOnlineShopTrolleyId(Integer onlineShopTrolleyId) {
                this.onlineShopTrolleyId = onlineShopTrolleyId;
            }

            public Integer getOnlineCourseId() {
                return onlineCourseId;
            }

            public void setOnlineCourseId(Integer onlineCourseId) {
                this.onlineCourseId = onlineCourseId;
            }
        }

        /**
         * onlineCourseCategoryDetailId here is a primitive int that reads 0 when absent, while the
         * field with the same name in OnlineShopTrolleyShowsBean is an Integer that reads null;
         * comparing the two with == unboxes the Integer, which throws if it is null. In the
         * sample, this id's value of 13 matches the category of two of the three display items,
         * 157 and 158.
         */
        public static class DiscountBean {
            public int getOnlineCourseCategoryDetailId() {
                return onlineCourseCategoryDetailId;
            }

            public void setOnlineCourseCategoryDetailId(int onlineCourseCategoryDetailId) {
                this.onlineCourseCategoryDetailId = onlineCourseCategoryDetailId;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            /**
             * onlineCourseCategoryDetailId : 13
             * money : 200.00
             */

            private int onlineCourseCategoryDetailId;
            /**
             * A String like the other prices, so arithmetic on it needs parsing first.
             */
            private String money;

        }

        public static class OnlineShopTrolleyShowsBean {

            /**
             * onlineShopTrolleyId : 161
             * className : 1
             * classPrice : 300.00
             * classDiscountPrice : null
             * classInvalid : 0
             * courseSeriesId : 0
             * classTypeStr :
             * classInformation : 1
             * courseIntroduce : 在线课程
             * ossLeftFileStr : null
             * onlineCourseId : 5
             * onlineCourseCategoryDetailId : 11
             * webOssLeftFileIdStr : null
             * courseNumber : 0
             * classTypeExt : 1
             */

            private Integer onlineShopTrolleyId;
            /**
             * Every boxed field in this class reads null when absent, unlike the primitive checkd
             * flag.
             */
            private String className;
            private String classPrice;
            /**
             * Declared as Object because the sample gives it as null for one item and as bare
             * numbers (1000 and 400) for the others, while classPrice is a string; a reader checks
             * the runtime type before casting it.
             */
            private Object classDiscountPrice;
            private Integer classInvalid;
            private Integer courseSeriesId;
            private String classTypeStr;
            private String classInformation;
            private String courseIntroduce;
            /**
             * Null in every sample item, so the shown data fixes no runtime type for this field or
             * for webOssLeftFileIdStr; both are returned as Object.
             */
            private Object ossLeftFileStr;
            private Integer onlineCourseId;
            private Integer onlineCourseCategoryDetailId;
            private Object webOssLeftFileIdStr;
            private Integer courseNumber;
            private Integer classTypeExt;

            /**
             * Not among the sample keys; like classDiscountPrice it is an Object, so its runtime
             * type depends on whatever set it.
             */
            private Object discountPrice;
            /**
             * Public, and also reachable through isCheckd and setCheckd; it is not a sample key,
             * and as a primitive boolean it starts false on each new item.
             */
            public boolean checkd;

            /**
             * Not among the sample keys, so it stays null unless something sets it.
             */
            private Integer onlineCourseNumberId;

            public Integer getOnlineCourseNumberId() {
                return onlineCourseNumberId;
            }

            public void setOnlineCourseNumberId(Integer onlineCourseNumberId) {
                this.onlineCourseNumberId = onlineCourseNumberId;
            }

            public boolean isCheckd() {
                return checkd;
            }

            public void setCheckd(boolean checkd) {
                this.checkd = checkd;
            }

            public Integer getOnlineShopTrolleyId() {
                return onlineShopTrolleyId;
            }

            public void setOnlineShopTrolleyId(Integer onlineShopTrolleyId) {
                this.onlineShopTrolleyId = onlineShopTrolleyId;
            }

            public String getClassName() {
                return className;
            }

            public void setClassName(String className) {
                this.className = className;
            }

            public String getClassPrice() {
                return classPrice;
            }

            public void setClassPrice(String classPrice) {
                this.classPrice = classPrice;
            }

            /**
             * Returns the raw Object, which may be null, a number, or whatever type
             * setClassDiscountPrice was given.
             */
            public Object getClassDiscountPrice() {
                return classDiscountPrice;
            }

            public void setClassDiscountPrice(Object classDiscountPrice) {
                this.classDiscountPrice = classDiscountPrice;
            }

            public Integer getClassInvalid() {
                return classInvalid;
            }

            public void setClassInvalid(Integer classInvalid) {
                this.classInvalid = classInvalid;
            }

            public Integer getCourseSeriesId() {
                return courseSeriesId;
            }

            public void setCourseSeriesId(Integer courseSeriesId) {
                this.courseSeriesId = courseSeriesId;
            }

            public String getClassTypeStr() {
                return classTypeStr;
            }

            public void setClassTypeStr(String classTypeStr) {
                this.classTypeStr = classTypeStr;
            }

            public String getClassInformation() {
                return classInformation;
            }

            public void setClassInformation(String classInformation) {
                this.classInformation = classInformation;
            }

            public String getCourseIntroduce() {
                return courseIntroduce;
            }

            public void setCourseIntroduce(String courseIntroduce) {
                this.courseIntroduce = courseIntroduce;
            }

            public Object getOssLeftFileStr() {
                return ossLeftFileStr;
            }

            public void setOssLeftFileStr(Object ossLeftFileStr) {
                this.ossLeftFileStr = ossLeftFileStr;
            }

            public Integer getOnlineCourseId() {
                return onlineCourseId;
            }

            public void setOnlineCourseId(Integer onlineCourseId) {
                this.onlineCourseId = onlineCourseId;
            }

            public Integer getOnlineCourseCategoryDetailId() {
                return onlineCourseCategoryDetailId;
            }

            public void setOnlineCourseCategoryDetailId(Integer onlineCourseCategoryDetailId) {
                this.onlineCourseCategoryDetailId = onlineCourseCategoryDetailId;
            }

            public Object getWebOssLeftFileIdStr() {
                return webOssLeftFileIdStr;
            }

            public void setWebOssLeftFileIdStr(Object webOssLeftFileIdStr) {
                this.webOssLeftFileIdStr = webOssLeftFileIdStr;
            }

            public Integer getCourseNumber() {
                return courseNumber;
            }

            public void setCourseNumber(Integer courseNumber) {
                this.courseNumber = courseNumber;
            }

            public Integer getClassTypeExt() {
                return classTypeExt;
            }

            public void setClassTypeExt(Integer classTypeExt) {
                this.classTypeExt = classTypeExt;
            }

            public Object getDiscountPrice() {
                return discountPrice;
            }

            public void setDiscountPrice(Object discountPrice) {
                this.discountPrice = discountPrice;
            }
        }
    }
}
