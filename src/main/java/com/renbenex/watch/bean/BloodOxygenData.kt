package com.renbenex.watch.bean

/**
 * 血氧保存的数据结构
 * @property id Int
 * @property watchId Int
 * @property oxygenValue Int
 * @property time Long
 * @constructor
 */
class BloodOxygenData(
    var id: Int=0,
    var watchId: Int = 0,
    var oxygenValue: Int = 0,
    var time: Long=0,
)
