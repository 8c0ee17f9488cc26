package com.crrepa.ble.conn.bean;

/** Stand-in for the CRP SDK's CRPStepInfo (vendor code no registry serves); its fields are what the watch sends or is sent. */
public class CRPStepInfo {
    private int steps;
    private int distance;
    private int calories;

    public int getSteps() {
        return steps;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getCalories() {
        return calories;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }
}
