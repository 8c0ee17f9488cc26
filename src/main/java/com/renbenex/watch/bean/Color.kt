package com.renbenex.watch.bean

import com.alibaba.fastjson.annotation.JSONCreator

/**
 * 表盘颜色
 * @property icon Int
 * @property selected Boolean
 * @constructor
 */
data class Color @JSONCreator constructor(val icon: Int, var selected: Boolean)
