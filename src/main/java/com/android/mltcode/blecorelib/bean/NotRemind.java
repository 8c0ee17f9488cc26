/*
 * Serializable holder for a do-not-disturb window: an on/off switch and a start and end time, each
 * as an hour byte and a minute byte. Values are stored as given, without range checks. Nothing
 * here stops the end from being earlier than the start, which a consumer could read as a window
 * that crosses midnight.
 */
package com.android.mltcode.blecorelib.bean;

import com.android.mltcode.blecorelib.mode.SwithMode;

import java.io.Serializable;

public class NotRemind implements Serializable{
    private SwithMode opened;
    private byte startHour;
    private byte startMin;
    private byte endHour;
    private byte endMin;

    public SwithMode getOpened() {
        return opened;
    }

    public void setOpened(SwithMode opened) {
        this.opened = opened;
    }

    public byte getStartHour() {
        return startHour;
    }

    public void setStartHour(byte startHour) {
        this.startHour = startHour;
    }

    public byte getStartMin() {
        return startMin;
    }

    public void setStartMin(byte startMin) {
        this.startMin = startMin;
    }

    public byte getEndHour() {
        return endHour;
    }

    public void setEndHour(byte endHour) {
        this.endHour = endHour;
    }

    public byte getEndMin() {
        return endMin;
    }

    public void setEndMin(byte endMin) {
        this.endMin = endMin;
    }

    @Override
    public String toString() {
        return "NotRemind{" +
                "opened=" + opened +
                ", startHour=" + startHour +
                ", startMin=" + startMin +
                ", endHour=" + endHour +
                ", endMin=" + endMin +
                '}';
    }
}
