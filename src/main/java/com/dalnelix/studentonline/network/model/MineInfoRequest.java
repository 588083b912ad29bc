/*
 * Holds a student id and a time stamp, both strings, and implements Android's Parcelable so an
 * instance can travel inside a Parcel. writeToParcel flattens the two fields and CREATOR rebuilds
 * them through the protected Parcel constructor, which must read them in the same order.
 */
package com.dalnelix.studentonline.network.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 描述:获取用户信息数据的RequestBean
 */
public class MineInfoRequest implements Parcelable {

    private String studentId;
    private String time_stamp;

    public MineInfoRequest(String studentId, String time_stamp) {
        this.studentId = studentId;
        this.time_stamp = time_stamp;
    }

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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(studentId);
        dest.writeString(time_stamp);
    }

    /**
     * Must read studentId and then time_stamp, the order writeToParcel writes them in; otherwise
     * the values land in the wrong fields.
     */
    protected MineInfoRequest(Parcel in) {
        studentId = in.readString();
        time_stamp = in.readString();
    }

    public static final Creator<MineInfoRequest> CREATOR = new Creator<MineInfoRequest>() {
        @Override
        public MineInfoRequest createFromParcel(Parcel in) {
            return new MineInfoRequest(in);
        }

        @Override
        public MineInfoRequest[] newArray(int size) {
            return new MineInfoRequest[size];
        }
    };

    /**
     * 0 means the flattened data holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }


}
