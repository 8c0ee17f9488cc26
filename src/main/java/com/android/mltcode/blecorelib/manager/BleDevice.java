/*
 * Wraps a `Device` in a lazily created singleton and forwards connection, command writing, OTA,
 * weather, music and MAC-name queries to it once `initBleDevice` has set it. Until then nearly
 * every call is guarded by `DeviceIsEmpety`: it does nothing, returns null, or reports
 * `ErrorCode.NONE` to the given listener. Writes fill in default service and characteristic UUIDs
 * and write type, then either post to the device's sync queue when `isSyncCmd` recognises the
 * frame or write directly. `startOta` chains a download stage and an update stage through nested
 * progress listeners, sharing `updateManager` so one cancel handle reaches whichever stage is
 * active. Data and auto-connect events flow back through `onDataCallback` and
 * `onAutoConnectStateChange` to the listeners registered here.
 */
package com.android.mltcode.blecorelib.manager;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.android.mltcode.blecorelib.bean.DeviceBean;
import com.android.mltcode.blecorelib.bean.MusicInfo;
import com.android.mltcode.blecorelib.cmd.Command;
import com.android.mltcode.blecorelib.decode.BandD3Decoder;
import com.android.mltcode.blecorelib.encode.CmdManager;
import com.android.mltcode.blecorelib.encode.UIupdate;
import com.android.mltcode.blecorelib.imp.Device;
import com.android.mltcode.blecorelib.listener.BleDataListener;
import com.android.mltcode.blecorelib.listener.IAutoConnectListener;
import com.android.mltcode.blecorelib.listener.IConnectListener;
import com.android.mltcode.blecorelib.listener.OnCheckOtaListener;
import com.android.mltcode.blecorelib.listener.OnOtaListener;
import com.android.mltcode.blecorelib.listener.OnProgerssListener;
import com.android.mltcode.blecorelib.listener.OnQueryListener;
import com.android.mltcode.blecorelib.listener.OnReplyCallback;
import com.android.mltcode.blecorelib.listener.OnResultListener;
import com.android.mltcode.blecorelib.mode.ErrorCode;
import com.android.mltcode.blecorelib.mode.OtaType;
import com.android.mltcode.blecorelib.mode.ResultMode;
import com.android.mltcode.blecorelib.mode.UpdateType;
import com.android.mltcode.blecorelib.settings.Settings;
import com.android.mltcode.blecorelib.utils.ContextUtil;
import com.android.mltcode.blecorelib.utils.DebugLogger;

import java.util.List;

public class BleDevice implements IBleDevice {

    /**
     * Assigned only in `initBleDevice`; while it is null `DeviceIsEmpety` returns true and every
     * guarded operation is skipped.
     */
    private Device mDevice; // 具有发送，插入指令的功能
    /**
     * Nothing here assigns it, so `getDeviceInfo` returns null unless some caller sets it first.
     */
    public DeviceBean mDeviceBean;
    private static BleDevice mBleDevice;
    /**
     * Monitor for `getBleDevice`, so that concurrent first calls build a single instance.
     */
    private static Object mLock = new Object();
    private BleDataListener listener;
    private IAutoConnectListener autoConnectListener;
    private UpdateType updateType;

    /**
     * Holds the update-stage manager once `startOta`'s download has finished; read by the cancel
     * handle that `startOta` returns.
     */
    IUpdateManager updateManager;

    public static BleDevice getBleDevice() {
        synchronized (mLock) {
            if (mBleDevice == null) {
                mBleDevice = new BleDevice();
            }
        }
        return mBleDevice;
    }

    /**
     * Obtains the `Device` instance, then reads `CHANNEL_ID` and `PRODUCT_ID` from the
     * application's manifest meta-data. A failed package lookup is only printed, and the device is
     * still returned.
     */
    public Device initBleDevice(Context context) { // device 的实例
        mDevice = Device.getManagerInstance(context);
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo != null && appInfo.metaData != null) {
                // `Bundle.getString` yields null for a missing key, so either field can end up
                // null even when meta-data exists.
                CHANNEL_ID = appInfo.metaData.getString("CHANNEL_ID");
                PRODUCT_ID = appInfo.metaData.getString("PRODUCT_ID");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return mDevice;
    }

