package com.renbenex.watch.bean

import com.google.gson.annotations.SerializedName

/**
 *@Describe：服务端的基础响应文件
 */
data class ResponseBase(
        @SerializedName("code")val code: Int = 0,
        @SerializedName("message")val message: String = ""
)
