/*
 * Carries a student id and a time stamp as strings and implements Android's Parcelable.
 * writeToParcel flattens both fields into a Parcel, CREATOR rebuilds an instance through the
 * protected Parcel constructor, and those two must agree on field order.
 */
package com.dalnelix.studentonline.network.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 描述:获取个人信息接口请求
 */
public class GetStudentInfoRequest implements Parcelable {
    public GetStudentInfoRequest(String studentId, String time_stamp) {
        this.studentId = studentId;
        this.time_stamp = time_stamp;
    }

    private String studentId;
    private String time_stamp;

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getTime_stamp() {
        return time_stamp;
    }

    public void setTime_stamp(String time_stamp) {
        this.time_stamp = time_stamp;
    }


    /**
     * Reads studentId and then time_stamp, mirroring writeToParcel; any mismatch in order swaps
     * the values.
     */
    protected GetStudentInfoRequest(Parcel in) {
        studentId = in.readString();
        time_stamp = in.readString();
    }

    public static final Creator<GetStudentInfoRequest> CREATOR = new Creator<GetStudentInfoRequest>() {
        @Override
        public GetStudentInfoRequest createFromParcel(Parcel in) {
            return new GetStudentInfoRequest(in);
        }

        @Override
        public GetStudentInfoRequest[] newArray(int size) {
            return new GetStudentInfoRequest[size];
        }
    };

    /**
     * Writes studentId first and time_stamp second; a field added here must also be read, at the
     * same position, in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(studentId);
        dest.writeString(time_stamp);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
