/*
 * Shows one switch for goal notifications, stores its state through WatchSPUtil and pushes changes
 * to the watch through the WatchFactory picked by the saved watch name. initView finds the
 * factory, fills the header and seeds the switch from the stored status. Only then does it attach
 * the listener. The background turns dark for two brands.
 */
package com.renbenex.watch.module.device

import android.os.Bundle
import android.view.LayoutInflater
import com.renbenex.watch.R
import com.renbenex.watch.base.BaseActivity
import com.renbenex.watch.databinding.ActivityGoalNotificationBinding
import com.renbenex.watch.factory.WatchFactory
import com.renbenex.watch.util.WatchSPUtil
import com.renbenex.watch.util.WatchUtil
import com.renbenex.watch.watch.Watch

class GoalNotificationActivity : BaseActivity<ActivityGoalNotificationBinding>() {

    private var watch: Watch? = null
    /**
     * Null when WatchUtil has no instance or no factory matches the name; a toggle then still
     * saves the status but sends nothing.
     */
    private var watchFactory: WatchFactory? = null
    override fun getInflater(): (LayoutInflater) -> ActivityGoalNotificationBinding {
        return ActivityGoalNotificationBinding::inflate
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
        val watchName: String = WatchSPUtil.getWatchName()
        watchFactory = WatchUtil.getInstance()?.getWatchFactory(watchName)

        viewBinding.includeHeader.tvHeaderTitle.text = this.getText(R.string.goal_notifications)
        viewBinding.includeHeader.ivBack.setOnClickListener { finish() }
        // Set before the listener exists, so opening the screen neither saves nor sends anything.
        viewBinding.switchGoalNotification.isChecked = WatchSPUtil.getGoalNotificationStatus()
        viewBinding.switchGoalNotification.setOnCheckedChangeListener { buttonView, isChecked ->
            WatchSPUtil.setGoalNotificationReminderStatus(isChecked)
            // The new status is stored before these calls run; the second one sends it.
            watchFactory?.setGoalSetting()
            watchFactory?.targetNotificationSwitch()
        }
    }
    private fun initSectorView(){
        if (WatchSPUtil.watchBrand=="SECTOR"||WatchSPUtil.watchBrand=="BENFICA"){
            viewBinding.ivBg.setBackgroundColor(resources.getColor(R.color.dark))
        }
    }
}
