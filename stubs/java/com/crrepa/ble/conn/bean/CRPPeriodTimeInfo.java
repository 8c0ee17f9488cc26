package com.crrepa.ble.conn.bean;

/** Stand-in for the CRP SDK's CRPPeriodTimeInfo (vendor code no registry serves); its fields are what the watch sends or is sent. */
public class CRPPeriodTimeInfo {
    private int startHour;
    private int startMinute;
    private int endHour;
    private int endMinute;

    public CRPPeriodTimeInfo() {
    }

    public CRPPeriodTimeInfo(int startHour, int startMinute, int endHour, int endMinute) {
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;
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
}
