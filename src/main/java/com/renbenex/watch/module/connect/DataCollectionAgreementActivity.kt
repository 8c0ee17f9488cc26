/*
 * Consent screen for data collection, reached after a successful connection or by cancelling
 * pairing. Confirm leads to NicknameActivity and decline leads to MainActivity, and both close
 * this screen. SECTOR and BENFICA swap the background, the three data icons and the confirm button
 * styling. Every other stored value keeps the layout's defaults.
 */
package com.renbenex.watch.module.connect

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.renbenex.watch.R
import com.renbenex.watch.base.BaseActivity
import com.renbenex.watch.databinding.ActivityDataCollectionAgreementBinding
import com.renbenex.watch.module.main.MainActivity
import com.renbenex.watch.module.profile.NicknameActivity

class DataCollectionAgreementActivity : BaseActivity<ActivityDataCollectionAgreementBinding>(), View.OnClickListener {
    override fun getInflater(): (LayoutInflater) -> ActivityDataCollectionAgreementBinding
        = ActivityDataCollectionAgreementBinding::inflate
    override fun getPageName(): String
        = TODO("Not yet implemented")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }
    private fun initView() {
        val brand = SPUtils.getInstance().getString("brand")
        if(brand == "SECTOR"  || brand == "BENFICA"){
            viewBinding.ivConnectBg.setImageResource(
                when (brand) {
                    "SECTOR" -> R.mipmap.bg_sector
                    else -> R.mipmap.bg_benfica
                }
            )

            // Both brands share the same sector icon set; only the background differs.
            viewBinding.ivBodyIcon.setImageResource(R.mipmap.ic_sector_body)
            viewBinding.ivBurnedIcon.setImageResource(R.mipmap.ic_sector_calories)
            viewBinding.ivStepIcon.setImageResource(R.mipmap.ic_sector_steps)
            viewBinding.btnConnectConfirm.setTextColor(resources.getColor(R.color.light_green))
            viewBinding.btnConnectConfirm.setBackgroundResource(R.drawable.btn_connect_grey)
        }
        viewBinding.btnConnectConfirm.setOnClickListener(this)
        viewBinding.btnDataCollectCancel.setOnClickListener(this)
        }

    override fun onClick(v: View?) {
        // A null view matches neither branch and is ignored.
        when(v?.id){
            viewBinding.btnConnectConfirm.id ->{
            val intent = Intent(this, NicknameActivity::class.java)
            // If a NicknameActivity is already in the task, the activities above it are cleared
            // and that instance receives the intent instead of a new copy being stacked.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
           startActivity(intent)
           finish()
        }
            viewBinding.btnDataCollectCancel.id ->{
                val intent = Intent(this, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent)
                finish()
            }
    }
        }
}
