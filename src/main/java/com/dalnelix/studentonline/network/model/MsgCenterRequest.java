/*
 * Holds a user id, a user type, an int index and a time stamp string, and lets Android pass them
 * between components as a Parcelable. writeToParcel and the Parcel constructor must handle the
 * four values in the same order, String, String, int, String, because a Parcel stores values by
 * position and not by name.
 */
package com.dalnelix.studentonline.network.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MsgCenterRequest implements Parcelable {
    private String userId;
    private String userType;
    private int index;
    private String time_stamp;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getTime_stamp() {
        return time_stamp;
    }

    public void setTime_stamp(String time_stamp) {
        this.time_stamp = time_stamp;
    }

    /**
     * Returning 0 declares that no file descriptors are among the contents, since the fields are
     * only Strings and an int.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the read order the Parcel constructor relies on: if index were
     * written before userType, the reader would call readString where an int was written, and the
     * fields after it would be misread.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(userType);
        dest.writeInt(index);
        dest.writeString(time_stamp);
    }


    public MsgCenterRequest(String userId, String userType, int index, String time_stamp) {
        this.userId = userId;
        this.userType = userType;
        this.index = index;
        this.time_stamp = time_stamp;
    }

    protected MsgCenterRequest(Parcel in) {
        this.userId = in.readString();
        this.userType = in.readString();
        this.index = in.readInt();
        this.time_stamp = in.readString();
    }

    /**
     * Android finds this field by the exact name CREATOR when it rebuilds an instance from a
     * Parcel, so renaming it breaks unparceling.
     */
    public static final Creator<MsgCenterRequest> CREATOR = new Creator<MsgCenterRequest>() {
        @Override
        public MsgCenterRequest createFromParcel(Parcel source) {
            return new MsgCenterRequest(source);
        }

        @Override
        public MsgCenterRequest[] newArray(int size) {
            return new MsgCenterRequest[size];
        }
    };
}
