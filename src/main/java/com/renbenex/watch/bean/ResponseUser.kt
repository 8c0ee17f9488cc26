package com.renbenex.watch.bean

import com.alibaba.fastjson.annotation.JSONCreator
import com.google.gson.annotations.SerializedName

/**
 *@Describe：包含 token 和用户信息的响应数据类
 */
data class ResponseUser @JSONCreator constructor(
        @SerializedName("token") val token: String,
        @SerializedName("userInfo") var user: ResponseUserInfo)
