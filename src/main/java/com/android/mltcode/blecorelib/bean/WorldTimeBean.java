/*
 * Holds a city name together with a one-byte type and a short value. The only constructor sets all
 * three, and each one can later be changed through a setter or directly.
 */
package com.android.mltcode.blecorelib.bean;

public class WorldTimeBean {
    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public byte getTyep() {
        return tyep;
    }

    public void setTyep(byte tyep) {
        this.tyep = tyep;
    }

    public short getValue() {
        return value;
    }

    public void setValue(short value) {
        this.value = value;
    }

    /**
     * These fields are public, so they can be changed without going through the setters, and
     * nothing checks the values.
     */
    public String cityName;
    public byte tyep;
    public short value;

    public WorldTimeBean(String cityName, byte tyep, short value) {
        this.cityName = cityName;
        this.tyep = tyep;
        this.value = value;
    }
}
