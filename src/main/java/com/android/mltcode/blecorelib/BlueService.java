/*
 * Abstract base that tracks the connection state of one BLE device and reacts to device status
 * callbacks. onCreate must run before anything else: it takes the DeviceControl from the
 * subclass's initializeManager and also creates a wake lock and gets the vibrator. The
 * LocalBinder's connect and disconnect calls forward to that manager and read the shared name,
 * address and flag fields. Disconnect, error and unsupported-device paths go through resetStatus,
 * while link loss only clears the two flags. onDestroy sets the manager to null, so binder connect
 * or disconnect calls made after it throw NullPointerException.
 */
package com.android.mltcode.blecorelib;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Binder;
import android.os.PowerManager;
import android.os.Vibrator;

import com.android.mltcode.blecorelib.listener.DeviceControl;
import com.android.mltcode.blecorelib.listener.DeviceStausCallbacks;
import com.android.mltcode.blecorelib.manager.ICmdCallback;
import com.android.mltcode.blecorelib.manager.ICmdManager;

public abstract class BlueService implements DeviceStausCallbacks {

    private static final String TAG = "BluetoothService";

    public static final String EXTRA_DEVICE_ADDRESS = "greennet.gamestool.EXTRA_DEVICE_ADDRESS";
    public static final String EXTRA_DEFAULT_ADDRESS = "00:00:00:00";
    public static final String EXTRA_DEFAULT_NAME = "";

    protected Context mContext;
    protected PowerManager.WakeLock mWakelock;
    //提供震动功能
    protected Vibrator vibrator;

    /**
     * Starts at the placeholder address; resetStatus restores it, and onDestroy sets it to null.
     */
    private String mDeviceAddress = EXTRA_DEFAULT_ADDRESS;
    private String mDeviceName = EXTRA_DEFAULT_NAME;
    private boolean mConnected = false;
    private boolean mbonded = false;

    /**
     * Null until onCreate runs and null again after onDestroy; every binder connect and disconnect
     * call goes through it.
     */
    private DeviceControl<ICmdCallback> BleManager;

    /**
     * Called once from onCreate; the subclass decides which manager instance drives the
     * connection.
     */
    protected abstract DeviceControl<ICmdCallback> initializeManager();

    public DeviceControl<ICmdCallback> getBleManager() {
        return BleManager;
    }

    /**
     * Stays null until setCmdSender is called, so getCmdSender can return null early in a session.
     */
    private ICmdManager cmdSender;

    public void setmDeviceAddress(String mDeviceAddress) {
        this.mDeviceAddress = mDeviceAddress;
    }

    public void setmDeviceName(String mDeviceName) {
        this.mDeviceName = mDeviceName;
    }

    public abstract class LocalBinder extends Binder {
        /**
         * The name and address are recorded before connecting, so the getters show the target
         * device even before onDeviceConnected fires. A null device does nothing.
         */
        public void connect(BluetoothDevice device) {
            if (device != null) {
                mDeviceName = device.getName();
                mDeviceAddress = device.getAddress();
                BleManager.connect(device, BleManager.getGattCallback());

            }
        }

        /**
         * Unlike the device overload, this one leaves mDeviceName and mDeviceAddress unchanged, so
         * the getters keep showing the previous or default values.
         */
        public void connect(String address) {
            if (address != null) {
                BleManager.connect(address, BleManager.getGattCallback());
            }
        }

        //只能是主动断开连接
        public final void disconnect() {
            // State is reset right away instead of waiting for onDeviceDisconnected, which calls
            // resetStatus again if it fires.
            BleManager.disconnect();
            resetStatus();
        }

        public String getDeviceName() {
            return mDeviceName;
        }

        public String getDeviceAddress() {
            return mDeviceAddress;
        }

        public boolean isConnected() {
            return mConnected;
        }

        public boolean isBonded() {
            return mbonded;
        }

        public ICmdManager getCmdSender() {
            return cmdSender;
        }
    }

    public void onCreate(Context context) {
        mContext = context;
        BleManager = initializeManager();
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // The lock is only created here, not acquired; the combined flags also turn the screen on
        // when the lock is acquired.
        mWakelock = pm.newWakeLock((PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.SCREEN_DIM_WAKE_LOCK), "target");
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    protected void onServiceStarted() {
    }

    public void onDestroy() {
        BleManager = null;
        mDeviceAddress = null;
        mDeviceName = null;
        mConnected = false;
        mbonded = false;
    }

    @Override
    public void onDeviceConnected() {
        mConnected = true;
    }

    @Override
    public void onDeviceDisconnected() {
        resetStatus();
    }

    @Override
    public void onLinklossOccur() {
        // Only the two flags are cleared; the address and name are kept, unlike in resetStatus.
        mConnected = false;
        mbonded = false;

    }

    @Override
    public void onBonded() {
        mbonded = true;
    }

    @Override
    public void onError(String message, int errorCode) {
        // The manager is disconnected before the state is reset, so the flags are cleared whether
        // or not a disconnect callback follows.
        BleManager.disconnect();
        resetStatus();
    }

    @Override
    public void onDeviceNotSupported() {
        resetStatus();
    }

    @Override
    public void setCmdSender(ICmdManager cmdSender) {
        this.cmdSender = cmdSender;
    }

    /**
     * This is package-private and shared by disconnect, onDeviceDisconnected, onError and
     * onDeviceNotSupported.
     */
    void resetStatus() {
        mbonded = false;
        mConnected = false;
        mDeviceAddress = EXTRA_DEFAULT_ADDRESS;
        mDeviceName = EXTRA_DEFAULT_NAME;
    }
}
