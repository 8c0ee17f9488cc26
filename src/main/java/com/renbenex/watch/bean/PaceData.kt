package com.renbenex.watch.bean

/**
 * 配速保存的数据 PaceData
 * @property id Int
 * @property watchId Int
 * @property value Float
 * @property time Long
 * @constructor
 */
class PaceData(
    var id: Int=0,
    var watchId: Int = 0,
    var value: Float = 0f,
    var time: Long=0,
)
