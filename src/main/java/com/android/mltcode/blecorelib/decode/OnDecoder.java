package com.android.mltcode.blecorelib.decode;

/**
 * Receives each whole frame that BandD3Decoder has put together.
 */
public interface OnDecoder {
    void onDataReceived(CmdBean bean);
}
