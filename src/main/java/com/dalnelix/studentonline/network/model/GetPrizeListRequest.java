/*
 * Holds a student id and a time stamp, both strings, and implements Android's Parcelable so an
 * instance can be written to a Parcel and rebuilt from one. writeToParcel and the Parcel
 * constructor must handle the fields in the same order, studentId first and then time_stamp.
 */
package com.dalnelix.studentonline.network.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 描述:获取 奖品列表接口 请求 参数
 */
public class GetPrizeListRequest implements Parcelable {
    private String studentId;
    private String time_stamp;

    public GetPrizeListRequest(String studentId, String time_stamp) {
        this.studentId = studentId;
        this.time_stamp = time_stamp;
    }

    /**
     * Reads in the order writeToParcel writes; swapping the two reads would put the time stamp
     * into studentId.
     */
    protected GetPrizeListRequest(Parcel in) {
        studentId = in.readString();
        time_stamp = in.readString();
    }

    /**
     * Android finds this public static field by the name CREATOR when unmarshalling, so its name
     * and modifiers must stay as they are.
     */
    public static final Creator<GetPrizeListRequest> CREATOR = new Creator<GetPrizeListRequest>() {
        @Override
        public GetPrizeListRequest createFromParcel(Parcel in) {
            return new GetPrizeListRequest(in);
        }

        @Override
        public GetPrizeListRequest[] newArray(int size) {
            return new GetPrizeListRequest[size];
        }
    };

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
     * Returning 0 declares that the flattened data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(studentId);
        dest.writeString(time_stamp);
    }
}
