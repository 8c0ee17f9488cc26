/*
 * Lets a user reset a forgotten password by email in two steps: request a verification code, then
 * submit the code with a new password. Sending a code disables the send label. On server code 200
 * it starts a 60-second countdown that shows the remaining seconds on the label and re-enables it
 * at the end; any other outcome re-enables it at once. Submitting validates the fields locally,
 * posts them, and closes the screen on code 200. A shared progress dialog is shown during each
 * request, and the countdown timer is cancelled when the activity is destroyed.
 */
package com.renbenex.watch.module.account

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.renbenex.watch.R
import com.renbenex.watch.base.BaseActivity
import com.renbenex.watch.bean.ResponseBase
import com.renbenex.watch.databinding.ActivityForgotPasswordBinding
import com.renbenex.watch.http.ApiClient
import com.renbenex.watch.util.WatchSPUtil
import com.renbenex.watch.widget.ProgressFragmentDialog
import java.util.HashMap
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ForgotPasswordActivity : BaseActivity<ActivityForgotPasswordBinding>(), View.OnClickListener {
    private val TAG = ForgotPasswordActivity::class.java.simpleName

    /**
     * 60,000 ms: how long sending stays locked after a code is sent.
     */
    private val startTimeInMillis: Long = 1 * 60 * 1000//60s

    /**
     * Held so onDestroy can cancel it; it is only created after a successful send.
     */
    private var countDownTimer: CountDownTimer? = null
    override fun getInflater(): (LayoutInflater) -> ActivityForgotPasswordBinding =
        ActivityForgotPasswordBinding::inflate
    /**
     * Created in initView and reused for both requests: shown before each call and dismissed in
     * both callbacks.
     */
    private var progressDialog: ProgressFragmentDialog? = null

    override fun getPageName(): String {
        TODO("Not yet implemented")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    override fun onDestroy() {
        // Cancelling stops later ticks from writing to the views of a destroyed activity.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    private fun initView() {
        viewBinding.tvSend.setOnClickListener(this)
        viewBinding.btnForgotPassword.setOnClickListener(this)
        viewBinding.includeHeader.tvHeaderTitle.text = getString(R.string.forgot_password)
        initSectorView()

        progressDialog = ProgressFragmentDialog(getString(R.string.loading), true)
    }

    private fun initSectorView() {
        // Two brand values switch the page to a dark background with grey framed fields and
        // button; other brands keep the layout defaults.
        if (WatchSPUtil.getWatchBrand() == "SECTOR" || WatchSPUtil.getWatchBrand() == "BENFICA") {
            viewBinding.ivBg.setBackgroundColor(resources.getColor(R.color.dark))
            viewBinding.btnForgotPassword.setBackgroundResource(R.drawable.bg_frame_grey_corner)
            viewBinding.editEmail.setBackgroundResource(R.drawable.bg_frame_grey_corner)
            viewBinding.editPassword.setBackgroundResource(R.drawable.bg_frame_grey_corner)
            viewBinding.editConfirmPassword.setBackgroundResource(R.drawable.bg_frame_grey_corner)
            viewBinding.editVerification.setBackgroundResource(R.drawable.bg_frame_grey_corner)
        }
    }

    override fun onClick(v: View?) {
        val id = v?.id
        when (id) {
            viewBinding.tvSend.id -> {
                sendVerification()
            }
            viewBinding.btnForgotPassword.id -> {
                forgotPassword()
            }
            else -> {
            }
        }
    }


    private fun sendVerification() {
        var strEmail = viewBinding.editEmail.text.toString()
        // A code is only requested for a non-empty address that passes the email regex; otherwise
        // a prompt is shown and no request is made.
        if (strEmail.isNotEmpty() && RegexUtils.isEmail(strEmail)) {
            val map = HashMap<String, String>()
            map["email"] = strEmail
            // Disabled before the call so taps on the send label are not handled while the request
            // is pending.
            enableSendClickable(false)
            progressDialog?.show(supportFragmentManager,TAG)
            ApiClient.apiService.sendVerificationCode(map).enqueue(object : Callback<ResponseBase> {
                override fun onResponse(
                    call: Call<ResponseBase>,
                    response: Response<ResponseBase>
                ) {
                    progressDialog?.dismiss()
                    // Only code 200 in the body counts as success; a missing body or any other
                    // code re-enables the label and shows the HTTP response message.
                    if (response.body()?.code == 200) {
                        startCountdown()
                    } else {
                        enableSendClickable(true)
                        ToastUtils.showLong(response.message())
                    }
                    LogUtils.d(response.body())
                }

                override fun onFailure(call: Call<ResponseBase>, t: Throwable) {
                    enableSendClickable(true)
                    ToastUtils.showLong(t.message)
                    progressDialog?.dismiss()
                }
            })
        } else {
            ToastUtils.showLong(getString(R.string.please_input_email))
        }
    }


    private fun forgotPassword() {
        var strEmail = viewBinding.editEmail.text.toString()
        var strCode = viewBinding.editVerification.text.toString()
        var strPassword = viewBinding.editPassword.text.toString()
        var strConfirmPassword = viewBinding.editConfirmPassword.text.toString()
        // Checks run in the order email, code, password, match, and the first failure shows its
        // prompt and stops; any non-empty password that matches its confirmation passes.
        if (strEmail.isNotEmpty() && RegexUtils.isEmail(strEmail)) {
        } else {
            ToastUtils.showLong(getString(R.string.please_input_email))
            return
        }
        if (strCode.isEmpty()) {
            ToastUtils.showLong(getString(R.string.please_input_verification_code))
            return
        }
        if (strPassword.isEmpty()) {
            ToastUtils.showLong(getString(R.string.please_input_password))
            return
        }

        if (strPassword != strConfirmPassword) {
            ToastUtils.showLong(getString(R.string.the_two_passwords_are_different))
            return
        }
        // Both password fields are sent, as password and confirm_password, together with the email
        // and code.
        val map = HashMap<String, String>()
        map["email"] = strEmail
        map["code"] = strCode
        map["password"] = strPassword
        map["confirm_password"] = strConfirmPassword
        progressDialog?.show(supportFragmentManager,TAG)
        ApiClient.apiService.forgotPassword(map).enqueue(object : Callback<ResponseBase> {
            override fun onResponse(
                call: Call<ResponseBase>,
                response: Response<ResponseBase>
            ) {
                progressDialog?.dismiss()
                // On code 200 a success toast is shown and the activity finishes; otherwise the
                // body's message is shown and the screen stays open.
                if (response.body()?.code == 200) {
                    ToastUtils.showLong(getString(R.string.success))
                    finish()
                } else {
                    ToastUtils.showLong(response.body()?.message)
                }
            }

            override fun onFailure(call: Call<ResponseBase>, t: Throwable) {
                progressDialog?.dismiss()
                ToastUtils.showLong(t.message)
            }
        })

    }

    private fun startCountdown() {
        countDownTimer = object : CountDownTimer(startTimeInMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, e.g. 42,700 ms left shows 42 on the label.
                val seconds = millisUntilFinished / 1000

                viewBinding.tvSend.text = seconds.toString()
            }

            // Restores the label text and re-enables sending once the full interval has elapsed.
            override fun onFinish() {
                viewBinding.tvSend.text = getString(R.string.send)
                enableSendClickable(true)
            }
        }


        countDownTimer?.start()
    }

    /**
     * Clickable and focusable are toggled together, so the disabled label takes neither taps nor
     * focus.
     */
    private fun enableSendClickable(isClickable: Boolean) {
        viewBinding.tvSend.isClickable = isClickable
        viewBinding.tvSend.isFocusable = isClickable
    }

}
