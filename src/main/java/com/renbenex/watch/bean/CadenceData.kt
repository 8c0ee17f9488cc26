package com.renbenex.watch.bean

/**
 * 步频保存的数据 CadenceData
 * @property id Int
 * @property watchId Int
 * @property value Float
 * @property time Long
 * @constructor
 */
class CadenceData(
    var id: Int=0,
    var watchId: Int = 0,
    var value: Float = 0f,
    var time: Long=0,
)
