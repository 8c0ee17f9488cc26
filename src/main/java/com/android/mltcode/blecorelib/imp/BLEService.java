package com.android.mltcode.blecorelib.imp;

import android.content.Context;

import com.android.mltcode.blecorelib.BlueService;
import com.android.mltcode.blecorelib.listener.DeviceControl;
import com.android.mltcode.blecorelib.manager.BleDevice;
import com.android.mltcode.blecorelib.manager.ICmdCallback;
import com.android.mltcode.blecorelib.manager.ICmdManager;
import com.android.mltcode.blecorelib.mode.OtaMode;
import com.android.mltcode.blecorelib.settings.Settings;
import com.android.mltcode.blecorelib.utils.DebugLogger;

/**
 * The process-wide service: its manager is the Device of BleDevice, which reports back here.
 */
public class BLEService extends BlueService implements ICmdCallback {
    private static final String TAG = "BLEService";
    private static BLEService instance;

    /**
     * Set when the user asked for the disconnect, so Device does not treat it as a link loss.
     */
    public static boolean UserDisconnectedFlag = false;
    /**
     * True once a link loss has been reported, until the next connection.
     */
    public static boolean LINKLOSS = false;

    public static BLEService getInstance() {
        if (instance == null) {
            instance = new BLEService();
        }
        return instance;
    }

    @Override
    public void onCreate(Context context) {
        Settings.init(context);
        super.onCreate(context);
    }

    @Override
    protected DeviceControl<ICmdCallback> initializeManager() {
        Device device = BleDevice.getBleDevice().initBleDevice(mContext);
        device.setManagerCallbacks(this);
        return device;
    }

    @Override
    public void setCmdSender(ICmdManager cmdSender) {
        super.setCmdSender(cmdSender);
        LINKLOSS = false;
        onDeviceConnected();
    }

    @Override
    public void onLinklossOccur() {
        super.onLinklossOccur();
        LINKLOSS = true;
    }

    @Override
    public void onOtaUpdateReceived(OtaMode mode, float progress) {
        DebugLogger.d(TAG, "ota " + mode + " " + progress);
    }
}
