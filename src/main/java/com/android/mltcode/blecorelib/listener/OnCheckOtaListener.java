/*
 * Receives the result of an OTA version check with the new version's details, or an error code and
 * message.
 */
package com.android.mltcode.blecorelib.listener;

import com.android.mltcode.blecorelib.mode.ErrorCode;
import com.android.mltcode.blecorelib.mode.OtaState;

public interface OnCheckOtaListener {
    void onResult(OtaState state, int isForced, String version, String versionName, String versionDesc, long fileSize);

    void onError(ErrorCode errorCode, String message);
}
