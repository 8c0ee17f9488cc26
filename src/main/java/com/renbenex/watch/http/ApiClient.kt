/*
 * Builds the one ApiService implementation from the shared Retrofit instance.
 */
package com.renbenex.watch.http

object ApiClient {
    val apiService: ApiService = RetrofitClient.retrofit.create(ApiService::class.java)
}
