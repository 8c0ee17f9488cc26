package com.realsil.sdk.dfu.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.realsil.sdk.dfu.model.DfuConfig;
import com.realsil.sdk.dfu.model.OtaDeviceInfo;
import java.util.UUID;
import standin.vendor.RecordLink;

/**
 * Stand-in for the Realtek DFU SDK's GATT adapter (vendor code no registry serves): it connects to
 * the watch at the config's address, writes the procedure as a "GattDfuAdapter.startOtaProcedure"
 * record (standin.vendor.RecordLink) and hands the records that the watch notifies, such as
 * "DfuHelperCallback.onProgressChanged", to the callback.
 */
public class GattDfuAdapter extends DfuAdapter {

    /** The stand-in's GATT service and its one characteristic (commands written, records notified). */
    public static final UUID SERVICE_UUID = UUID.fromString("c4f30000-5354-414e-4449-4e0000000000");
    public static final UUID CHANNEL_UUID = UUID.fromString("c4f30001-5354-414e-4449-4e0000000000");

    private static final int STATE_INIT_OK = 0x0102;
    private static final int STATE_OTA_PROCESSING = 0x0401;
    private static final int STATE_DISCONNECTED = 0x1001;

    private static GattDfuAdapter sInstance;

    private final Context mContext;
    private final RecordLink mLink = new RecordLink(SERVICE_UUID, CHANNEL_UUID);
    private DfuHelperCallback mCallback;
    private OtaDeviceInfo mOtaDeviceInfo;

    private GattDfuAdapter(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized GattDfuAdapter getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new GattDfuAdapter(context);
        }
        return sInstance;
    }

    /** Takes the callback; it hears STATE_INIT_OK once the adapter is ready. */
    public boolean initialize(DfuHelperCallback callback) {
        mCallback = callback;
        mLink.listen(DfuHelperCallback.class, callback);
        new Handler(Looper.getMainLooper()).post(() -> callback.onStateChanged(STATE_INIT_OK));
        return true;
    }

    /** The connected watch's info; null while no watch is connected. */
    public OtaDeviceInfo getOtaDeviceInfo() {
        return mOtaDeviceInfo;
    }

    /** Drops the callback and the link to the watch. */
    public void close() {
        mCallback = null;
        mLink.listen(DfuHelperCallback.class, null);
        mLink.close();
    }

    public boolean startOtaProcedure(DfuConfig config, OtaDeviceInfo otaDeviceInfo, boolean needCheck) {
        mLink.connect(mContext, config.getAddress(), state -> {
            if (state == RecordLink.CONNECTED) {
                mOtaDeviceInfo = new OtaDeviceInfo();
                if (mCallback != null) mCallback.onStateChanged(STATE_OTA_PROCESSING);
                mLink.send("GattDfuAdapter.startOtaProcedure", config, needCheck);
            } else if (state == RecordLink.DISCONNECTED) {
                mOtaDeviceInfo = null;
                if (mCallback != null) mCallback.onStateChanged(STATE_DISCONNECTED);
            }
        });
        return true;
    }
}
