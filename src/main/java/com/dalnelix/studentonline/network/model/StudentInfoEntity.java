/*
 * Carries student profile values across Android components as a Parcelable: name, sex, school age,
 * avatar, punching and class counts, and current punching type. writeToParcel writes the seven
 * fields and the Parcel constructor reads them back. Both must use the same order and types.
 * CREATOR is the framework's entry point for rebuilding instances.
 */
package com.dalnelix.studentonline.network.model;

import android.os.Parcel;
import android.os.Parcelable;

public class StudentInfoEntity implements Parcelable {

    private String studentName;
    private int sex;
    private int schoolAge;
    private String avatar;
    private int punchingTimes;
    private int classTimes;
    private String nowPunchingType;

    /**
     * The only constructor. It reads fields in exactly the order writeToParcel wrote them: String,
     * int, int, String, int, int, String. Adding or reordering a field on one side only shifts
     * values into the wrong fields.
     */
    protected StudentInfoEntity(Parcel in) {
        studentName = in.readString();
        sex = in.readInt();
        schoolAge = in.readInt();
        avatar = in.readString();
        punchingTimes = in.readInt();
        classTimes = in.readInt();
        nowPunchingType = in.readString();
    }

    /**
     * The Parcelable contract requires this public static field. The framework looks it up to
     * rebuild single objects and arrays from a Parcel.
     */
    public static final Creator<StudentInfoEntity> CREATOR = new Creator<StudentInfoEntity>() {
        @Override
        public StudentInfoEntity createFromParcel(Parcel in) {
            return new StudentInfoEntity(in);
        }

        @Override
        public StudentInfoEntity[] newArray(int size) {
            // Returns an array of the requested size holding only nulls; the caller fills it.
            return new StudentInfoEntity[size];
        }
    };

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getSchoolAge() {
        return schoolAge;
    }

    public void setSchoolAge(int schoolAge) {
        this.schoolAge = schoolAge;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getPunchingTimes() {
        return punchingTimes;
    }

    public void setPunchingTimes(int punchingTimes) {
        this.punchingTimes = punchingTimes;
    }

    public int getClassTimes() {
        return classTimes;
    }

    public void setClassTimes(int classTimes) {
        this.classTimes = classTimes;
    }

    public String getNowPunchingType() {
        return nowPunchingType;
    }

    public void setNowPunchingType(String nowPunchingType) {
        this.nowPunchingType = nowPunchingType;
    }

    /**
     * Zero means none of the written values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any change to this sequence must be mirrored in the Parcel constructor, because Parcel
        // values are read back by position, not by name.
        dest.writeString(studentName);
        dest.writeInt(sex);
        dest.writeInt(schoolAge);
        dest.writeString(avatar);
        dest.writeInt(punchingTimes);
        dest.writeInt(classTimes);
        dest.writeString(nowPunchingType);
    }
}
