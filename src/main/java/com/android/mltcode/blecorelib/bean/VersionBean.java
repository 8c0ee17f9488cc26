package com.android.mltcode.blecorelib.bean;

/**
 * Versions the watch reports: protocol, firmware and UI.
 */
public class VersionBean {
    private String protocolVersion;
    private String firewareVersion;
    private String uiVersion;

    public String getProtocolVersion() {
        return protocolVersion;
    }

    public void setProtocolVersion(String protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public String getFirewareVersion() {
        return firewareVersion;
    }

    public void setFirewareVersion(String firewareVersion) {
        this.firewareVersion = firewareVersion;
    }

    public String getUiVersion() {
        return uiVersion;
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
