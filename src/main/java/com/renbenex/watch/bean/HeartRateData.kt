package com.renbenex.watch.bean

/**
 * 心跳保存的数据结构
 * @property id Int
 * @property watchId Int
 * @property heartNum Int
 * @property time Long
 * @constructor
 */
class HeartRateData(
    var id: Int=0,
    var watchId: Int = 0,
    var heartNum: Int = 0,
    var time: Long=0,
)
