/*
 * Lists the stored watch's workouts twenty at a time with load-more paging, and opens a workout's
 * result screen when one is tapped. initView builds the adapter only when a watch factory exists,
 * and wraps it in a QuickAdapterHelper that calls loadMore when the end of the list is reached. It
 * then loads the first page; page counts the pages loaded and sets the query offset.
 */
package com.renbenex.watch.module.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.renbenex.watch.R
import com.renbenex.watch.base.BaseActivity
import com.renbenex.watch.bean.WorkoutData
import com.renbenex.watch.databinding.ActivityLastWorkoutListBinding
import com.renbenex.watch.factory.WatchFactory
import com.renbenex.watch.module.home.adapter.WorkoutAdapter
import com.renbenex.watch.module.sport.WorkoutResultActivity
import com.renbenex.watch.util.WatchDatabase
import com.renbenex.watch.util.WatchSPUtil
import com.renbenex.watch.util.WatchUtil

class LastWorkoutListActivity : BaseActivity<ActivityLastWorkoutListBinding>() {

    private var workoutList = ArrayList<WorkoutData>()
    private var watchFactory : WatchFactory? = null

    private var adapter : WorkoutAdapter? = null
    /**
     * Lazy, and read only after adapter is assigned in initView. If it were read while adapter is
     * null, it would stay null for good and the list would have no trailing loader.
     */
    private val helper: QuickAdapterHelper? by lazy(LazyThreadSafetyMode.NONE) {
        adapter?.let{
            QuickAdapterHelper.Builder(it)
                .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                    override fun onLoad() {
                        loadMore()
                    }

                    override fun onFailRetry() {

                    }
                }).build()
        }
    }

    private
    /**
     * Number of pages loaded so far; the query offset is page × 20.
     */
    var page = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        watchFactory = WatchUtil.instance?.getWatchFactory(WatchSPUtil.watchName)
        viewBinding.includeHeader.tvHeaderTitle.text = getString(R.string.sports_records)
        viewBinding.includeHeader.ivBack.setOnClickListener {
            finish()
        }

        // With no factory there is no adapter, so the list stays empty.
        adapter = watchFactory?.let { WorkoutAdapter(workoutList, it) }

        // Prefers the helper's adapter, so the trailing load state is part of the list.
        viewBinding.rvLastWorkout.adapter = helper?.adapter ?: adapter
        viewBinding.rvLastWorkout.layoutManager = LinearLayoutManager(this@LastWorkoutListActivity)

        adapter?.setOnItemClickListener { adapter, _, position ->
            val intent = Intent(applicationContext, WorkoutResultActivity::class.java)
            // The workout id goes to the result screen as the "id" extra.
            intent.putExtra("id", adapter.getItem(position)?.id)
            startActivity(intent)
        }
        initSectorView()
        loadMore()
    }

    private fun initSectorView() {
        if (WatchSPUtil.watchBrand == "SECTOR" || WatchSPUtil.watchBrand == "BENFICA") {
            viewBinding.ivBg.setBackgroundColor(resources.getColor(R.color.dark))
        }
    }
    private fun loadMore(){
        // The query returns 20 rows from the offset, so page 2 starts at offset 40.
        WatchDatabase.getInstance(applicationContext)?.workoutDataDao?.getWorkoutDataByWatchId(
            WatchSPUtil.watchDaoID,page * 20)?.toList()?.let{
            // Page 0 replaces the list; later pages are appended.
            if (page == 0){
                adapter?.submitList(it)
            }else{
                adapter?.addAll(it)
            }
            // A full page keeps loading enabled; fewer than 20 rows marks the end, so the trailer
            // stops asking for more.
            helper?.trailingLoadState = LoadState.NotLoading(false)
            if (it.size < 20){
                helper?.trailingLoadState = LoadState.NotLoading(true)
            }
            // Advanced only when the query returns, so a null DAO or result leaves the same page
            // to be tried again.
            page++


        }
    }

    override fun getPageName(): String
        = TODO("Not yet implemented")
    override fun getInflater(): (LayoutInflater) -> ActivityLastWorkoutListBinding
        = ActivityLastWorkoutListBinding::inflate
}
