package com.crrepa.ble.conn.bean;

/** Stand-in for the CRP SDK's CRPHistoryTrainingInfo (vendor code no registry serves); its fields are what the watch sends or is sent. */
public class CRPHistoryTrainingInfo {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
