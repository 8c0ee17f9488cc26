/*
 * Getter and setter holder for the summary of one sport. A number of fields have a setter but no
 * getter, so outside this class their values show only through toString. date and timestamp are
 * stored independently, so nothing keeps them in step.
 */
package com.android.mltcode.blecorelib.bean;

/**
 * Summary of one sport in the S-02 layout; timestamp is the start in ms.
 */
public class SportOverData {
    /**
     * Write-only here: no getter, so the id is read back only in toString.
     */
    private int sportId;
    private int sportType;
    private String date;
    /**
     * Start time in milliseconds, held as a long; an int would overflow for current epoch times.
     */
    private long timestamp;
    /**
     * Write-only, like sportId.
     */
    private int sportsDataCount;
    private int sportTime;
    /**
     * maxHeartRate is write-only; only avgHeartRate has a getter.
     */
    private int maxHeartRate;
    private int avgHeartRate;
    private int calories;
    private int totalDistance;
    /**
     * Of the pace, speed and cadence pairs, avgPace and avgCadence have getters; maxPace,
     * maxSpeed, avgSpeed, maxCadence and avgStride are write-only.
     */
    private int maxPace;
    private int avgPace;
    private int maxSpeed;
    private int avgSpeed;
    private int maxCadence;
    private int avgCadence;
    private int avgStride;
    private int stepNumber;
    /**
     * The three counters have no getters; each shows only through toString.
     */
    private int weightliftingNumber;
    private int skipNumber;
    private int boxNumber;

    public void setSportId(int sportId) {
        this.sportId = sportId;
    }

    public int getSportType() {
        return sportType;
    }

    public void setSportType(int sportType) {
        this.sportType = sportType;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setSportsDataCount(int sportsDataCount) {
        this.sportsDataCount = sportsDataCount;
    }

    public int getSportTime() {
        return sportTime;
    }

    public void setSportTime(int sportTime) {
        this.sportTime = sportTime;
    }

    public void setMaxHeartRate(int maxHeartRate) {
        this.maxHeartRate = maxHeartRate;
    }

    public int getAvgHeartRate() {
        return avgHeartRate;
    }

    public void setAvgHeartRate(int avgHeartRate) {
        this.avgHeartRate = avgHeartRate;
    }

    public int getCalories() {
        return calories;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    public int getTotalDistance() {
        return totalDistance;
    }

    public void setTotalDistance(int totalDistance) {
        this.totalDistance = totalDistance;
    }

    public void setMaxPace(int maxPace) {
        this.maxPace = maxPace;
    }

    public int getAvgPace() {
        return avgPace;
    }

    public void setAvgPace(int avgPace) {
        this.avgPace = avgPace;
    }

    public void setMaxSpeed(int maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public void setAvgSpeed(int avgSpeed) {
        this.avgSpeed = avgSpeed;
    }

    public void setMaxCadence(int maxCadence) {
        this.maxCadence = maxCadence;
    }

    public int getAvgCadence() {
        return avgCadence;
    }

    public void setAvgCadence(int avgCadence) {
        this.avgCadence = avgCadence;
    }

    public void setAvgStride(int avgStride) {
        this.avgStride = avgStride;
    }

    public int getStepNumber() {
        return stepNumber;
    }

    public void setStepNumber(int stepNumber) {
        this.stepNumber = stepNumber;
    }

    public void setWeightliftingNumber(int weightliftingNumber) {
        this.weightliftingNumber = weightliftingNumber;
    }

    public void setSkipNumber(int skipNumber) {
        this.skipNumber = skipNumber;
    }

    public void setBoxNumber(int boxNumber) {
        this.boxNumber = boxNumber;
    }

    /**
     * Prints all 21 fields, including those without a getter, in declaration order.
     */
    @Override
    public String toString() {
        return "SportOverData{" +
                "sportId=" + sportId +
                ", sportType=" + sportType +
                ", date=" + date +
                ", timestamp=" + timestamp +
                ", sportsDataCount=" + sportsDataCount +
                ", sportTime=" + sportTime +
                ", maxHeartRate=" + maxHeartRate +
                ", avgHeartRate=" + avgHeartRate +
                ", calories=" + calories +
                ", totalDistance=" + totalDistance +
                ", maxPace=" + maxPace +
                ", avgPace=" + avgPace +
                ", maxSpeed=" + maxSpeed +
                ", avgSpeed=" + avgSpeed +
                ", maxCadence=" + maxCadence +
                ", avgCadence=" + avgCadence +
                ", avgStride=" + avgStride +
                ", stepNumber=" + stepNumber +
                ", weightliftingNumber=" + weightliftingNumber +
                ", skipNumber=" + skipNumber +
                ", boxNumber=" + boxNumber +
                '}';
    }
}
