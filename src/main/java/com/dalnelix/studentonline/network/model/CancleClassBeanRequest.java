/*
 * Request body for cancelling a booked class, carrying the booking detail id, a time stamp and the
 * student id.
 */
package com.dalnelix.studentonline.network.model;

public class CancleClassBeanRequest {
    /**
     * bookingDetailId : 1002
     * time_stamp : 1
     * studentId : 1234
     */

    private int bookingDetailId;// 预约课程详情表id
    private String time_stamp;
    private int studentId;

    /**
     * Same parameter order as AtSchoolRequest without the scanning value. The int and String
     * parameters alternate, so mixing up the two ids still compiles.
     */
    public CancleClassBeanRequest(int bookingDetailId,String time_stamp,int studentId){
        this.bookingDetailId = bookingDetailId;
        this.time_stamp = time_stamp;
        this.studentId = studentId;
    }

    public int getStudentId() {
        return studentId;
    }

    public void setStudentId(int studentId) {
        this.studentId = studentId;
    }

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
}
