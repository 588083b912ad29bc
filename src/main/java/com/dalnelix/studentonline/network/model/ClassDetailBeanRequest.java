/*
 * Request body that names one booked class by bookingDetailId together with a time_stamp string;
 * the only constructor needs both, so every instance starts with both set.
 */
package com.dalnelix.studentonline.network.model;

/**
 * 课程详情
 */

public class ClassDetailBeanRequest {


    private int  bookingDetailId;

    public int getBookingDetailId() {
        return bookingDetailId;
    }

    public void setBookingDetailId(int bookingDetailId) {
        this.bookingDetailId = bookingDetailId;
    }

    public String getTime_stamp() {
        return time_stamp;
    }

    public void setTime_stamp(String time_stamp) {
        this.time_stamp = time_stamp;
    }

    private String time_stamp;

    public ClassDetailBeanRequest(int bookingDetailId,String time_stamp) {
        this.bookingDetailId = bookingDetailId;
        this.time_stamp = time_stamp;
    }
}
