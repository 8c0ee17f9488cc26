/*
 * Runs an email sign-up screen: the user asks for a verification code, waits out a resend lockout,
 * then submits email, code and a password pair to create an account. Both requests go through
 * ApiClient with Retrofit's enqueue and share one progress dialog, which is shown before each
 * request and dismissed in each callback. The send button's clickable state is shared between the
 * code request and the countdown: it is turned off before the request and turned back on by a
 * failed request or by the end of the countdown. A reply counts as success only when its body code
 * is 200, and a successful registration opens LoginActivity and closes this screen.
 */
package com.renbenex.watch.module.account

import android.content.Intent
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
import com.renbenex.watch.databinding.ActivityRegisterBinding
import com.renbenex.watch.http.ApiClient
import com.renbenex.watch.util.WatchSPUtil
import com.renbenex.watch.widget.ProgressFragmentDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RegisterActivity : BaseActivity<ActivityRegisterBinding>(), View.OnClickListener {

    override fun getInflater(): (LayoutInflater) -> ActivityRegisterBinding {
        return ActivityRegisterBinding::inflate
    }

    /**
     * Also used as the fragment tag when the progress dialog is shown.
     */
    private val TAG = "RegisterActivity"
    private var countDownTimer: CountDownTimer? = null
    /**
     * Countdown length in milliseconds; with the 1000 ms interval in startCountdown the send label
     * counts down from about 60 to 1.
     */
    private val startTimeInMillis: Long = 60000

    private var progressDialog: ProgressFragmentDialog? = null

    override fun getPageName(): String {
        TODO("Not yet implemented")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    /**
     * Cancelling the timer stops onTick and onFinish from writing into views of a destroyed
     * activity.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    @Suppress("DEPRECATION")
    private fun initView() {
        viewBinding.tvSend.setOnClickListener(this)
        viewBinding.btnRegister.setOnClickListener(this)
        viewBinding.includeHeader.ivBack.setOnClickListener(this)
        viewBinding.includeHeader.tvHeaderTitle.text = getString(R.string.registration)
        initSectorView()
        // Created once here and reused by both the code request and the register request.
        progressDialog = ProgressFragmentDialog(getString(R.string.loading),true)
    }

    /**
     * Swaps in the dark background and grey framed fields only when the stored brand equals one of
     * the two checked values; other brands keep the layout's default styling.
     */
    private fun initSectorView() {
        if (WatchSPUtil.getWatchBrand() == "SECTOR"
            ||WatchSPUtil.getWatchBrand() == "BENFICA") {
            viewBinding.ivBg.setBackgroundColor(resources.getColor(R.color.dark))
            viewBinding.btnRegister.setBackgroundResource(R.drawable.bg_frame_grey_corner)
            viewBinding.editEmail.setBackgroundResource(R.drawable.bg_frame_grey_corner)
            viewBinding.editPassword.setBackgroundResource(R.drawable.bg_frame_grey_corner)
            viewBinding.editConfirmPassword.setBackgroundResource(R.drawable.bg_frame_grey_corner)
            viewBinding.editVerification.setBackgroundResource(R.drawable.bg_frame_grey_corner)
        }
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch, so the click is ignored.
        val id = v?.id
        when (id) {
            viewBinding.tvSend.id -> {
                sendVerification()
            }
            viewBinding.btnRegister.id -> {
                register()
            }
            viewBinding.includeHeader.ivBack.id -> {
                // 返回
                finish()
            }
        }
    }

    private fun sendVerification() {
        val email = viewBinding.editEmail.text.toString()
        // An invalid email returns before the button is disabled, so the user can tap again right
        // away.
        if (email.isEmpty() || !RegexUtils.isEmail(email)) {
            ToastUtils.showLong(getString(R.string.please_input_email))
            return
        }
        val map = HashMap<String, String>()
        map["email"] = email
        // Turned off before the request so that repeated taps cannot start more code requests
        // while one is pending.
        enableSendClickable(false)
        progressDialog?.show(supportFragmentManager, TAG)
        ApiClient.apiService.sendVerificationCode(map)
            .enqueue(object : Callback<ResponseBase> {
                override fun onResponse(call: Call<ResponseBase>, response: Response<ResponseBase>) {
                    progressDialog?.dismiss()
                    // On 200 the button stays off until the countdown's onFinish; any other code
                    // or a null body turns it back on and toasts the HTTP status message.
                    if (response.body()?.code == 200) {
                        // 开始倒计时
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
    }

    private fun register() {
        // 邮箱
        val email = viewBinding.editEmail.text.toString()
        // 验证码
        val verifyCode = viewBinding.editVerification.text.toString()
        // 密码
        val password = viewBinding.editPassword.text.toString()
        // 确认密码
        val confirmPassword = viewBinding.editConfirmPassword.text.toString()
        // The checks run in order, and the first failure shows its toast and returns without
        // sending anything.
        if (email.isEmpty() || !RegexUtils.isEmail(email)) {
            ToastUtils.showLong(getString(R.string.please_input_email))
            return
        }
        if (verifyCode.isEmpty()) {
            ToastUtils.showLong(getString(R.string.please_input_verification_code))
            return
        }
        if (password.isEmpty()) {
            ToastUtils.showLong(getString(R.string.please_input_password))
            return
        }
        // Plain string comparison: for example "abc1" and "abc1 " count as different, and an empty
        // confirmation always fails here because the password is already known to be non-empty.
        if (password != confirmPassword) {
            ToastUtils.showLong(getString(R.string.the_two_passwords_are_different))
            return
        }

        val map = HashMap<String, String>()
        map["email"] = email
        map["code"] = verifyCode
        map["password"] = password
        map["confirm_password"] = confirmPassword

        progressDialog?.show(supportFragmentManager, TAG)
        ApiClient.apiService.register(map)
            .enqueue(object : Callback<ResponseBase> {
                override fun onResponse(call: Call<ResponseBase>, response: Response<ResponseBase>) {
                    progressDialog?.dismiss()
                    // A null body counts as failure, and in that case the toasted message is null
                    // as well.
                    if (response.body()?.code == 200) {
                        // 注册成功
                        ToastUtils.showLong(getString(R.string.success))
                        startActivity(Intent(applicationContext, LoginActivity::class.java))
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

    @Suppress("DEPRECATION")
    private fun startCountdown() {
        // A new timer is built on each successful code request; since the button stays off while
        // one runs, two timers do not overlap.
        countDownTimer = object : CountDownTimer(startTimeInMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the remainder, so for example 45300 ms left shows "45".
                val seconds = millisUntilFinished / 1000
                viewBinding.tvSend.text = seconds.toString()
            }

            override fun onFinish() {
                viewBinding.tvSend.text = getString(R.string.send)
                // Restores the label and clicks so the user can request another code.
                enableSendClickable(true)
            }
        }
        countDownTimer?.start()
    }

    private fun enableSendClickable(isClickable: Boolean) {
        // Focusability follows clickability so that the disabled label also leaves the focus
        // order.
        viewBinding.tvSend.isClickable = isClickable
        viewBinding.tvSend.isFocusable = isClickable
    }
}
