/*
 * Pairs each failure the SDK can report with the fixed English text that getMessage returns. NONE
 * carries the text used when no cause is known.
 */
package com.android.mltcode.blecorelib.mode;

/**
 * Error reported to the listeners, with a readable message.
 */
public enum ErrorCode {
    NONE("unknown error"),
    TIME_OUT("time out"),
    BT_DISCONNECT("bluetooth disconnected"),
    NETWORK_UNAVAILABLE("network unavailable"),
    FIREWARE_VERSION_ERROR("firmware version error"),
    FIREWATE_DOWNLOADURL_ERROR("firmware download url error"),
    FIREWARE_DOWNLOAD_ERROR("firmware download error"),
    FIREWARE_DIFFERENT_ERROR("firmware file is different"),
    FIREWARE_SEND_ERROR("firmware send error");

    /**
     * Set once for each constant when it is declared, and never changed afterwards.
     */
    private final String message;

    ErrorCode(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
