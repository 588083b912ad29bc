/*
 * Holds the student's profile and is Parcelable, so it can be handed to another screen.
 * writeToParcel and the Parcel constructor must handle the five fields in the same order with
 * matching types: avatar, gender as an int, gender text, mobile, nickname. CREATOR rebuilds
 * instances from a Parcel. Only the gender text and nickname can change after parsing, through
 * their setters.
 */
package com.dalnelix.studentonline.network.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 学员个人信息：Api.USER_INFO 回复的 data；作为 Parcelable 的 "UserInfoBean" 传给 MineInfoActivity
 */
public class UserInfoBean implements Parcelable {

    private String avatarUrl;
    /** 1 男，0 女 */
    private int gender;
    private String genderText;
    private String mobile;
    private String nickName;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public int getGender() {
        return gender;
    }

    public String getGenderText() {
        return genderText;
    }

    public void setGenderText(String genderText) {
        this.genderText = genderText;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    // 写入和读取的顺序必须一致
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new field must be added at the same position in the constructor below; any mismatch
        // shifts every later read onto the wrong values.
        dest.writeString(this.avatarUrl);
        dest.writeInt(this.gender);
        dest.writeString(this.genderText);
        dest.writeString(this.mobile);
        dest.writeString(this.nickName);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them.
     */
    protected UserInfoBean(Parcel in) {
        this.avatarUrl = in.readString();
        this.gender = in.readInt();
        this.genderText = in.readString();
        this.mobile = in.readString();
        this.nickName = in.readString();
    }

    /**
     * Required by Parcelable: createFromParcel rebuilds the object on the receiving side, and
     * newArray makes arrays of it.
     */
    public static final Creator<UserInfoBean> CREATOR = new Creator<UserInfoBean>() {
        @Override
        public UserInfoBean createFromParcel(Parcel source) {
            return new UserInfoBean(source);
        }

        @Override
        public UserInfoBean[] newArray(int size) {
            return new UserInfoBean[size];
        }
    };
}
