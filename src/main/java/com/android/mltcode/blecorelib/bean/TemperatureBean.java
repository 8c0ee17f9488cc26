/*
 * Parcelable record of one temperature reading. It holds a date string, a minute-of-day, the
 * temperature as a float, and a long timestamp. It is filled through setters after the public
 * no-arg constructor, or rebuilt from a Parcel through CREATOR. writeToParcel and the protected
 * Parcel constructor must handle the four fields in the same order and with the same types, or
 * every later value read back is shifted.
 */
package com.android.mltcode.blecorelib.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TemperatureBean implements Parcelable {
    private String date;
    private int hourMinutes; //1420-23:40
    private float temperature;

    public long getTimestamps() {
        return timestamps;
    }

    public void setTimestamps(long timestamps) {
        this.timestamps = timestamps;
    }

    /**
     * Declared after its accessors, but it is still a normal field. It is parceled last, after the
     * temperature.
     */
    private long timestamps;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getHourMinutes() {
        return hourMinutes;
    }

    public void setHourMinutes(int hourMinutes) {
        this.hourMinutes = hourMinutes;
    }

    public float getTemperature() {
        return temperature;
    }

    public void setTemperature(float temperature) {
        this.temperature = temperature;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order: date, hourMinutes, temperature, timestamps. The Parcel constructor reads them
        // back in this same order.
        dest.writeString(this.date);
        dest.writeInt(this.hourMinutes);
        dest.writeFloat(this.temperature);
        dest.writeLong(this.timestamps);
    }

    public TemperatureBean() {
    }

    /**
     * Reads must match writeToParcel exactly: a string, an int, a float, then a long.
     */
    protected TemperatureBean(Parcel in) {
        this.date = in.readString();
        this.hourMinutes = in.readInt();
        this.temperature = in.readFloat();
        this.timestamps = in.readLong();
    }

    /**
     * Android finds this static field by name to rebuild instances. newArray returns an array
     * whose slots are all null.
     */
    public static final Parcelable.Creator<TemperatureBean> CREATOR = new Parcelable.Creator<TemperatureBean>() {
        @Override
        public TemperatureBean createFromParcel(Parcel source) {
            return new TemperatureBean(source);
        }

        @Override
        public TemperatureBean[] newArray(int size) {
            return new TemperatureBean[size];
        }
    };

    @Override
    public String toString() {
        return "TemperatureBean{" +
                "date='" + date + '\'' +
                ", hourMinutes=" + hourMinutes +
                ", temperature=" + temperature +
                ", timestamps=" + timestamps +
                '}';
    }
}
