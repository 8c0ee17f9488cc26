/*
 * Lets the user enter a profile nickname, prefilled from SPUtils storage, then saves it and calls
 * WatchCommonUtil.updateUser. The "from_me" intent extra picks one of two modes. Opened from the
 * profile page, the back button shows and the page just closes after saving. Otherwise it is an
 * onboarding step: back is hidden and saving moves on to GenderActivity. onCreate runs initView,
 * which reads the mode and applies brand styling, before initData fills the field.
 */
package com.renbenex.watch.module.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.renbenex.watch.R
import com.renbenex.watch.base.BaseActivity
import com.renbenex.watch.databinding.ActivityNicknameBinding
import com.renbenex.watch.util.WatchCommonUtil

class NicknameActivity : BaseActivity<ActivityNicknameBinding>(), View.OnClickListener {

    /**
     * Set in initView from the "from_me" extra. It decides whether back is visible and where
     * onClick goes after saving. A missing extra leaves it false, which means the onboarding flow.
     */
    private var isFromMePage = false

    override fun getInflater(): (LayoutInflater) -> ActivityNicknameBinding {
        return ActivityNicknameBinding::inflate
    }

    override fun getPageName(): String {
        TODO("Not yet implemented")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
    }

    private fun initView() {
        viewBinding.btnNext.setOnClickListener(this)
        val watchBrand = SPUtils.getInstance().getString("brand")
        // Either of the two recognized brand values swaps the background, icon, button and field
        // styling. Any other value, including an empty one, keeps the layout's default look.
        if (watchBrand == "SECTOR" || watchBrand == "BENFICA") {
            viewBinding.ivConnectBg.setImageResource(if (watchBrand == "SECTOR") R.mipmap.bg_sector else R.mipmap.bg_benfica)
            viewBinding.ivNicknameIcon.setImageResource(R.mipmap.ic_nicname_sector)
            viewBinding.btnNext.setTextColor( getResources().getColor(R.color.white))
            viewBinding.btnNext.setBackgroundResource(R.drawable.btn_connect_grey)
            viewBinding.etNickname.setBackgroundResource(R.color.light_grey)
        }
        isFromMePage = intent.getBooleanExtra("from_me", false)
        if (!isFromMePage) {
            // The back button stays visible only when the page was opened from the profile page.
            viewBinding.includeHeader.ivBack.visibility = View.GONE
        }
        viewBinding.includeHeader.ivBack.setOnClickListener {
            finish()
        }
    }

    private fun initData() {
        val nicknake = SPUtils.getInstance().getString("profile_nickname")
        // Prefills the field with the value onClick saves under the same key, so editing starts
        // from the current nickname.
        viewBinding.etNickname.setText(nicknake)
    }

    override fun onClick(v: View?) {
        if (v?.id == viewBinding.btnNext.id) {
            val nickname = viewBinding.etNickname.text
            // Empty input does nothing: nothing is saved, there is no navigation and the page
            // stays open.
            if (nickname!!.isNotEmpty()) {
                SPUtils.getInstance().put("profile_nickname", nickname.toString())
                WatchCommonUtil.updateUser()
                if (isFromMePage) {
                    finish()
                } else {
                    // In onboarding the next step is GenderActivity, and finishing this page keeps
                    // it off the back stack.
                    startActivity(Intent(this, GenderActivity::class.java))
                    finish()
                }
            }
        }
    }
}