    private String CHANNEL_ID;
    private String PRODUCT_ID;

    @Override
    public void connect(BluetoothDevice bluetoothDevice) { // 真实连接的发生点
        if (!DeviceIsEmpety()) {
            // The device's own GATT callback is passed in, so connection events are handled inside
            // `Device`.
            mDevice.connect(bluetoothDevice, mDevice.getGattCallback());
        }
    }

    @Override
    public void connect(String s) {
        if (!DeviceIsEmpety())
            mDevice.connect(s, mDevice.getGattCallback());
    }

    @Override
    public void disconnect() {
        if (!DeviceIsEmpety()) {
            mDevice.disconnect();
        }
    }

    @Override
    public IBleDevice.DeviceStatus getStatus() {
        // Callers must handle a null status, which means `initBleDevice` has not run.
        if (!DeviceIsEmpety()) {
            return mDevice.getDeviceStatus();
        }
        return null;
    }

    @Override
    public DeviceBean getDeviceInfo() {
        // Refreshes name and address from the live device only when both objects exist; otherwise
        // the bean is returned unchanged (possibly null).
        if (mDeviceBean != null && mDevice != null) {
            mDeviceBean.setName(mDevice.getName());
            mDeviceBean.setAddress(mDevice.getAddress());
        }
        return mDeviceBean;
    }

    @Override
    public void registerConnectListener(IConnectListener iConnectListener) {
        if (!DeviceIsEmpety()) {
            mDevice.setConnectListener(iConnectListener);
        }
    }

    /**
     * Mutates the caller's `Command`, filling any null service UUID, characteristic UUID or type
     * with the basic write defaults before routing it.
     */
    @Override
    public void writeData(Command command) {
        if (!DeviceIsEmpety()) {
            if (command.serviceUUID == null) {
                command.serviceUUID = CmdManager.SERVICE_UUID;
            }
            if (command.characteristicUUID == null) {
                command.characteristicUUID = CmdManager.BASIC_WRITE_UUID;
            }
            if (command.type == null) {
                command.type = Command.CommandType.WRITE;
            }
            // For example, a frame whose first byte is `HEAD_FLAG` and whose byte 3 is 0x25 goes
            // to `syncCmdQueue`; any other frame is written immediately.
            if (isSyncCmd(command.data)) {
                mDevice.syncCmdQueue.postCommand(command);
            } else {
                mDevice.writeCmd(command);
            }
        }
    }

    /**
     * Applies the same defaults as `writeData` but always writes directly and never consults
     * `isSyncCmd`; `sendUIBytes` relies on this.
     */
    @Override
    public void writeDataByUpdate(Command command) {
        if (!DeviceIsEmpety()) {
            if (command.serviceUUID == null) {
                command.serviceUUID = CmdManager.SERVICE_UUID;
            }
            if (command.characteristicUUID == null) {
                command.characteristicUUID = CmdManager.BASIC_WRITE_UUID;
            }
            if (command.type == null) {
                command.type = Command.CommandType.WRITE;
            }
            DebugLogger.d("BLEDevice", "writeDataByUpdate");
            mDevice.writeCmd(command);
        }
    }

    @Override
    public void writeData(OnReplyCallback onReplyCallback, Command command) {
        if (!DeviceIsEmpety()) {
            if (command.serviceUUID == null) {
                command.serviceUUID = CmdManager.SERVICE_UUID;
            }
            if (command.characteristicUUID == null) {
                command.characteristicUUID = CmdManager.BASIC_WRITE_UUID;
            }
            if (command.type == null) {
                command.type = Command.CommandType.WRITE;
            }
            // Only the direct-write path receives `onReplyCallback`; a command routed to the sync
            // queue is posted without it.
            if (isSyncCmd(command.data)) {
                mDevice.syncCmdQueue.postCommand(command);
            } else {
                mDevice.writeCmd(onReplyCallback, command);
            }
        }
    }

