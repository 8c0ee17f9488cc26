/*
 * Lets the user pick a daily step goal from a wheel of 1,000 to 50,000 in steps of 1,000, and
 * previews the distance and calories that goal implies. The wheel starts at the stored targetStep.
 * Each wheel change recomputes the preview from the stored height, weight and gender. Confirming
 * saves the chosen value to WatchSPUtil.targetStep and sends it to the watch only when its factory
 * reports a connection.
 */
package com.renbenex.watch.module.goal

import android.os.Bundle
import android.view.LayoutInflater
import com.renbenex.watch.R
import com.renbenex.watch.base.BaseActivity
import com.renbenex.watch.databinding.ActivityStepGoalBinding
import com.renbenex.watch.util.WatchCommonUtil
import com.renbenex.watch.util.WatchSPUtil
import com.renbenex.watch.util.WatchUtil

class StepGoalActivity : BaseActivity<ActivityStepGoalBinding>() {

    /**
     * Wheel options as strings, filled once by initStepData. The confirm handler casts the wheel's
     * current item back to String, so the entries must stay strings.
     */
    private val steps: ArrayList<String> = ArrayList()

    override fun getInflater(): (LayoutInflater) -> ActivityStepGoalBinding
        = { ActivityStepGoalBinding.inflate(it) }
    override fun getPageName(): String
        = TODO("Not yet implemented")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
    }


    private fun initView() {
        initSectorView()
        initStepData()
        viewBinding.includeHeader.ivBack.setOnClickListener{finish()}
        viewBinding.includeHeader.tvHeaderTitle.text = getString(R.string.goal_setting)

        viewBinding.wheellayout.setOnOptionSelectedListener { _, option ->
            setDistanceAndCalorie(option.toString().toInt())
        }

        viewBinding.btnConfirm.setOnClickListener {
            val targetStep = viewBinding.wheellayout.wheelView.currentItem as String
            WatchSPUtil.targetStep = targetStep
            var watchFactory = WatchUtil.instance?.getWatchFactory(WatchSPUtil.watchName)
            if (watchFactory != null){
                // With no factory, or a factory that is not connected, the goal is only saved
                // locally and the activity still closes.
                if (watchFactory.isConnected()){
                    watchFactory.setGoalSetting()
                }
            }
            finish()
        }
    }

    private fun initStepData() {
        // Fifty options: i = 1 gives "1000" and i = 50 gives "50000".
        for (i in 1..50){
            steps.add((i * 1000).toString())
        }
        viewBinding.wheellayout.setData(steps)
        val defaultStep = WatchSPUtil.targetStep
        viewBinding.tvStepGoalTips.text = getString(R.string.step_goal_tips,WatchCommonUtil.getFloatZeroDecimal(defaultStep.toFloat()))
        viewBinding.wheellayout.setDefaultValue(defaultStep)
    }

    private fun initSectorView() {
        if (WatchSPUtil.watchBrand == "SECTOR" || WatchSPUtil.watchBrand == "BENFICA") {
            viewBinding.ivConnectBg.setBackgroundColor(resources.getColor(R.color.dark))
            viewBinding.btnConfirm.setBackgroundResource(R.drawable.btn_connect_grey)
            viewBinding.wheellayout.setSelectedTextColor(resources.getColor(R.color.light_green))
            viewBinding.wheellayout.setCurtainColor(resources.getColor(R.color.light_grey))
        }
    }

    private fun initData(){
        setDistanceAndCalorie(WatchSPUtil.targetStep.toInt())
    }

    // Estimates distance and calories for the given step count from the stored height, weight and gender
    private fun setDistanceAndCalorie(step : Int){
        // For 10,000 steps and a stored height of 170 this is 816,000, which the division by
        // 100,000 below shows as 8.2.
        val distance = step * 0.48 * (WatchSPUtil.height).toFloat()
        val burn :Float
        val calorie : Float
        // Gender 1 uses a factor of 55 and every other value uses 46. For weight 60, gender 1 and
        // 10,000 steps the product is 33,000,000, shown as 330.0 after dividing by 100,000.
        if (WatchSPUtil.gender == 1){
            burn = 55f
            calorie = WatchSPUtil.weight.toFloat() * burn * step
        }else{
            burn = 46f
            calorie = WatchSPUtil.weight.toFloat() * burn * step
        }
        viewBinding.tvStepGoalDistance.text = WatchCommonUtil.getFloatOneDecimal((distance / 100000).toFloat())
        viewBinding.tvStepGoalCalories.text = WatchCommonUtil.getFloatOneDecimal(calorie / 100000)
    }
}
