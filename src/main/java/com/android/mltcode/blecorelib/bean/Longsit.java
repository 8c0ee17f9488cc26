/*
 * Serializable settings holder for a sedentary reminder: an on/off mode, start and end hour and
 * minute as bytes, a repeat byte array and an integer duration. Values are stored as given, with
 * no check that the start comes before the end or that hours and minutes are in range. The repeat
 * array is shared by reference, and toString prints its identity string.
 */
package com.android.mltcode.blecorelib.bean;

import com.android.mltcode.blecorelib.mode.SwithMode;

import java.io.Serializable;

public class Longsit implements Serializable {
    private SwithMode mode;
    private byte startHour;
    private byte startMin;
    private byte endHour;
    private byte endMin;
    private byte[] repeat;
    /**
     * Unlike the byte time fields, duration is an int, so it can hold values far above 127.
     */
    private int duration;

    public SwithMode getMode() {
        return mode;
    }

    public void setMode(SwithMode mode) {
        this.mode = mode;
    }

    public byte getStartMin() {
        return startMin;
    }

    public void setStartMin(byte startMin) {
        this.startMin = startMin;
    }

    public byte getEndMin() {
        return endMin;
    }

    public void setEndMin(byte endMin) {
        this.endMin = endMin;
    }

    public byte getStartHour() {
        return startHour;
    }

    public void setStartHour(byte startHour) {
        this.startHour = startHour;
    }

    public byte getEndHour() {
        return endHour;
    }

    public void setEndHour(byte endHour) {
        this.endHour = endHour;
    }

    public byte[] getRepeat() {
        return repeat;
    }

    public void setRepeat(byte[] repeat) {
        this.repeat = repeat;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public String toString() {
        return "Longsit{" +
                "mode=" + mode +
                ", startHour=" + startHour +
                ", startMin=" + startMin +
                ", endHour=" + endHour +
                ", endMin=" + endMin +
                ", repeat=" + repeat +
                ", duration=" + duration +
                '}';
    }
}
