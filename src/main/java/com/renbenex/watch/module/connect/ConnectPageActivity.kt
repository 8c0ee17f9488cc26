/*
 * First pairing screen: it shows a watch animation and two buttons styled by the stored "brand"
 * value. Confirm opens SearchDeviceActivity, and cancel skips straight to
 * DataCollectionAgreementActivity. Both paths finish this screen, so Back will not return to it.
 */
package com.renbenex.watch.module.connect

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.renbenex.watch.R
import com.renbenex.watch.base.BaseActivity
import com.renbenex.watch.databinding.ActivityConnectPageBinding

class ConnectPageActivity : BaseActivity<ActivityConnectPageBinding>(), View.OnClickListener {

    override fun getInflater(): (LayoutInflater) -> ActivityConnectPageBinding
        = ActivityConnectPageBinding::inflate

    override fun getPageName(): String
        = TODO("Not yet implemented")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initSystemBar()
        initView()
    }

    override fun onClick(v: View?) {
        // A null view matches no branch, so the click does nothing.
        when (v?.id) {
            viewBinding.btnConnectConfirm.id -> {
                val intent = Intent(this, SearchDeviceActivity::class.java)
                startActivity(intent)
                finish()
            }
            viewBinding.btnConnectCancel.id -> {
                val intent = Intent(this, DataCollectionAgreementActivity::class.java)
                startActivity(intent)
                finish()
            }
        }
    }

    private fun initView() {
        val brand = SPUtils.getInstance().getString("brand")
        // Only an exact RENBENEX gets the Renbenex animation. Every other value, including an
        // unset key, takes the else branch.
        if (brand == "RENBENEX") {
            Glide.with(this).load(R.drawable.renbenex_connect_pairing).into(viewBinding.ivWatch)
        } else {
            // Unlike the other connect screens, any non-RENBENEX value lands here. SECTOR gets its
            // own background, and anything else, such as BENFICA, an unknown string or an unset
            // key, gets the BENFICA background. For example, a stored "FOO" shows the BENFICA
            // background with the sector animation.
            viewBinding.ivConnectBg.setImageResource(
                if (brand == "SECTOR")
                    R.mipmap.bg_sector
                else R.mipmap.bg_benfica
            )
            viewBinding.btnConnectConfirm.setTextColor(resources.getColor(R.color.light_green))
            viewBinding.btnConnectConfirm.setBackgroundResource(R.drawable.btn_connect_grey)
            // The sector pairing animation is used for every brand except RENBENEX.
            Glide.with(this).load(R.drawable.sector_connect_pairing).into(viewBinding.ivWatch)
        }
        viewBinding.btnConnectConfirm.setOnClickListener(this)
        viewBinding.btnConnectCancel.setOnClickListener(this)
    }

    private fun initSystemBar() {
        val immersionBar = ImmersionBar.with(this, false);
        immersionBar.transparentStatusBar()
        immersionBar.statusBarDarkFont(false)
        // This takes a colour resource id, not a resolved colour value.
        immersionBar.navigationBarColor(R.color.white)
        immersionBar.navigationBarDarkIcon(true)
        // The calls above only configure the builder, and none of them is applied to the window
        // until init() runs.
        immersionBar.init()
    }
}