    /**
     * Sync commands (ids 0x20..0x29) go through the sync queue.
     */
    private boolean isSyncCmd(byte[] cmdData) {
        if (cmdData == null) {
            return false;
        }
        // The id is read from index 3, and the 0x20 sub-case reads index 6, so shorter frames are
        // treated as normal commands.
        if (cmdData.length < 6) {
            return false;
        }

        if (cmdData[0] != BandD3Decoder.HEAD_FLAG) {
            return false;
        }
        byte cmdId = cmdData[3];
        // Java bytes are signed, but 0x20 and 0x29 are positive, so the two checks accept exactly
        // 0x20..0x29; ids 0x80 and above are negative and fail here.
        if (cmdId < (byte) 0x20) {
            return false;
        }
        if (cmdId > (byte) 0x29) {
            return false;
        }
        // Exception: id 0x20 whose byte 6 is 0x00 is written directly. A 7-byte frame with id 0x20
        // and byte 6 = 0x01 is queued. The length check guards index 6, because a 6-byte frame
        // passes the earlier test.
        if (cmdId == (byte) 0x20 && cmdData.length > 6 && cmdData[6] == (byte) 0x00) {
            return false;
        }

        return true;
    }

    @Override
    public void checkOtaVersion(int type, boolean isTest, OnCheckOtaListener onCheckOtaListener) {
        // The type argument is ignored.
        checkOtaVersion(isTest, onCheckOtaListener);
    }

    @Override
    public void checkOtaVersion(boolean isTest, OnCheckOtaListener onCheckOtaListener) {
        // Set before the device check; `downloadOtaFile` passes this value on, so it stays null
        // until this method has run once.
        updateType = UpdateType.OTA;
        if (!DeviceIsEmpety()) {
            mDevice.checkOtaVersion(isTest, onCheckOtaListener);
        }
    }

    @Override
    public IUpdateManager downloadOtaFile(OnProgerssListener onProgerssListener) {
        if (!DeviceIsEmpety()) {
            return mDevice.downloadOtaFile(updateType, onProgerssListener);
        } else {
            // Failure is reported synchronously and the method returns null, so callers receive no
            // manager to cancel.
            onProgerssListener.fail(ErrorCode.NONE, "device is null");
        }
        return null;
    }

    @Override
    public IUpdateManager otaUpdate(OnProgerssListener onProgerssListener) {
        if (!DeviceIsEmpety()) {
            return mDevice.startOta(onProgerssListener);
        } else {
            onProgerssListener.fail(ErrorCode.NONE, "device is null");
        }
        return null;
    }


    @Override
    public void otaUpdateByFile(byte[] data, OnProgerssListener onProgerssListener) {
        // No device check is made here; this instance and the raw bytes go to the `UIupdate`
        // singleton, which then takes over the transfer.
        UIupdate mUIupdate = UIupdate.getUiUpdate().init(this, data);
        mUIupdate.setOnProgerssListener(onProgerssListener);
        mUIupdate.sendStartUpdateUI();
    }

