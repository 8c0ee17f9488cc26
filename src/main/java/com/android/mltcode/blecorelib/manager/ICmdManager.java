package com.android.mltcode.blecorelib.manager;

import com.android.mltcode.blecorelib.decode.BandD3Decoder;

/**
 * Sets up the command channel once the services are discovered.
 */
public interface ICmdManager {
    void initCommands();

    /**
     * Decoder for the notify characteristic.
     */
    void setDecoder(BandD3Decoder decoder);

    /**
     * Decoder for the write-and-notify characteristic.
     */
    void setDecoder2(BandD3Decoder decoder);
}
