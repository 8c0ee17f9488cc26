package com.crrepa.ble.conn.bean;

import java.util.Date;
import java.util.List;

/** Stand-in for the CRP SDK's CRPSleepInfo (vendor code no registry serves); its fields are what the watch sends or is sent. */
public class CRPSleepInfo {
    private Date date;
    private List<DetailBean> details;

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public List<DetailBean> getDetails() {
        return details;
    }

    public void setDetails(List<DetailBean> details) {
        this.details = details;
    }

    public static class DetailBean {
        private int type;
        private int startTime;
        private int endTime;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getStartTime() {
            return startTime;
        }

        public void setStartTime(int startTime) {
            this.startTime = startTime;
        }

        public int getEndTime() {
            return endTime;
        }

        public void setEndTime(int endTime) {
            this.endTime = endTime;
        }
    }
}
