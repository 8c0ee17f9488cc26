/*
 * Holds one schedule entry, built by fastjson through its annotated constructor.
 */
package com.renbenex.watch.bean

import com.alibaba.fastjson.annotation.JSONCreator

data class Schedule @JSONCreator constructor(
        var title: String,
        var time: String,
        var reminderType: Int,
        var content: String
)
