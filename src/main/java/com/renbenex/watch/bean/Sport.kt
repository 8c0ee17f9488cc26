package com.renbenex.watch.bean

import com.alibaba.fastjson.annotation.JSONCreator

/**
 *@Describe：运动方式
 */
data class Sport @JSONCreator constructor(val id: Int, val image: Int, val name: Int)
