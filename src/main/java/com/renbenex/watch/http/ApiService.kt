/*
 * Declares the Retrofit calls for the account and cloud-backup endpoints, all POST and relative to
 * the base URL given when the Retrofit instance is built. Form calls take field maps with encoded
 * = true, so their values are sent as given and not URL-encoded again. Each method returns a Call
 * that the caller must enqueue or execute.
 */
package com.renbenex.watch.http

import com.renbenex.watch.bean.ResponseBase
import com.renbenex.watch.bean.ResponseData
import com.renbenex.watch.bean.ResponseUser
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ApiService {
    @POST("api/register")
    @FormUrlEncoded
    fun register(@FieldMap(encoded = true) map: Map<String, String?>): Call<ResponseBase>

    @POST("api/login")
    @FormUrlEncoded
    fun login(@FieldMap(encoded = true) map: Map<String, String?>): Call<ResponseData<ResponseUser>>

    @POST("api/forgot")
    @FormUrlEncoded
    fun forgotPassword(@FieldMap(encoded = true) map: Map<String, String?>): Call<ResponseBase>

    @POST("api/sendCodeToEmail")
    @FormUrlEncoded
    fun sendVerificationCode(@FieldMap(encoded = true) map: Map<String, String?>): Call<ResponseBase>

    @POST("api/user/editUserInfo")
    @FormUrlEncoded
    fun updateUser(@FieldMap(encoded = true) map: Map<String, String?>): Call<ResponseBase>

    @POST("api/user/deleteDataByUser")
    fun deleteData(): Call<ResponseBase>

    /**
     * Sends a single multipart part, and the declared response body may be null.
     */
    @POST("api/user/uploadZip")
    @Multipart
    fun uploadCloudFile(@Part image: MultipartBody.Part): Call<ResponseBase?>

    /**
     * Returns the raw body, so a caller can stream the archive instead of having Gson parse it.
     */
    @POST("api/user/downloadZip")
    fun downloadCloudFile(): Call<ResponseBody?>
}
