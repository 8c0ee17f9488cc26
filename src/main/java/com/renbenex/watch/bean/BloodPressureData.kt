package com.renbenex.watch.bean

/**
 * 血压保存的数据结构
 * @property id Int
 * @property watchId Int
 * @property high Int
 * @property low Int
 * @property time Long
 * @constructor
 */
class BloodPressureData(
    var id: Int=0,
    var watchId: Int = 0,
    var high: Int = 0,
    var low: Int = 0,
    var time: Long=0,
)
