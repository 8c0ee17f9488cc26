/*
 * Lets the user pick a height in centimetres from a number wheel beside a one-entry unit wheel,
 * and saves the chosen number as a string. onCreate applies brand styling first, then initView
 * fills both wheels and preselects the stored height, or "160" when none is stored. onClick reads
 * the wheel's current item, saves it through WatchSPUtil, calls WatchCommonUtil.updateUser, and
 * either closes or continues to WeightActivity depending on the "from_me" extra.
 */
package com.renbenex.watch.module.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import com.renbenex.watch.R
import com.renbenex.watch.base.BaseActivity
import com.renbenex.watch.databinding.ActivityHeightBinding
import com.renbenex.watch.util.WatchCommonUtil
import com.renbenex.watch.util.WatchSPUtil

class HeightActivity : BaseActivity<ActivityHeightBinding>(), View.OnClickListener {
    override fun getPageName(): String
        = throw NotImplementedError("Not yet implemented")
    private var isFromMePage = false
    override fun getInflater(): (LayoutInflater) -> ActivityHeightBinding
        =ActivityHeightBinding::inflate
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initSectorView()
        initView()
    }

    private fun initView() {

        isFromMePage=intent.getBooleanExtra("from_me",false)
        if(!isFromMePage)
            viewBinding.includeHeader.ivBack.visibility= View.GONE

        viewBinding.includeHeader.ivBack.setOnClickListener {
            finish()
        }
        // Heights from 100 cm to 240 cm
        val cmData: MutableList<String> = ArrayList()
        // The range is inclusive, giving 141 entries from "100" to "240".
        for (value in 100..240) {
            cmData.add(value.toString())
        }
        // The unit wheel holds only the localized cm label, so it shows the unit and offers no
        // other choice.
        val cmList: MutableList<String> = ArrayList()
        cmList.add(getString(R.string.cm))

        viewBinding.heightWheellayout.setData(cmData)
        viewBinding.heightUnitWheellayout.setData(cmList)

        viewBinding.btnNext.setOnClickListener(this)
        val currentHeight= WatchSPUtil.getHeight()
        // An empty stored height falls back to "160" as the initial selection.
        if(currentHeight.isNotEmpty()){
            viewBinding.heightWheellayout.setDefaultValue(currentHeight)
        }else{
            viewBinding.heightWheellayout.setDefaultValue("160")
        }

    }
    /**
     * Only "SECTOR" and "BENFICA" are restyled; they share the icon, button and the colours of
     * both wheels and differ only in background image.
     */
    private fun initSectorView(){
        val brand=WatchSPUtil.getWatchBrand()
        if(brand=="SECTOR"|| brand=="BENFICA"){
            if(brand=="SECTOR"){
                viewBinding.ivConnectBg.setImageResource(R.mipmap.bg_sector)
            }else if(brand=="BENFICA"){
                viewBinding.ivConnectBg.setImageResource(R.mipmap.bg_benfica)
            }
            viewBinding.ivHeightIcon.setImageResource(R.mipmap.ic_sector_height)
            viewBinding.btnNext.setBackgroundResource(R.drawable.btn_connect_grey)
            viewBinding.heightWheellayout.setSelectedTextColor(resources.getColor(R.color.light_green))
            viewBinding.heightWheellayout.setCurtainColor(resources.getColor(R.color.light_grey))
            viewBinding.heightUnitWheellayout.setSelectedTextColor(resources.getColor(R.color.light_green))
            viewBinding.heightUnitWheellayout.setCurtainColor(resources.getColor(R.color.light_grey))
        }
    }

    override fun onClick(p0: View?) {
        if (p0 != null && p0.id == viewBinding.btnNext.id) {
            // The cast to String holds because the wheel was filled only with Strings; the value
            // is saved as shown, e.g. "172", with no unit attached.
            WatchSPUtil.setHeight(viewBinding.heightWheellayout.wheelView.currentItem as String)
            WatchCommonUtil.updateUser()
            if(isFromMePage)
                finish()
            else{
                startActivity(Intent(this,WeightActivity::class.java))
                finish()
            }
        }
    }


}
