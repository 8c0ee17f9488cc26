package com.crrepa.ble.conn.bean;

import java.util.List;

/** Stand-in for the CRP SDK's CRPFutureWeatherInfo (vendor code no registry serves); its fields are what the watch sends or is sent. */
public class CRPFutureWeatherInfo {
    private final List<FutureBean> future;

    public CRPFutureWeatherInfo(List<FutureBean> future) {
        this.future = future;
    }

    public static class FutureBean {
        private final int weatherId;
        private final int lowTemperature;
        private final int highTemperature;

        public FutureBean(int weatherId, int lowTemperature, int highTemperature) {
            this.weatherId = weatherId;
            this.lowTemperature = lowTemperature;
            this.highTemperature = highTemperature;
        }
    }
}
