/*
 * Three update states with no wire code attached; callers compare them by identity.
 */
package com.android.mltcode.blecorelib.mode;

public enum OtaState {
    CAN_OTA, LASTER_VERSION, UPDATE_APP
}
