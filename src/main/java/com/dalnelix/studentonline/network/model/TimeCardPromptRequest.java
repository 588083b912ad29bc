/*
 * Request body holding one time stamp String. As a Parcelable, it writes that one value and reads
 * it back. CREATOR rebuilds instances from a Parcel.
 */
package com.dalnelix.studentonline.network.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 时间打卡提示Bean
 */

public class TimeCardPromptRequest implements Parcelable {
    private String time_stamp;


    public TimeCardPromptRequest(String time_stamp) {
        this.time_stamp = time_stamp;
    }

    /**
     * Reads the single String written by writeToParcel. Adding a field means changing both methods
     * in the same order.
     */
    protected TimeCardPromptRequest(Parcel in) {
        time_stamp = in.readString();
    }

    public static final Creator<TimeCardPromptRequest> CREATOR = new Creator<TimeCardPromptRequest>() {
        @Override
        public TimeCardPromptRequest createFromParcel(Parcel in) {
            return new TimeCardPromptRequest(in);
        }

        @Override
        public TimeCardPromptRequest[] newArray(int size) {
            return new TimeCardPromptRequest[size];
        }
    };

    public String getTime_stamp() {
        return time_stamp;
    }

    public void setTime_stamp(String time_stamp) {
        this.time_stamp = time_stamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only time_stamp, so a round trip through a Parcel restores exactly that one
        // value, null included.
        dest.writeString(time_stamp);
    }
}
