/*
 * Request body that identifies a booked class detail and a student, carrying a time stamp and a
 * scanning string.
 */
package com.dalnelix.studentonline.network.model;

public class AtSchoolRequest {
    private int bookingDetailId;// 预约课程详情表id
    private String time_stamp;
    /**
     * Held as an int here, while several other request beans carry ids as strings.
     */
    private int studentId;
    private String scanning;

    /**
     * Parameters alternate between int and String, so passing studentId in place of
     * bookingDetailId compiles without any error.
     */
    public AtSchoolRequest(int bookingDetailId,String time_stamp,int studentId,String scanning){
        this.bookingDetailId = bookingDetailId;
        this.time_stamp = time_stamp;
        this.studentId = studentId;
        this.scanning = scanning;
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

    public String getScanning() {
        return scanning;
    }

    public void setScanning(String scanning) {
        this.scanning = scanning;
    }
}
