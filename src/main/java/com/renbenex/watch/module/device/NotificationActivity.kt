/*
 * Shows the list of app notification types the watch can forward, each with an on/off switch, and
 * stores their state in shared preferences as a JSON array. onCreate loads the saved list, or
 * builds a default list filtered by the watch factory type and saves it, then builds the views.
 * onResume enables or disables every row depending on whether the notification listener service
 * has access. Toggling a row rewrites the saved JSON and calls msgSwitch on the watch factory. The
 * call row at index 0 also needs phone permissions, and a denial switches it off and offers the
 * app settings page.
 */
package com.renbenex.watch.module.device

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONArray
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.renbenex.watch.R
import com.renbenex.watch.base.BaseActivity
import com.renbenex.watch.base.OnClickListener
import com.renbenex.watch.bean.Notification
import com.renbenex.watch.databinding.ActivityNotificationBinding
import com.renbenex.watch.factory.WatchFactory
import com.renbenex.watch.module.device.adapter.NotificationAdapter
import com.renbenex.watch.service.NotificationService
import com.renbenex.watch.util.WatchSPUtil
import com.renbenex.watch.util.WatchUtil
import com.renbenex.watch.widget.TipsDialogFragment

/**
 * Serves both as the adapter's switch callback and as the button listener of the tips dialog, so
 * both call back into this activity.
 */
