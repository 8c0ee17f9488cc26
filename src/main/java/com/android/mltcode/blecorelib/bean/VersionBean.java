/*
 * Holds the three version strings, which can be set but are read back only through toString.
 */
package com.android.mltcode.blecorelib.bean;

/**
 * Versions the watch reports: protocol, firmware and UI.
 */
public class VersionBean {
    /**
     * Each field stays null until its setter runs, and toString then prints "null" for it.
     */
    private String protocolVersion;
    private String firewareVersion;
    private String uiVersion;

    public void setProtocolVersion(String protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public void setFirewareVersion(String firewareVersion) {
        this.firewareVersion = firewareVersion;
    }

    public void setUiVersion(String uiVersion) {
        this.uiVersion = uiVersion;
    }

    @Override
    public String toString() {
        return "VersionBean{" +
                "protocolVersion=" + protocolVersion +
                ", firewareVersion=" + firewareVersion +
                ", uiVersion=" + uiVersion +
                '}';
    }
}
