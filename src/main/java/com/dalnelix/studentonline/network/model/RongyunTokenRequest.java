/*
 * Carries a single time stamp string and can be written to and rebuilt from an Android Parcel.
 * writeToParcel writes the string, and CREATOR rebuilds an instance through the protected
 * constructor, which reads it back.
 */
package com.dalnelix.studentonline.network.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RongyunTokenRequest implements Parcelable {

    private String time_stamp;

    public RongyunTokenRequest(String time_stamp) {
        this.time_stamp = time_stamp;
    }

    public String getTime_stamp() {
        return time_stamp;
    }

    public void setTime_stamp(String time_stamp) {
        this.time_stamp = time_stamp;
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The protected constructor must read in the same order as the writes here. Adding a field
        // means adding a matching write here and a read at the same position there.
        dest.writeString(this.time_stamp);
    }

    protected RongyunTokenRequest(Parcel in) {
        this.time_stamp = in.readString();
    }

    public static final Parcelable.Creator<RongyunTokenRequest> CREATOR = new Parcelable.Creator<RongyunTokenRequest>() {
        @Override
        public RongyunTokenRequest createFromParcel(Parcel source) {
            return new RongyunTokenRequest(source);
        }

        @Override
        public RongyunTokenRequest[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new RongyunTokenRequest[size];
        }
    };
}
