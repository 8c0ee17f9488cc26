/*
 * Manages one BLE link to a band and the services built on it: connect requests are queued on a
 * main-looper Handler, and GATT callbacks move the link through its states until service discovery
 * sets up the command sender and decoders. A dropped link either reports a user disconnect or
 * starts timed auto-reconnect attempts, limited by stored settings. Status changes go through
 * changeStatus, which notifies the connect listener and fails any unfinished UI update when the
 * link drops. The same singleton also checks for firmware updates, downloads the package, and
 * starts either a UI-file update or a DFU update. It fetches weather, music and device-name data
 * over the network or from local data and writes the results to the band as commands.
 */
package com.android.mltcode.blecorelib.imp;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.android.mltcode.blecorelib.R;
import com.android.mltcode.blecorelib.bean.DeviceBean;
import com.android.mltcode.blecorelib.bean.MusicInfo;
import com.android.mltcode.blecorelib.bean.WeatherBean;
import com.android.mltcode.blecorelib.bean.WeatherInfoBean;
import com.android.mltcode.blecorelib.cmd.Command;
import com.android.mltcode.blecorelib.config.FirmwareConfig;
import com.android.mltcode.blecorelib.decode.BandD3Decoder;
import com.android.mltcode.blecorelib.decode.BandD3Parser;
import com.android.mltcode.blecorelib.decode.CmdBean;
import com.android.mltcode.blecorelib.decode.OnDecoder;
import com.android.mltcode.blecorelib.encode.CmdManager;
import com.android.mltcode.blecorelib.encode.DfuUpdate;
import com.android.mltcode.blecorelib.encode.UIupdate;
import com.android.mltcode.blecorelib.listener.DeviceControl;
import com.android.mltcode.blecorelib.listener.IConnectListener;
import com.android.mltcode.blecorelib.listener.OnCheckOtaListener;
import com.android.mltcode.blecorelib.listener.OnProgerssListener;
import com.android.mltcode.blecorelib.listener.OnQueryListener;
import com.android.mltcode.blecorelib.listener.OnReplyCallback;
import com.android.mltcode.blecorelib.listener.OnResultListener;
import com.android.mltcode.blecorelib.manager.BleDevice;
import com.android.mltcode.blecorelib.manager.Callback;
import com.android.mltcode.blecorelib.manager.DataManager;
import com.android.mltcode.blecorelib.manager.IBleDevice;
import com.android.mltcode.blecorelib.manager.ICmdCallback;
import com.android.mltcode.blecorelib.manager.IUpdateManager;
import com.android.mltcode.blecorelib.mode.CallbackMode;
import com.android.mltcode.blecorelib.mode.ErrorCode;
import com.android.mltcode.blecorelib.mode.OtaState;
import com.android.mltcode.blecorelib.mode.UpdateType;
import com.android.mltcode.blecorelib.network.NetWorkManager;
import com.android.mltcode.blecorelib.network.RequestCallback;
import com.android.mltcode.blecorelib.ota.SoftwareManager;
import com.android.mltcode.blecorelib.settings.Settings;
import com.android.mltcode.blecorelib.utils.ContextUtil;
import com.android.mltcode.blecorelib.utils.DebugLogger;
import com.android.mltcode.blecorelib.utils.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Works on the bluetoothGatt, mDeviceStatus, cmdSender and Callbacks state it inherits from
 * CmdHandler. As an OnDecoder it receives each decoded CmdBean from the BandD3Decoder instances
 * created after service discovery.
 */
public class Device extends CmdHandler implements DeviceControl<ICmdCallback>, OnDecoder {

    /**
     * Created on the first getManagerInstance call and shared afterwards, so the context given on
     * that first call is the one kept unless setContext replaces it.
     */
    private static Device managerInstance;
    /**
     * 要连接的设备
     */
    private BluetoothDevice DeviceToConnect;
    /**
     * 自动重连次数
     */
    private int autoConnectCount;
    /**
     * Used for the system Bluetooth service, the SharedPreferences name cache, the notification
     * ringtone and the weather icon resources.
     */
    private Context context;

    /**
     * Set true by disconnect() and false by the public connect overloads. While it is true, a
     * queued MSG_RECONNECT reports that auto-connect has stopped instead of reconnecting.
     */
    private boolean isAutoDisconnect = false;
    /**
     * Message codes for handler_. MSG_CONNECT opens the GATT connection, MSG_DISCOVER_SERVICES
     * starts discovery, MSG_DISCOVER_SERVICES_TIMEOUT and MSG_CATTCALLBACK_TIMEOUT are watchdogs,
     * and MSG_RECONNECT retries after a drop.
     */
    private final int MSG_DISCOVER_SERVICES = 0;
    private final int MSG_DISCOVER_SERVICES_TIMEOUT = 1;
    private final int MSG_RECONNECT = 2;
    private final int MSG_CONNECT = 3;
    private final int MSG_CATTCALLBACK_TIMEOUT = 4;

