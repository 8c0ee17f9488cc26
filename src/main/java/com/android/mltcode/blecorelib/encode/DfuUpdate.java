/*
 * Each instance stores itself in a static slot when it is built, so getDfuUpdate returns the
 * current run. startDfuMode writes the DFU-mode command, registers a progress listener for the
 * watch's address and starts the DFU service. The library's callbacks then pass start and
 * percentage to the OnProgerssListener. On completion, abort or error, the listener is first
 * copied, destroy unregisters and clears it, and only then is finish, cancel or fail called on the
 * copy.
 */
package com.android.mltcode.blecorelib.encode;

import android.app.Activity;
import android.net.Uri;

import com.android.mltcode.blecorelib.cmd.Command;
import com.android.mltcode.blecorelib.imp.Device;
import com.android.mltcode.blecorelib.listener.OnProgerssListener;
import com.android.mltcode.blecorelib.manager.DataManager;
import com.android.mltcode.blecorelib.mode.ErrorCode;
import com.android.mltcode.blecorelib.utils.DebugLogger;

import no.nordicsemi.android.dfu.DfuBaseService;
import no.nordicsemi.android.dfu.DfuProgressListenerAdapter;
import no.nordicsemi.android.dfu.DfuServiceController;
import no.nordicsemi.android.dfu.DfuServiceInitiator;
import no.nordicsemi.android.dfu.DfuServiceListenerHelper;

/**
 * Firmware update of a Nordic watch from a DFU zip. The watch is told to enter DFU mode, then
 * Nordic's DFU service sends the zip. Only one runs at a time; while it exists, Device does not
 * reconnect.
 */
public class DfuUpdate {
    private static final String TAG = "DfuUpdate";
    /**
     * Holds the last instance built, so a new DfuUpdate replaces it.
     */
    private static DfuUpdate dfuUpdate;

    private final Device device;
    private final Uri uri;
    private OnProgerssListener listener;
    private DfuServiceController controller;

    /**
     * Registered for one watch address in startDfuMode and unregistered in destroy; every event
     * reaches the caller through listener, which may be null.
     */
    private final DfuProgressListenerAdapter progressListener = new DfuProgressListenerAdapter() {
        @Override
        public void onDfuProcessStarting(String deviceAddress) {
            if (listener != null) {
                listener.start();
            }
        }

        @Override
        public void onProgressChanged(String deviceAddress, int percent, float speed, float avgSpeed, int currentPart, int partsTotal) {
            if (listener != null) {
                listener.onProgress(percent);
            }
        }

        @Override
        public void onDfuCompleted(String deviceAddress) {
            // Copied before destroy because destroy sets listener to null; without the copy,
            // finish would never be called.
            OnProgerssListener l = listener;
            destroy();
            if (l != null) {
                l.finish();
            }
        }

        @Override
        public void onDfuAborted(String deviceAddress) {
            OnProgerssListener l = listener;
            destroy();
            if (l != null) {
                l.cancel();
            }
        }

        @Override
        public void onError(String deviceAddress, int error, int errorType, String message) {
            // The library's error and errorType numbers are not passed on; every error reaches the
            // caller as FIREWARE_SEND_ERROR with the library's message.
            OnProgerssListener l = listener;
            destroy();
            if (l != null) {
                l.fail(ErrorCode.FIREWARE_SEND_ERROR, message);
            }
        }
    };

    public static DfuUpdate getDfuUpdate() {
        return dfuUpdate;
    }

    public DfuUpdate(Device device, Uri uri) {
        this.device = device;
        this.uri = uri;
        // Publishes this as the current update at once, before startDfuMode runs.
        dfuUpdate = this;
    }

    public void setOnProgerssListener(OnProgerssListener listener) {
        this.listener = listener;
    }

    /**
     * Sends the DFU-mode command over the command channel, then starts the DFU service on the
     * watch's address.
     */
    public void startDfuMode() {
        // With no connected watch, the listener gets BT_DISCONNECT and the run is torn down before
        // any command is written.
        if (device.GetConnectedDevice() == null) {
            if (listener != null) {
                listener.fail(ErrorCode.BT_DISCONNECT, "no device");
            }
            destroy();
            return;
        }
        Command command = Command.newInstance();
        command.serviceUUID = CmdManager.SERVICE_UUID;
        command.characteristicUUID = CmdManager.BASIC_WRITE_UUID;
        command.type = Command.CommandType.WRITE;
        command.data = DataManager.getDfuModeBytes(false);
        command.tag = "dfuMode";
        // The DFU service below starts right after this write, without waiting for a reply to it.
        device.writeCmd(command);

        String address = device.GetConnectedDevice().getAddress();
        DebugLogger.d(TAG, "start dfu " + address + " " + uri);
        DfuServiceListenerHelper.registerProgressListener(device.getContext(), progressListener, address);
        // The controller is kept so that cancelOta can abort. The bond is not kept, the service's
        // progress notification is turned off, and the experimental buttonless Secure DFU is
        // enabled.
        controller = new DfuServiceInitiator(address)
                .setKeepBond(false)
                .setDisableNotification(true)
                .setUnsafeExperimentalButtonlessServiceInSecureDfuEnabled(true)
                .setZip(uri)
                .start(device.getContext(), DfuService.class);
    }

    /**
     * Aborts only if a transfer was started, then tears down at once; listener is null by the time
     * any abort event could arrive, so this path never calls the caller's cancel.
     */
    public void cancelOta() {
        if (controller != null) {
            controller.abort();
        }
        destroy();
    }

    /**
     * Clears the static slot only when it still holds this instance, so destroying an older update
     * does not drop a newer one.
     */
    public void destroy() {
        DfuServiceListenerHelper.unregisterProgressListener(device.getContext(), progressListener);
        listener = null;
        if (dfuUpdate == this) {
            dfuUpdate = null;
        }
    }

    /**
     * Nordic's DFU service, run for this SDK.
     */
    public static class DfuService extends DfuBaseService {
        @Override
        protected Class<? extends Activity> getNotificationTarget() {
            // Returning null gives the DFU service's notification no activity to open.
            return null;
        }
    }
}
