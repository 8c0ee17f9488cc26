package com.crrepa.ble.conn.bean;

import java.util.List;

/** Stand-in for the CRP SDK's CRPHeartRateInfo (vendor code no registry serves); its fields are what the watch sends or is sent. */
public class CRPHeartRateInfo {
    private List<Integer> heartRateList;
    private long startTime;

    public List<Integer> getHeartRateList() {
        return heartRateList;
    }

    public void setHeartRateList(List<Integer> heartRateList) {
        this.heartRateList = heartRateList;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
