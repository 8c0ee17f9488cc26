/*
 * Groups the Sports entries for one date. addSport appends an entry and then copies that entry's
 * calorie, distance, step and start-minute values over the bean's own fields. The top-level
 * figures therefore always mirror the most recently added entry, not a sum over the list.
 */
package com.android.mltcode.blecorelib.bean;

import java.util.ArrayList;
import java.util.List;

public class SportsBean {
    private String date;
    private int timestamps;
    private int step;
    private int distance;
    private int calorie;
    private List<Sports> listSport = new ArrayList<>();

    public SportsBean() {
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }


    /**
     * Protected raw minute value. Outside the package, getTimes gives it as "HH:MM".
     */
    protected int getTimestamps() {
        return timestamps;
    }

    public String getTimes() {
        return String.format("%02d:%02d", timestamps / 60, timestamps % 60);
    }

    public void setTimestamps(int timestamps) {
        this.timestamps = timestamps;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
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

    public List<Sports> getListSport() {
        // Returns the live list, so entries added or removed through it change the list but leave
        // the copied figures as they were.
        return listSport;
    }

    public void addSport(Sports sport) {
        // Each call replaces the four figures, not adds to them. After adding entries with 100 and
        // then 250 steps, getStep returns 250.
        listSport.add(sport);
        setCalorie(sport.getCalorie());
        setDistance(sport.getDistance());
        setStep(sport.getStep());
        setTimestamps(sport.getTimestamps());
    }


    @Override
    public String toString() {
        return "SportsBean{" +
                "date='" + date + '\'' +
                ", timestamps=" + timestamps +
                ", step=" + step +
                ", distance=" + distance +
                ", calorie=" + calorie +
                ", listSport=" + listSport +
                '}';
    }
}
