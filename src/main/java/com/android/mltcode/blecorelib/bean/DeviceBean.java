/*
 * Getter and setter holder describing the bound watch; strings start null and the ints start at 0
 * until set.
 */
package com.android.mltcode.blecorelib.bean;

/**
 * The bound watch: address, name, firmware version, project id and battery.
 */
public class DeviceBean {
    private String address;
    private String name;
    private String version;
    /**
     * Only stored and printed here; this class gives the number no meaning of its own.
     */
    private int projectId;
    /**
     * A bare int with no range check, unlike BatteryBean, which pairs the charge with a
     * BatteryMode.
     */
    private int battery;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public int getBattery() {
        return battery;
    }

    public void setBattery(int battery) {
        this.battery = battery;
    }

    @Override
    public String toString() {
        return "DeviceBean{" +
                "address=" + address +
                ", name=" + name +
                ", version=" + version +
                ", projectId=" + projectId +
                ", battery=" + battery +
                '}';
    }
}