    @Override
    public IUpdateManager startOta(final OnOtaListener onOtaListener) {
        // Cleared so that the returned cancel handle cannot reach a manager left over from an
        // earlier run.
        updateManager = null;
        final IUpdateManager downLoadManager = downloadOtaFile(new OnProgerssListener() {
            @Override
            public void start() {
                onOtaListener.start(OtaType.DOWNLOAD);
            }

            @Override
            public void onProgress(float progerss) {
                onOtaListener.onProgress(OtaType.DOWNLOAD, progerss);
            }

            @Override
            public void finish() {
                onOtaListener.finish(OtaType.DOWNLOAD);
                // The device OTA starts only after the download stage reports finish, and its
                // manager is stored so later cancels target this stage.
                updateManager = otaUpdate(new OnProgerssListener() {
                    @Override
                    public void start() {
                        onOtaListener.start(OtaType.UPDATEOTA);
                    }

                    @Override
                    public void onProgress(float progerss) {
                        onOtaListener.onProgress(OtaType.UPDATEOTA, progerss);
                    }

                    @Override
                    public void finish() {
                        onOtaListener.finish(OtaType.UPDATEOTA);
                    }

                    @Override
                    public void fail(ErrorCode errorCode, String errMsg) {
                        onOtaListener.fail(OtaType.UPDATEOTA, errorCode, errMsg);
                    }

                    @Override
                    public void cancel() {
                        // A cancel in either stage is reported through `cancelDownload` with
                        // `SUCCESS`; only the `OtaType` tells the stages apart.
                        onOtaListener.cancelDownload(OtaType.UPDATEOTA, ResultMode.SUCCESS);
                    }
                });
            }

            @Override
            public void fail(ErrorCode errorCode, String errMsg) {
                onOtaListener.fail(OtaType.DOWNLOAD, errorCode, errMsg);
            }

            @Override
            public void cancel() {
                onOtaListener.cancelDownload(OtaType.DOWNLOAD, ResultMode.SUCCESS);
            }
        });
        // Cancel goes to the update stage if it has begun, else to the download stage; if both are
        // null (no device), it does nothing.
        return new IUpdateManager() {
            @Override
            public void cancelDownloadOta() {
                if (updateManager != null) {
                    updateManager.cancelDownloadOta();
                } else {
                    if (downLoadManager != null) {
                        downLoadManager.cancelDownloadOta();
                    }
                }
            }
        };
    }

    /**
     * Runs a Nordic DFU from the given Uri; every progress event is reported as `UPDATEOTA`, and
     * null is returned when no device exists.
     */
    @Override
    public IUpdateManager startDfuUpdate(Uri path, final OnOtaListener onOtaListener) {
        if (!DeviceIsEmpety()) {
            return mDevice.startNordicDfuOta(path, new OnProgerssListener() {
                @Override
                public void start() {
                    onOtaListener.start(OtaType.UPDATEOTA);
                }

                @Override
                public void onProgress(float progerss) {
                    onOtaListener.onProgress(OtaType.UPDATEOTA, progerss);
                }

                @Override
                public void finish() {
                    onOtaListener.finish(OtaType.UPDATEOTA);
                }

                @Override
                public void fail(ErrorCode errorCode, String errMsg) {
                    onOtaListener.fail(OtaType.UPDATEOTA, errorCode, errMsg);
                }

                @Override
                public void cancel() {
                    onOtaListener.cancelDownload(OtaType.UPDATEOTA, ResultMode.SUCCESS);
                }
            });
        } else {
            onOtaListener.fail(OtaType.UPDATEOTA, ErrorCode.NONE, "device is null");
        }
        return null;
    }

    public void sendUIBytes(byte[] udateUIBytes) {
        Command command = Command.newInstance();
        command.serviceUUID = CmdManager.SERVICE_UUID;
        command.characteristicUUID = CmdManager.BASIC_WRITE_UUID;
        // Sent as write-without-response and routed through `writeDataByUpdate`, so these chunks
        // never enter the sync queue.
        command.type = Command.CommandType.WRITE_NO_RESPONSE;
        command.data = udateUIBytes;
        command.tag = "sendUIBytes";
        writeDataByUpdate(command);
    }

    @Override
    public void registerDataListenr(BleDataListener listener) {
        // Only one data listener is kept; a new registration replaces the old one, and null
        // disables forwarding in `onDataCallback`.
        this.listener = listener;
    }

    @Override
    public void setAutoConnect(boolean isAutoConnect, int coutTime, IAutoConnectListener autoConnectListener) {
        this.autoConnectListener = autoConnectListener;
        // The flag and count are persisted under these keys rather than kept in this object; only
        // the listener stays in memory.
        Settings.bracelet().putBoolean("key_auto_connect", isAutoConnect);
        Settings.bracelet().putInt("key_auto_connect_cout", coutTime);
    }

