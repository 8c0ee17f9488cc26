package com.crrepa.ble.conn.bean;

import java.util.Date;

/** Stand-in for the CRP SDK's CRPHistoryBloodOxygenInfo (vendor code no registry serves); its fields are what the watch sends or is sent. */
public class CRPHistoryBloodOxygenInfo {
    private int bo;
    private Date date;

    public int getBo() {
        return bo;
    }

    public void setBo(int bo) {
        this.bo = bo;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
