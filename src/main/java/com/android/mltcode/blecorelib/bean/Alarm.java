/*
 * Serializable holder for one alarm: its type, repeat bytes, hour and minute, on/off switch,
 * vibration length and a text content. Every setter stores its value as given, with no range check
 * or conversion.
 */
package com.android.mltcode.blecorelib.bean;

import com.android.mltcode.blecorelib.mode.SwithMode;

import java.io.Serializable;

public class Alarm implements Serializable {
    //0 表示是闹钟  6 自定义闹钟
    private int type;
    /**
     * The array is stored and returned by reference, so later changes made by the caller show up
     * here. In toString it appears as the array's identity string, not its bytes.
     */
    private byte[] repeat;
    private int hour;
    private int munite;
    private SwithMode opened;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * As a signed byte it holds -128 to 127, so an unsigned value such as 200 reads back as -56.
     */
    private byte vibrationTime;
    //仅在自定义闹钟下有效
    private String content;

    /**
     * 震动提醒时长
     */
    public byte getVibrationTime() {
        return vibrationTime;
    }

    public void setVibrationTime(byte vibrationTime) {
        this.vibrationTime = vibrationTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * 最高位:0     周日-周六 (二进制表示)
     */
    public byte[] getRepeat() {
        return repeat;
    }

    public void setRepeat(byte[] repeat) {
        this.repeat = repeat;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMunite() {
        return munite;
    }

    public void setMunite(int munite) {
        this.munite = munite;
    }

    public SwithMode getOpened() {
        return opened;
    }

    public void setOpened(SwithMode opened) {
        this.opened = opened;
    }

    @Override
    public String toString() {
        return "Alarm{" +
                "type=" + type +
                ", repeat=" + repeat +
                ", hour=" + hour +
                ", munite=" + munite +
                ", opened=" + opened +
                ", vibrationTime=" + vibrationTime +
                ", content=" + content +
                '}';
    }
}
