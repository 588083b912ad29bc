/*
 * Models a class detail payload: the BaseBean envelope carries one DataBean holding prices,
 * descriptive text, a tag list and per-course-number option rows. Numeric fields here are boxed
 * Integer and Double, so a missing value stays null instead of becoming 0, and any caller that
 * unboxes one must check for null first. The types only store and return values, and no price or
 * count is derived from another field.
 */
package com.dalnelix.studentonline.network.model;

import java.util.List;

public class ClassNewDetailBean extends BaseBean {

    /**
     * Null until setData runs.
     */
    private DataBean data;

    /**
     * msg is not declared in this class, so these accessors read and write the field inherited
     * from BaseBean, and a change here is the same value seen through any BaseBean-typed
     * reference.
     */
    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String avatarUrl;
        private String webAvatarUrl;
        /**
         * Stored as given; nothing here combines it with sumPrice to produce sumDiscountPrice, so
         * the discount-related values can disagree.
         */
        private Integer discount;
        private String shoppingExplain;
        private String content;
        /**
         * Text price kept apart from the Double sumPrice and sumDiscountPrice; none of the three
         * is computed from the others.
         */
        private String onlineOrderPrice;
        private Double sumPrice;
        private Double sumDiscountPrice;
        /**
         * tag holds one string while tags holds TagsBean entries; they are independent fields and
         * neither is filled from the other.
         */
        private String tag;
        private String classTypeName;
        /**
         * This count and the size of courseNumberList are set separately, so courseNumber need not
         * equal courseNumberList.size().
         */
        private Integer courseNumber;
        private String introduce;
        private List<TagsBean> tags;
        private List<CourseNumberListBean> courseNumberList;
        private String seriesName;
        private String webBottomFileUrl;

        public String getSeriesName() {
            return seriesName;
        }

        public void setSeriesName(String seriesName) {
            this.seriesName = seriesName;
        }

        public String getWebBottomFileUrl() {
            return webBottomFileUrl;
        }

        public void setWebBottomFileUrl(String webBottomFileUrl) {
            this.webBottomFileUrl = webBottomFileUrl;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public String getWebAvatarUrl() {
            return webAvatarUrl;
        }

        public void setWebAvatarUrl(String webAvatarUrl) {
            this.webAvatarUrl = webAvatarUrl;
        }

        public Integer getDiscount() {
            return discount;
        }

        public void setDiscount(Integer discount) {
            this.discount = discount;
        }

        public String getShoppingExplain() {
            return shoppingExplain;
        }

        public void setShoppingExplain(String shoppingExplain) {
            this.shoppingExplain = shoppingExplain;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getOnlineOrderPrice() {
            return onlineOrderPrice;
        }

        public void setOnlineOrderPrice(String onlineOrderPrice) {
            this.onlineOrderPrice = onlineOrderPrice;
        }

        public Double getSumPrice() {
            return sumPrice;
        }

        public void setSumPrice(Double sumPrice) {
            this.sumPrice = sumPrice;
        }

        public Double getSumDiscountPrice() {
            return sumDiscountPrice;
        }

        public void setSumDiscountPrice(Double sumDiscountPrice) {
            this.sumDiscountPrice = sumDiscountPrice;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getClassTypeName() {
            return classTypeName;
        }

        public void setClassTypeName(String classTypeName) {
            this.classTypeName = classTypeName;
        }

        public Integer getCourseNumber() {
            return courseNumber;
        }

        public void setCourseNumber(Integer courseNumber) {
            this.courseNumber = courseNumber;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public List<TagsBean> getTags() {
            return tags;
        }

        public void setTags(List<TagsBean> tags) {
            this.tags = tags;
        }

        public List<CourseNumberListBean> getCourseNumberList() {
            return courseNumberList;
        }

        public void setCourseNumberList(List<CourseNumberListBean> courseNumberList) {
            this.courseNumberList = courseNumberList;
        }

        /**
         * Pairs a tag text with a URL string, either of which may be null.
         */
        public static class TagsBean {

            private String tag;
            private String tagUrl;

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            public String getTagUrl() {
                return tagUrl;
            }

            public void setTagUrl(String tagUrl) {
                this.tagUrl = tagUrl;
            }
        }

        /**
         * One course-number option with its own count, prices, type and ids; every Integer and
         * Double field is null when not set.
         */
        public static class CourseNumberListBean {

            /**
             * courseCostPrice and coursePrice are independent values, and nothing here guarantees
             * which is lower, so a caller comparing them must handle either order and null.
             */
            private Double courseCostPrice;
            private Double coursePrice;
            private Integer courseNumber;
            /**
             * type is a numeric code and typeText its wording, set separately, so whoever changes
             * one must keep the other matching.
             */
            private Integer type;
            private String typeText;
            private String introduce;

            private Integer onlineCourseId;

            /**
             * Together with onlineCourseId this identifies the option; both are boxed, so compare
             * them with equals, because == on Integer compares references and fails for values
             * outside the cached range.
             */
            private  Integer onlineCourseNumberId;

            public Integer getOnlineCourseNumberId() {
                return onlineCourseNumberId;
            }

            public void setOnlineCourseNumberId(Integer onlineCourseNumberId) {
                this.onlineCourseNumberId = onlineCourseNumberId;
            }

            public Integer getOnlineCourseId() {
                return onlineCourseId;
            }

            public void setOnlineCourseId(Integer onlineCourseId) {
                this.onlineCourseId = onlineCourseId;
            }

            public Integer getCourseNumber() {
                return courseNumber;
            }

            public void setCourseNumber(Integer courseNumber) {
                this.courseNumber = courseNumber;
            }

            public Double getCoursePrice() {
                return coursePrice;
            }

            public void setCoursePrice(Double coursePrice) {
                this.coursePrice = coursePrice;
            }

            public Integer getType() {
                return type;
            }

            public void setType(Integer type) {
                this.type = type;
            }

            public String getTypeText() {
                return typeText;
            }

            public void setTypeText(String typeText) {
                this.typeText = typeText;
            }

            public Double getCourseCostPrice() {
                return courseCostPrice;
            }

            public void setCourseCostPrice(Double courseCostPrice) {
                this.courseCostPrice = courseCostPrice;
            }

            public String getIntroduce() {
                return introduce;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }
        }
    }
}
