package com.renbenex.watch.bean

/**
 *@Describe：在实际开发中，服务端返回给客户端承载的数据类
 */
data class ResponseData<T>(val code: Int, val message: String, val data: T)
