/*
 * Declares the calls an app makes on one watch: connecting by BluetoothDevice or address, writing
 * commands with or without a reply callback, checking and running firmware updates, and asking for
 * weather, music control and name lookups. Results reach the app through the listener passed to
 * each call or registered once. The update calls return an IUpdateManager.
 */
package com.android.mltcode.blecorelib.manager;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.net.Uri;

import com.android.mltcode.blecorelib.bean.DeviceBean;
import com.android.mltcode.blecorelib.bean.MusicInfo;
import com.android.mltcode.blecorelib.cmd.Command;
import com.android.mltcode.blecorelib.listener.BleDataListener;
import com.android.mltcode.blecorelib.listener.IAutoConnectListener;
import com.android.mltcode.blecorelib.listener.IConnectListener;
import com.android.mltcode.blecorelib.listener.OnCheckOtaListener;
import com.android.mltcode.blecorelib.listener.OnOtaListener;
import com.android.mltcode.blecorelib.listener.OnProgerssListener;
import com.android.mltcode.blecorelib.listener.OnQueryListener;
import com.android.mltcode.blecorelib.listener.OnReplyCallback;
import com.android.mltcode.blecorelib.listener.OnResultListener;

import java.util.List;

/**
 * The watch as the app sees it: connection, commands, OTA and the data listener.
 */
public interface IBleDevice {

    /**
     * Stages of the link as getStatus reports them, from connecting through service discovery to
     * notifications enabled.
     */
    enum DeviceStatus {
        NONE, CONNECTING, CONNECTED, DISCONNECT, DISCOVERSERVICESING, DISCOVERSERVICES_COMPLETED, NOTIFY_ENABLED
    }

    void connect(BluetoothDevice bluetoothDevice);

    void connect(String address);

    void disconnect();

    DeviceStatus getStatus();

    DeviceBean getDeviceInfo();

    void registerConnectListener(IConnectListener listener);

    void writeData(Command command);

    /**
     * The callback gets success, error or timeout for this one command, and its timeout return
     * chooses between a resend and giving up.
     */
    void writeData(OnReplyCallback onReplyCallback, Command command);

    void writeDataByUpdate(Command command);

    void checkOtaVersion(int type, boolean isTest, OnCheckOtaListener listener);

    void checkOtaVersion(boolean isTest, OnCheckOtaListener listener);

    IUpdateManager downloadOtaFile(OnProgerssListener listener);

    IUpdateManager otaUpdate(OnProgerssListener listener);

    void otaUpdateByFile(byte[] data, OnProgerssListener listener);

    /**
     * The listener's events each carry an OtaType, so one listener follows both the download and
     * the update.
     */
    IUpdateManager startOta(OnOtaListener listener);

    IUpdateManager startDfuUpdate(Uri path, OnOtaListener listener);

    void registerDataListenr(BleDataListener listener);

    /**
     * The listener hears when each reconnect attempt starts and when the attempts end, with the
     * count made so far.
     */
    void setAutoConnect(boolean isAutoConnect, int coutTime, IAutoConnectListener listener);

    void getWeather(Context context, boolean type, String longitude, String latitude, String pm25, OnResultListener listener);

    void controlMusic(MusicInfo musicInfo, boolean isOpen, OnResultListener listener);

    void queryNameByMac(Context context, List<String> macs, String type, OnQueryListener listener);
}
