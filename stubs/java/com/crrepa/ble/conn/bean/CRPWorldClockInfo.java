package com.crrepa.ble.conn.bean;

/** Stand-in for the CRP SDK's CRPWorldClockInfo (vendor code no registry serves); its fields are what the watch sends or is sent. */
public class CRPWorldClockInfo {
    private byte id;
    private int timeZone;
    private String city;
    private int jetLag;

    public byte getId() {
        return id;
    }

    public void setId(byte id) {
        this.id = id;
    }

    public int getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(int timeZone) {
        this.timeZone = timeZone;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getJetLag() {
        return jetLag;
    }

    public void setJetLag(int jetLag) {
        this.jetLag = jetLag;
    }
}
