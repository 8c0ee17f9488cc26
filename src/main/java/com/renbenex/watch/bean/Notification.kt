package com.renbenex.watch.bean

import com.alibaba.fastjson.annotation.JSONCreator

/**
 * 消息推送各种类型
 * @property id Int
 * @property icon Int
 * @property name String
 * @property isOpen Boolean
 * @property isEnable Boolean
 * @constructor
 */
data class Notification @JSONCreator constructor(
    val id: Int,
    val icon: Int,
    val name: String,
    var isOpen: Boolean,
    var isEnable: Boolean,
)