    /**
     * 如果Device == null return true;
     */
    private boolean DeviceIsEmpety() {

        if (mDevice == null) {
            // Both outcomes are logged at error level, so every guarded call writes one log line.
            DebugLogger.e("DeviceManager", "Device is null");
            return true;
        } else {
            DebugLogger.e("DeviceManager", "Device == " + String.valueOf(mDevice));
            return false;
        }
    }


    /**
     * 数据回调，供外界调用
     */
    public void onDataCallback(Callback callback) {
        // Events arriving before any listener is registered are logged and dropped.
        if (listener != null)
            listener.onDataCallback(callback);
        else
            DebugLogger.e("BleDataListener", "listener is null");
    }

    /**
     * 自动连接回调，供外界调用
     */
    public void onAutoConnectStateChange(boolean startCount, int totalCount) {
        if (autoConnectListener != null)
            autoConnectListener.onAutoConnectStateChange(startCount, totalCount);
    }

    @Override
    public void getWeather(final Context context, boolean type, String mLocationLongitude, String mLocationLatitude, String pm25, OnResultListener onResultListener) {
        if (!DeviceIsEmpety()) {
            // With no network connection the listener gets `NETWORK_UNAVAILABLE` and no request is
            // made to the device.
            if (!ContextUtil.isNetworkConnected(context)) {
                DebugLogger.e("BleDevice", "network unavailable!!!");
                if (onResultListener != null)
                    onResultListener.onError(ErrorCode.NETWORK_UNAVAILABLE, ErrorCode.NETWORK_UNAVAILABLE.getMessage());
                return;
            }
            mDevice.getWeather(type, mLocationLongitude, pm25, mLocationLatitude, onResultListener);
        } else {
            DebugLogger.e("BleDevice", "device is null!!!");
            if (onResultListener != null)
                onResultListener.onError(ErrorCode.NONE, ErrorCode.NONE.getMessage());
        }
    }

    @Override
    public void controlMusic(MusicInfo musicInfo, boolean isOpen, OnResultListener onResultListener) {
        if (!DeviceIsEmpety()) {
            mDevice.getMusic(musicInfo, isOpen, onResultListener);
        } else {
            DebugLogger.e("BleDevice", "device is null!!!");
            if (onResultListener != null)
                onResultListener.onError(ErrorCode.NONE, ErrorCode.NONE.getMessage());
        }
    }

    @Override
    public void queryNameByMac(final Context context, List<String> macs, String type, OnQueryListener onQueryListener) {
        if (!DeviceIsEmpety()) {
            if (!ContextUtil.isNetworkConnected(context)) {
                DebugLogger.e("BleDevice", "network unavailable!!!");
                if (onQueryListener != null)
                    onQueryListener.onError(ErrorCode.NETWORK_UNAVAILABLE, ErrorCode.NETWORK_UNAVAILABLE.getMessage());
                return;
            }


            // Joins the addresses with commas, so `["A","B"]` becomes `"A,B"`; a null or empty
            // list reports "MAC is empty!" instead.
            if (macs != null && macs.size() > 0) {
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < macs.size(); i++) {
                    sb.append(macs.get(i)).append(",");
                }
                // The list is non-empty, so the buffer always ends with one trailing comma, which
                // this substring removes.
                String macsString = sb.substring(0, sb.length() - 1);
                mDevice.queryNameByMac(macsString, type, onQueryListener);
            } else {
                if (onQueryListener != null)
                    onQueryListener.onError(ErrorCode.NONE, "MAC is empty!");
            }
        } else {
            DebugLogger.e("BleDevice", "device is null!!!");
            if (onQueryListener != null)
                onQueryListener.onError(ErrorCode.NONE, ErrorCode.NONE.getMessage());
        }

    }
}
