/*
 * Shows the connection-success screen, styled from the stored "brand" value, with one button. When
 * launched with the "from_device" extra set to true, the button only closes the screen. Otherwise
 * it opens DataCollectionAgreementActivity and then closes, so the onboarding flow carries on.
 */
package com.renbenex.watch.module.connect

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.renbenex.watch.R
import com.renbenex.watch.base.BaseActivity
import com.renbenex.watch.databinding.ActivityConnectCompletedBinding

class ConnectCompletedActivity : BaseActivity<ActivityConnectCompletedBinding>(),
    View.OnClickListener {
    override fun getInflater(): (LayoutInflater) -> ActivityConnectCompletedBinding
        = ActivityConnectCompletedBinding::inflate
    override fun getPageName(): String
        = TODO("Not yet implemented")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()

    }

    private fun initView() {
        val brand = SPUtils.getInstance().getString("brand")
        // Only SECTOR and BENFICA switch to the alternate background, button and icon. RENBENEX,
        // any other value or an unset key keeps the layout's own styling.
        if (brand == "SECTOR"  || brand == "BENFICA") {
            viewBinding.ivConnectBg.setBackgroundResource(
                if (brand == "SECTOR")
                    R.mipmap.bg_sector
                else R.mipmap.bg_benfica
            )
            viewBinding.btnNext.setTextColor(resources.getColor(R.color.light_green))
            // These button and icon changes are made for both SECTOR and BENFICA, so only the
            // background tells those two brands apart here.
            viewBinding.btnNext.setBackgroundResource(R.drawable.btn_connect_grey)
            viewBinding.ivSuccessfulIcon.setImageResource(R.mipmap.ic_sector_successful)
        }
        viewBinding.btnNext.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which never equals the button's id, so such a click is
        // ignored.
        if (v?.id == viewBinding.btnNext.id) {
            // The extra defaults to false when absent, so a plain launch from the pairing flow
            // goes on to the agreement screen.
            if (intent.getBooleanExtra("from_device",false)){
              finish()
            } else {
                startActivity(Intent(this, DataCollectionAgreementActivity::class.java))
                finish()
            }

        }
    }
}
