package com.crrepa.ble.conn.bean;

import android.graphics.Bitmap;

/** Stand-in for the CRP SDK's CRPWatchFaceBackgroundInfo (vendor code no registry serves); its fields are what the watch sends or is sent. */
public class CRPWatchFaceBackgroundInfo {
    private final Bitmap bitmap;
    private final Bitmap thumbBitmap;
    private final int compressionType;

    public CRPWatchFaceBackgroundInfo(Bitmap bitmap, Bitmap thumbBitmap, int compressionType) {
        this.bitmap = bitmap;
        this.thumbBitmap = thumbBitmap;
        this.compressionType = compressionType;
    }
}
