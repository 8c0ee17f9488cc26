package com.renbenex.watch.bean

import com.google.gson.annotations.SerializedName

/**
 * 用户的参考身体数据信息
 */
data class ResponseUserInfo(
        @SerializedName("id") val id: Int,
        @SerializedName("email") val email: String,
        @SerializedName("username") val username: String,
        @SerializedName("sex") val sex: Int,
        @SerializedName("birth_date") val birthday: String,
        @SerializedName("height") val height: String,
        @SerializedName("weight") val weight: String,
        @SerializedName("target") val target: String,
        @SerializedName("back_up") val backUp: Int,
        @SerializedName("last_back_up_time") val lastBackUpTime: String,
        @SerializedName("last_download_time") var lastDownloadTime: String
)
