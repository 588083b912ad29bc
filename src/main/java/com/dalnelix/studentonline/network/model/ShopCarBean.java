/*
 * Holds a shopping-cart response in plain nested containers with no logic of their own. The outer
 * object carries one DataBean. That DataBean holds a single OnlineDiscountBean, a list of
 * DiscountBean amounts and a list of OnlineShopShowsBean cart items. DiscountBean and
 * OnlineShopShowsBean both carry an onlineCourseCategoryDetailId. Each cart item also has a
 * mutable checkd flag, reachable both as a public field and through accessors.
 */
package com.dalnelix.studentonline.network.model;

import java.util.List;

public class ShopCarBean extends BaseBean {

    /**
     * Stays null until setData is called, so callers must check it before reading the lists or the
     * discount.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared static, so it can be created without an outer ShopCarBean instance, and so can the
     * beans nested inside it.
     */
    public static class DataBean {

        private OnlineDiscountBean onlineDiscount;
        /**
         * The name is capitalized, unlike its sibling fields. The setter writes it without this.
         * because the parameter name differs only in case.
         */
        private List<DiscountBean> Discount;
        private List<OnlineShopShowsBean> onlineShopShows;

        public OnlineDiscountBean getOnlineDiscount() {
            return onlineDiscount;
        }

        public void setOnlineDiscount(OnlineDiscountBean onlineDiscount) {
            this.onlineDiscount = onlineDiscount;
        }

        /**
         * Returns the stored list itself rather than a copy, so changes made through it are seen
         * by every holder of this DataBean. It is null when nothing was set.
         */
        public List<DiscountBean> getDiscount() {
            return Discount;
        }

        public void setDiscount(List<DiscountBean> discount) {
            Discount = discount;
        }

        public List<OnlineShopShowsBean> getOnlineShopShows() {
            return onlineShopShows;
        }

        public void setOnlineShopShows(List<OnlineShopShowsBean> onlineShopShows) {
            this.onlineShopShows = onlineShopShows;
        }

        /**
         * One amount for one category detail id. money is a String, so callers parse it before any
         * arithmetic: "12.50" must be turned into a number first.
         */
        public static class DiscountBean {

            private int onlineCourseCategoryDetailId;
            private String money;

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
        }

        /**
         * Every field here is a boxed type, so each can be null. This differs from the int fields
         * in the other nested beans.
         */
        public static class OnlineDiscountBean {

            private Integer onlineDiscountId;
            private String discount;
            private Integer type;
            private String discountContent;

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

            /**
             * Unboxes the Integer field to int, so this throws NullPointerException whenever type
             * is still null.
             */
            public int getType() {
                return type;
            }

            /**
             * The int argument is autoboxed, so after this call getType no longer throws.
             */
            public void setType(int type) {
                this.type = type;
            }

            public String getDiscountContent() {
                return discountContent;
            }

            public void setDiscountContent(String discountContent) {
                this.discountContent = discountContent;
            }
        }

        /**
         * One cart row. Prices come in mixed forms: classPrice and classDiscountPrice are Strings,
         * while discountPrice is a nullable Double.
         */
        public static class OnlineShopShowsBean {

            private String ossLeftFileStr;
            private int onlineCourseCategoryDetailId;
            private String className;
            private String classPrice;
            /**
             * A primitive int, so it reads 0 when never set; an absent value cannot be told apart
             * from an explicit 0.
             */
            private int classInvalid;
            private int onlineCourseId;
            private int onlineShopTrolleyId;
            private String classInformation;
            private String courseIntroduce;
            private String webOssLeftFileIdStr;
            private String classTypeStr;
            private String classDiscountPrice;
            private int courseSeriesId;

            /**
             * Reads the public checkd field directly, so code that writes item.checkd and code
             * that calls setCheckd change the same state.
             */
            public boolean isCheckd() {
                return checkd;
            }

            public void setCheckd(boolean checkd) {
                this.checkd = checkd;
            }

            /**
             * Defaults to false, so every new item starts unchecked until setCheckd(true) or a
             * direct write.
             */
            public boolean checkd;
            /**
             * Stays null unless set. Unboxing it to double without a null check throws
             * NullPointerException.
             */
            private Double discountPrice;
            private Integer classTypeExt;
            private Integer courseNumber;

            /**
             * Returns null when unset; assigning the result to an int throws NullPointerException
             * in that case.
             */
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

            public Double getDiscountPrice() {
                return discountPrice;
            }

            public void setDiscountPrice(Double discountPrice) {
                this.discountPrice = discountPrice;
            }

            public int getOnlineCourseCategoryDetailId() {
                return onlineCourseCategoryDetailId;
            }

            public void setOnlineCourseCategoryDetailId(int onlineCourseCategoryDetailId) {
                this.onlineCourseCategoryDetailId = onlineCourseCategoryDetailId;
            }

            public int getOnlineCourseId() {
                return onlineCourseId;
            }

            public void setOnlineCourseId(int onlineCourseId) {
                this.onlineCourseId = onlineCourseId;
            }

            public String getCourseIntroduce() {
                return courseIntroduce;
            }

            public void setCourseIntroduce(String courseIntroduce) {
                this.courseIntroduce = courseIntroduce;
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

            public int getClassInvalid() {
                return classInvalid;
            }

            public void setClassInvalid(int classInvalid) {
                this.classInvalid = classInvalid;
            }

            public int getOnlineShopTrolleyId() {
                return onlineShopTrolleyId;
            }

            public void setOnlineShopTrolleyId(int onlineShopTrolleyId) {
                this.onlineShopTrolleyId = onlineShopTrolleyId;
            }

            public String getClassInformation() {
                return classInformation;
            }

            public void setClassInformation(String classInformation) {
                this.classInformation = classInformation;
            }



            public String getWebOssLeftFileIdStr() {
                return webOssLeftFileIdStr;
            }

            public void setWebOssLeftFileIdStr(String webOssLeftFileIdStr) {
                this.webOssLeftFileIdStr = webOssLeftFileIdStr;
            }

            public String getClassTypeStr() {
                return classTypeStr;
            }

            public void setClassTypeStr(String classTypeStr) {
                this.classTypeStr = classTypeStr;
            }

            public String getClassDiscountPrice() {
                return classDiscountPrice;
            }

            public void setClassDiscountPrice(String classDiscountPrice) {
                this.classDiscountPrice = classDiscountPrice;
            }

            public int getCourseSeriesId() {
                return courseSeriesId;
            }

            public void setCourseSeriesId(int courseSeriesId) {
                this.courseSeriesId = courseSeriesId;
            }

            public String getOssLeftFileStr() {
                return ossLeftFileStr;
            }

            public void setOssLeftFileStr(String ossLeftFileStr) {
                this.ossLeftFileStr = ossLeftFileStr;
            }
        }
    }
}
