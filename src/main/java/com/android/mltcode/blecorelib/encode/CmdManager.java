package com.android.mltcode.blecorelib.encode;

import android.bluetooth.BluetoothGattCharacteristic;

import com.android.mltcode.blecorelib.cmd.Command;
import com.android.mltcode.blecorelib.decode.BandD3Decoder;
import com.android.mltcode.blecorelib.imp.CmdHandler;
import com.android.mltcode.blecorelib.imp.Device;
import com.android.mltcode.blecorelib.listener.OnReplyCallback;
import com.android.mltcode.blecorelib.manager.ICmdManager;
import com.android.mltcode.blecorelib.utils.DebugLogger;

import java.util.UUID;

/**
 * The command channel of the watch: frames are written to BASIC_WRITE_UUID, and the watch answers
 * by notifications on BASIC_NOTIFY_UUID and BASIC_WRN_UUID, each fed to its own decoder. The
 * UUIDs and the head flag are replaced on connect by the service the watch offers.
 */
public class CmdManager implements ICmdManager {
    private static final String TAG = "CmdManager";

    public static UUID SERVICE_UUID = UUID.fromString("C2E6FBA0-E966-1000-8000-BEF9C223DF6A");
    public static UUID BASIC_NOTIFY_UUID = UUID.fromString("C2E6FBA1-E966-1000-8000-BEF9C223DF6A");
    public static UUID BASIC_WRITE_UUID = UUID.fromString("C2E6FBA2-E966-1000-8000-BEF9C223DF6A");
    public static UUID BASIC_WRN_UUID = UUID.fromString("C2E6FBA3-E966-1000-8000-BEF9C223DF6A");

    /**
     * Largest write; longer frames are split into writes of this size.
     */
    public static short sendMaxSize = 20;

    private final Device device;
    private BandD3Decoder decoder;
    private BandD3Decoder decoder2;

    public CmdManager(Device device) {
        this.device = device;
    }

    /**
     * Turns on both notifications; each notification then goes to the decoder of its
     * characteristic.
     */
    @Override
    public void initCommands() {
        enableNotify(BASIC_NOTIFY_UUID, false);
        enableNotify(BASIC_WRN_UUID, true);
    }

    private void enableNotify(UUID characteristic, final boolean second) {
        Command command = Command.newInstance();
        command.serviceUUID = SERVICE_UUID;
        command.characteristicUUID = characteristic;
        command.type = Command.CommandType.ENABLE_NOTIFY;
        command.tag = "enableNotify";
        device.sendCommand(new OnReplyCallback() {
            @Override
            public void success(CmdHandler handler, Command command, Object value) {
                if (value instanceof BluetoothGattCharacteristic) {
                    BandD3Decoder target = second ? decoder2 : decoder;
                    if (target != null) {
                        target.decode(((BluetoothGattCharacteristic) value).getValue());
                    }
                }
            }

            @Override
            public void error(CmdHandler handler, Command command, String errorMsg) {
                DebugLogger.e(TAG, "enable notify " + characteristic + " failed: " + errorMsg);
            }

            @Override
            public boolean timeout(CmdHandler handler, Command command) {
                return false;
            }
        }, command);
    }

    @Override
    public void setDecoder(BandD3Decoder decoder) {
        this.decoder = decoder;
    }

    @Override
    public void setDecoder2(BandD3Decoder decoder) {
        this.decoder2 = decoder;
    }
}
