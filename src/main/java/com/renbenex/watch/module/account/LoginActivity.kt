/*
 * Runs the login screen: it checks the email, password and privacy checkbox, then sends the
 * credentials through the ApiClient login call and waits for an asynchronous Retrofit callback. On
 * a 200 response it saves the returned user and profile fields through WatchSPUtil, filling
 * defaults for missing values. The first_open intent extra, read once in initView, controls
 * whether the back and skip buttons show and where a successful login leads. The progress dialog
 * is built in initView and shown by login, and each callback dismisses it.
 */
package com.renbenex.watch.module.account

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.renbenex.watch.R
import com.renbenex.watch.base.BaseActivity
import com.renbenex.watch.bean.ResponseData
import com.renbenex.watch.bean.ResponseUser
import com.renbenex.watch.databinding.ActivityLoginBinding
import com.renbenex.watch.http.ApiClient
import com.renbenex.watch.module.connect.ConnectPageActivity
import com.renbenex.watch.util.WatchCommonUtil
import com.renbenex.watch.util.WatchSPUtil
import com.renbenex.watch.widget.ProgressFragmentDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginActivity : BaseActivity<ActivityLoginBinding>(), View.OnClickListener {
    //region VAR
    private val TAG = "RegisterActivity"
    /**
     * Stays null until initView builds it, and the safe calls make show and dismiss do nothing
     * before then.
     */
    private var progressDialog: ProgressFragmentDialog?= null

    //未登录不显示back按钮
    private var isFirstOpen = false
    //endregion

    //region LIFECYCLE
        override fun getInflater(): (LayoutInflater) -> ActivityLoginBinding = ActivityLoginBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    override fun getPageName() = throw NotImplementedError("An operation is not implemented: " + "Not yet implemented")
    //endregion

    //region FUN
    private fun initView() {
        // A missing extra reads as false, so the header and skip button keep the visibility the
        // layout gives them.
        isFirstOpen = intent.getBooleanExtra("first_open", false)
        if (isFirstOpen) {
            viewBinding.includeHeader.ivBack.visibility = View.GONE
            viewBinding.btnSkip.visibility = View.VISIBLE
        }

        viewBinding.btnLogin.setOnClickListener(this)
        viewBinding.tvRegister.setOnClickListener(this)
        viewBinding.tvForgotPassword.setOnClickListener(this)
        viewBinding.tvPrivacyAgreement.setOnClickListener(this)
        viewBinding.btnSkip.setOnClickListener(this)

        viewBinding.tvAppName.text = WatchCommonUtil.getAppName(applicationContext)
        initSectorView()
        progressDialog = ProgressFragmentDialog(getString(R.string.loading), true)
    }

    /** 初始化sector品牌UI */
    private fun initSectorView() {
        // Only the exact strings SECTOR and BENFICA change the styling; any other brand value,
        // null included, keeps the default look.
        if (WatchSPUtil.getWatchBrand() == "SECTOR" || WatchSPUtil.getWatchBrand() == "BENFICA") {
            viewBinding.ivBg.setBackgroundColor(resources.getColor(R.color.dark))
            viewBinding.btnLogin.setBackgroundResource(R.drawable.bg_frame_grey_corner)
            viewBinding.editEmail.setBackgroundResource(R.drawable.bg_frame_grey_corner)
            viewBinding.editPassword.setBackgroundResource(R.drawable.bg_frame_grey_corner)
            viewBinding.btnSkip.setBackgroundResource(R.drawable.bg_frame_grey_corner)
        }
    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View?) {
        // A null view matches no branch, so nothing happens; each branch compares against the id
        // of a bound view.
        when (v?.id) {
            viewBinding.tvRegister.id -> startActivity(
                Intent(
                    this,
                    RegisterActivity::class.java
                )
            )
            viewBinding.tvForgotPassword.id -> startActivity(
                Intent(
                    this,
                    ForgotPasswordActivity::class.java
                )
            )
            viewBinding.btnLogin.id -> login()
            viewBinding.tvPrivacyAgreement.id -> startActivity(Intent(this, WebActivity::class.java))
            // Skip leaves without logging in and goes through the same connect-page path as a
            // first-open login.
            viewBinding.btnSkip.id -> goConnectActivity()
        }
    }

    private fun login() {
        val email = viewBinding.editEmail.text.toString()
        val password = viewBinding.editPassword.text.toString()
        // Checks run in order and return at the first failure, so only one toast appears; an empty
        // email fails before the regex is tried.
        if (email.isEmpty() || !RegexUtils.isEmail(email)) {
            ToastUtils.showLong(getString(R.string.please_input_email))
            return
        }
        if (password.isEmpty()) {
            ToastUtils.showLong(getString(R.string.please_input_password))
            return
        }
        if (!viewBinding.cbAgreePolicy.isChecked) {
            ToastUtils.showLong("Please view and agree privacy agreement")
            return
        }
        // Shown before the request is queued; both onResponse and onFailure dismiss it.
        progressDialog?.show(supportFragmentManager, TAG)
        val map = HashMap<String, String>()
        map["email"] = email
        map["password"] = password

        // enqueue returns at once, and Retrofit on Android delivers the callbacks on the main
        // thread, so they can touch views.
        val call = ApiClient.apiService.login(map)
        call.enqueue(object : Callback<ResponseData<ResponseUser>> {
            override fun onResponse(call: Call<ResponseData<ResponseUser>>, response: Response<ResponseData<ResponseUser>>) {
                progressDialog?.dismiss()
                // Success needs both a parsed body and code 200; any other result shows the body's
                // message in the else branch.
                if (response.body() != null && response.body()?.code == 200) {
                    // The whole data object is stored first, whatever the profile fields hold.
                    WatchSPUtil.setUser(response.body()?.data!!)
                    // Profile fields are copied only when the username is non-empty, and each null
                    // field gets a default, e.g. a null weight is stored as "50.0" and a null sex
                    // as 0.
                    if (!response.body()?.data?.user?.username.isNullOrEmpty()) {
                        WatchSPUtil.setWeight(response.body()?.data?.user?.weight ?: "50.0")
                        WatchSPUtil.setHeight(response.body()?.data?.user?.height ?: "160")
                        WatchSPUtil.setTargetStep(response.body()?.data?.user?.target ?: "5000")
                        WatchSPUtil.setOpenBackup(response.body()?.data?.user?.backUp ?: 0)
                        WatchSPUtil.setBirthday(response.body()?.data?.user?.birthday ?: "1980-01-01")
                        WatchSPUtil.setGender(response.body()?.data?.user?.sex ?: 0)
                        WatchSPUtil.setUsername(response.body()?.data?.user?.username ?: "")
                    }
                    // The cloud time is written only when lastBackUpTime is present; otherwise the
                    // stored value is left as it was.
                    if (response.body()?.data?.user?.lastBackUpTime != null) {
                        WatchSPUtil.setCloudLastUpdateTime(
                            (response.body()?.data?.user?.lastBackUpTime?.toInt())
                                ?: 0
                        )
                    }
                    // A first-open login moves on to the connect page, which also finishes this
                    // screen; otherwise finish returns to the previous screen.
                    if (isFirstOpen) {
                        goConnectActivity()
                        return
                    }
                    finish()
                } else {
                    ToastUtils.showLong(response.body()?.message)
                }
                // Runs for both success and error bodies, but the first-open return above skips
                // it.
                LogUtils.d(response.body())
            }

            // Called for network or conversion failures, where no body exists, so the toast shows
            // the throwable's message.
            override fun onFailure(call: Call<ResponseData<ResponseUser>>, t: Throwable) {
                progressDialog?.dismiss()
                ToastUtils.showLong(t.message)
            }
        })
    }

    private fun goConnectActivity() {
        val intent = Intent(this, ConnectPageActivity::class.java)
        // Both skip and first-open login pass through here. "brand" is set to "RENBENEX" before
        // the connect page starts, and finish() removes login from the back stack.
        SPUtils.getInstance().put("brand", "RENBENEX")
        startActivity(intent)
        finish()
    }
    //endregion
}
