package com.renbenex.watch.bean

/**
 *@Describe：睡眠的数据类
 */
class SleepData(
        var id: Int = 0,
        var watchId: Int = 0,
        var sleepType: Int = 0,
        var sleepTime: Int = 0
)
