package com.crrepa.ble.conn.bean;

/** Stand-in for the CRP SDK's CRPContactInfo (vendor code no registry serves); its fields are what the watch sends or is sent. */
public class CRPContactInfo {
    private int id;
    private String name;
    private String number;
    private int address;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public int getAddress() {
        return address;
    }

    public void setAddress(int address) {
        this.address = address;
    }
}
