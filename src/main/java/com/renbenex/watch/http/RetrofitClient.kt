/*
 * Builds one shared Retrofit instance the first time it is used. Its OkHttp client has 20-second
 * connect, read and write timeouts and a pool keeping up to 10 idle connections for 10 seconds. An
 * interceptor adds a token header to each request, and the client logs full bodies and converts
 * responses with Gson.
 */
package com.renbenex.watch.http

import android.util.Log
import com.blankj.utilcode.util.LogUtils
import com.renbenex.watch.util.WatchSPUtil
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {
    private const val BASE_URL = "http://api.watchcloud.example/"

    private const val CONNECT_TIME_OUT = 20
    private const val READ_TIME_OUT = 20
    private const val WRITE_TIME_OUT = 20

    val retrofit by lazy {
        val builder = OkHttpClient.Builder()
            .writeTimeout(WRITE_TIME_OUT.toLong(), TimeUnit.SECONDS)
            .readTimeout(READ_TIME_OUT.toLong(), TimeUnit.SECONDS)
            .connectTimeout(CONNECT_TIME_OUT.toLong(), TimeUnit.SECONDS)
            .connectionPool(ConnectionPool(10, 10L, TimeUnit.SECONDS))
            .addInterceptor {
                val newRequest = it.request()
                    .newBuilder()
                    .header("token", WatchSPUtil.getUser()?.token ?: "")
                Log.d("testetst", "=============>" + WatchSPUtil.getUser()?.user?.email)

                it.proceed(newRequest.build())
            }
        val logging = HttpLoggingInterceptor{
            LogUtils.d(it)
        }.apply {
            level = HttpLoggingInterceptor.Level.BODY
        }

        // Because it is added as a network interceptor, it runs after the token interceptor, so
        // the logged requests already carry the header.
        builder.addNetworkInterceptor(logging)
        val client = builder.build()
        Retrofit.Builder()
            .client(client)
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
