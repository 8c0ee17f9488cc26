/*
 * Getter and setter holder for the user profile; the ints start at 0 and sex starts null, with no
 * range checks.
 */
package com.android.mltcode.blecorelib.bean;

import com.android.mltcode.blecorelib.mode.SexMode;

/**
 * User profile sent to the watch; walkUnit is the stride in cm.
 */
public class Person {
    private SexMode sex;
    private int age;
    /**
     * Stride length in cm, kept apart from height, which is stored as given.
     */
    private int walkUnit;
    private int height;
    private int weight;

    public SexMode getSex() {
        return sex;
    }

    public void setSex(SexMode sex) {
        this.sex = sex;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getWalkUnit() {
        return walkUnit;
    }

    public void setWalkUnit(int walkUnit) {
        this.walkUnit = walkUnit;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    @Override
    public String toString() {
        return "Person{" +
                "sex=" + sex +
                ", age=" + age +
                ", walkUnit=" + walkUnit +
                ", height=" + height +
                ", weight=" + weight +
                '}';
    }
}
