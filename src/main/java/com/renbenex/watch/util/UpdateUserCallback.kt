/*
 * Handles the answer to the profile update request: a body code of -2 calls WatchSPUtil.logout,
 * the response body is then logged, and network failures are ignored.
 */
package com.renbenex.watch.util

import com.blankj.utilcode.util.LogUtils
import com.renbenex.watch.bean.ResponseBase

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpdateUserCallback : Callback<ResponseBase> {
    override fun onResponse(
        call: Call<ResponseBase>,
        response: Response<ResponseBase>
    ) {
        if (response.body()?.code == 200) {

        } else if (response.body()?.code == -2) {
            WatchSPUtil.logout()
        }
        LogUtils.d(response.body())
    }

    override fun onFailure(call: Call<ResponseBase>, t: Throwable) {
    }

}
