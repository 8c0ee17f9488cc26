/*
 * Holds one world-time entry; no property has a default, so each must be supplied.
 */
package com.renbenex.watch.bean

import com.alibaba.fastjson.annotation.JSONCreator

/**
 * fastjson deserializes JSON through this annotated constructor.
 */
data class WorldTimeCountry @JSONCreator constructor(
    var id: String,
    var country: String,
    var province: String,
    var timeZone: String,
    var dateTime: String,
    var isChecked: Boolean,
    var timeZoneValue: Float,
)
