package com.android.mltcode.blecorelib.bean;

/**
 * One phone-book entry for the contact sync.
 */
public class ContactBean {
    public String name;
    public String number;

    @Override
    public String toString() {
        return "ContactBean{" +
                "name=" + name +
                ", number=" + number +
                '}';
    }
}
