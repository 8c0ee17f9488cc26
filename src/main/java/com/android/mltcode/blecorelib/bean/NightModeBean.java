/*
 * Getter and setter holder for the night-mode setting; every field is a plain int that starts at 0
 * until set.
 */
package com.android.mltcode.blecorelib.bean;

/**
 * Night mode: switch (1 on) and the window.
 */
public class NightModeBean {
    /**
     * Held as an int, not a SwithMode like the other switches.
     */
    private int nmSwitch;
    /**
     * Start and end are stored as separate hour and minute ints; nothing checks that hours fall in
     * 0 to 23 or minutes in 0 to 59, or that the start comes before the end.
     */
    private int startHour;
    private int startMinute;
    private int endHour;
    private int endMinute;

    public int getNmSwitch() {
        return nmSwitch;
    }

    public void setNmSwitch(int nmSwitch) {
        this.nmSwitch = nmSwitch;
    }

    public int getStartHour() {
        return startHour;
    }

    public void setStartHour(int startHour) {
        this.startHour = startHour;
    }

    public int getStartMinute() {
        return startMinute;
    }

    public void setStartMinute(int startMinute) {
        this.startMinute = startMinute;
    }

    public int getEndHour() {
        return endHour;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    public int getEndMinute() {
        return endMinute;
    }

    public void setEndMinute(int endMinute) {
        this.endMinute = endMinute;
    }

    @Override
    public String toString() {
        return "NightModeBean{" +
                "nmSwitch=" + nmSwitch +
                ", startHour=" + startHour +
                ", startMinute=" + startMinute +
                ", endHour=" + endHour +
                ", endMinute=" + endMinute +
                '}';
    }
}
