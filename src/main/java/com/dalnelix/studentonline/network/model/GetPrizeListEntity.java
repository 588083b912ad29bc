/*
 * Holds two strings, an int share count and a nested list of PrizeBean items. There is no
 * constructor here, so an instance starts with null strings, shareTimes at 0 and a null list, and
 * only the setters fill it.
 */
package com.dalnelix.studentonline.network.model;

import java.util.List;

public class GetPrizeListEntity {

    private String prizeRules;
    private String myPrize;
    private int shareTimes;
    /**
     * getPrize returns this same list object rather than a copy, so a caller's edits show through
     * here; it stays null until setPrize runs.
     */
    private List<PrizeBean> prize;

    public String getPrizeRules() {
        return prizeRules;
    }

    public void setPrizeRules(String prizeRules) {
        this.prizeRules = prizeRules;
    }

    public String getMyPrize() {
        return myPrize;
    }

    public void setMyPrize(String myPrize) {
        this.myPrize = myPrize;
    }

    public int getShareTimes() {
        return shareTimes;
    }

    public void setShareTimes(int shareTimes) {
        this.shareTimes = shareTimes;
    }

    public List<PrizeBean> getPrize() {
        return prize;
    }

    public void setPrize(List<PrizeBean> prize) {
        this.prize = prize;
    }

    /**
     * A static nested class, so items can be created without an outer GetPrizeListEntity instance;
     * its strings start as null and its ints as 0.
     */
    public static class PrizeBean {

        private String isPrize;
        private String prizeName;
        private int share;
        private int prizeId;

        public String getIsPrize() {
            return isPrize;
        }

        public void setIsPrize(String isPrize) {
            this.isPrize = isPrize;
        }

        public String getPrizeName() {
            return prizeName;
        }

        public void setPrizeName(String prizeName) {
            this.prizeName = prizeName;
        }

        public int getShare() {
            return share;
        }

        public void setShare(int share) {
            this.share = share;
        }

        public int getPrizeId() {
            return prizeId;
        }

        public void setPrizeId(int prizeId) {
            this.prizeId = prizeId;
        }
    }
}
