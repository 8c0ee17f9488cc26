package com.renbenex.watch.standin;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;

import androidx.test.core.app.ApplicationProvider;

import java.util.UUID;

/** The stand-in watch as each family's SDK finds it: the GATT services of F1 to F4 on one device. */
public final class StandInWatches {
    public static final UUID F1_SERVICE = UUID.fromString("0000f618-0000-1000-8000-00805f9b34fb");
    public static final UUID F1_WRITE = UUID.fromString("0000f619-0000-1000-8000-00805f9b34fb");
    public static final UUID F1_NOTIFY = UUID.fromString("0000f61a-0000-1000-8000-00805f9b34fb");
    public static final UUID F2_SERVICE = UUID.fromString("c2e6fba0-e966-1000-8000-bef9c223df6a");
    public static final UUID F2_NOTIFY = UUID.fromString("c2e6fba1-e966-1000-8000-bef9c223df6a");
    public static final UUID F2_WRITE = UUID.fromString("c2e6fba2-e966-1000-8000-bef9c223df6a");
    public static final UUID F2_NOTIFY2 = UUID.fromString("c2e6fba3-e966-1000-8000-bef9c223df6a");
    public static final UUID F3_SERVICE = UUID.fromString("f3a30001-5e1c-4b7a-9d2e-3c6f8a0b1d2e");
    public static final UUID F3_WRITE = UUID.fromString("f3a30002-5e1c-4b7a-9d2e-3c6f8a0b1d2e");
    public static final UUID F3_NOTIFY = UUID.fromString("f3a30003-5e1c-4b7a-9d2e-3c6f8a0b1d2e");
    public static final UUID F4_SERVICE = UUID.fromString("c4f40000-5354-414e-4449-4e0000000000");
    public static final UUID F4_CHANNEL = UUID.fromString("c4f40001-5354-414e-4449-4e0000000000");
    /** The Realtek DFU stand-in's service (com.realsil.sdk.dfu.utils.GattDfuAdapter), which an F3 watch on that platform offers. */
    public static final UUID F3_DFU_SERVICE = UUID.fromString("c4f30000-5354-414e-4449-4e0000000000");
    public static final UUID F3_DFU_CHANNEL = UUID.fromString("c4f30001-5354-414e-4449-4e0000000000");
    /** An F3 watch on the MTK platform: its OTA service and the metadata characteristic that the SDK reads before an upgrade. */
    public static final UUID F3_MTK_OTA_SERVICE = UUID.fromString("c6a22905-f821-18bf-9704-0266f20e80fd");
    public static final UUID F3_MTK_OTA_META = UUID.fromString("c6a22916-f821-18bf-9704-0266f20e80fd");

    private StandInWatches() {
    }

    /** Starts a watch advertising this name and address; the device reports Bluetooth LE. */
    public static StandInWatch start(String address, String name) {
        PackageManager pm = ApplicationProvider.getApplicationContext().getPackageManager();
        shadowOf(pm).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        return new StandInWatch()
                .serve(F1_SERVICE, F1_WRITE, F1_NOTIFY)
                .serve(F2_SERVICE, F2_NOTIFY, F2_WRITE, F2_NOTIFY2)
                .serve(F3_SERVICE, F3_WRITE, F3_NOTIFY)
                .serve(F4_SERVICE, F4_CHANNEL)
                .serve(F3_DFU_SERVICE, F3_DFU_CHANNEL)
                .serve(F3_MTK_OTA_SERVICE, F3_MTK_OTA_META)
                .start(name, address);
    }
}
