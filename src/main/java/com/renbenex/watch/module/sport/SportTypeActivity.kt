/*
 * Lets the user pick a sport type and saves the choice. initData fills sportList first, from the
 * watch matching the stored watch name or from a built-in default list. initView then gives that
 * same list to SportTypeAdapter. On tap, the tapped Sport is serialized to JSON with fastjson,
 * stored through WatchSPUtil.setSportType, and the screen closes. Because onCreate runs initData
 * before initView, the list is already filled when the adapter is built.
 */
package com.renbenex.watch.module.sport

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.renbenex.watch.R
import com.renbenex.watch.base.BaseActivity
import com.renbenex.watch.bean.Sport
import com.renbenex.watch.databinding.ActivitySportTypeBinding
import com.renbenex.watch.module.sport.adapter.SportTypeAdapter
import com.renbenex.watch.util.WatchSPUtil
import com.renbenex.watch.util.WatchUtil
import com.renbenex.watch.watch.Watch

class SportTypeActivity : BaseActivity<ActivitySportTypeBinding>() {

    private lateinit var adapter: SportTypeAdapter
    private var watch: Watch?= null
    /**
     * Filled once by initData and then shared with the adapter and the click listener, which
     * indexes it by position, so it should not change after the adapter receives it.
     */
    private val sportList = ArrayList<Sport>()

    override fun getInflater(): (layoutInflater: LayoutInflater) -> ActivitySportTypeBinding {
        return ActivitySportTypeBinding::inflate
    }

    override fun getPageName(): String {
        TODO("Not yet implemented")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        initSectorView()
        initView()
    }

    private fun initView() {
        viewBinding.includeHeader.ivBack.setOnClickListener {
            finish()
        }
        viewBinding.includeHeader.tvHeaderTitle.text = getText(R.string.sport)
        adapter = SportTypeAdapter(sportList,this)
        viewBinding.rvSportType.adapter = adapter
        viewBinding.rvSportType.layoutManager = LinearLayoutManager(this)
        adapter.setOnItemClickListener { _, _, position ->
            WatchSPUtil.setSportType(JSONObject.toJSONString(sportList[position]))
            finish()
        }
    }

    private fun initSectorView() {
        if (WatchSPUtil.getWatchBrand() == "SECTOR" || WatchSPUtil.getWatchBrand() == "BENFICA") {
            viewBinding.clContainer.setBackgroundColor(resources.getColor(R.color.dark))
        }
    }

    private fun initData() {
        val watchName = WatchSPUtil.getWatchName()
        // A null or empty stored name selects the default list; any other name looks up the
        // matching watch.
        if(!watchName.isNullOrEmpty()){
            watch = WatchUtil.instance?.getWatch(watchName)
            // If WatchUtil.instance is null, no watch matches, or the watch has no sport list,
            // sportList stays empty.
            watch?.getSportTypeList?.let { sportList.addAll(it) }
        }else{
            // No watch bound: fall back to the default sport list
            sportList.addAll(listOf(
                Sport(2, R.mipmap.sport_icon_outdoor_running, R.string.outdoor_running),
                Sport(1, R.mipmap.sport_icon_walking, R.string.walking),
                Sport(3, R.mipmap.sport_icon_outdoor_cycling, R.string.outdoor_cycling),
                Sport(4, R.mipmap.sport_icon_climb, R.string.climb),
                Sport(5, R.mipmap.sport_icon_basketball, R.string.basketball),
                Sport(6, R.mipmap.sport_icon_football, R.string.football),
                Sport(7, R.mipmap.sport_icon_yoga, R.string.yoga),
                Sport(8, R.mipmap.sport_icon_skip, R.string.skip),
                Sport(12, R.mipmap.sport_icon_badminton, R.string.badminton),
                Sport(9, R.mipmap.sport_icon_treadmill, R.string.treadmill),
                Sport(10, R.mipmap.sport_icon_free_training, R.string.free_training),
                Sport(11, R.mipmap.sport_icon_elliptical_machine, R.string.elliptical_machine),
                Sport(15, R.mipmap.sport_icon_tennis, R.string.tennis)
            ))
        }
    }
}
