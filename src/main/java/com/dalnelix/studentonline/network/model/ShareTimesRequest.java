/*
 * Carries a student id, a punching card record id and a time_stamp as Strings, and implements
 * Parcelable so Android can write it into a Parcel and rebuild it through CREATOR.
 */
package com.dalnelix.studentonline.network.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareTimesRequest implements Parcelable {

    private String studentId;
    private String punchingCardRecordId;
    private String time_stamp;

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getPunchingCardRecordId() {
        return punchingCardRecordId;
    }

    public void setPunchingCardRecordId(String punchingCardRecordId) {
        this.punchingCardRecordId = punchingCardRecordId;
    }

    public String getTime_stamp() {
        return time_stamp;
    }

    public void setTime_stamp(String time_stamp) {
        this.time_stamp = time_stamp;
    }

    public ShareTimesRequest(String studentId, String punchingCardRecordId, String time_stamp) {
        this.studentId = studentId;
        this.punchingCardRecordId = punchingCardRecordId;
        this.time_stamp = time_stamp;
    }

    /**
     * Reads the three strings in the same order writeToParcel writes them. Reordering either side
     * would swap values between fields.
     */
    protected ShareTimesRequest(Parcel in) {
        studentId = in.readString();
        punchingCardRecordId = in.readString();
        time_stamp = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(studentId);
        dest.writeString(punchingCardRecordId);
        dest.writeString(time_stamp);
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android requires this public static CREATOR to rebuild instances: createFromParcel calls the
     * Parcel constructor, and newArray allocates a typed array of null entries.
     */
    public static final Creator<ShareTimesRequest> CREATOR = new Creator<ShareTimesRequest>() {
        @Override
        public ShareTimesRequest createFromParcel(Parcel in) {
            return new ShareTimesRequest(in);
        }

        @Override
        public ShareTimesRequest[] newArray(int size) {
            return new ShareTimesRequest[size];
        }
    };
}
