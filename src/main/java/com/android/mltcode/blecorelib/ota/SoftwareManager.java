/*
 * Holds firmware and UI version records for OTA decisions in one eagerly created singleton. Static
 * parsers turn a dotted string from the device, a four-character string from the server, or a UI
 * version string into a SoftwareInfo holding main, major and minor numbers plus a versionCode
 * string. Callers store the device record and the latest record through the setters, then
 * isNeedUpdate and isNeedUpdateUI compare the pair number by number. Storing the device firmware
 * record pushes its versionCode to the registered listener.
 */
package com.android.mltcode.blecorelib.ota;

import com.android.mltcode.blecorelib.utils.DebugLogger;

public class SoftwareManager {

    private OnSoftwareUpdateListener listener;

    /**
     * Created when the class loads, so getManager always returns this one instance.
     */
    private static SoftwareManager manager = new SoftwareManager();

    /**
     * Stored and returned as given; nothing in this class reads it.
     */
    private String url;

    /**
     * Latest available firmware and the firmware on the device; both must be set before
     * isNeedUpdate can return true.
     */
    private SoftwareInfo lastSoftwareInfo;
    private SoftwareInfo deviceSoftwareInfo;

    /**
     * The same pair for UI resources, compared by isNeedUpdateUI.
     */
    private SoftwareInfo lastUiSoftwareInfo;
    private SoftwareInfo deviceUiSoftwareInfo;

    private SoftwareManager() {

    }


    /**
     * 设置 OTA 的 URL
     */
    public void url(String url) {
        this.url = url;
    }

    /**
     * OTA的 URL
     */
    public String url() {
        return this.url;
    }


    /**
     * 获取 软件版本实例的管理者
     */
    public static SoftwareManager getManager() {
        return manager;
    }


    /**
     * Does not notify the listener; only deviceSoftwareInfo does.
     */
    public void setLastFirmware(SoftwareInfo info) {
        this.lastSoftwareInfo = info;
    }

    /**
     * 获取最新版本
     */
    public SoftwareInfo getLastFirmware() {
        return lastSoftwareInfo;
    }

    /**
     * Storing the record immediately pushes its versionCode to the listener, if one is set.
     */
    public void deviceSoftwareInfo(SoftwareInfo deviceSoftwareInfo) {
        this.deviceSoftwareInfo = deviceSoftwareInfo;
        firmWareChange();
    }


    /**
     * 固件版本更改
     */
    public void firmWareChange() {
        // Does nothing unless both a listener and a device record exist, so a listener registered
        // later hears nothing until this is called again.
        if (listener != null && deviceSoftwareInfo != null) {
            listener.update(deviceSoftwareInfo.versionCode);
        }
    }

    /**
     * 获取 设备固件版本
     *
     * @return {@link SoftwareInfo}
     */
    public SoftwareInfo getDeviceSoftwareInfo() {

        return deviceSoftwareInfo;
    }

