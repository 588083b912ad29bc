/*
 * Wraps a list of prompt strings so it can be passed between Android components as a Parcelable.
 * writeToParcel writes the list and the Parcel constructor reads it back in the same single step.
 * The public constructor builds an instance directly from a list.
 */
package com.dalnelix.studentonline.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TimeCardPromptEntity implements Parcelable {

    private List<String> data;

    protected TimeCardPromptEntity(Parcel in) {
        // Returns null when a null list was written, so data may be null after unparcelling.
        data = in.createStringArrayList();
    }

    public static final Creator<TimeCardPromptEntity> CREATOR = new Creator<TimeCardPromptEntity>() {
        @Override
        public TimeCardPromptEntity createFromParcel(Parcel in) {
            return new TimeCardPromptEntity(in);
        }

        @Override
        public TimeCardPromptEntity[] newArray(int size) {
            return new TimeCardPromptEntity[size];
        }
    };

    /**
     * Stores the caller's list object itself, not a copy, so later changes to that list show
     * through getData.
     */
    public TimeCardPromptEntity(List<String> list) {
        this.data = list;
    }

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the list as a single String list; it must stay the only value written, to match
        // the constructor's single read.
        dest.writeStringList(data);
    }
}
