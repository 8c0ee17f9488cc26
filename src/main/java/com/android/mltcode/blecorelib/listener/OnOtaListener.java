package com.android.mltcode.blecorelib.listener;

import com.android.mltcode.blecorelib.mode.ErrorCode;
import com.android.mltcode.blecorelib.mode.OtaType;
import com.android.mltcode.blecorelib.mode.ResultMode;

/**
 * Progress of a download followed by an update, each step tagged with its OtaType.
 */
public interface OnOtaListener {
    void start(OtaType type);

    void onProgress(OtaType type, float progress);

    void finish(OtaType type);

    void fail(OtaType type, ErrorCode errorCode, String errMsg);

    void cancelDownload(OtaType type, ResultMode result);
}