    /**
     * 判断是否需要更新版本
     */
    public boolean isNeedUpdate() {
        // Compares main, then major, then minor, and ignores firmwareCode; for example, latest
        // 2.1.0 against device 1.9.9 returns true at main, while equal versions or a newer device
        // return false.
        if (lastSoftwareInfo != null && deviceSoftwareInfo != null) {
            //比较主版本号
            if (lastSoftwareInfo.getMain() > deviceSoftwareInfo.getMain()) {
                return true;
            }

            //主版本号相同时比较次版本号
            if (lastSoftwareInfo.getMain() == deviceSoftwareInfo.getMain()) {
                if (lastSoftwareInfo.getMajor() > deviceSoftwareInfo.getMajor()) {
                    return true;
                }

                if (lastSoftwareInfo.getMajor() == deviceSoftwareInfo.getMajor()) {
                    if (lastSoftwareInfo.getMinor() > deviceSoftwareInfo.getMinor()) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * 判断ui版本
     */
    public boolean isNeedUpdateUI() {
        // Reads the field directly, so the placeholder created by getDeviceUiSoftwareInfo takes
        // part only after that getter has run.
        if (lastUiSoftwareInfo != null && deviceUiSoftwareInfo != null) {
            //比较主版本号
            if (lastUiSoftwareInfo.getMain() > deviceUiSoftwareInfo.getMain()) {
                return true;
            }

            //主版本号相同时比较次版本号
            if (lastUiSoftwareInfo.getMain() == deviceUiSoftwareInfo.getMain()) {
                if (lastUiSoftwareInfo.getMajor() > deviceUiSoftwareInfo.getMajor()) {
                    return true;
                }

                if (lastUiSoftwareInfo.getMajor() == deviceUiSoftwareInfo.getMajor()) {
                    if (lastUiSoftwareInfo.getMinor() > deviceUiSoftwareInfo.getMinor()) {
                        return true;
                    }
                }
            }
        }

        return false;
    }


    /**
     * 解析设备中的固件版本号
     */
    public final static SoftwareInfo parserFromDevice(String fireware, int deviceSeq) {
        SoftwareInfo softwareInfo = new SoftwareInfo();
        softwareInfo.deviceSeq = deviceSeq;
        String[] split = fireware.split("\\.");
        try {
            softwareInfo.firmwareCode = Integer.valueOf(split[0]);
            softwareInfo.main = Integer.valueOf(split[1]);
            softwareInfo.major = Integer.valueOf(split[2]);
            softwareInfo.minor = Integer.valueOf(split[3]);
            // versionCode always starts with a literal 1 and joins the parts with no separators,
            // so main 10, major 2, minor 3 gives "11023".
            softwareInfo.versionCode = String.format("%d%d%d%d", 1, softwareInfo.main, softwareInfo.major, softwareInfo.minor);
        } catch (Exception e) {
            // With too few parts or a non-numeric part, versionCode holds the raw string, and
            // fields parsed before the failure keep their values.
            softwareInfo.versionCode = fireware;
        }

        DebugLogger.e("debug_version", fireware);
        return softwareInfo;
    }


    /**
     * 解析服务器的固件版本号
     */
    public final static SoftwareInfo parserFromService(String version, String path) {
        SoftwareInfo softwareInfo = new SoftwareInfo();
        //判断获取到的版本号是不是4位

        if (version.length() == 4) {
            // Each character is one digit field, so "1234" gives firmwareCode 1, main 2, major 3,
            // minor 4; a non-digit stops parsing and leaves the later fields at 0.
            try {
                softwareInfo.firmwareCode = Integer.valueOf(version.substring(0, 1));
                softwareInfo.main = Integer.valueOf(version.substring(1, 2));
                softwareInfo.major = Integer.valueOf(version.substring(2, 3));
                softwareInfo.minor = Integer.valueOf(version.substring(3, 4));
            } catch (Exception e) {
            }

            // versionCode is the server string as given, even when a digit failed to parse; for
            // any other length it stays null and main, major and minor stay 0.
            softwareInfo.versionCode = version;
        }


        // The download path is kept whatever the length of the version string.
        softwareInfo.path = path;
        DebugLogger.e("debug_version", version);
        return softwareInfo;
    }


    /**
     * 解析UI版本号，格式为 [固件号.]主版本号.子版本号.修订版本号
     */
    public final static SoftwareInfo parserUiVersion(String UIFireware) {
        SoftwareInfo softwareInfo = new SoftwareInfo();
        String[] split = UIFireware.split("\\.");
        try {
            int index = 0;
            // With four or more parts the first is the firmware code; with three, firmwareCode
            // defaults to 1 and parsing starts at main, so "2.1.5" gives main 2, major 1, minor 5
            // and versionCode "1215".
            if (split != null && split.length >= 4) {
                softwareInfo.firmwareCode = Integer.valueOf(split[index++]);
            } else {
                softwareInfo.firmwareCode = 1;
            }

            softwareInfo.main = Integer.valueOf(split[index++]);
            softwareInfo.major = Integer.valueOf(split[index++]);
            softwareInfo.minor = Integer.valueOf(split[index++]);
            softwareInfo.versionCode = String.format("%d%d%d%d", 1, softwareInfo.main, softwareInfo.major, softwareInfo.minor);
        } catch (Exception e) {
            // Fewer than three parts or a non-numeric part leaves the raw string as versionCode.
            softwareInfo.versionCode = UIFireware;
        }

        DebugLogger.e("debug_version", UIFireware);
        return softwareInfo;
    }

    public SoftwareInfo getLastUiSoftwareInfo() {
        return lastUiSoftwareInfo;
    }

    public void setLastUiSoftwareInfo(SoftwareInfo lastUiSoftwareInfo) {
        this.lastUiSoftwareInfo = lastUiSoftwareInfo;
    }

    public SoftwareInfo getDeviceUiSoftwareInfo() {
        // Lazily creates a placeholder with firmwareCode 1, versionCode "1000" and zero version
        // numbers, so any stored latest UI version above 0.0.0 then counts as newer.
        if (deviceUiSoftwareInfo == null) {
            this.deviceUiSoftwareInfo = new SoftwareInfo();
            deviceUiSoftwareInfo.firmwareCode = 1;
            deviceUiSoftwareInfo.versionCode = "1000";
        }
        return deviceUiSoftwareInfo;
    }

    public void setDeviceUiSoftwareInfo(SoftwareInfo deviceUiSoftwareInfo) {
        this.deviceUiSoftwareInfo = deviceUiSoftwareInfo;
    }

    /**
     * The static parsers in this class set its private fields directly; outside code can only read
     * them, except protocolVersion, which also has a setter.
     */
    public static final class SoftwareInfo {
        private int firmwareCode;
        private int main;
        private int major;
        private int minor;
        private String versionCode;
        private int deviceSeq;
        private String path;
        private String protocolVersion;

        public String getProtocolVersion() {
            return protocolVersion;
        }

        public void setProtocolVersion(String protocolVersion) {
            this.protocolVersion = protocolVersion;
        }

        public int getMain() {
            return main;
        }

        public int getMajor() {
            return major;
        }

        public int getMinor() {
            return minor;
        }

        public int getFirmwareCode() {
            return firmwareCode;
        }

        public String getVersionCode() {
            return versionCode;
        }

        public String getPath() {
            return path;
        }

        public int getDeviceSeq() {
            return deviceSeq;
        }
    }

    /**
     * 设置固件版本更新回调
     */
    public void setOnSoftwareUpdateListener(OnSoftwareUpdateListener listener) {
        // Only one listener is kept; setting a new one replaces the previous one.
        this.listener = listener;
    }

    public void removeOnSoftwareUpdateListener() {
        this.listener = null;
    }


    public interface OnSoftwareUpdateListener {
        void update(String versionCode);
    }
}
