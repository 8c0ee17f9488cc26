/*
 * Lets the user choose length, weight, temperature and distance units, saving each choice through
 * WatchSPUtil as an index into a list of localized labels. onCreate runs initData before initView,
 * because initView reads the label lists that initData fills. Each row opens a
 * WheelOptionsDialogFragment that carries a flag string. The dialog's positive callback uses that
 * flag to pick which list to search, saves the matching index, updates the row's text and then
 * asks the watch factory to apply the unit settings.
 */
package com.renbenex.watch.module.device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.renbenex.watch.R
import com.renbenex.watch.base.BaseActivity
import com.renbenex.watch.databinding.ActivityUnitOfMeasureBinding
import com.renbenex.watch.factory.WatchFactory
import com.renbenex.watch.util.WatchSPUtil
import com.renbenex.watch.util.WatchUtil
import com.renbenex.watch.watch.Watch
import com.renbenex.watch.widget.WheelOptionsDialogFragment

/**
 * Implements the dialog listener so that the wheel dialogs opened here report their selection back
 * through onDialogPositiveClick.
 */
class UnitOfMeasureActivity : BaseActivity<ActivityUnitOfMeasureBinding>(), WheelOptionsDialogFragment.NoticeDialogListener{
    /**
     * These flag values go to the dialog and come back in onDialogPositiveClick to say which unit
     * changed, so the four values must stay distinct.
     */
    private val lengthFlag = "length_flag" //长度
    private val weightFlag = "weight_flag" //重量
    private val temperatureFlag = "temperature_flag" //温度
    private val distanceFlag = "distance_unit_flag"//距离单位

    /**
     * The order of entries sets the stored value: a label's position is the index that is saved.
     * For example, weight index 2 means the stones label.
     */
    private lateinit var lengthArray: ArrayList<String> //长度
    private lateinit var weightArray: ArrayList<String> //重量
    private lateinit var temperatureArray: ArrayList<String> //温度
    private lateinit var distanceUnitArray: ArrayList<String> //距离单位

    /**
     * Stays null when WatchUtil.getInstance() returns null or yields no factory, and then the
     * settings push after a selection is skipped.
     */
    private var watchFactory: WatchFactory? = null

    private var watch: Watch? = null

    override fun getInflater(): (LayoutInflater) -> ActivityUnitOfMeasureBinding
        = ActivityUnitOfMeasureBinding::inflate

