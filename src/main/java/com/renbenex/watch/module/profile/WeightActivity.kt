/*
 * Collects body weight with three wheels: whole kilograms from 30 to 300, a tenths digit from .0
 * to .9, and a single unit entry. The saved weight string from WatchSPUtil is split on its dot to
 * preset the wheels. On Next the two selected texts are joined back into the same
 * "integer.decimal" form, saved, and followed by WatchCommonUtil.updateUser. Like the nickname
 * page, the "from_me" extra decides between closing back to the caller and continuing to
 * GoalTipsActivity. initSectorView runs before initView, so brand colors are applied to the wheels
 * before their data is set.
 */
package com.renbenex.watch.module.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.renbenex.watch.R
import com.renbenex.watch.base.BaseActivity
import com.renbenex.watch.databinding.ActivityWeightBinding
import com.renbenex.watch.module.goal.GoalTipsActivity
import com.renbenex.watch.util.WatchCommonUtil
import com.renbenex.watch.util.WatchSPUtil

class WeightActivity : BaseActivity<ActivityWeightBinding>(), View.OnClickListener {

    /**
     * Read from the "from_me" extra in initView, and false when the extra is absent, which means
     * the onboarding flow. onClick uses it to choose between finishing and moving on.
     */
    private var isFromMePage = false

    override fun getInflater(): (LayoutInflater) -> ActivityWeightBinding {
        return ActivityWeightBinding::inflate
    }

    override fun getPageName(): String {
        TODO("Not yet implemented")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initSectorView()
        initView()
    }

    private fun initView() {
        isFromMePage = intent.getBooleanExtra("from_me", false)
        if (!isFromMePage) {
            viewBinding.includeHeader.ivBack.visibility = View.GONE
        }
        viewBinding.includeHeader.ivBack.setOnClickListener {
            finish()
        }
        val weightData = ArrayList<String>()
        (30..300).forEach {
            weightData.add(it.toString())
        }
        val unitData = ArrayList<String>()
        // Only kilograms are offered, and onClick never reads the unit wheel.
        unitData.add(getString(R.string.kg))
        val decimalData = ArrayList<String>()
        (0..9).forEach {
            // Each entry carries its leading dot, ".0" to ".9", so the selected text can be
            // appended directly to the whole-number part.
            decimalData.add(".${it}")
        }
        viewBinding.weightWheellayout.setData(weightData)
        viewBinding.weightDecimalWheellayout.setData(decimalData)
        viewBinding.weightUnitWheellayout.setData(unitData)
        viewBinding.btnNext.setOnClickListener(this)
        val weight = WatchSPUtil.getWeight()
        if (weight.isEmpty()) {
            // With no saved weight the integer wheel starts at "50" and the decimal wheel keeps
            // its own default.
            viewBinding.weightWheellayout.setDefaultValue("50")
        } else {
            // Stored weight is "integer.decimal"; split it across the two wheels
            val arr = weight.split(".")
            viewBinding.weightWheellayout.setDefaultValue(arr.get(0))
            // For example, "72.5" splits into "72" and "5", which set the wheels to "72" and ".5".
            // A value with no dot, such as "72", gives ".0".
            viewBinding.weightDecimalWheellayout.setDefaultValue("." + if (arr.size > 1) arr.get(1) else "0")
        }
    }

    private fun initSectorView() {
        val watchBrand = WatchSPUtil.getWatchBrand()
        // The recognized brands get a brand background, weight icon and grey button. All three
        // wheels get a green selected text and a grey curtain.
        if (watchBrand == "SECTOR" || watchBrand == "BENFICA") {
            viewBinding.ivConnectBg.setImageResource(if (watchBrand == "SECTOR") R.mipmap.bg_sector else R.mipmap.bg_benfica)
            viewBinding.ivWeightIcon.setImageResource(R.mipmap.ic_sector_weight)
            viewBinding.btnNext.setBackgroundResource(R.drawable.btn_connect_grey)
            viewBinding.weightWheellayout.setSelectedTextColor(getResources().getColor(R.color.light_green))
            viewBinding.weightWheellayout.setCurtainColor(getResources().getColor(R.color.light_grey))
            viewBinding.weightDecimalWheellayout.setSelectedTextColor(getResources().getColor(R.color.light_green))
            viewBinding.weightDecimalWheellayout.setCurtainColor(getResources().getColor(R.color.light_grey))
            viewBinding.weightUnitWheellayout.setSelectedTextColor(getResources().getColor(R.color.light_green))
            viewBinding.weightUnitWheellayout.setCurtainColor(getResources().getColor(R.color.light_grey))
        }
    }

    override fun onClick(v: View?) {
        if (v?.id == viewBinding.btnNext.id) {
            // The cast relies on the wheels holding the String lists set in initView.
            val weight = viewBinding.weightWheellayout.getWheelView().getCurrentItem() as String
            val decimalWeight = viewBinding.weightDecimalWheellayout.getWheelView().getCurrentItem() as String
            // For example, "72" + ".5" is stored as "72.5", the same form initView splits on the
            // next visit.
            WatchSPUtil.setWeight(weight + decimalWeight)
            WatchCommonUtil.updateUser()
            if (isFromMePage) {
                finish()
            } else {
                // In onboarding the flow continues to GoalTipsActivity.
                startActivity(Intent(this, GoalTipsActivity::class.java))
                finish()
            }
        }
    }

}
