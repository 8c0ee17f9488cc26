package com.valrevia.smable3.entity

/** The ids of the faces installed on the watch. */
class BleWatchFaceId(var mIdList: MutableList<Int> = mutableListOf())
