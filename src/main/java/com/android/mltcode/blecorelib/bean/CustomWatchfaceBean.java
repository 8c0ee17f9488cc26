/*
 * Getter and setter holder for a custom watch face choice; every field is a plain int with no
 * range check.
 */
package com.android.mltcode.blecorelib.bean;

/**
 * Custom watch face: slot, background and the left and right items.
 */
public class CustomWatchfaceBean {
    /**
     * The slot and the bg, left and right values are only numbers here; what each one selects is
     * decided by the code that reads this bean.
     */
    private int index;
    private int bg;
    private int left;
    private int right;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getBg() {
        return bg;
    }

    public void setBg(int bg) {
        this.bg = bg;
    }

    public int getLeft() {
        return left;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public int getRight() {
        return right;
    }

    public void setRight(int right) {
        this.right = right;
    }

    @Override
    public String toString() {
        return "CustomWatchfaceBean{" +
                "index=" + index +
                ", bg=" + bg +
                ", left=" + left +
                ", right=" + right +
                '}';
    }
}
