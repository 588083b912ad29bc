/*
 * Holds a student id, a nickname and a time stamp, all strings, and implements Android's
 * Parcelable so instances can be written to a Parcel and recreated from one. writeToParcel writes
 * studentId, nickName and time_stamp in that order, and the Parcel constructor reads them back in
 * the same order. CREATOR is the hook Android uses to call that constructor, and its newArray
 * supplies typed arrays.
 */
package com.dalnelix.studentonline.network.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ModifyNicknameRequest implements Parcelable {
    public ModifyNicknameRequest(String studentId, String nickName, String time_stamp) {
        this.studentId = studentId;
        this.nickName = nickName;
        this.time_stamp = time_stamp;
    }

    private String studentId;
    private String nickName;
    private String time_stamp;

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getTime_stamp() {
        return time_stamp;
    }

    public void setTime_stamp(String time_stamp) {
        this.time_stamp = time_stamp;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.studentId);
        dest.writeString(this.nickName);
        dest.writeString(this.time_stamp);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads the three strings in the exact sequence writeToParcel wrote them; a new field has to
     * go in at the same spot in both methods.
     */
    protected ModifyNicknameRequest(Parcel in) {
        this.studentId = in.readString();
        this.nickName = in.readString();
        this.time_stamp = in.readString();
    }

    /**
     * Must stay public, static and named CREATOR for Android to find it; newArray only allocates
     * an array of the given size and leaves each slot null.
     */
    public static final Creator<ModifyNicknameRequest> CREATOR = new Creator<ModifyNicknameRequest>() {
        @Override
        public ModifyNicknameRequest createFromParcel(Parcel source) {
            return new ModifyNicknameRequest(source);
        }

        @Override
        public ModifyNicknameRequest[] newArray(int size) {
            return new ModifyNicknameRequest[size];
        }
    };
}
