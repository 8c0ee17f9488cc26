/*
 * Enumerates the watch models the library tells apart; OTHER is the fallback, and some entries
 * mark a variant of a base model, such as one with watch faces.
 */
package com.android.mltcode.blecorelib.mode;

public enum WatchMode {
    S02,

    /**
     * c系列
     */
    CSMART,

    /**
     * S03手表
     */
    S03,
    /**
     * S03带表盘
     */
    S03_ADDWATCHFACE,
    /**
     * S03手表(扩展)
     */
    S03EXT,

    M02,
    /**
     * M02带表盘
     */
    M02_ADDWATCHFACE,

    S03PROLIGHT,

    S03WR3ATM,

    S03WR3ATM_BENFICA,

    S03WR5ATM,

    M04,

    ESPRIT_SMART_01,

    OTHER

}
