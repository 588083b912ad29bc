/*
 * Mutable holder for a booking detail id, one category id, free text content and a list of
 * category ids, each exposed through a plain getter and setter.
 */
package com.dalnelix.studentonline.network.model;

import java.util.List;

public class SearchData {

    private int bookingDetailId;
    private int appraiseCategoryId;
    private String content;
    private List<Integer> listAppraiseCategoryId;


    public int getBookingDetailId() {
        return bookingDetailId;
    }

    public void setBookingDetailId(int bookingDetailId) {
        this.bookingDetailId = bookingDetailId;
    }

    public int getAppraiseCategoryId() {
        return appraiseCategoryId;
    }

    public void setAppraiseCategoryId(int appraiseCategoryId) {
        this.appraiseCategoryId = appraiseCategoryId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<Integer> getListAppraiseCategoryId() {
        return listAppraiseCategoryId;
    }

    /**
     * Stores the caller's list reference as given, so later changes to that list show through
     * getListAppraiseCategoryId. Null is accepted.
     */
    public void setListAppraiseCategoryId(List<Integer> listAppraiseCategoryId) {
        this.listAppraiseCategoryId = listAppraiseCategoryId;
    }
}
