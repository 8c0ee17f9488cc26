/*
 * Plain holder for a bedtime and a get-up time, each kept as separate hour and minute fields, plus
 * a switch mode value.
 */
package com.android.mltcode.blecorelib.bean;

public class SleepTimeBean {
    /**
     * The setters store every value as given, with no range check on hours, minutes or the mode.
     */
    private int switchMode;
    private int inHour;
    private int inMinute;
    private int upHour;
    private int upMinute;

    public int getSwitchMode() {
        return switchMode;
    }

    public void setSwitchMode(int mode) {
        this.switchMode = mode;
    }

    public int getInHour() {
        return inHour;
    }

    public void setInHour(int inHour) {
        this.inHour = inHour;
    }

    public int getInMinute() {
        return inMinute;
    }

    public void setInMinute(int inMinute) {
        this.inMinute = inMinute;
    }

    public int getUpHour() {
        return upHour;
    }

    public void setUpHour(int upHour) {
        this.upHour = upHour;
    }

    public int getUpMinute() {
        return upMinute;
    }

    public void setUpMinute(int upMinute) {
        this.upMinute = upMinute;
    }

    @Override
    public String toString() {
        // switchMode and inHour are printed wrapped in single quotes, and no comma is placed
        // between them.
        return "SleepTimeBean{" +
                "switchMode='" + switchMode + '\'' +
                "inHour='" + inHour + '\'' +
                ", inMinute=" + inMinute +
                ", upHour=" + upHour +
                ", upMinute=" + upMinute +
                '}';
    }
}
