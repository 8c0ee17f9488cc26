package com.realsil.sdk.dfu.utils;

import com.realsil.sdk.dfu.model.DfuProgressInfo;
import com.realsil.sdk.dfu.model.Throughput;

/** Stand-in for the Realtek DFU SDK's adapter base (vendor code no registry serves). */
public abstract class DfuAdapter {

    /** Receives the adapter's states and the records that the watch notifies during a DFU. */
    public interface DfuHelperCallback {
        void onStateChanged(int state);

        void onError(int type, int code);

        void onProgressChanged(DfuProgressInfo progressInfo);

        void onProcessStateChanged(int state, Throughput throughput);
    }
}
