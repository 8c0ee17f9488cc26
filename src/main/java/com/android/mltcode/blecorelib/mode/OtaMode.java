/*
 * Stage of a firmware update, passed to onOtaUpdateReceived together with its progress value.
 */
package com.android.mltcode.blecorelib.mode;

public enum OtaMode {
    PROGRESS, FINISH, ERROR
}
