/*
 * Carries the details of one booked class, covering course, time, teacher, room, fee, status,
 * contact, date parts, chat id, the person in charge and an appraisal flag, and lets Android pass
 * it between components as a Parcel. writeToParcel flattens the fields in one fixed order, and the
 * protected Parcel constructor reads them back in that same order; CREATOR connects that
 * constructor to the Parcelable machinery. The rest of the class is getters, setters and an empty
 * constructor for building an instance field by field.
 */
package com.dalnelix.studentonline.network.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ClassDetailBean implements Parcelable {

    /**
     * Declared first but placed near the end of the Parcel, because the Parcel order follows
     * writeToParcel and not the order in which fields are declared.
     */
    private int bookingDetailId;



    private String courseName;
    private String courseTimeText;
    private String teacherName;
    private String classRoom;
    private int fee;
    private String feeText;
    private int classStatus;
    private String classStatusText;
    private String courseorMobile;
    private int feeType;

    private String feeTypeText;
    private String testUrl;
    private String month;
    private String day;
    private int gender;//性别
    private String teacherAvatar;//老师头像


    private String cancelBookingPrompt;//支付后取消课程提示
    private String rongYunId;//融云id

    private int courseorId;//负责人id
    private String courseorName;//负责人姓名

    /**
     * Boxed as an Integer so it can be null, unlike the other int fields; a null value is written
     * to the Parcel as 0, so after a round trip it comes back as 0, not null.
     */
    private Integer isAppraise;//是否评价
    public Integer getIsAppraise() {
        return isAppraise;
    }

    public void setIsAppraise(Integer isAppraise) {
        this.isAppraise = isAppraise;
    }

    public int getBookingDetailId() {
        return bookingDetailId;
    }

    public void setBookingDetailId(int bookingDetailId) {
        this.bookingDetailId = bookingDetailId;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getTeacherAvatar() {
        return teacherAvatar;
    }

    public void setTeacherAvatar(String teacherAvatar) {
        this.teacherAvatar = teacherAvatar;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getCancelBookingPrompt() {
        return cancelBookingPrompt;
    }

    public void setCancelBookingPrompt(String cancelBookingPrompt) {
        this.cancelBookingPrompt = cancelBookingPrompt;
    }

    public String getRongYunId() {
        return rongYunId;
    }

    public void setRongYunId(String rongYunId) {
        this.rongYunId = rongYunId;
    }



    public int getCourseorId() {
        return courseorId;
    }

    public void setCourseorId(int courseorId) {
        this.courseorId = courseorId;
    }

    public String getCourseorName() {
        return courseorName;
    }

    public void setCourseorName(String courseorName) {
        this.courseorName = courseorName;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCourseTimeText() {
        return courseTimeText;
    }

    public void setCourseTimeText(String courseTimeText) {
        this.courseTimeText = courseTimeText;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getClassRoom() {
        return classRoom;
    }

    public void setClassRoom(String classRoom) {
        this.classRoom = classRoom;
    }

    public int getFee() {
        return fee;
    }

    public void setFee(int fee) {
        this.fee = fee;
    }

    public String getFeeText() {
        return feeText;
    }

    public void setFeeText(String feeText) {
        this.feeText = feeText;
    }

    public int getClassStatus() {
        return classStatus;
    }

    public void setClassStatus(int classStatus) {
        this.classStatus = classStatus;
    }

    public String getClassStatusText() {
        return classStatusText;
    }

    public void setClassStatusText(String classStatusText) {
        this.classStatusText = classStatusText;
    }

    public String getCourseorMobile() {
        return courseorMobile;
    }

    public void setCourseorMobile(String courseorMobile) {
        this.courseorMobile = courseorMobile;
    }

    public int getFeeType() {
        return feeType;
    }

    public void setFeeType(int feeType) {
        this.feeType = feeType;
    }

    public String getFeeTypeText() {
        return feeTypeText;
    }

    public void setFeeTypeText(String feeTypeText) {
        this.feeTypeText = feeTypeText;
    }

    public String getTestUrl() {
        return testUrl;
    }

    public void setTestUrl(String testUrl) {
        this.testUrl = testUrl;
    }

    /**
     * Leaves every int at 0 and every String, including isAppraise, at null; used when the bean is
     * filled through setters rather than from a Parcel.
     */
    public ClassDetailBean(){

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.courseName);
        dest.writeString(this.courseTimeText);
        dest.writeString(this.teacherName);
        dest.writeString(this.classRoom);
        dest.writeInt(this.fee);
        dest.writeString(this.feeText);
        dest.writeInt(this.classStatus);
        dest.writeString(this.classStatusText);
        dest.writeString(this.courseorMobile);
        dest.writeInt(this.feeType);
        dest.writeString(this.feeTypeText);
        dest.writeString(this.testUrl);
        dest.writeInt(this.courseorId);
        dest.writeString(this.courseorName);
        dest.writeString(this.rongYunId);
        dest.writeString(this.cancelBookingPrompt);
        dest.writeInt(this.gender);
        dest.writeString(this.teacherAvatar);
        dest.writeString(this.month);
        dest.writeString(this.day);
        dest.writeInt(this.bookingDetailId);
        // the reading constructor expects isAppraise as the last int
        dest.writeInt(this.isAppraise == null ? 0 : this.isAppraise);

    }


    /**
     * Protected, so outside code builds instances through CREATOR; reads the fields in exactly the
     * order writeToParcel wrote them, for example the fifth value read is fee as an int because
     * fee was the fifth value written.
     */
    protected ClassDetailBean(Parcel in) {
        this.courseName = in.readString();
        this.courseTimeText = in.readString();
        this.teacherName = in.readString();
        this.classRoom = in.readString();
        this.fee = in.readInt();
        this.feeText = in.readString();
        this.classStatus = in.readInt();
        this.classStatusText = in.readString();
        this.courseorMobile = in.readString();
        this.feeType = in.readInt();
        this.feeTypeText = in.readString();
        this.testUrl = in.readString();
        this.courseorId = in.readInt();
        this.courseorName = in.readString();
        this.rongYunId = in.readString();
        this.cancelBookingPrompt = in.readString();
        this.gender = in.readInt();
        this.teacherAvatar = in.readString();
        this.month = in.readString();
        this.day = in.readString();
        this.bookingDetailId = in.readInt();
        // Autoboxes the int into isAppraise, so a bean rebuilt from a Parcel never has a null
        // isAppraise.
        this.isAppraise=in.readInt();
    }

    /**
     * Android finds this static field by name to rebuild beans from a Parcel, so it must stay
     * public, static, final and named CREATOR.
     */
    public static final Creator<ClassDetailBean> CREATOR = new Creator<ClassDetailBean>() {
        @Override
        public ClassDetailBean createFromParcel(Parcel source) {
            return new ClassDetailBean(source);
        }

        @Override
        public ClassDetailBean[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new ClassDetailBean[size];
        }
    };
}