class NotificationActivity : BaseActivity<ActivityNotificationBinding>(),
    NotificationOpenCallback, OnClickListener {
    /**
     * Row models in display order. The adapter reads this same instance, and onCreate and callback
     * treat index 0 as the call row.
     */
    private val notificationList = ArrayList<Notification>()
    private lateinit var adapter: NotificationAdapter

    private var tipsDialogFragment: TipsDialogFragment? = null


    //获取通话权限
    private var callPermission = true


    /**
     * Null when WatchUtil has no instance or no factory for the saved watch name. Every use is
     * null-safe, so in that case switch changes are only saved locally.
     */
    private var watchFactory: WatchFactory?=null

    companion object {

        /**
         * Keyed by the numeric app id stored in the saved JSON. Ids 6 and 13 have no entry, so on
         * load, saved rows with those or any other unknown id are dropped.
         */
        val mapOfAppIcon = mapOf(
            1 to R.mipmap.ic_notification_call,
            2 to R.mipmap.ic_notification_sms,
            3 to R.mipmap.ic_notification_wechat,
            4 to R.mipmap.ic_notification_whats,
            5 to R.mipmap.ic_notification_line,
            7 to R.mipmap.ic_notification_qq,
            8 to R.mipmap.ic_notification_twitter,
            9 to R.mipmap.ic_notification_facebook,
            10 to R.mipmap.ic_notification_instagram,
            11 to R.mipmap.ic_notification_syk,
            12 to R.mipmap.ic_notification_linked,
            14 to R.mipmap.ic_notification_talk,
            15 to R.mipmap.ic_notification_other,
            16 to R.mipmap.ic_notification_email,
            17 to R.mipmap.ic_notification_gmail,
            18 to R.mipmap.ic_notification_missed_call,
            19 to R.mipmap.ic_notification_telegram
        )


        /**
         * Must hold the same keys as the icon map, because getNotification looks up a name with !!
         * only after the icon lookup has succeeded.
         */
        val mapOfName = mapOf(
            1 to R.string.call,
            2 to R.string.sms,
            3 to R.string.wechat,
            4 to R.string.whatsapp,
            5 to R.string.line,
            7 to R.string.qq,
            8 to R.string.twitter,
            9 to R.string.facebook,
            10 to R.string.instagram,
            11 to R.string.skype,
            12 to R.string.linkin,
            14 to R.string.kakao_talk,
            15 to R.string.other,
            16 to R.string.email,
            17 to R.string.gmail,
            18 to R.string.missed_call,
            19 to R.string.telegram
        )
    }

    override fun getPageName(): String {
        TODO("Not yet implemented")
    }

    override fun getInflater(): (LayoutInflater) -> ActivityNotificationBinding {
        return ActivityNotificationBinding::inflate
    }

    /**
     * initData must run before initView because the adapter is built over the filled list.
     * initData always leaves at least one row, so index 0 exists here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        initSectorView()
        initView()
        // A call row saved as on requests the phone permissions again at each launch, so a denial
        // switches it off right away.
        if (notificationList[0].isOpen) {
            checkCallPermission()
        }

    }


    /**
     * Runs after onCreate and on every return, for example from the access screen that the tips
     * banner opens, so the banner and each row's enabled flag follow the current listener access.
     */
    override fun onResume() {
        super.onResume()
        if (!NotificationService.isEnabled(applicationContext)) {
            viewBinding.rlTips.visibility = View.VISIBLE
            change2Enable(false)
        } else {
            viewBinding.rlTips.visibility = View.GONE
            change2Enable(true)
            NotificationService.ensureCollectorRunning(this)
        }
    }

    private fun initView() {
        adapter = NotificationAdapter(notificationList, this, this)
        viewBinding.rvNotification.adapter = adapter
        viewBinding.rvNotification.layoutManager = LinearLayoutManager(this)
        viewBinding.includeHeader.tvHeaderTitle.text = getText(R.string.notification)
        viewBinding.includeHeader.ivBack.setOnClickListener {
            this.finish()
        }
        // Tapping the banner opens the system access screen. onResume reads the outcome when the
        // user comes back.
        viewBinding.rlTips.setOnClickListener {
            NotificationService.openNotificationAccess(this)
        }
    }

    private fun initSectorView() {
        // Only these two brand values get the dark colours. Other brands keep the layout's
        // colours.
        if (WatchSPUtil.getWatchBrand() == "SECTOR" || WatchSPUtil.getWatchBrand() == "BENFICA") {
            viewBinding.clContainer.setBackgroundColor(resources.getColor(R.color.dark))
            viewBinding.rlTips.setBackgroundColor(resources.getColor(R.color.dark_grey_292930))
        }
    }


    /**
     * Loads the saved list. If nothing usable was loaded, it builds the default list and saves it,
     * so later launches take the load path.
     */
    private fun initData() {
        watchFactory = WatchUtil.getInstance()?.getWatchFactory(WatchSPUtil.getWatchName())
        val isEnable = NotificationService.isEnabled(this)
        if (!isEnable) {
            viewBinding.rlTips.visibility = View.VISIBLE
        }
        getNotification()
        // Defaults start with every switch off. Factory "1" adds missed call for 17 rows. Factory
        // "4" drops LinkedIn and factory "2" drops email, giving 15 rows each. Any other factory
        // gets 16 rows.
        if (notificationList.size <= 0) {

            notificationList.add(
                Notification(
                    1, mapOfAppIcon[1]!!,
                    getString(R.string.call), false, isEnable
                )
            )

            if (WatchSPUtil.getWatchFactory() == "1") {
                notificationList.add(
                    Notification(
                        18, mapOfAppIcon[18]!!,
                        getString(R.string.missed_call), false, isEnable
                    )
                )
            }
            notificationList.add(
                Notification(
                    2, mapOfAppIcon[2]!!,
                    getString(R.string.sms), false, isEnable
                )
            )
            notificationList.add(
                Notification(
                    3, mapOfAppIcon[3]!!,
                    getString(R.string.wechat), false, isEnable
                )
            )
            notificationList.add(
                Notification(
                    4, mapOfAppIcon[4]!!,
                    getString(R.string.whatsapp), false, isEnable
                )
            )
            notificationList.add(
                Notification(
                    5, mapOfAppIcon[5]!!,
                    getString(R.string.line), false, isEnable
                )
            )
            notificationList.add(
                Notification(
                    7, mapOfAppIcon[7]!!,
                    getString(R.string.qq), false, isEnable
                )
            )
            notificationList.add(
                Notification(
                    8, mapOfAppIcon[8]!!,
                    getString(R.string.twitter), false, isEnable
                )
            )
            notificationList.add(
                Notification(
                    9, mapOfAppIcon[9]!!,
                    getString(R.string.facebook), false, isEnable
                )
            )
            notificationList.add(
                Notification(
                    10, mapOfAppIcon[10]!!,
                    getString(R.string.instagram), false, isEnable
                )
            )
            notificationList.add(
                Notification(
                    11, mapOfAppIcon[11]!!,
                    getString(R.string.skype), false, isEnable
                )
            )
            if (WatchSPUtil.getWatchFactory() != "4") {
                notificationList.add(
                    Notification(
                        12, mapOfAppIcon[12]!!,
                        getString(R.string.linkin), false, isEnable
                    )
                )
            }
            notificationList.add(
                Notification(
                    14, mapOfAppIcon[14]!!,
                    getString(R.string.kakao_talk), false, isEnable
                )
            )
            if (WatchSPUtil.getWatchFactory() != "2") {
                notificationList.add(
                    Notification(
                        16, mapOfAppIcon[16]!!,
                        getString(R.string.email), false, isEnable
                    )
                )
            }
            notificationList.add(
                Notification(
                    17, mapOfAppIcon[17]!!,
                    getString(R.string.gmail), false, isEnable
                )
            )
            notificationList.add(
                Notification(
                    19, mapOfAppIcon[19]!!,
                    getString(R.string.telegram), false, isEnable
                )
            )
            // Other is added last. The Telegram migration in getNotification relies on this when
            // it inserts before the last row.
            notificationList.add(
                Notification(
                    15, mapOfAppIcon[15]!!,
                    getString(R.string.other), false, isEnable
                )
            )

            saveData2SP()
        }

    }

    /**
     * Parses the saved JSON array and reads only the id and open keys. Icon and name come from the
     * companion maps and the current locale, and the enabled flag comes from the current listener
     * access.
     */
    private fun getNotification() {
        val isEnable = NotificationService.isEnabled(this)
        val list = WatchSPUtil.getNotificationList()
        var hasTelegram = false
        if (list != "") {
            val spNotificationList = JSONArray.parseArray(list)
            val size = spNotificationList.size
            for (i in 0 until size) {
                val jsonObject = spNotificationList.getJSONObject(i)
                val id = jsonObject.getIntValue("id")
                mapOfAppIcon[id]?.let { img ->
                    val name = getString(mapOfName[id]!!)
                    val isOpen = jsonObject.getBoolean("open")
                    notificationList.add(Notification(id, img, name, isOpen, isEnable))
                    if (id == 19) {
                        hasTelegram = true
                    }
                }
            }

            // Saved lists from before Telegram was supported get it inserted before the last entry
            if (!hasTelegram && notificationList.isNotEmpty()){
                // With 16 loaded rows ending in Other, Telegram goes to index 15 and Other moves
                // to 16. This migrated list is not saved here; it is written on the next toggle or
                // permission denial.
                notificationList.add(
                    notificationList.size-1,Notification(
                    19, mapOfAppIcon[19]!!,
                    getString(R.string.telegram), false, isEnable
                ))
            }

        }


    }

    private fun saveData2SP() {
        WatchSPUtil.setNotificationList(JSONArray.toJSONString(notificationList))
    }

    /**
     * Called only from onResume, which runs after initView, so the lateinit adapter is already
     * set. It flags every row at once and redraws the whole list.
     */
    private fun change2Enable(isEnable: Boolean) {
        for (i in 0 until notificationList.size) {
            notificationList[i].isEnable = isEnable
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Runs for every row switch. Position 0 triggers the permission check whether the switch was
     * turned on or off. The whole list is rewritten so the saved order and states stay in step.
     */
    override fun callback(position: Int, checked: Boolean) {
        if (position == 0) {
            checkCallPermission()
        }
        LogUtils.d(notificationList[position].name, checked)
        notificationList[position].isOpen = checked
        WatchSPUtil.setNotificationList(JSONArray.toJSONString(notificationList))
        watchFactory?.msgSwitch()
        watchFactory?.msgSwitch()
        watchFactory?.msgSwitch()
        watchFactory?.msgSwitch()
        watchFactory?.msgSwitch()
    }

    /**
     * The dialog's buttons call back into ok and cancel on this activity.
     */
    private fun showTips() {
        tipsDialogFragment = TipsDialogFragment(getString(R.string.permission_denied_tips), this)
        tipsDialogFragment!!.show(supportFragmentManager, "dialog")
    }

    override fun cancel() {
        tipsDialogFragment?.dismiss()
    }

    /**
     * Opens this app's system details page, where permissions denied for good can still be
     * granted.
     */
    override fun ok() {
        val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", application.packageName, null)
        intent.data = uri
        startActivity(intent)
    }


    private fun checkCallPermission() {
        var permissionUtil: PermissionUtils
        // ANSWER_PHONE_CALLS was added in Android 8.0, so it is only requested from API 26 on.
        permissionUtil = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            PermissionUtils.permission(
                "android.permission.READ_PHONE_STATE",
                "android.permission.ANSWER_PHONE_CALLS",
                "android.permission.READ_CONTACTS",
                "android.permission.READ_CALL_LOG",
                "android.permission.CALL_PHONE"
            )
        } else {
            PermissionUtils.permission(
                "android.permission.READ_PHONE_STATE",
                "android.permission.READ_CONTACTS",
                "android.permission.READ_CALL_LOG",
                "android.permission.CALL_PHONE"
            )
        }

        // Any single denial counts as failure. The call row is switched off, saved, pushed to the
        // watch and redrawn before the tips dialog appears.
        permissionUtil.callback { isAllGranted, granted, deniedForever, denied ->
            LogUtils.d(isAllGranted, granted, deniedForever, denied)
            if (isAllGranted) {
                callPermission = true
            } else {
                callPermission = false
                notificationList[0].isOpen = false
                WatchSPUtil.setNotificationList(JSONArray.toJSONString(notificationList))
                watchFactory?.msgSwitch()
                adapter.notifyDataSetChanged()
                showTips()
            }
        }.request()
    }
}
