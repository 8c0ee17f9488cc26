package com.renbenex.watch.bean

import com.alibaba.fastjson.annotation.JSONCreator

/**
 * 闹钟
 * @property time String
 * @property day String
 * @property status Boolean
 * @constructor
 */
data class Alarm @JSONCreator constructor(val time: String, val day: String, var status: Boolean)
