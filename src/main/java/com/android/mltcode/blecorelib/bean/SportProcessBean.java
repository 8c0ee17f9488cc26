/*
 * Getter and setter holder for one live sample taken while a sport is running. speed and peiSpeed
 * have setters but no getters, so their values show only through toString.
 */
package com.android.mltcode.blecorelib.bean;

/**
 * Live sample of a running sport: time (ms), duration, distance, calories, heart rate, speed and
 * pace.
 */
public class SportProcessBean {
    /**
     * Sample time in milliseconds, held as a long.
     */
    private long timestamp;
    private int duration;
    private int distance;
    private int calorie;
    private int heartRate;
    /**
     * The only float in the sample; the other measurements are whole ints.
     */
    private float speed;
    /**
     * An int, unlike speed; it is write-only.
     */
    private int peiSpeed;

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getCalorie() {
        return calorie;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    /**
     * No getter pairs with this setter or the next one.
     */
    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setPeiSpeed(int peiSpeed) {
        this.peiSpeed = peiSpeed;
    }

    /**
     * Prints all 7 fields, speed and peiSpeed included.
     */
    @Override
    public String toString() {
        return "SportProcessBean{" +
                "timestamp=" + timestamp +
                ", duration=" + duration +
                ", distance=" + distance +
                ", calorie=" + calorie +
                ", heartRate=" + heartRate +
                ", speed=" + speed +
                ", peiSpeed=" + peiSpeed +
                '}';
    }
}
