/*
 * Pairs an int message id with an alias string and can be passed between Android components inside
 * a Parcel.
 */
package com.dalnelix.studentonline.network.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AliasSettingBean implements Parcelable {

    // 消息ID
    private int msgWhat;
    // 别名值
    private String alias;

    public AliasSettingBean(int msgWhat, String alias){
        this.msgWhat = msgWhat;
        this.alias = alias;
    }

    public int getMsgWhat() {
        return msgWhat;
    }

    public void setMsgWhat(int msgWhat) {
        this.msgWhat = msgWhat;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }



    @Override
    public int describeContents() {
        // Returns 0 because the bean holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the int first and then the string. The Parcel constructor reads them back in the
        // same order, so the two methods must change together.
        dest.writeInt(this.msgWhat);
        dest.writeString(this.alias);
    }

    protected AliasSettingBean(Parcel in) {
        this.msgWhat = in.readInt();
        this.alias = in.readString();
    }

    /**
     * Creator that Android uses to rebuild the bean from a Parcel; it delegates to the protected
     * Parcel constructor.
     */
    public static final Creator<AliasSettingBean> CREATOR = new Creator<AliasSettingBean>() {
        @Override
        public AliasSettingBean createFromParcel(Parcel source) {
            return new AliasSettingBean(source);
        }

        @Override
        public AliasSettingBean[] newArray(int size) {
            return new AliasSettingBean[size];
        }
    };
}
