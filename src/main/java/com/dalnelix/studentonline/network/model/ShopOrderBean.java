/*
 * Holds the order confirmation response: BaseBean plus a DataBean in three parts. These are a list
 * of OrderBean course lines, one PurchaseBean for the buyer and one SettlementBean for the totals.
 * Each course line carries its series id, names, lesson count and a line price. The settlement
 * carries the full price, the discounted price, the total saving and the list of savings behind
 * it. Prices are doubles, so sums of them can show binary rounding, for example 0.1 + 0.2 gives
 * 0.30000000000000004.
 */
package com.dalnelix.studentonline.network.model;

import java.util.List;

/**
 * 确认订单（app/online/shop/getOnlineConfirmOrderEdu 的整个响应）：课程、购买人、结算
 */
public class ShopOrderBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<OrderBean> order;
        private PurchaseBean purchase;
        private SettlementBean settlement;

        public List<OrderBean> getOrder() {
            return order;
        }

        public PurchaseBean getPurchase() {
            return purchase;
        }

        public SettlementBean getSettlement() {
            return settlement;
        }

        public static class OrderBean {
            private int onlineCourseSeriesId;
            private String seriesDetailName;
            private String classTypeName;
            /**
             * An int, so a line without this key reads 0 lessons.
             */
            private int courseNumber;
            private double sumPrice;

            public int getOnlineCourseSeriesId() {
                return onlineCourseSeriesId;
            }

            public String getSeriesDetailName() {
                return seriesDetailName;
            }

            public String getClassTypeName() {
                return classTypeName;
            }

            public int getCourseNumber() {
                return courseNumber;
            }

            public double getSumPrice() {
                return sumPrice;
            }
        }

        public static class PurchaseBean {
            private String studentName;
            private String mobile;

            public String getStudentName() {
                return studentName;
            }

            public String getMobile() {
                return mobile;
            }
        }

        public static class SettlementBean {
            private double totalCoursePrice;
            private double discountTotalCoursePrice;
            /**
             * Nothing here computes or checks the totals. The three amounts are taken as parsed,
             * so a full price of 300 and a discounted price of 250 are not checked against a
             * saving of 50.
             */
            private double favorablePrice;
            /**
             * One name and amount per discount; their sum is likewise not checked against
             * favorablePrice.
             */
            private List<FavorablePriceListBean> favorablePriceList;

            public double getTotalCoursePrice() {
                return totalCoursePrice;
            }

            public double getDiscountTotalCoursePrice() {
                return discountTotalCoursePrice;
            }

            public double getFavorablePrice() {
                return favorablePrice;
            }

            public List<FavorablePriceListBean> getFavorablePriceList() {
                return favorablePriceList;
            }

            public static class FavorablePriceListBean {
                private String favorName;
                private double favorPrice;

                public String getFavorName() {
                    return favorName;
                }

                public double getFavorPrice() {
                    return favorPrice;
                }
            }
        }
    }
}
