/*
 * Defines the walking sport code and a fastjson-built sport entry.
 */
package com.renbenex.watch.bean

import com.alibaba.fastjson.annotation.JSONCreator

const val SPORT_WALKING = 1

/**
 *@Describe：运动方式
 */
data class Sport @JSONCreator constructor(val id: Int, val image: Int, val name: Int)
