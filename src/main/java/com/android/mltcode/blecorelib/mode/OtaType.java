/*
 * Two update phases, downloading and updating, with no codes attached.
 */
package com.android.mltcode.blecorelib.mode;

public enum OtaType {
    DOWNLOAD, UPDATEOTA
}
