package com.crrepa.ble.conn.bean;

/** Stand-in for the CRP SDK's CRPAlarmInfo (vendor code no registry serves); its fields are what the watch sends or is sent. */
public class CRPAlarmInfo {
    private int id;
    private int hour;
    private int minute;
    private int repeatMode;
    private boolean enable;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public int getRepeatMode() {
        return repeatMode;
    }

    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