    private static final String token = "YOUR_TOKEN";
    /**
     * All connection steps run as messages on the main looper, so connect, discovery, the
     * watchdogs and reconnects are handled one at a time, in order. The delays give time for the
     * previous GATT to close and the link to settle.
     */
    private Handler handler_ = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            DebugLogger.i(TAG, "msg == " + msg);
            super.handleMessage(msg);
            switch (msg.what) {
                // Sent 1 s after STATE_CONNECTED. Discovery only starts when a GATT object still
                // exists. If closeBluetoothGatt ran in the meantime, only the status change
                // happens.
                case MSG_DISCOVER_SERVICES:
                    changeStatus(IBleDevice.DeviceStatus.DISCOVERSERVICESING);
                    if (bluetoothGatt != null) {
                        bluetoothGatt.discoverServices();
                        // Any earlier watchdog is removed before a new one is armed, so at most
                        // one 20 s timeout is pending. onServicesDiscovered removes it once
                        // discovery succeeds.
                        handler_.removeMessages(MSG_DISCOVER_SERVICES_TIMEOUT);
                        handler_.sendEmptyMessageDelayed(MSG_DISCOVER_SERVICES_TIMEOUT, 20 * 1000);
                    }
                    DebugLogger.e(TAG, "start discover service");
                    break;
                // Discovery produced no successful callback within 20 s. The device is reported as
                // not supported and the link is torn down.
                case MSG_DISCOVER_SERVICES_TIMEOUT:
                    disConnectBLE();
                    DebugLogger.e(TAG, "not discovered service uuid");
                    break;
                // Armed for 60 s when connectGatt is called, and removed by the first
                // onConnectionStateChange. If the stack never reports a state, the attempt is
                // handled like a drop, so the reconnect logic still runs.
                case MSG_CATTCALLBACK_TIMEOUT:
                    Log.e("testtest123", "gattcallback timeout");
                    gattcallbackDisconnect();
                    break;
                case MSG_RECONNECT:
                    //重连次数
                    Integer key_auto_connect_cout = Settings.bracelet().getInt("key_auto_connect_cout", 0);
                    if ((autoConnectCount >= key_auto_connect_cout) || isAutoDisconnect) {
                        //自动重连后更换回调
                        BleDevice.getBleDevice().onAutoConnectStateChange(false, autoConnectCount);
                        return;
                    }
                    // The count goes up before each attempt. It is reset to 0 only by a successful
                    // service discovery and by the public connect overloads. The internal connect
                    // calls below leave it as it is, so the budget is spent across consecutive
                    // failures.
                    autoConnectCount++;
                    removeMessages(MSG_RECONNECT);
                    // The BluetoothDevice from the last MSG_CONNECT is preferred. The address
                    // string is used only when no device object was ever stored; it is resolved
                    // through the adapter in MSG_CONNECT.
                    BluetoothDevice deviceToConnect = getDeviceToConnect();
                    if (deviceToConnect != null) {
                        connect(deviceToConnect);
                    } else {
                        connect(deviceAddress);
                    }
                    BleDevice.getBleDevice().onAutoConnectStateChange(true, autoConnectCount);
                    break;
                // msg.obj is either an address String, resolved with
                // BluetoothAdapter.getRemoteDevice, or a BluetoothDevice used directly. Any other
                // object leaves device null, which leads to the failure branch.
                case MSG_CONNECT:
                    BluetoothDevice device = null;
                    if (msg.obj instanceof String) {
                        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
                        BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
                        device = bluetoothAdapter.getRemoteDevice((String) msg.obj);
                    } else if (msg.obj instanceof BluetoothDevice) {
                        device = ((BluetoothDevice) msg.obj);
                    }
                    if (context != null) {
                        if (device != null) {
                            Log.e("testtest123", "connect start++++");
                            // Starts the 60 s watchdog that covers a connectGatt attempt that
                            // never produces a state callback.
                            handler_.sendEmptyMessageDelayed(MSG_CATTCALLBACK_TIMEOUT, 60 * 1000);
                            setDeviceToConnect(device);
                            // Clearing the user-disconnect flag means a later drop of this new
                            // link goes down the reconnect path in gattcallbackDisconnect, not the
                            // user-disconnect path.
                            BLEService.UserDisconnectedFlag = false;
                            // Uses the most specific connectGatt overload the OS level offers. API
                            // 26 and up asks for LE transport and the 1M PHY, API 23 and up asks
                            // for LE transport, and older versions use the basic form. The
                            // autoConnect argument is true only for the single phone model that
                            // readPhoneModel matches.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                bluetoothGatt = device.connectGatt(context, readPhoneModel(), mGattCallback, BluetoothDevice.TRANSPORT_LE, BluetoothDevice.PHY_LE_1M_MASK);
                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                bluetoothGatt = device.connectGatt(context, readPhoneModel(), mGattCallback, BluetoothDevice.TRANSPORT_LE);
                            } else {
                                bluetoothGatt = device.connectGatt(context, readPhoneModel(), mGattCallback);
                            }
                            // The advertised name is stored in SharedPreferences under the address
                            // whenever it is non-empty. name is then read back from that cache, so
                            // a later connect whose device reports no name still gets the last
                            // known name.
                            deviceName = device.getName();
                            deviceAddress = device.getAddress();
                            if (!TextUtils.isEmpty(deviceName)) {
                                SPUtils.put(context, deviceAddress, deviceName);
                            }
                            name = SPUtils.getStringValue(context, deviceAddress, null);
                        } else {
                            // No device could be resolved. The listener gets onConnectFailure, and
                            // no watchdog or GATT is created.
                            Log.e("testtest123", "BluetoothAdapter is null" + mConnnectListener);
                            if (mConnnectListener != null) {
                                mConnnectListener.onConnectFailure("BluetoothAdapter is null");
                            }
                            return;
                        }
                    } else {
                        // Without a context nothing is attempted, and the listener is told why.
                        Log.e("testtest123", "Context is null" + mConnnectListener);
                        if (mConnnectListener != null) {
                            mConnnectListener.onConnectFailure("Context is null");
                        }
                        return;
                    }
                    break;

            }
        }
    };

    /**
     * Used when discovery times out. The device is reported as not supported, and the status
     * becomes DISCONNECT, which also fails any unfinished UI update. The link teardown then
     * arrives through onConnectionStateChange.
     */
    public void disConnectBLE() {
        Callbacks.onDeviceNotSupported();
        changeStatus(IBleDevice.DeviceStatus.DISCONNECT);
        if (bluetoothGatt != null) {
            bluetoothGatt.disconnect();
        }
    }

    /**
     * Returns true only when Build.MODEL exactly equals one hard-coded model string, and false for
     * every other model. The result is passed as connectGatt's autoConnect flag.
     */
    private boolean readPhoneModel() {
        String model = Build.MODEL;
        Log.e("Device", "model:" + model);
        if ("HUAWEI MLA-AL10".equals(model)) {
            return true;
        }
        return false;
    }

    /**
     * Prefix for the log line written when a descriptor write fails with a status other than 5.
     */
    private static final String ERROR_WRITE_DESCRIPTOR = "Error on writing descriptor";

    /**
     * 获取DeviceControl实例
     *
     * @param context 上下文
     * @return DeviceControl
     */
    public static Device getManagerInstance(Context context) {
        // Lazy creation. Once the instance exists, the context argument of later calls is not
        // used.
        if (managerInstance == null) {
            managerInstance = new Device(context);
        }
        return managerInstance;
    }

    /**
     * 获取需要连接的BluetoothDevice
     *
     * @return
     */
    public BluetoothDevice getDeviceToConnect() {
        return DeviceToConnect;
    }

    /**
     * 设置需要连接的BluetoothDevice
     *
     * @param deviceToConnect
     */
    public void setDeviceToConnect(BluetoothDevice deviceToConnect) {
        // In this class only MSG_CONNECT sets it, each time with a non-null device. It keeps that
        // value after a disconnect, so reconnects and GetConnectedDevice still see the last
        // target.
        DeviceToConnect = deviceToConnect;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Called by the private constructor, and may be called later to swap the context used for
     * system services and resources.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Called from onConnectionStateChange so that bluetoothGatt refers to the object the stack
     * reported as connected.
     */
    public void setBluetoothGatt(BluetoothGatt bluetoothGatt) {
        this.bluetoothGatt = bluetoothGatt;
    }

    /**
     * 断开连接的通知
     *
     * @param context
     */
    private void playNotification(Context context) {
        // Called only on an unexpected link loss, to play the default notification sound once.
        DebugLogger.d(TAG, "playNotification");
        Ringtone ringtone = null;
        if (context != null) {
            ringtone = getNotification(context);
            ringtone.play();
        }
    }

    private Ringtone getNotification(Context context) {
        // Resolves the system default notification sound URI into a Ringtone for this context.
        return RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
    }

    /**
     * 连接设备(自动重连)
     *
     * @param device
     * @param callback
     */
    @Override
    public void connect(BluetoothDevice device, BluetoothGattCallback callback) {
        // A user-initiated connect re-enables auto-reconnect and gives a fresh retry budget. The
        // callback argument is not used; every connection reports to mGattCallback.
        isAutoDisconnect = false;
        autoConnectCount = 0;
        connect(device);
    }

    public void connect(BluetoothDevice device) {
        // Any current GATT is refreshed, disconnected and closed first. MSG_CONNECT then runs 1 s
        // later, and a pending MSG_CONNECT is replaced, so rapid calls collapse into a single
        // connect to the last device given.
        closeBluetoothGatt();
        Message message = new Message();
        message.what = MSG_CONNECT;
        message.obj = device;
        handler_.removeMessages(MSG_CONNECT);
        handler_.sendMessageDelayed(message, 1000);
    }

    @Override
    public void connect(String address, BluetoothGattCallback callback) {
        // An empty address and the two short all-zero strings are rejected before any Bluetooth
        // call, and the reconnect state is left unchanged in that case.
        if (TextUtils.isEmpty(address) || "00:00".equals(address) || "00:00:00:00".equals(address)) {
            if (mConnnectListener != null) {
                mConnnectListener.onConnectFailure("Bluetooth address is invalid");
            }
            return;
        }
        isAutoDisconnect = false;
        autoConnectCount = 0;
        connect(address);
    }

    public void connect(String deviceAddress) {
        // Same flow as the device overload. The string is only resolved to a BluetoothDevice when
        // MSG_CONNECT runs, and that step needs a valid MAC format.
        closeBluetoothGatt();
        Message message = new Message();
        message.what = MSG_CONNECT;
        message.obj = deviceAddress;
        handler_.removeMessages(MSG_CONNECT);
        handler_.sendMessageDelayed(message, 1000);
    }

    /**
     * name is the display name read back from the SharedPreferences cache. deviceName is what the
     * device advertised on the last connect. deviceAddress is the last address connected to; it is
     * cleared by disconnect and removeReconnect, which also stops reConnect from scheduling
     * retries.
     */
    private String name;
    private String deviceName;
    private String deviceAddress;

    /**
     * 获取当前连接设备的名称
     *
     * @return
     */
    public String getName() {
        return name;
    }

    /**
     * 获取当前连接设备的Address
     *
     * @return
     */
    public String getAddress() {
        return deviceAddress;
    }


    /**
     * Runs on STATE_DISCONNECTED and when the 60 s watchdog fires. The steps run in this order: a
     * pending discovery is dropped, the shared device bean is cleared, the GATT is closed, and the
     * status becomes DISCONNECT. A user-requested drop is then reported once and the flag is
     * reset. Any other drop schedules a reconnect and, unless the link-loss flag is already set,
     * reports link loss and plays the notification sound.
     */
    private void gattcallbackDisconnect() {
        DebugLogger.d(TAG, "DeviceControl disconnected");
        handler_.removeMessages(MSG_DISCOVER_SERVICES);
        BleDevice.getBleDevice().mDeviceBean = null;
        closeBluetoothGatt();
        changeStatus(IBleDevice.DeviceStatus.DISCONNECT);
        if (BLEService.UserDisconnectedFlag) {
            Callbacks.onDeviceDisconnected();
            BLEService.UserDisconnectedFlag = false;
        } else {
            reConnect();
            if (!BLEService.LINKLOSS) {
                Callbacks.onLinklossOccur();
                playNotification(context);
            }
        }
    }


    private String formatString(String secondString, int len) {
        StringBuffer sb = new StringBuffer(secondString);
        int length = secondString.length();
        if (length <= len) {
            for (int i = len - 1; i >= length; i--) {
                sb.insert(0, '0');
            }
        } else if (length > len) {
            sb.delete(0, length);
            for (int i = length - 8; i < length; i++) {
                sb.append(secondString.charAt(i));
            }
        }
        return sb.toString();
    }

    /**
     * 获得BluetoothGattCallback
     *
     * @return
     */
    @Override
    public BluetoothGattCallback getGattCallback() {
        // Every connect uses this same callback object.
        return mGattCallback;
    }

    @Override
    public void disconnect() {
        // Setting isAutoDisconnect makes an already queued MSG_RECONNECT stop. Emptying the
        // address keeps reConnect from scheduling new retries. The GATT is then closed directly.
        isAutoDisconnect = true;
        deviceAddress = "";
        deviceName = "";
        autoDisconnect();
    }

    private void autoDisconnect() {
        // Does nothing when no GATT exists. Otherwise the status is set to DISCONNECT before the
        // GATT is closed, so listeners see the change while the link is being torn down.
        DebugLogger.d(TAG, "Disconnecting device");
        if (bluetoothGatt != null) {
            BleDevice.getBleDevice().mDeviceBean = null;
            changeStatus(IBleDevice.DeviceStatus.DISCONNECT);
            closeBluetoothGatt();
        }
    }

    /**
     * Closes the stream if it exists and only logs an IOException, so cleanup in finally blocks
     * cannot throw.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Formats each byte as two upper-case hex digits followed by a comma. For example {0x0A, 0xFF}
     * gives "0A,FF,". Used only for log output.
     */
    public static String debug(byte[] value) {
        StringBuilder sb = new StringBuilder();
        for (byte b : value) {
            sb.append(String.format("%02X,", b & 0xff));
        }
        return sb.toString();
    }

    /**
     * Connection callbacks hand follow-up steps to handler_. Read, write, notify and descriptor
     * events are passed to the inherited onRead, onWrite, onNotify and onDescriptor handlers.
     */
    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt,
                                            int status, int newState) {
            DebugLogger.e(TAG, "" + "BluetoothGatt status=" + status);
            Log.e("testtest123", "status:" + status);
            // Any state callback proves the connect attempt finished, so the 60 s watchdog is
            // removed. The inherited clear() runs on both connect and disconnect, so no earlier
            // command state carries over.
            handler_.removeMessages(MSG_CATTCALLBACK_TIMEOUT);
            clear();
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                changeStatus(IBleDevice.DeviceStatus.CONNECTED);
                DebugLogger.d(TAG, "DeviceControl connected");
                setBluetoothGatt(gatt);
                handler_.removeMessages(MSG_DISCOVER_SERVICES);
                handler_.removeMessages(MSG_DISCOVER_SERVICES_TIMEOUT);
                // Pending discovery messages and timeouts are removed first, then discovery is
                // scheduled 1 s after the connected state.
                handler_.sendEmptyMessageDelayed(MSG_DISCOVER_SERVICES, 1 * 1000);
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                gattcallbackDisconnect();
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // A failed discovery does nothing here. The 20 s timeout armed in
            // MSG_DISCOVER_SERVICES then disconnects.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                String service_uuid;
                String characteristic_uuid;
                String wrn_uuid;
                String write_uuid;
                List<BluetoothGattService> serviceList = gatt.getServices();
                // Each service UUID is compared in upper case against two known services. A match
                // sets the static service, notify, write and fourth characteristic UUIDs in
                // CmdManager, plus the decoder head flag that goes with that service. If both are
                // present, the one later in the service list wins. If neither matches, the values
                // from earlier stay in place.
                for (BluetoothGattService serviceL : serviceList) {
                    String toString = serviceL.getUuid().toString();
                    if (toString.toUpperCase().equals("C2E6FBA0-E966-1000-8000-BEF9C223DF6A")) {
                        service_uuid = "C2E6FBA0-E966-1000-8000-BEF9C223DF6A";
                        characteristic_uuid = "C2E6FBA1-E966-1000-8000-BEF9C223DF6A";
                        write_uuid = "C2E6FBA2-E966-1000-8000-BEF9C223DF6A";
                        wrn_uuid = "C2E6FBA3-E966-1000-8000-BEF9C223DF6A";
                        CmdManager.SERVICE_UUID = UUID.fromString(service_uuid);
                        CmdManager.BASIC_NOTIFY_UUID = UUID.fromString(characteristic_uuid);
                        CmdManager.BASIC_WRITE_UUID = UUID.fromString(write_uuid);
                        CmdManager.BASIC_WRN_UUID = UUID.fromString(wrn_uuid);
                        BandD3Decoder.HEAD_FLAG = (byte) 0xAE;
                        continue;
                    }
                    if (toString.toUpperCase().equals("C2E6FD00-E966-1000-8000-BEF9C223DF6A")) {
                        service_uuid = "C2E6FD00-E966-1000-8000-BEF9C223DF6A";
                        characteristic_uuid = "C2E6FD01-E966-1000-8000-BEF9C223DF6A";
                        write_uuid = "C2E6FD02-E966-1000-8000-BEF9C223DF6A";
                        wrn_uuid = "C2E6FD03-E966-1000-8000-BEF9C223DF6A";
                        CmdManager.SERVICE_UUID = UUID.fromString(service_uuid);
                        CmdManager.BASIC_NOTIFY_UUID = UUID.fromString(characteristic_uuid);
                        CmdManager.BASIC_WRITE_UUID = UUID.fromString(write_uuid);
                        CmdManager.BASIC_WRN_UUID = UUID.fromString(wrn_uuid);
                        BandD3Decoder.HEAD_FLAG = (byte) 0x9E;
                    }
                }
                // Once services are found again, any DfuUpdate left from an earlier DFU attempt is
                // destroyed. This also lifts the check in reConnect that blocks retries while a
                // DfuUpdate exists.
                DfuUpdate dfuUpdate = DfuUpdate.getDfuUpdate();
                if (dfuUpdate != null) {
                    dfuUpdate.destroy();
                }
                // A completed discovery counts as a successful connection, so the retry count is
                // reset and the discovery watchdog is cancelled.
                autoConnectCount = 0;
                handler_.removeMessages(MSG_DISCOVER_SERVICES_TIMEOUT);
                // A new CmdManager is built for each connection and shared with Callbacks.
                // NOTIFY_ENABLED is set before initCommands and DISCOVERSERVICES_COMPLETED after
                // it. Only the second status counts for isConnected. Each of the two decoder slots
                // gets its own BandD3Decoder, and both report back to this object.
                cmdSender = new CmdManager(Device.this);
                Callbacks.setCmdSender(cmdSender);
                changeStatus(IBleDevice.DeviceStatus.NOTIFY_ENABLED);
                cmdSender.initCommands();
                changeStatus(IBleDevice.DeviceStatus.DISCOVERSERVICES_COMPLETED);
                cmdSender.setDecoder(new BandD3Decoder(Device.this));
                cmdSender.setDecoder2(new BandD3Decoder(Device.this));
            }

        }


        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // Read results go straight to the inherited read handler, without any status check
            // here.
            Device.this.onRead(characteristic, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt,
                                          BluetoothGattCharacteristic characteristic, int status) {
            // The outgoing value and status are logged in hex. The value is passed on to onWrite
            // whatever the status.
            byte[] value = characteristic.getValue();
            String message = "status:" + status + "  uuid:" + characteristic.getUuid().toString() + "\n" + debug(value);
            DebugLogger.e(TAG, message);
            if (status != BluetoothGatt.GATT_SUCCESS) {
                // Status 5 equals BluetoothGatt.GATT_INSUFFICIENT_AUTHENTICATION. Those failures
                // are not reported as errors.
                if (status == 5) {
                    gatt.getDevice().getBondState();
                } else if (value == null || value.length < 4 || (value[0] & 0xFF) != (BandD3Decoder.HEAD_FLAG & 0xFF) || (value[3] & 0xFF) != 0x09) {
                    Callbacks.onError("ERROR_WRITE_CHARACTERISTIC", status);
                    BleDevice.getBleDevice().onDataCallback(new Callback<>(CallbackMode.ERROR, "write error"));
                }
            }
            Device.this.onWrite(characteristic, status);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            Device.this.onNotify(characteristic);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            // As with characteristic writes, status 5 is not reported. Other failing statuses are
            // logged and sent to BleDevice as an error callback. The descriptor is passed on to
            // onDescriptor in every case.
            if (status != BluetoothGatt.GATT_SUCCESS) {
                switch (status) {
                    case 5:
                        gatt.getDevice().getBondState();
                        break;
                    default:
                        DebugLogger.e(TAG, ERROR_WRITE_DESCRIPTOR + " (" + status + ")");
                        BleDevice.getBleDevice().onDataCallback(new Callback<>(CallbackMode.ERROR, "write error"));
                        break;
                }
            }
            Device.this.onDescriptor(descriptor, status);
        }

    };

    /**
     * 清除自动重连的Message
     */
    @Override
    public void removeReconnect() {
        // The address is cleared to null so reConnect will not schedule again, and any queued
        // retry is removed. BleDevice is told that auto-connect ended, with the configured limit
        // as the count.
        DebugLogger.e("testtest123", "poweroff removeReconnect");
        deviceAddress = null;
        deviceName = "";
        if (handler_ != null) {
            handler_.removeMessages(MSG_RECONNECT);
        }
        Integer key_auto_connect_cout = Settings.bracelet().getInt("key_auto_connect_cout", 0);
        //自动重连后更换回调
        BleDevice.getBleDevice().onAutoConnectStateChange(false, key_auto_connect_cout);
    }

    /**
     * Calls the hidden BluetoothGatt "refresh" method through reflection and returns its result.
     * It returns false for a null GATT or when the call throws, for example when the method does
     * not exist.
     */
    protected boolean refreshDeviceCache(BluetoothGatt gatt) {
        if (gatt != null) {
            try {
                Method localMethod = gatt.getClass().getMethod("refresh");
                if (localMethod != null) {
                    boolean bool = ((Boolean) localMethod.invoke(gatt));
                    return bool;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }


    @Override
    public void closeBluetoothGatt() {
        // The order is refresh, then disconnect, then close, and the field is set to null last.
        // Because of the null, handler steps that check bluetoothGatt skip work for a link closed
        // here. Exceptions are only logged.
        try {
            if (bluetoothGatt != null) {
                DebugLogger.e("callback", "closeBluetoothGatt2");
                refreshDeviceCache(bluetoothGatt);
                bluetoothGatt.disconnect();
                bluetoothGatt.close();
                bluetoothGatt = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 私有构造函数
     *
     * @param context
     */
    private Device(Context context) {
        setContext(context);
    }

    @Override
    public void setManagerCallbacks(ICmdCallback cmdCallback) {
        // Stores the command callback through the inherited setCallbacks. The callback also
        // receives the Callbacks events raised in this class.
        setCallbacks(cmdCallback);
    }

    @Override
    public void writeCmd(Command command) {
        // Sends the command with no reply callback.
        writeCmd(null, command);
    }

    @Override
    public void writeCmd(OnReplyCallback onReplyCallback, Command command) {
        // Hands the command to the inherited sendCommand, which does the writing and reply
        // matching.
        sendCommand(onReplyCallback, command);
    }

    /**
     * 自动重连
     */
    public void reConnect() {
        // No retries are scheduled while a DfuUpdate instance exists. Otherwise a retry is queued
        // only when auto-connect is enabled in settings and an address is known. It runs 5 s later
        // and replaces any pending retry, so repeated drops do not stack up attempts.
        if (DfuUpdate.getDfuUpdate() != null)
            return;
        boolean b = Settings.bracelet().getBoolean("key_auto_connect", false);
        //若开启自动重连，则发送自动重新连接消息
        if (b && !TextUtils.isEmpty(deviceAddress)) {
            handler_.removeMessages(MSG_RECONNECT);
            handler_.sendEmptyMessageDelayed(MSG_RECONNECT, 5000);
        }
    }

    @Override
    public BluetoothDevice GetConnectedDevice() {
        return getDeviceToConnect();
    }

    /**
     * Receives onConectListener for each real status change and onConnectFailure when a connect
     * cannot start.
     */
    IConnectListener mConnnectListener;

    public void setConnectListener(IConnectListener connectListener) {
        this.mConnnectListener = connectListener;
    }

    public IBleDevice.DeviceStatus getDeviceStatus() {
        return mDeviceStatus;
    }

    /**
     * True while an OTA download is in flight. Clearing it from the cancel handle makes the read
     * loop stop at its next chunk.
     */
    private boolean isDownloading;

    private void changeStatus(IBleDevice.DeviceStatus status) {
        // Setting the status it already has does nothing, so the listener only sees real
        // transitions. For example, DISCONNECT set twice runs checkIsUpdate and clear() only once.
        if (mDeviceStatus == status)
            return;
        mDeviceStatus = status;
        Log.e("testtest123", "status:" + mDeviceStatus + ";" + mConnnectListener);
        if (mDeviceStatus == IBleDevice.DeviceStatus.DISCONNECT) {
            checkIsUpdate();
            clear();
        }
        if (mConnnectListener != null) {
            mConnnectListener.onConectListener(mDeviceStatus);
        }
    }

    /**
     * True during CONNECTED, DISCOVERSERVICESING and DISCOVERSERVICES_COMPLETED. DISCONNECT, and
     * the short NOTIFY_ENABLED step inside onServicesDiscovered, count as not connected.
     */
    public boolean isConnected() {
        return mDeviceStatus == IBleDevice.DeviceStatus.DISCOVERSERVICES_COMPLETED
                || mDeviceStatus == IBleDevice.DeviceStatus.DISCOVERSERVICESING || mDeviceStatus == IBleDevice.DeviceStatus.CONNECTED;
    }

    /**
     * Non-null while a version check is running. upGradeCallback sets it back to null after it
     * delivers a result or an error.
     */
    OnCheckOtaListener mCheckOtaListener;

    /**
     * 检查版本更新
     *
     * @param listener
     */
    public void checkOtaVersion(boolean isTest, OnCheckOtaListener listener) {
        if (listener == null)
            throw new RuntimeException("OnCheckOtaListener is null");

        // Only one check can run at a time. A second caller gets an error at once, and the first
        // listener stays in place.
        if (mCheckOtaListener != null) {
            listener.onError(ErrorCode.NONE, "checking upgrade");
            return;
        }
        mCheckOtaListener = listener;
        if (SoftwareManager.getManager().getDeviceSoftwareInfo() == null) {
            upGradeCallback(true, ErrorCode.FIREWARE_VERSION_ERROR, "device version is null");
            return;
        }
        // A sequence of 0 on a device named "SX1" is treated as 2. For example, seq 2 becomes "2"
        // here and, if no configured version is found, "0x02". Seq 0xAB becomes "0xAB".
        int seq = SoftwareManager.getManager().getDeviceSoftwareInfo().getDeviceSeq();
        if (seq == 0) {
            if ("SX1".equals(deviceName)) {
                seq = 2;
            }
        }
        String version = Integer.toHexString(seq & 0xFF).toUpperCase();
        String curVersion;
        // Sequence 0xFE takes its version from the protocol version the device reported. Every
        // other sequence looks up FirmwareConfig, and the hex form is used only when that lookup
        // is empty.
        if (seq == 0xFE) {
            curVersion = SoftwareManager.getManager().getDeviceSoftwareInfo().getProtocolVersion();
        } else {
            curVersion = FirmwareConfig.getConfigs().get(seq);
        }
        if (TextUtils.isEmpty(curVersion)) {
            curVersion = "0x" + (version.length() == 1 ? ("0" + version) : version);
        }

        // Chooses the test or production server before the query, according to isTest.
        NetWorkManager.getInstance().changeEnvironment(isTest);

        // Sends the current version string and the device's firmware code. The response is handled
        // asynchronously in onSuccess or onFail.
        NetWorkManager.getInstance().queryNewVersion(curVersion, String.valueOf(SoftwareManager.getManager().getDeviceSoftwareInfo().getFirmwareCode()), new RequestCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.has("retCode")) {
                        int code = object.getInt("retCode");
                        String message = object.optString("message");
                        // retCode 0 without a data object means the device is already up to date.
                        // 4043 asks for an app update. Any other code is passed on as an error
                        // with the server message.
                        if (code == 0) {
                            if (object.has("data")) {
                                JSONObject data = object.getJSONObject("data");  //data是一个对象。升级固件信息藏在data对象里面。
                                int isforced = data.optInt("isforced", 0);
                                String versionDesc = data.optString("version_desc");
                                String versionName = data.optString("version_name");
                                // The download path comes only from pack_path and stays null when
                                // that key is absent.
                                String path = null;
                                if (TextUtils.isEmpty(path)) {
                                    if (data.has("pack_path")) {
                                        path = data.optString("pack_path");
                                    }
                                }
                                if (data.has("version")) {
                                    String firmware_name = data.optString("version");  //固件名称
                                    // The latest firmware, parsed from the version name and path,
                                    // is stored in SoftwareManager before isNeedUpdate compares it
                                    // with the device. For example, a newer version gives CAN_OTA
                                    // with the server's packsize, and an equal version gives
                                    // LASTER_VERSION with size 0.
                                    if (firmware_name.length() > 0) {
                                        long packsize = data.optLong("packsize");
                                        SoftwareManager.getManager().setLastFirmware(SoftwareManager.parserFromService(firmware_name, path));
                                        if (SoftwareManager.getManager().isNeedUpdate()) {
                                            upGradeCallback(false, OtaState.CAN_OTA, isforced, firmware_name, versionName, versionDesc, packsize);
                                        } else {
                                            upGradeCallback(false, OtaState.LASTER_VERSION, isforced, firmware_name, versionName, versionDesc, 0L);
                                        }
                                    } else {
                                        upGradeCallback(true, ErrorCode.NONE, "version is empty");
                                    }
                                } else {
                                    upGradeCallback(true, ErrorCode.FIREWATE_DOWNLOADURL_ERROR, "download url is null");
                                }
                            } else {
                                upGradeCallback(false, OtaState.LASTER_VERSION, 0, "", "", "", 0L);
                            }
                        } else if (code == 4043) {
                            upGradeCallback(false, OtaState.UPDATE_APP, 0, "", "", "", 0L);
                        } else {
                            upGradeCallback(true, ErrorCode.NONE, message);
                        }
                    } else {
                        upGradeCallback(true, ErrorCode.NONE, "retCode is null");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    upGradeCallback(true, ErrorCode.NONE, "JSONExcepiton");
                }
            }

            @Override
            public void onFail() {
                upGradeCallback(true, ErrorCode.NONE, "result is null");
            }
        });
    }

    /**
     * 升级回调
     *
     * @param isError 是否为异常状态
     * @param args    errorCode, message / state, isforced, version, versionName, versionDesc, size
     */
    private void upGradeCallback(boolean isError, Object... args) {
        if (mCheckOtaListener != null) {
            try {
                if (isError) {
                    ErrorCode code = args[0] == null ? ErrorCode.NONE : (ErrorCode) args[0];
                    mCheckOtaListener.onError(code, args[1] == null ? "" : (String) args[1]);
                } else {
                    OtaState state = args[0] == null ? OtaState.LASTER_VERSION : (OtaState) args[0];
                    int code = args[1] == null ? 0 : (int) args[1];
                    String ver = args[2] == null ? "" : (String) args[2];
                    String remark = args[3] == null ? "" : (String) args[3];
                    String remarkInfo = args[4] == null ? "" : (String) args[4];
                    long packsize = args[5] == null ? 0 : (long) args[5];
                    mCheckOtaListener.onResult(state, code, ver, remark, remarkInfo, packsize);
                }
            } catch (Exception e) {
                DebugLogger.e(TAG, "upGradeCallback Exception");
                mCheckOtaListener.onError(ErrorCode.NONE, "upGradeCallback Exception");
                e.printStackTrace();
            }

            // The listener is always cleared after one delivery, so the next checkOtaVersion call
            // is accepted.
            mCheckOtaListener = null;
        } else
            DebugLogger.e(TAG, "CheckOtaListener is null");
    }

    private String getMd5Sign(HashMap<String, String> params, String key) {
        params.put("v", "100");
        List<Map.Entry<String, String>> info = new ArrayList<>(params.entrySet());
        Collections.sort(info, new Comparator<Map.Entry<String, String>>() {
            @Override
            public int compare(Map.Entry<String, String> o1, Map.Entry<String, String> o2) {
                return o1.getKey().compareTo(o2.getKey());
            }
        });
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : info) {
            builder.append(entry.getValue());
        }
        builder.append(key);
        return getMD5Str(builder.toString(), 0, 32);
    }

    private String getMD5Str(String str, int start, int end) {
        if (str == null) {
            return "";
        }
        MessageDigest messageDigest = null;

        try {
            messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.reset();
            messageDigest.update(str.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            System.out.println("NoSuchAlgorithmException caught!");
            System.exit(-1);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // 加密后的 16 位字节
        byte[] byteArray = messageDigest.digest();

        StringBuffer md5StrBuff = new StringBuffer();
        // 遍历加密后的字节数组，生成加密后的字符串
        for (int i = 0; i < byteArray.length; i++) {
            if (Integer.toHexString(0xFF & byteArray[i]).length() == 1) {
                md5StrBuff.append("0").append(Integer.toHexString(0xFF & byteArray[i]));
            } else {
                md5StrBuff.append(Integer.toHexString(0xFF & byteArray[i]));
            }
        }
        return md5StrBuff.substring(start, end).toString();
    }

    /**
     * 下载OTA文件
     *
     * @return
     */
    public IUpdateManager downloadOtaFile(UpdateType type, OnProgerssListener listener) {
        // The stored firmware path is emptied first, so startOta cannot use an earlier file until
        // this download starts writing.
        Settings.bracelet().putString("key_firmware_path", "");
        if (listener == null)
            throw new RuntimeException("OnProgerssListener is null");
        // Only one download runs at a time. A second request fails at once and gets no cancel
        // handle.
        if (isDownloading) {
            listener.fail(ErrorCode.NONE, "is downloading");
            return null;
        }
        isDownloading = true;
        // The source is the latest firmware path for OTA and the latest UI package path otherwise.
        // The local file takes the last URL segment as its name in the external storage root. For
        // example, ".../pkg/v2.zip" is saved as "v2.zip".
        String path = type == UpdateType.OTA ? SoftwareManager.getManager().getLastFirmware().getPath() : SoftwareManager.getManager().getLastUiSoftwareInfo().getPath();
        String fileName = path.substring(path.lastIndexOf("/") + 1);
        final File file = new File(Environment.getExternalStorageDirectory(), fileName);
        if (listener != null) {
            listener.start();
        }
        OkHttpClient client = new OkHttpClient();
        final Call call = client.newCall(new Request.Builder()
                .get()
                .url((type == UpdateType.OTA ? SoftwareManager.getManager().getLastFirmware().getPath() : SoftwareManager.getManager().getLastUiSoftwareInfo().getPath()))
                .build());
        // The download runs asynchronously on OkHttp's own threads, so the listener callbacks come
        // from there, not from the main thread.
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failure, including a cancelled call, is reported as TIME_OUT, and the
                // guard is released.
                listener.fail(ErrorCode.TIME_OUT, "request fail");
                isDownloading = false;
            }

            @Override
            public void onResponse(Call call, Response response) {
                InputStream inputStream = null;
                FileOutputStream outputStream = null;
                byte[] buffer = new byte[1024];
                int len = -1;
                long totalSize = 0;
                float totalLen = 0;
                try {
                    if (!response.isSuccessful()) {
                        listener.fail(ErrorCode.FIREWARE_DOWNLOAD_ERROR, "response code " + response.code());
                        isDownloading = false;
                        return;
                    }
                    inputStream = response.body().byteStream();
                    totalLen = response.body().contentLength();
                    // The path is recorded as soon as the body starts streaming, so startOta can
                    // find this file afterwards.
                    Settings.bracelet().putString("key_firmware_path", file.getPath());
                    outputStream = new FileOutputStream(file);
                    while ((len = inputStream.read(buffer)) != -1) {
                        totalSize += len;
                        outputStream.write(buffer, 0, len);
                        // Percentage of bytes received so far. For example, 524288 of 2097152
                        // bytes gives 25.0. It is reported only when the server sent a content
                        // length; the length is -1 when unknown.
                        float progress = (((float) totalSize) / totalLen) * 100;
                        if (totalLen > 0) {
                            listener.onProgress(progress);
                        }

                        // isDownloading is cleared by the cancel handle. The loop then stops after
                        // the current chunk, and the partial file is deleted below with a cancel
                        // report.
                        if (!isDownloading) {
                            break;
                        }
                    }
                    outputStream.flush();
                    outputStream.close();
                    inputStream.close();
                    if (!isDownloading) {
                        file.delete();
                        listener.cancel();
                    } else {
                        if (listener != null)
                            listener.finish();
                    }
                } catch (IOException e) {
                    DebugLogger.e(TAG, "download exception isDownloading=" + isDownloading);
                    if (!isDownloading) {
                        listener.cancel();
                    } else {
                        listener.fail(ErrorCode.FIREWARE_DOWNLOAD_ERROR, "IOException");
                    }
                } finally {
                    // The streams may already be closed. closeQuietly closes them again and only
                    // logs errors, and it also releases the response body.
                    closeQuietly(outputStream);
                    closeQuietly(inputStream);
                    closeQuietly(response.body());
                }
                isDownloading = false;
            }
        });
        // Cancelling clears the guard, cancels the HTTP call and deletes any partial file. The
        // download callbacks then report cancel or fail.
        return new IUpdateManager() {
            @Override
            public void cancelDownloadOta() {
                DebugLogger.d(TAG, "click cancelDownloadOta!");
                isDownloading = false;
                call.cancel();
                if (file.exists()) {
                    file.delete();
                }
            }
        };
    }

    /**
     * 开始升级OTA
     */
    public IUpdateManager startOta(OnProgerssListener listener) {
        // Uses the path stored by downloadOtaFile. It is empty when no download has started or one
        // is just starting.
        String path = Settings.bracelet().getString("key_firmware_path", "");
        if (TextUtils.isEmpty(path)) {
            listener.fail(ErrorCode.NONE, "ota file not exits");
            return null;
        }
        DebugLogger.d(TAG, "startOta isDfu=" + (ContextUtil.isNordicDevice()));
        // The file name's ending chooses the method. For example, "ui.bin" is sent through
        // UIupdate, "fw.zip" goes to DFU, and "fw.hex" reaches DFU and is rejected there as not a
        // zip.
        if (path.endsWith("bin") || path.endsWith("BIN")) {
            // A UI update that has not finished blocks a new one.
            if (!UIupdate.getUiUpdate().isFinish()) {
                listener.fail(ErrorCode.NONE, "upgrading");
                return null;
            }
            byte[] data = null;
            InputStream inputStream = null;
            try {
                inputStream = new FileInputStream(path);
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                byte[] buff = new byte[1024];
                int rc = 0;
                // Reads the whole file into memory 1024 bytes at a time. UIupdate.init receives
                // the complete byte array.
                while ((rc = inputStream.read(buff, 0, buff.length)) >= 0) {
                    outputStream.write(buff, 0, rc);
                }
                inputStream.close();
                data = outputStream.toByteArray();
                DebugLogger.i(TAG, "Binary data size : " + data.length);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                closeQuietly(inputStream);
            }
            // data stays null when opening or reading the file threw.
            if (data == null) {
                listener.fail(ErrorCode.NONE, "read ota file fail");
                return null;
            }
            // The shared UIupdate is set up with the file bytes and the listener before the start
            // command is sent, so progress reaches this listener from the start.
            final UIupdate uiUpdate = UIupdate.getUiUpdate().init(BleDevice.getBleDevice(), data);
            uiUpdate.setOnProgerssListener(listener);
            uiUpdate.sendStartUpdateUI();
            return new IUpdateManager() {
                @Override
                public void cancelDownloadOta() {
                    // Stops UIupdate from sending more data, writes a cancel-OTA packet to the
                    // write characteristic, reports cancel, and clears the shared UIupdate.
                    uiUpdate.setCancelSend(true);
                    Command command = Command.newInstance();
                    command.serviceUUID = CmdManager.SERVICE_UUID;
                    command.characteristicUUID = CmdManager.BASIC_WRITE_UUID;
                    command.type = Command.CommandType.WRITE;
                    command.data = DataManager.getCancelOtaBytes(false);
                    command.tag = "CancelOta";
                    BleDevice.getBleDevice().writeData(command);

                    listener.cancel();
                    if (UIupdate.getUiUpdate() != null) {
                        UIupdate.getUiUpdate().clear();
                    }
                }
            };
        } else {
            return startNordicDfuOta(Uri.fromFile(new File(path)), listener);
        }
    }

    /**
     * 通过Dfu开始升级OTA
     *
     * @param uri
     * @param listener
     * @return
     */
    public IUpdateManager startNordicDfuOta(Uri uri, final OnProgerssListener listener) {
        String path = uri.getPath();
        DebugLogger.d(TAG, "BLECoreLib startNordicDfuOta path=" + path);
        // Only a path ending in zip or ZIP is accepted for DFU, and any other ending fails with
        // FIREWARE_DIFFERENT_ERROR.
        if (!path.endsWith("zip") && !path.endsWith("ZIP")) {
            listener.fail(ErrorCode.FIREWARE_DIFFERENT_ERROR, "file is not zip++++++++++++++++++");
            return null;
        }
        DfuUpdate dfuUpdate = DfuUpdate.getDfuUpdate();
        DebugLogger.d(TAG, "BLECoreLib " + dfuUpdate);
        // An existing DfuUpdate is reused with the new listener, and a new one is created only
        // when none exists. startDfuMode is called in both cases. While it exists, reConnect
        // schedules nothing, and the next successful discovery destroys it.
        if (null == dfuUpdate) {
            dfuUpdate = new DfuUpdate(this, uri);
            dfuUpdate.setOnProgerssListener(listener);
            dfuUpdate.startDfuMode();
        } else {
            dfuUpdate.setOnProgerssListener(listener);
            dfuUpdate.startDfuMode();
        }
        final DfuUpdate update = dfuUpdate;
        return new IUpdateManager() {

            @Override
            public void cancelDownloadOta() {
                update.cancelOta();
                listener.cancel();
            }
        };
    }

    @Override
    public void onBluetoothStateChange(boolean state) {

    }


    @Override
    public void onDataReceived(CmdBean bean) {
        // Each decoded packet gets a new parser whose callbacks point back at this object, so no
        // parser state carries over between packets.
        BandD3Parser parser = new BandD3Parser();
        parser.setCallbacks(this);
        parser.paserResponse(bean);
    }

    private void checkIsUpdate() {
        // Called on every move to DISCONNECT. An unfinished UI update with a listener is failed
        // with BT_DISCONNECT, and the shared UIupdate is cleared whether or not it had finished.
        UIupdate uiUpdate = UIupdate.getUiUpdate();
        DebugLogger.e("testtest", "checkIsUpdate");
        if (uiUpdate != null) {
            if (!uiUpdate.isFinish() && uiUpdate.getOnProgerssListener() != null) {
                DebugLogger.e("testtest", "checkIsUpdate2");
                uiUpdate.getOnProgerssListener().fail(ErrorCode.BT_DISCONNECT, "ble disconnected");
            }
            uiUpdate.clear();
        }

    }


    /**
     * Asks the server for weather and, on success, writes the converted forecast to the band. The
     * response needs retCode 0 and a data array whose first element holds content, a JSON list of
     * WeatherBean, plus currTemp and forecastDate. Every branch that fails reports onError to the
     * listener, if one was given.
     */
    public void getWeather(boolean isHangs, String date, String code, String lang, final OnResultListener listener) {
        NetWorkManager.getInstance().getWeather(date, code, lang, new RequestCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject obj = new JSONObject(response);
                    if (obj.has("retCode")) {
                        int retCode = obj.getInt("retCode");
                        if (retCode == 0) {
                            if (obj.has("data")) {
                                JSONArray results = obj.getJSONArray("data");
                                if (results != null && results.length() > 0) {
                                    String result = results.getString(0);
                                    JSONObject jsonObject = new JSONObject(result);
                                    if (jsonObject.has("content")) {
                                        int pm2_5 = jsonObject.optInt("pm25");
                                        int currTemp = jsonObject.optInt("currTemp");
                                        String city_name = jsonObject.optString("cityName");
                                        Date currentDate = new Date();
                                        // A missing forecastDate throws JSONException, which is
                                        // reported as an error. A date that is present but does
                                        // not fit "yyyy-MM-dd HH:mm:ss" leaves the current time in
                                        // place.
                                        String date = jsonObject.getString("forecastDate");
                                        try {
                                            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                            currentDate = fmt.parse(date);
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                        String content = jsonObject.optString("content");
                                        Gson gson = new Gson();
                                        List<WeatherBean> list = gson.fromJson(content, new TypeToken<List<WeatherBean>>(){}.getType());
                                        DebugLogger.d(TAG, "weather list.size : " + (list == null ? null : list.size()));
                                        if (list == null || list.size() < 0) {
                                            if (listener != null)
                                                listener.onError(ErrorCode.NONE, ErrorCode.NONE.getMessage());
                                            return;
                                        }
                                        // The conversion and writes happen only while the link
                                        // counts as connected. Otherwise the listener gets
                                        // BT_DISCONNECT and nothing is sent.
                                        if (isConnected()) {
                                            DebugLogger.d(TAG, "weather onSuccess: ");
                                            List<WeatherInfoBean> orgList;
                                            orgList = new ArrayList<>();
                                            for (int i = 0; i < list.size(); i++) {
                                                WeatherBean bean = list.get(i);
                                                String[] weatherImageNameArray = context.getResources().getStringArray(R.array.weather_map);
                                                // icon position in weather_map, 1-based; 1 when not found
                                                int pos = 1;
                                                for (int j = 0; j < weatherImageNameArray.length; j++) {
                                                    if (TextUtils.equals(bean.icon, weatherImageNameArray[j])) {
                                                        pos = j + 1;
                                                        break;
                                                    }
                                                }
                                                // Every day's entry uses the same parsed date and
                                                // the same current temperature. Only the icon
                                                // position, high and low change per entry, and the
                                                // strings are converted with ContextUtil.toInt.
                                                WeatherInfoBean infoBean = new WeatherInfoBean(currentDate, pos, currTemp, ContextUtil.toInt(bean.high), ContextUtil.toInt(bean.low));
                                                orgList.add(infoBean);
                                            }
                                            // orgList has one entry per WeatherBean, so an empty
                                            // content list ends here with an error.
                                            if (orgList.size() <= 0) {
                                                if (listener != null)
                                                    listener.onError(ErrorCode.NONE, ErrorCode.NONE.getMessage());
                                                DebugLogger.e(TAG, "error:weather is empty");
                                                return;
                                            }
                                            // onSuccess is called before the packets are queued,
                                            // so it means the data was built, not that the band
                                            // received it.
                                            if (listener != null)
                                                listener.onSuccess();
                                            DebugLogger.e(TAG, "send BLE weather data!!!1");
                                            // Each byte array from DataManager becomes one write
                                            // command on the current write characteristic, queued
                                            // in list order through BleDevice.
                                            ArrayList<byte[]> BYTES = DataManager.getWeatherBytes(isHangs, orgList, false);
                                            DebugLogger.e(TAG, "BYTES.SIZE=" + BYTES.size());
                                            for (byte[] bytes : BYTES) {
                                                Command command = Command.newInstance();
                                                command.serviceUUID = CmdManager.SERVICE_UUID;
                                                command.characteristicUUID = CmdManager.BASIC_WRITE_UUID;
                                                command.type = Command.CommandType.WRITE;
                                                command.data = bytes;
                                                command.tag = "sendYlwWeatherInfo";
                                                BleDevice.getBleDevice().writeData(command);
                                            }
                                        } else {
                                            DebugLogger.d(TAG, "ble disconnect");
                                            if (listener != null)
                                                listener.onError(ErrorCode.BT_DISCONNECT, ErrorCode.BT_DISCONNECT.getMessage());
                                        }
                                    } else {
                                        if (listener != null)
                                            listener.onError(ErrorCode.NONE, ErrorCode.NONE.getMessage());
                                        DebugLogger.e(TAG, "error:request no has content");
                                    }
                                } else {
                                    if (listener != null)
                                        listener.onError(ErrorCode.NONE, ErrorCode.NONE.getMessage());
                                    DebugLogger.e(TAG, "error:JSONArray is empty");
                                }
                            } else {
                                if (listener != null)
                                    listener.onError(ErrorCode.NONE, ErrorCode.NONE.getMessage());
                                DebugLogger.e(TAG, "error:request no has data");
                            }
                        } else {
                            if (listener != null)
                                listener.onError(ErrorCode.NONE, ErrorCode.NONE.getMessage());
                            DebugLogger.e(TAG, "error:retCode != 0");
                        }
                    } else {
                        if (listener != null)
                            listener.onError(ErrorCode.NONE, ErrorCode.NONE.getMessage());
                        DebugLogger.e(TAG, "error:request no has retCode");
                    }
                } catch (JSONException e) {
                    if (listener != null)
                        listener.onError(ErrorCode.NONE, ErrorCode.NONE.getMessage());
                    DebugLogger.e(TAG, "error:" + e.getMessage());
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail() {
                if (listener != null)
                    listener.onError(ErrorCode.NONE, ErrorCode.NONE.getMessage());
                DebugLogger.e(TAG, "error:request fail!!!");
            }
        });
    }

    public void getMusic(MusicInfo musicInfo, boolean isChina, OnResultListener listener) {
        // DataManager builds the music packets, and a null result is treated as an error. As with
        // weather, onSuccess comes before the writes are queued, and each packet is sent as its
        // own write command.
        ArrayList<byte[]> BYTES = DataManager.getMusicBytes(musicInfo, isChina);
        if (BYTES == null) {
            DebugLogger.e(TAG, "MusicInfo is null");
            if (listener != null)
                listener.onError(ErrorCode.NONE, ErrorCode.NONE.getMessage());
            return;
        }
        if (listener != null)
            listener.onSuccess();
        for (byte[] bytes : BYTES) {
            Command command = Command.newInstance();
            command.serviceUUID = CmdManager.SERVICE_UUID;
            command.characteristicUUID = CmdManager.BASIC_WRITE_UUID;
            command.type = Command.CommandType.WRITE;
            command.data = bytes;
            command.tag = "sendMusicData";
            BleDevice.getBleDevice().writeData(command);
        }
    }

    public void queryNameByMac(String mac, String uid, final OnQueryListener listener) {
        // Looks up device names for a MAC on the server. Each element of the data array must have
        // "mac" and "bloothname", which are mapped onto a DeviceBean. A missing key or any other
        // exception goes to onError with the exception message, and an empty array is reported as
        // "data is empty".
        NetWorkManager.getInstance().queryNameByMac(mac, uid, new RequestCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.has("data")) {
                        JSONArray jsonArray = object.getJSONArray("data");
                        if (jsonArray != null && jsonArray.length() > 0) {
                            List<DeviceBean> list = new ArrayList<>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                DeviceBean deviceBean = new DeviceBean();
                                String mac = jsonArray.getJSONObject(i).getString("mac");
                                String bloothname = jsonArray.getJSONObject(i).getString("bloothname");
                                deviceBean.setAddress(mac);
                                deviceBean.setName(bloothname);
                                list.add(deviceBean);
                            }
                            if (listener != null)
                                listener.onSuccess(list);
                        } else {
                            if (listener != null)
                                listener.onError(ErrorCode.NONE, "data is empty");
                        }
                    } else {
                        if (listener != null)
                            listener.onError(ErrorCode.NONE, "JSON data is empty");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (listener != null)
                        listener.onError(ErrorCode.NONE, e.getMessage());
                }
            }

            @Override
            public void onFail() {
                if (listener != null)
                    listener.onError(ErrorCode.NONE, "reqeust fail");
            }
        });
    }
}
