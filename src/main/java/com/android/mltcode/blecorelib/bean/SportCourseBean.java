/*
 * Parcelable record of one sport sample: a timestamp, a date string and a set of integer
 * measurements, plus a short sport ID. Callers fill it through setters after the public no-arg
 * constructor, or rebuild it from a Parcel through CREATOR, which calls the protected Parcel
 * constructor. writeToParcel and that constructor must write and read the fields in exactly the
 * same order, because Parcel data carries no field names. Adding, removing or reordering a field
 * in one of them without the other shifts every later value.
 */
package com.android.mltcode.blecorelib.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SportCourseBean implements Parcelable {
    /**
     * A long value that is kept separate from the date string. The two are set independently and
     * are not checked against each other.
     */
    private long timestamp;
    private String date;//日期
    private int heartRate;//心率
    private int calories;//卡路里
    private int sportDistance;//跑步距离
    private int pace;//配速
    private int speed;//速度
    private int cadence;//步频
    private int stride;
    private int stepNumber;//总步数
    private int weightliftingNumber;
    private int skipNumber;//跳绳次数
    private int boxNumber;//九宫格次数
    private int sportType;//运动类型
    /**
     * Stored as a short but sent through the Parcel as an int.
     */
    private short sportId;//运动ID

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public int getCalories() {
        return calories;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    public int getSportDistance() {
        return sportDistance;
    }

    public void setSportDistance(int sportDistance) {
        this.sportDistance = sportDistance;
    }

    public int getPace() {
        return pace;
    }

    public void setPace(int pace) {
        this.pace = pace;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public int getCadence() {
        return cadence;
    }

    public void setCadence(int cadence) {
        this.cadence = cadence;
    }

    public int getStride() {
        return stride;
    }

    public void setStride(int stride) {
        this.stride = stride;
    }

    public int getStepNumber() {
        return stepNumber;
    }

    public void setStepNumber(int stepNumber) {
        this.stepNumber = stepNumber;
    }

    public int getWeightliftingNumber() {
        return weightliftingNumber;
    }

    public void setWeightliftingNumber(int weightliftingNumber) {
        this.weightliftingNumber = weightliftingNumber;
    }

    public int getSkipNumber() {
        return skipNumber;
    }

    public void setSkipNumber(int skipNumber) {
        this.skipNumber = skipNumber;
    }

    public int getBoxNumber() {
        return boxNumber;
    }

    public void setBoxNumber(int boxNumber) {
        this.boxNumber = boxNumber;
    }

    public int getSportType() {
        return sportType;
    }

    public void setSportType(int sportType) {
        this.sportType = sportType;
    }

    public short getSportId() {
        return sportId;
    }

    public void setSportId(short sportId) {
        this.sportId = sportId;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written order: timestamp, date, the thirteen int measurements in field order, then
        // sportId. The Parcel constructor reads them back in the same order.
        dest.writeLong(this.timestamp);
        dest.writeString(this.date);
        dest.writeInt(this.heartRate);
        dest.writeInt(this.calories);
        dest.writeInt(this.sportDistance);
        dest.writeInt(this.pace);
        dest.writeInt(this.speed);
        dest.writeInt(this.cadence);
        dest.writeInt(this.stride);
        dest.writeInt(this.stepNumber);
        dest.writeInt(this.weightliftingNumber);
        dest.writeInt(this.skipNumber);
        dest.writeInt(this.boxNumber);
        dest.writeInt(this.sportType);
        // sportId is widened to int here, because the write call used takes an int.
        dest.writeInt(this.sportId);
    }

    /**
     * Needed for building instances through setters, since the Parcel constructor is protected.
     */
    public SportCourseBean() {
    }

    protected SportCourseBean(Parcel in) {
        // Each read must match the matching write in writeToParcel, both in position and in type.
        this.timestamp = in.readLong();
        this.date = in.readString();
        this.heartRate = in.readInt();
        this.calories = in.readInt();
        this.sportDistance = in.readInt();
        this.pace = in.readInt();
        this.speed = in.readInt();
        this.cadence = in.readInt();
        this.stride = in.readInt();
        this.stepNumber = in.readInt();
        this.weightliftingNumber = in.readInt();
        this.skipNumber = in.readInt();
        this.boxNumber = in.readInt();
        this.sportType = in.readInt();
        // Narrowing back to short loses nothing, because the int was written from a short.
        this.sportId = (short) in.readInt();
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel. newArray
     * returns an array whose slots are all null.
     */
    public static final Parcelable.Creator<SportCourseBean> CREATOR = new Parcelable.Creator<SportCourseBean>() {
        @Override
        public SportCourseBean createFromParcel(Parcel source) {
            return new SportCourseBean(source);
        }

        @Override
        public SportCourseBean[] newArray(int size) {
            return new SportCourseBean[size];
        }
    };

    @Override
    public String toString() {
        return "SportCourseBean{" +
                "timestamp=" + timestamp +
                ", date='" + date + '\'' +
                ", heartRate=" + heartRate +
                ", calories=" + calories +
                ", sportDistance=" + sportDistance +
                ", pace=" + pace +
                ", speed=" + speed +
                ", cadence=" + cadence +
                ", stride=" + stride +
                ", stepNumber=" + stepNumber +
                ", weightliftingNumber=" + weightliftingNumber +
                ", skipNumber=" + skipNumber +
                ", boxNumber=" + boxNumber +
                ", sportType=" + sportType +
                ", sportId=" + sportId +
                '}';
    }
}