    override fun getPageName(): String
        = TODO("Not yet implemented")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initData must come first because initView indexes the lateinit label lists, which would
        // throw if they were not yet assigned.
        initData()
        initSectorView()
        initView()
    }

    /**
     * 数据初始化
     */
    private fun initData() {
        val watchName = WatchSPUtil.getWatchName()
        // The factory is looked up by the saved watch name, so it matches whichever watch was last
        // stored in preferences.
        watchFactory = WatchUtil.getInstance()?.getWatchFactory(watchName)
        lengthArray = arrayListOf(getString(R.string.centimeters_kilometers), getString(R.string.feet_miles))//长度
        weightArray = arrayListOf(getString(R.string.kilograms), getString(R.string.pounds), getString(R.string.stones))//重量
        temperatureArray = arrayListOf(getString(R.string.oc), getString(R.string.of))
        distanceUnitArray = arrayListOf(getString(R.string.metric), getString(R.string.imperial))

    }

    /**
     * 视图初始化
     */
    private fun initView() {
        viewBinding.includeHeader.ivBack.setOnClickListener {
            finish()
        }
        viewBinding.includeHeader.tvHeaderTitle.text = getText(R.string.unit_of_measure)

        // Looked up the same way as the factory; a null watch fails the style check below, so the
        // distance row stays visible.
        watch = WatchUtil.getInstance()?.getWatch(WatchSPUtil.getWatchName())
        // 单位设置样式为 1 的手表不显示距离单位
        if(watch?.unitSettingStyle == 1){
            // GONE also removes the row from the layout, so its click listener can never open the
            // distance dialog.
            viewBinding.rlDistanceUnit.visibility = View.GONE
        }else{
            watch?.unitSettingStyle
        }

        //长度
        viewBinding.rlLength.setOnClickListener {
            val wheelOptionsDialogFragment = WheelOptionsDialogFragment(getString(R.string.length), lengthFlag)
            wheelOptionsDialogFragment.show(supportFragmentManager, lengthFlag)
        }

        //温度
        viewBinding.rlTemperature.setOnClickListener {
            val wheelOptionsDialogFragment = WheelOptionsDialogFragment(getString(R.string.temperature), temperatureFlag)
            wheelOptionsDialogFragment.show(supportFragmentManager, lengthFlag)
        }

        //重量
        viewBinding.rlWeight.setOnClickListener {
            val wheelOptionsDialogFragment = WheelOptionsDialogFragment(getString(R.string.weight), weightFlag)
            wheelOptionsDialogFragment.show(supportFragmentManager, lengthFlag)
        }

        //距离单位
        viewBinding.rlDistanceUnit.setOnClickListener {
            val wheelOptionsDialogFragment = WheelOptionsDialogFragment(getString(R.string.distance_unit), distanceFlag)
            wheelOptionsDialogFragment.show(supportFragmentManager, lengthFlag)
        }

        // Stored indices are used directly, so a saved value outside the list range, such as 2 for
        // the two-entry length list, throws IndexOutOfBoundsException.
        viewBinding.tvLength.text = lengthArray[WatchSPUtil.getUnitOfMeasureLength()]
        viewBinding.tvWeight.text = weightArray[WatchSPUtil.getUnitOfMeasureWeight()]
        viewBinding.tvTemperature.text = temperatureArray[WatchSPUtil.getUnitOfMeasureTemperature()]
        viewBinding.tvDistanceUnit.text = distanceUnitArray[WatchSPUtil.getUnitOfMeasureDistanceUnit()]
    }


    /**
     * sector界面UI更新
     */
    private fun initSectorView(){
        val watchBrand = WatchSPUtil.getWatchBrand()
        // Only an exact, case-sensitive match of these two brand strings switches to the dark
        // background.
        if(watchBrand == "SECTOR" || watchBrand == "BENFICA"){
            viewBinding.ivBg.setBackgroundColor(resources.getColor(R.color.dark))
        }
    }
    /**
     * The selection is matched by label text against option1 only, and option2 is ignored. If no
     * label equals option1, nothing is saved and the row text is left as it was.
     */
    override fun onDialogPositiveClick(option1: String, option2: String, flag: String) {

        if(flag == lengthFlag){
            //长度
            for (i in 0 until lengthArray.size ) {
                if(lengthArray[i] == option1){
                    WatchSPUtil.setUnitOfMeasureLength(i)
                    viewBinding.tvLength.text = lengthArray[i]
                    break;
                }
            }
        }else if(flag == weightFlag){
            //重量
            for (i in 0 until weightArray.size ) {
                if(weightArray[i] == option1){
                    WatchSPUtil.setUnitOfMeasureWeight(i)
                    viewBinding.tvWeight.text = weightArray[i]
                    break;
                }
            }
        }else if(flag == temperatureFlag){
            //温度
            for (i in 0 until temperatureArray.size ) {
                if(temperatureArray[i] == option1){
                    WatchSPUtil.setUnitOfMeasureTemperature(i)
                    viewBinding.tvTemperature.text = temperatureArray[i]
                    break;
                }
            }
        }else if(flag == distanceFlag){
            //距离单位
            for (i in 0 until distanceUnitArray.size ) {
                if(distanceUnitArray[i] == option1){
                    WatchSPUtil.setUnitOfMeasureDistanceUnit(i)
                    viewBinding.tvDistanceUnit.text = distanceUnitArray[i]
                    break;
                }
            }
        }
        // Runs after any flag, even when no label matched, so the watch is sent the settings
        // currently stored.
        watchFactory?.setUnitSetting()
    }

    /**
     * Cancelling leaves both the stored units and the displayed labels unchanged.
     */
    override fun onDialogNegativeClick() {
    }
}
