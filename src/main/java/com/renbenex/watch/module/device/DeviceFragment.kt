/*
 * Shows the paired watch's settings page: its connection state, battery, firmware version, and a
 * list of feature rows that open other screens or send commands to the watch. initView rebuilds
 * the page from stored preferences and from the Watch model found by the saved watch name. The
 * event-bus observers in initEvent then keep the status, battery and progress in step with the
 * connection. All confirmation dialogs share the tipsType field: a click or permission handler
 * sets it, showTips picks the message by it, and ok() acts on it. A firmware upgrade begins when a
 * new-version event stores a file path in localOTAFilePath. Confirming it makes ok() pick one of
 * several vendor upgrade paths by the watch's factory string, and each path drives the shared
 * progressDialog and clears the keep-screen-on flag that ok() set.
 */
package com.renbenex.watch.module.device

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import ce.com.cenewbluesdk.proxy.BleFactory
import com.alibaba.fastjson.JSONObject
import com.android.mltcode.blecorelib.listener.OnProgerssListener
import com.android.mltcode.blecorelib.manager.BluetoothWristManager
import com.android.mltcode.blecorelib.mode.ErrorCode
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.crrepa.ble.conn.listener.CRPBleFirmwareUpgradeListener
import com.crrepa.ble.ota.jieli.JieliDfuController
import com.renbenex.watch.R
import com.renbenex.watch.WatchApplication
import com.renbenex.watch.base.BaseFragment
import com.renbenex.watch.databinding.FragmentDeviceBinding
import com.renbenex.watch.eventbus.XEventBus
import com.renbenex.watch.factory.WatchFactory
import com.renbenex.watch.factory3.firmware.FirmwareHelper
import com.renbenex.watch.factory3.firmware.n.DfuService
import com.renbenex.watch.module.connect.SearchDeviceActivity
import com.renbenex.watch.util.WatchCommonUtil
import com.renbenex.watch.util.WatchSPUtil
import com.renbenex.watch.util.WatchUtil
import com.renbenex.watch.watch.Watch
import com.renbenex.watch.widget.ConnectTipsDialogFragment
import com.renbenex.watch.widget.ProgressFragmentDialog
import com.renbenex.watch.widget.TipsDialogFragment
import com.realsil.sdk.dfu.model.DfuConfig
import com.realsil.sdk.dfu.model.DfuProgressInfo
import com.realsil.sdk.dfu.model.OtaDeviceInfo
import com.realsil.sdk.dfu.model.Throughput
import com.realsil.sdk.dfu.utils.DfuAdapter
import com.realsil.sdk.dfu.utils.GattDfuAdapter
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import no.nordicsemi.android.dfu.DfuProgressListenerAdapter
import no.nordicsemi.android.dfu.DfuServiceInitiator
import no.nordicsemi.android.dfu.DfuServiceListenerHelper

/**
 * Acts as the click listener for every row, and as the base OnClickListener whose cancel and ok
 * are called by the TipsDialogFragment buttons.
 */
class DeviceFragment : BaseFragment<FragmentDeviceBinding>(), View.OnClickListener,
  com.renbenex.watch.base.OnClickListener {

  /**
   * Set by initView from the saved watch name. It stays null when no name is stored or the lookup
   * finds nothing, and then initWatchFunctionVisibility shows every optional row.
   */
  private var watch: Watch? = null
  /**
   * Replaced by a new instance on every showTips call, so cancel and ok always dismiss the most
   * recently shown dialog.
   */
  private var tipsDialogFragment: TipsDialogFragment? = null
  private var connectTipsDialogFragment: ConnectTipsDialogFragment? = null
  /**
   * Shared by the AGPS upload, the manual version check and every upgrade path. Most callers
   * create it once and reuse it, keeping the title of whichever caller created it first.
   * upgradeFactory1OTA always replaces it.
   */
  private var progressDialog: ProgressFragmentDialog? = null
  /**
   * Index shared by showTips and ok: 0 means permission denied, 1 unbind, 2 factory reset, 3
   * firmware upgrade. It must be set before showTips is called.
   */
  private var tipsType = 0
  private var watchFactory: WatchFactory? = null
  /**
   * Created lazily on first use, so requireActivity runs only once an upgrade path touches it,
   * when the fragment is attached.
   */
  private val mDfuHelper: GattDfuAdapter by lazy { GattDfuAdapter.getInstance(requireActivity()) }
  /**
   * Written only by the watch_ota_new_version observer. Every upgrade method returns without doing
   * anything while it is empty.
   */
  private var localOTAFilePath: String = ""
  /**
   * False only between a tap on the firmware-upgrade row and the next version-check result. It
   * decides whether a failed check shows the latest-version toast.
   */
  private var isAutomaticOTACheck = true
  /**
   * Captured from mDfuHelper in the prepared-state branch of mDfuHelperCallback, just before
   * realtekUpgrade hands it to startOtaProcedure.
   */
  private var mOtaDeviceInfo: OtaDeviceInfo? = null


  override fun getInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentDeviceBinding {
    return FragmentDeviceBinding::inflate
  }

  override fun getPageName(): String {
    TODO("Not yet implemented")
  }

  /**
   * initEvent runs only here, so the observers are registered once per view and go away with
   * viewLifecycleOwner. onResume repeats the other setup.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initSectorView()
    initEvent()
  }

  /**
   * Rebuilds the page from stored values on every return to the foreground, so changes made in the
   * activities opened from this page show up. It also gives the once-a-day update check a chance
   * to run.
   */
  override fun onResume() {
    super.onResume()
    initView()
    initBattery()
    initSectorView()
    autoCheckOTAUpgrade()
  }

  /**
   * A fragment shown again after being hidden gets no onResume, so the view and battery are
   * refreshed here. The theme and the update check are not.
   */
  override fun onHiddenChanged(hidden: Boolean) {
    super.onHiddenChanged(hidden)
    if (!hidden) {
      initView()
      initBattery()
    }
  }

  /**
   * Resets the page to the no-device look first, then fills in the name, icon and status when a
   * watch name is stored. getWatchName must not return null here, because the !! throws.
   */
  private fun initView() {
    viewBinding.includeHeader.ivBack.visibility = View.GONE

    viewBinding.ivWatch.visibility = View.INVISIBLE
    val watchName = WatchSPUtil.getWatchName()!!
    // Sets the status text, hides the battery and hides the remove and firmware rows. The branch
    // below then re-shows what applies.
    hideConnectedStatus()
    viewBinding.tvWatchName.text = ""

    if (watchName.isNotEmpty()) {
      viewBinding.ivWatch.visibility = View.VISIBLE
      watch = WatchUtil.getInstance()?.getWatch(watchName)
      watchFactory = WatchApplication.getInstance()?.watchFactory
      // Stays "connecting" unless the factory already reports a connection. Later
      // watch_status_changed events update it.
      viewBinding.tvDeviceStatus.text =getString(R.string.connecting)

      // Undoes the hide done by hideConnectedStatus above, so a stored watch can be unbound even
      // while it is disconnected. onClick lets this row through without a connection.
      viewBinding.rlRemoveDevice.visibility = View.VISIBLE
      if (watchFactory?.isConnected == true) {
        showConnectedStatus()
      }

      // An icon of 0 means no resource, so the image view keeps whatever drawable it had.
      if (watch != null && watch!!.icon != 0) {
        viewBinding.ivWatch.setImageResource(watch!!.icon)
      }
      viewBinding.tvWatchName.text = watchName
    }

    // setOnClickListener replaces any earlier listener, so calling initView on every resume does
    // not stack handlers.
    viewBinding.rlRemoveDevice.setOnClickListener(this)
    viewBinding.rlWatchFace.setOnClickListener(this)
    viewBinding.rlDevice.setOnClickListener(this)
    viewBinding.rlSyncContact.setOnClickListener(this)
    viewBinding.rlCamera.setOnClickListener(this)
    viewBinding.rlNotification.setOnClickListener(this)
    viewBinding.rlRaiseToWake.setOnClickListener(this)
    viewBinding.rlSedentaryReminder.setOnClickListener(this)
    viewBinding.rlDrinkReminder.setOnClickListener(this)
    viewBinding.rlGoalNotification.setOnClickListener(this)
    viewBinding.rlDoNotDisturb.setOnClickListener(this)
    viewBinding.rlAlarm.setOnClickListener(this)
    viewBinding.rlAllDayHeartRateSetting.setOnClickListener(this)
    viewBinding.rlAllDayBloodPressureSetting.setOnClickListener(this)
    viewBinding.rlUnitOfMeasure.setOnClickListener(this)
    viewBinding.rlBacklight.setOnClickListener(this)
    viewBinding.rlAntiLost.setOnClickListener(this)
    viewBinding.rlFindTheWatch.setOnClickListener(this)
    viewBinding.rlAgpsUpgrade.setOnClickListener(this)
    viewBinding.rlFirmwareUpgrade.setOnClickListener(this)
    viewBinding.rlAutomaticHeartRateDetection.setOnClickListener(this)
    viewBinding.rlTakeMedicineAlarm.setOnClickListener(this)
    viewBinding.rlFactoryReset.setOnClickListener(this)
    viewBinding.rlAllDayBloodOxygenSetting.setOnClickListener(this)
    viewBinding.rlDateFormat.setOnClickListener(this)
    viewBinding.rlWorldTime.setOnClickListener(this)
    viewBinding.rlSleepTime.setOnClickListener(this)
    viewBinding.rlNightMode.setOnClickListener(this)
    viewBinding.rlSchedule.setOnClickListener(this)
    viewBinding.rlLanuage.setOnClickListener(this)

    // Runs after watch has been looked up, because the row visibility depends on that model.
    initFunctionStatus()
    initWatchFunctionVisibility()

    // Underlined as a link. onClick accepts a click on it even when no watch is connected.
    viewBinding.tvTips.paint.flags = Paint.UNDERLINE_TEXT_FLAG
    viewBinding.tvTips.paint.isAntiAlias = true
    viewBinding.tvTips.setOnClickListener(this)
  }

  /**
   * Subscribes to string-keyed bus events for connection state, transfer and upgrade progress,
   * battery, and version-check results, all tied to the view lifecycle.
   */
  private fun initEvent() {
    XEventBus.observe<String>(viewLifecycleOwner, "watch_status_changed") {
      // Any other status string is ignored.
      when (it) {
        "connecting" -> {
          // Only hides the battery. The remove and firmware rows keep whatever state they already
          // had.
          viewBinding.tvDeviceStatus.text = getString(R.string.connecting)
          viewBinding.tvBattery.visibility = View.GONE
          viewBinding.ivBattery.visibility = View.GONE
        }

        "connected" -> {
          showConnectedStatus()
        }

        "disconnect" -> {
          hideConnectedStatus()
        }
      }
    }

    XEventBus.observe<String>(viewLifecycleOwner, "transfer_progress") {
      // The payload must be a numeric string, or toFloat throws. Truncation means "99.7" becomes
      // 99 and only updates the dialog, while "100.0" becomes 100 and closes it. A value of 100
      // while the fragment is not added goes to the else branch and just sets the progress.
      val progress = it.toFloat().toInt()
      if (progress == 100 && isAdded) {
        progressDialog?.dismiss()
      } else {
        progressDialog?.setProgress(progress.toFloat())
      }
    }

    XEventBus.observe<String>(viewLifecycleOwner, "watch_battery_changed") {
      // The payload is ignored, and the level is read again from SPUtils.
      initBattery()
    }

    XEventBus.observe<String>(viewLifecycleOwner, "watch_ota_new_version", false) {
      // The payload is either "failed" or the path of a downloaded firmware file. On failure the
      // loading dialog from a manual check is closed, and the toast shows only when the check was
      // manual.
      if (it == "failed") {
        if (progressDialog != null && isAdded) {
          progressDialog?.dismiss()
        }
        if (!isAutomaticOTACheck) {
          ToastUtils.showLong(getString(R.string.latest_version))
        }
      } else {
        if (progressDialog != null && isAdded) {
          progressDialog?.dismiss()
        }
        // On success, even for an automatic check, the path is stored and the upgrade confirmation
        // (tipsType 3) is shown. Nothing starts until the user presses ok.
        localOTAFilePath = it
        tipsType = 3
        showTips()
      }
      // Reset after every result, so the next check counts as automatic unless the row is tapped
      // again.
      isAutomaticOTACheck = true
    }

    XEventBus.observe<Int>(viewLifecycleOwner, "watch_ota_upgrade_progress") {
      // Any value of 100 or more counts as done: the dialog closes, a toast shows, and the
      // keep-screen-on flag set in ok() is cleared.
      if (it >= 100) {
        progressDialog?.dismiss()
        ToastUtils.showLong(getString(R.string.upgrade_completed))
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
      } else {
        progressDialog?.setProgress(it.toFloat())
      }
    }
  }

  /**
   * The brands "SECTOR" and "BENFICA" get the dark grey theme, and every other brand, null
   * included, gets the blue one. Both branches set the same rows, so switching brand repaints the
   * whole page.
   */
  private fun initSectorView() {
    if (WatchSPUtil.getWatchBrand() == "SECTOR" || WatchSPUtil.getWatchBrand() == "BENFICA") {
      viewBinding.llContainer.setBackgroundColor(resources.getColor(R.color.dark))
      viewBinding.rlDevice.setBackgroundResource(R.drawable.bg_grey_white_frame)
      viewBinding.rlNotification.setBackgroundResource(R.drawable.bg_grey_me)
      viewBinding.rlWatchFace.setBackgroundResource(R.drawable.bg_grey_me)
      viewBinding.rlRaiseToWake.setBackgroundResource(R.drawable.bg_grey_me)
      viewBinding.rlSedentaryReminder.setBackgroundResource(R.drawable.bg_grey_me)
      viewBinding.rlBacklight.setBackgroundResource(R.drawable.bg_grey_me)
      viewBinding.rlFindTheWatch.setBackgroundResource(R.drawable.bg_grey_me)
      viewBinding.rlAgpsUpgrade.setBackgroundResource(R.drawable.bg_grey_me)
      viewBinding.rlAntiLost.setBackgroundResource(R.drawable.bg_grey_me)
      viewBinding.rlUnitOfMeasure.setBackgroundResource(R.drawable.bg_grey_me)
      viewBinding.rlAllDayBloodPressureSetting.setBackgroundResource(R.drawable.bg_grey_me)
      viewBinding.rlAllDayHeartRateSetting.setBackgroundResource(R.drawable.bg_grey_me)
      viewBinding.rlCamera.setBackgroundResource(R.drawable.bg_grey_me)
      viewBinding.rlSyncContact.setBackgroundResource(R.drawable.bg_grey_me)
      viewBinding.rlAlarm.setBackgroundResource(R.drawable.bg_grey_me)
      viewBinding.rlDoNotDisturb.setBackgroundResource(R.drawable.bg_grey_me)
      viewBinding.rlGoalNotification.setBackgroundResource(R.drawable.bg_grey_me)
      viewBinding.rlDrinkReminder.setBackgroundResource(R.drawable.bg_grey_me)
      viewBinding.rlRemoveDevice.setBackgroundResource(R.drawable.bg_grey_me)
      viewBinding.rlDateFormat.setBackgroundResource(R.drawable.bg_grey_me)
      viewBinding.rlFirmwareUpgrade.setBackgroundResource(R.drawable.bg_grey_me)

      viewBinding.rlShock.setBackgroundResource(R.drawable.bg_grey_me)
      viewBinding.rlAutomaticHeartRateDetection.setBackgroundResource(R.drawable.bg_grey_me)
      viewBinding.rlTakeMedicineAlarm.setBackgroundResource(R.drawable.bg_grey_me)
      viewBinding.rlFactoryReset.setBackgroundResource(R.drawable.bg_grey_me)
      viewBinding.rlAllDayBloodOxygenSetting.setBackgroundResource(R.drawable.bg_grey_me)
      viewBinding.rlDateFormat.setBackgroundResource(R.drawable.bg_grey_me)
      viewBinding.rlSleepTime.setBackgroundResource(R.drawable.bg_grey_me)
      viewBinding.rlNightMode.setBackgroundResource(R.drawable.bg_grey_me)
      viewBinding.rlWorldTime.setBackgroundResource(R.drawable.bg_grey_me)
      viewBinding.rlSchedule.setBackgroundResource(R.drawable.bg_grey_me)

      viewBinding.rlLanuage.setBackgroundResource(R.drawable.bg_grey_me)
    } else {
      viewBinding.llContainer.setBackgroundColor(resources.getColor(R.color.dart_blue_181847))
      viewBinding.rlDevice.setBackgroundResource(R.drawable.bg_blue_white_frame)
      viewBinding.rlNotification.setBackgroundResource(R.drawable.bg_blue_me)
      viewBinding.rlWatchFace.setBackgroundResource(R.drawable.bg_blue_me)
      viewBinding.rlRaiseToWake.setBackgroundResource(R.drawable.bg_blue_me)
      viewBinding.rlSedentaryReminder.setBackgroundResource(R.drawable.bg_blue_me)
      viewBinding.rlBacklight.setBackgroundResource(R.drawable.bg_blue_me)
      viewBinding.rlFindTheWatch.setBackgroundResource(R.drawable.bg_blue_me)
      viewBinding.rlAgpsUpgrade.setBackgroundResource(R.drawable.bg_blue_me)
      viewBinding.rlAntiLost.setBackgroundResource(R.drawable.bg_blue_me)
      viewBinding.rlUnitOfMeasure.setBackgroundResource(R.drawable.bg_blue_me)
      viewBinding.rlAllDayBloodPressureSetting.setBackgroundResource(R.drawable.bg_blue_me)
      viewBinding.rlAllDayHeartRateSetting.setBackgroundResource(R.drawable.bg_blue_me)
      viewBinding.rlCamera.setBackgroundResource(R.drawable.bg_blue_me)
      viewBinding.rlSyncContact.setBackgroundResource(R.drawable.bg_blue_me)
      viewBinding.rlAlarm.setBackgroundResource(R.drawable.bg_blue_me)
      viewBinding.rlDoNotDisturb.setBackgroundResource(R.drawable.bg_blue_me)
      viewBinding.rlGoalNotification.setBackgroundResource(R.drawable.bg_blue_me)
      viewBinding.rlDrinkReminder.setBackgroundResource(R.drawable.bg_blue_me)
      viewBinding.rlRemoveDevice.setBackgroundResource(R.drawable.bg_blue_me)
      viewBinding.rlDateFormat.setBackgroundResource(R.drawable.bg_blue_me)
      viewBinding.rlFirmwareUpgrade.setBackgroundResource(R.drawable.bg_blue_me)

      viewBinding.rlShock.setBackgroundResource(R.drawable.bg_blue_me)
      viewBinding.rlAutomaticHeartRateDetection.setBackgroundResource(R.drawable.bg_blue_me)
      viewBinding.rlTakeMedicineAlarm.setBackgroundResource(R.drawable.bg_blue_me)
      viewBinding.rlFactoryReset.setBackgroundResource(R.drawable.bg_blue_me)
      viewBinding.rlAllDayBloodOxygenSetting.setBackgroundResource(R.drawable.bg_blue_me)
      viewBinding.rlDateFormat.setBackgroundResource(R.drawable.bg_blue_me)
      viewBinding.rlSleepTime.setBackgroundResource(R.drawable.bg_blue_me)
      viewBinding.rlNightMode.setBackgroundResource(R.drawable.bg_blue_me)
      viewBinding.rlWorldTime.setBackgroundResource(R.drawable.bg_blue_me)
      viewBinding.rlSchedule.setBackgroundResource(R.drawable.bg_blue_me)

      viewBinding.rlLanuage.setBackgroundResource(R.drawable.bg_blue_me)
    }
  }

  private fun initBattery() {
    // The level comes from the "device_battery" preference. When nothing is stored it defaults to
    // 100 and shows a full icon.
    val battery = SPUtils.getInstance().getInt("device_battery", 100)
    viewBinding.tvBattery.text = "$battery%"
    val iconResources = intArrayOf(
      R.mipmap.electricity01,
      R.mipmap.electricity02,
      R.mipmap.electricity03,
      R.mipmap.electricity04,
      R.mipmap.electricity05,
      R.mipmap.electricity06,
      R.mipmap.electricity07,
      R.mipmap.electricity08,
      R.mipmap.electricity09,
      R.mipmap.electricity10
    )
    // The icon array has ten entries, and getBatteryIndex picks one of them.
    viewBinding.ivBattery.setImageResource(iconResources[getBatteryIndex(battery)])
  }

  // Maps the battery percentage to one of the ten battery icons
  private fun getBatteryIndex(currentBattery: Int): Int {
    // Integer division buckets the level: 0–9 gives 0, 45 gives 4, and 100 gives 10, which is
    // clamped to 9, the last icon.
    val index = (currentBattery / 10)
    return if (index >= 10) {
      9
    } else {
      index
    }
  }

  override fun onClick(view: View?) {
    // Every row except the device row, the remove row and the tips link needs a connection. This
    // check reads the factory from WatchApplication, not the cached watchFactory field.
    if (!(view?.id == viewBinding.rlDevice.id
              || view?.id == viewBinding.rlRemoveDevice.id
              || view?.id == viewBinding.tvTips.id)
      && WatchApplication.getInstance()?.watchFactory?.isConnected != true
    ) {
      ToastUtils.showLong(getString(R.string.unconnected_device))
      return
    }
    when (view?.id) {
      viewBinding.rlWatchFace.id -> {
        // Picks the watch-face screen by the model's watchFaceType, 1 to 4. Any other value, or a
        // null watch, does nothing.
        when (watch?.watchFaceType) {
          1 -> startActivity(Intent(requireActivity(), WatchFaceActivity::class.java))
          2 -> startActivity(Intent(requireActivity(), WatchFaceCustomActivity::class.java))
          3 -> startActivity(Intent(requireActivity(), WatchFaceRemoteActivity::class.java))
          4 -> startActivity(Intent(requireActivity(), WatchFaceCustomForS06Activity::class.java))
        }
      }

      viewBinding.rlDevice.id -> {
        Log.d("testtest","watchFactory?.isConnected-->"+ watchFactory?.isConnected)
        // A tap starts the search flow only when not connected. When connected it does nothing.
        if (watchFactory == null || !watchFactory!!.isConnected) {
          openSearchDevice(0)
        }
      }

      viewBinding.rlRemoveDevice.id -> {
        // watchFactory is set only by initView when a watch name is stored, so the unbind
        // confirmation needs a stored watch.
        if (watchFactory != null) {
          tipsType = 1
          showTips()
        }
      }

      viewBinding.rlSyncContact.id -> {
        openSyncContact()
      }

      viewBinding.rlCamera.id -> {
        // Runs right after the permission request is issued. The permission result arrives later,
        // so the remote camera command is sent whatever that result is.
        openRemoteCamera()
        watchFactory?.remoteCamera(true)
      }

      viewBinding.rlAllDayHeartRateSetting.id -> {
        startActivity(Intent(requireActivity(), HeartRateSettingActivity::class.java))
      }

      viewBinding.rlAllDayBloodPressureSetting.id -> {
        startActivity(Intent(requireActivity(), BloodPressureSettingActivity::class.java))
      }

      viewBinding.rlNotification.id -> {
        startActivity(Intent(requireActivity(), NotificationActivity::class.java))
      }

      viewBinding.rlRaiseToWake.id -> {
        startActivity(Intent(requireActivity(), RaiseWakeActivity::class.java))
      }

      viewBinding.rlSedentaryReminder.id -> {
        startActivity(Intent(requireActivity(), SedentaryReminderActivity::class.java))
      }

      viewBinding.rlDrinkReminder.id -> {
        startActivity(Intent(requireActivity(), DrinkReminderActivity::class.java))
      }

      viewBinding.rlGoalNotification.id -> {
        startActivity(Intent(requireActivity(), GoalNotificationActivity::class.java))
      }

      viewBinding.rlDoNotDisturb.id -> {
        startActivity(Intent(requireActivity(), DisturbActivity::class.java))
      }

      viewBinding.rlAlarm.id -> {
        startActivity(Intent(requireActivity(), AlarmActivity::class.java))
      }

      viewBinding.rlUnitOfMeasure.id -> {
        startActivity(Intent(requireActivity(), UnitOfMeasureActivity::class.java))
      }

      viewBinding.rlBacklight.id -> {
        startActivity(Intent(requireActivity(), BackLightActivity::class.java))
      }

      viewBinding.rlAntiLost.id -> {
        startActivity(Intent(requireActivity(), AntiLostActivity::class.java))
      }

      viewBinding.rlFindTheWatch.id -> {
        // The success toast is shown before findWatch runs and does not depend on its result.
        ToastUtils.showLong(getString(R.string.successful))
        watchFactory?.findWatch()
      }

      viewBinding.rlNightMode.id -> {
        startActivity(Intent(requireActivity(), NightModeActivity::class.java))
      }

      viewBinding.rlSleepTime.id -> {
        startActivity(Intent(requireActivity(), SleepModeActivity::class.java))
      }

      viewBinding.rlWorldTime.id -> {
        startActivity(Intent(requireActivity(), WorldTimeActivity::class.java))
      }

      viewBinding.rlAgpsUpgrade.id -> {
        // Reuses the shared dialog, whose title may come from another caller that created it
        // first. No result is handled here; the progress observers in initEvent update and close
        // the dialog.
        if (progressDialog == null) {
          progressDialog = ProgressFragmentDialog(getString(R.string.upgrading), false)
        }
        progressDialog?.show(parentFragmentManager, "progress")
        // init receives the application context and returns the object on which setAGPS is called.
        watchFactory
          ?.init(requireActivity().applicationContext)
          ?.setAGPS()
      }

      viewBinding.rlFirmwareUpgrade.id -> {
        // Marks the check as manual so a failure shows a toast. The result comes back through the
        // watch_ota_new_version observer.
        if (watchFactory != null && watchFactory!!.isConnected) {
          if (progressDialog == null) {
            progressDialog = ProgressFragmentDialog(getString(R.string.loading), false)
          }
          progressDialog?.show(parentFragmentManager, "progress")
          isAutomaticOTACheck = false
          WatchCommonUtil.checkOTAUpdate(true)
        }
      }

      viewBinding.rlAutomaticHeartRateDetection.id -> {
        startActivity(Intent(requireActivity(), HeartRateAutomaticSettingActivity::class.java))
      }

      viewBinding.rlTakeMedicineAlarm.id -> {
        // The medicine alarm reuses the alarm screen and marks itself with the is_take_medicine
        // extra.
        val intent = Intent(requireActivity(), AlarmActivity::class.java)
        intent.putExtra("is_take_medicine", true)
        startActivity(intent)
      }

      viewBinding.rlFactoryReset.id -> {
        // Asks for confirmation first. ok() with tipsType 2 sends the reset.
        tipsType = 2
        showTips()
      }

      viewBinding.rlAllDayBloodOxygenSetting.id -> {
        startActivity(Intent(requireActivity(), BloodOxygenSettingActivity::class.java))
      }

      viewBinding.rlDateFormat.id -> {
        startActivity(Intent(requireActivity(), DateFormatActivity::class.java))
      }

      viewBinding.tvTips.id -> {
        // Created once and shown again on later taps.
        if (connectTipsDialogFragment == null) {
          connectTipsDialogFragment = ConnectTipsDialogFragment()
        }
        connectTipsDialogFragment?.show(parentFragmentManager, "dialog")
      }

      viewBinding.rlSchedule.id -> {
        startActivity(Intent(requireActivity(), ScheduleActivity::class.java))
      }

      viewBinding.rlLanuage.id -> {
        startActivity(Intent(requireActivity(), LanuageActivity::class.java))
      }
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // Drops the dialog reference once the fragment is destroyed.
    tipsDialogFragment = null
  }

  /**
   * The order of the strings must match the tipsType values 0–3. Any other index throws. Each call
   * builds a new dialog with this fragment as the button listener.
   */
  private fun showTips() {
    val strings = arrayOf(
      getString(R.string.permission_denied_tips),
      getString(R.string.unbind_tips),
      getString(R.string.factory_reset_tips),
      getString(R.string.firmware_upgrade_tips)
    )
    tipsDialogFragment =
      TipsDialogFragment(
        strings[tipsType], this
      )
    tipsDialogFragment?.show(parentFragmentManager, "dialog")
  }

  override fun cancel() {
    // Closes the dialog and takes no other action.
    tipsDialogFragment?.dismiss()
  }

  override fun ok() {
    Log.d("testtest","tipsType=="+tipsType)
    // Acts on whatever tipsType was set when the dialog was shown. The dialog is dismissed at the
    // end, except in the early return of the low-battery branch, which dismisses it itself.
    when (tipsType) {
      0 -> {
        // Opens the system app-details page for this package, where the user can grant permissions
        // that were denied.
        val intent =
          Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
        val uri = Uri.fromParts("package", requireActivity().application.packageName, null)
        intent.data = uri
        startActivity(intent)
      }

      1 -> {
        // Clears the stored name first, so hideConnectedStatus below sees no watch and shows the
        // add-device text and arrow.
        WatchSPUtil.setWatchName("")
        Log.d("testtest","DeviceFragment watchFactory?.unbind()")
        // The factory is initialised with the application context before unbind is called on the
        // result.
        watchFactory?.init(requireActivity().applicationContext)?.unbind()
        WatchCommonUtil.removeCacheInfo()
        viewBinding.rlRemoveDevice.visibility = View.GONE
        hideConnectedStatus()
        viewBinding.tvWatchName.text = ""
        viewBinding.ivWatch.visibility = View.INVISIBLE
      }

      2 -> {
        watchFactory?.resetFactory()
      }

      3 -> {
        // Keeps the screen on for the whole upgrade. The completion and error handlers of each
        // path clear the flag.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        val factory = watch?.factory
        // Picks the upgrade path by the watch model's factory string, "1" to "4". Any other value,
        // or a null watch, starts no upgrade.
        when (factory) {
          "1" -> {
            upgradeFactory1OTA()
          }

          "2" -> {
            updateOtaByFile()
          }

          "3" -> {
            gotoOta()
          }

          "4" -> {
            // The default here is 0, unlike the 100 used in initBattery, so an unknown battery
            // level counts as low and blocks the upgrade. The screen-on flag is cleared and the
            // tips dialog dismissed before returning.
            if (SPUtils.getInstance()
                .getInt("device_battery", 0) <= 30
            ) {
              ToastUtils.showLong(requireActivity().getString(R.string.low_battery))
              requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
              tipsDialogFragment?.dismiss()
              return
            }
            updateOtaByS06()
          }
        }
      }
    }
    tipsDialogFragment?.dismiss()
  }

  private fun initFunctionStatus() {
    // Every label below reflects a stored preference, not a value read from the watch, and each
    // shows the on or off string.
    viewBinding.tvRaiseToWakeStatus.text = if (WatchSPUtil.getRaise2WakeStatus()) {
      getString(R.string.on)
    } else {
      getString(R.string.off)
    }

    viewBinding.tvSedentaryReminderStatus.text = if (WatchSPUtil.getSedentaryReminderStatus()) {
      getString(R.string.on)
    } else {
      getString(R.string.off)
    }

    viewBinding.tvDrinkReminderStatus.text = if (WatchSPUtil.getDrinkingReminderStatus()) {
      getString(R.string.on)
    } else {
      getString(R.string.off)
    }

    viewBinding.tvGoalNotificationStatus.text = if (WatchSPUtil.getGoalNotificationStatus()) {
      getString(R.string.on)
    } else {
      getString(R.string.off)
    }

    viewBinding.tvDoNotDisturbStatus.text = if (WatchSPUtil.getDoNotDisturbStatus()) {
      getString(R.string.on)
    } else {
      getString(R.string.off)
    }

    viewBinding.tvAllDayHeartRateSetting.text = if (WatchSPUtil.getAllDayHeartRateSettingStatus()) {
      getString(R.string.on)
    } else {
      getString(R.string.off)
    }

    viewBinding.tvAllDayBloodPressureSetting.text =
      if (WatchSPUtil.getAllDayBloodPressureSettingStatus()) {
        getString(R.string.on)
      } else {
        getString(R.string.off)
      }

    // A stored backlight time of 5, for example, is shown as "5" followed by a space and the
    // localized seconds string.
    viewBinding.tvBacklight.text =
      WatchSPUtil.getBacklightTime().toString() + " " + getString(R.string.seconds)

    viewBinding.tvAntiLost.text = if (WatchSPUtil.getAntiLostStatus()) {
      getString(R.string.on)
    } else {
      getString(R.string.off)
    }

    viewBinding.tvAutomaticHeartRateDetection.text =
      if (WatchSPUtil.getAutomaticHeartRateDetectionStatus()) {
        getString(R.string.on)
      } else {
        getString(R.string.off)
      }

    viewBinding.tvAllDayBloodOxygenSetting.text =
      if (WatchSPUtil.getAllDayBloodOxygenSettingStatus()) {
        getString(R.string.on)
      } else {
        getString(R.string.off)
      }

    viewBinding.tvSleepTimeStatus.text = if (WatchSPUtil.getSleepModeStatus()) {
      getString(R.string.on)
    } else {
      getString(R.string.off)
    }

    viewBinding.tvNightModeStatus.text = if (WatchSPUtil.getNightModeStatus()) {
      getString(R.string.on)
    } else {
      getString(R.string.off)
    }
  }

  // Items are hidden only when a known watch lacks the feature
  private fun initWatchFunctionVisibility() {
    viewBinding.rlNotification.visibility = if (watch != null && !watch!!.isNotification) {
      View.GONE
    } else {
      View.VISIBLE
    }

    viewBinding.rlWatchFace.visibility = if (watch != null && !watch!!.isWatchFaceInApp) {
      View.GONE
    } else {
      View.VISIBLE
    }

    viewBinding.rlRaiseToWake.visibility = if (watch != null && !watch!!.isRaiseWrist2WakeScreen) {
      View.GONE
    } else {
      View.VISIBLE
    }

    viewBinding.rlSedentaryReminder.visibility = if (watch != null && !watch!!.isSedentaryReminder) {
      View.GONE
    } else {
      View.VISIBLE
    }

    viewBinding.rlDrinkReminder.visibility = if (watch != null && !watch!!.isDrinkReminder) {
      View.GONE
    } else {
      View.VISIBLE
    }

    viewBinding.rlGoalNotification.visibility = if (watch != null && !watch!!.isGoalNotification) {
      View.GONE
    } else {
      View.VISIBLE
    }

    viewBinding.rlDoNotDisturb.visibility = if (watch != null && !watch!!.isDoNotDisturb) {
      View.GONE
    } else {
      View.VISIBLE
    }

    viewBinding.rlAlarm.visibility = if (watch != null && !watch!!.isAlarm) {
      View.GONE
    } else {
      View.VISIBLE
    }

    viewBinding.rlSyncContact.visibility = if (watch != null && !watch!!.isSynchronizeContact) {
      View.GONE
    } else {
      View.VISIBLE
    }

    viewBinding.rlCamera.visibility = if (watch != null && !watch!!.isRemoteCamera) {
      View.GONE
    } else {
      View.VISIBLE
    }

    viewBinding.rlFindTheWatch.visibility = if (watch != null && !watch!!.isFindTheWatch) {
      View.GONE
    } else {
      View.VISIBLE
    }

    viewBinding.rlAllDayHeartRateSetting.visibility =
      if (watch != null && !watch!!.isAllDayHeartRateSetting) {
        View.GONE
      } else {
        View.VISIBLE
      }

    viewBinding.rlAllDayBloodPressureSetting.visibility =
      if (watch != null && !watch!!.isAllDayBloodPressureSetting) {
        View.GONE
      } else {
        View.VISIBLE
      }

    viewBinding.rlAllDayBloodOxygenSetting.visibility =
      if (watch != null && !watch!!.isAllDayBloodOxygenSetting) {
        View.GONE
      } else {
        View.VISIBLE
      }

    viewBinding.rlBacklight.visibility = if (watch != null && !watch!!.isBacklightTime) {
      View.GONE
    } else {
      View.VISIBLE
    }

    viewBinding.rlAntiLost.visibility = if (watch != null && !watch!!.isAntiLost) {
      View.GONE
    } else {
      View.VISIBLE
    }

    viewBinding.rlAgpsUpgrade.visibility = if (watch != null && !watch!!.isAGPS) {
      View.GONE
    } else {
      View.VISIBLE
    }

    viewBinding.rlAutomaticHeartRateDetection.visibility =
      if (watch != null && !watch!!.isAutomaticHeartRateDetection) {
        View.GONE
      } else {
        View.VISIBLE
      }

    viewBinding.rlTakeMedicineAlarm.visibility = if (watch != null && !watch!!.isMedicineAlarm) {
      View.GONE
    } else {
      View.VISIBLE
    }

    // Factory reset is offered only for factory "2" or "4", so a null watch hides it.
    viewBinding.rlFactoryReset.visibility = when (watch?.factory) {
      "2" -> View.VISIBLE
      "4" -> View.VISIBLE
      else -> View.GONE
    }

    // The opposite of the rule above: date format is hidden for factory "2" and "4" and shown for
    // everything else, null included.
    viewBinding.rlDateFormat.visibility = when (watch?.factory) {
      "2" -> View.GONE
      "4" -> View.GONE
      else -> View.VISIBLE
    }

    viewBinding.rlWorldTime.visibility = if (watch != null && !watch!!.isWorldTime) {
      View.GONE
    } else {
      View.VISIBLE
    }

    viewBinding.rlSleepTime.visibility = if (watch != null && !watch!!.isSleepMode) {
      View.GONE
    } else {
      View.VISIBLE
    }

    viewBinding.rlNightMode.visibility = if (watch != null && !watch!!.isNightMode) {
      View.GONE
    } else {
      View.VISIBLE

    }

    viewBinding.rlSchedule.visibility = if (watch != null && !watch!!.isSchedule) {
      View.GONE
    } else {
      View.VISIBLE
    }

    viewBinding.rlLanuage.visibility = if (watch != null && !watch!!.isLanuage) {
      View.GONE
    } else {
      View.VISIBLE
    }
  }

  private fun openRemoteCamera() {
    // Below Android 10 (Q), read access to external storage is requested together with the camera.
    var permissionUtils = PermissionUtils.permission("android.permission.CAMERA")
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
      permissionUtils =
        PermissionUtils.permission("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE")
    }
    // Runs with the permission result. Unless every permission is granted, the permission-denied
    // dialog (tipsType 0) is shown instead of the camera.
    permissionUtils.callback { isAllGranted: Boolean, granted: List<String>, deniedForever: List<String>, denied: List<String> ->
      LogUtils.d(isAllGranted, granted, deniedForever, denied)
      if (isAllGranted) {
        startActivity(Intent(requireActivity(), CameraActivity::class.java))
      } else {
        tipsType = 0
        showTips()
      }
    }.request()
  }

  private fun openSearchDevice(type: Int) {
    // Android 12 (S) and later need the runtime Bluetooth permissions. Older versions need
    // location permission to scan for BLE devices.
    val permissionUtils = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      PermissionUtils.permission(
        "android.permission.BLUETOOTH_SCAN",
        "android.permission.BLUETOOTH_CONNECT",
        "android.permission.BLUETOOTH_ADVERTISE"
      )
    } else {
      PermissionUtils.permission(
        "android.permission.ACCESS_FINE_LOCATION",
        "android.permission.ACCESS_COARSE_LOCATION"
      )
    }
    permissionUtils.callback { isAllGranted: Boolean, _: List<String>, _: List<String>, _: List<String> ->
      if (isAllGranted) {
        val intent = Intent(requireActivity(), SearchDeviceActivity::class.java)
        // Tells the search screen it was opened from this page and passes the requested type.
        intent.putExtra("from_device", true)
        intent.putExtra("type", type)
        startActivity(intent)
      } else {
        tipsType = 0
        showTips()
      }
    }.request()
  }

  private fun openSyncContact() {
    // Opens the contact sync screen only after contact read access is granted. Otherwise it shows
    // the permission-denied dialog.
    PermissionUtils.permission("android.permission.READ_CONTACTS")
      .callback { isAllGranted: Boolean, granted: List<String>, deniedForever: List<String>, denied: List<String> ->
        LogUtils.d(granted, deniedForever, denied)
        if (isAllGranted) {
          startActivity(Intent(requireActivity(), SyncContactActivity::class.java))
        } else {
          tipsType = 0
          showTips()
        }
      }.request()
  }

  private fun showConnectedStatus() {
    // Shows battery, remove and firmware rows and the stored firmware version. The device arrow is
    // hidden, since tapping the device row does nothing while connected.
    viewBinding.tvDeviceStatus.text = getString(R.string.connected)
    viewBinding.tvBattery.visibility = View.VISIBLE
    viewBinding.ivBattery.visibility = View.VISIBLE
    viewBinding.rlRemoveDevice.visibility = View.VISIBLE
    viewBinding.rlFirmwareUpgrade.visibility = View.VISIBLE
    viewBinding.tvFirmwareVersion.text = WatchSPUtil.getFirmwareVersion()
    viewBinding.ivDeviceArrow.visibility = View.GONE
  }

  private fun hideConnectedStatus() {
    // The text depends on whether a watch name is stored: "add device" with the arrow when none is
    // stored, "disconnected" otherwise.
    if (WatchSPUtil.getWatchName().isNullOrEmpty()) {
      viewBinding.tvDeviceStatus.text = getString(R.string.add_device)
      viewBinding.ivDeviceArrow.visibility = View.VISIBLE
    } else {
      viewBinding.tvDeviceStatus.text = getString(R.string.disconnected)
    }
    viewBinding.tvBattery.visibility = View.GONE
    viewBinding.ivBattery.visibility = View.GONE
    viewBinding.rlRemoveDevice.visibility = View.GONE
    viewBinding.rlFirmwareUpgrade.visibility = View.GONE
  }

  private fun realtekUpgrade() {
    // Called from the prepared-state branch of mDfuHelperCallback. It builds the Realtek DFU
    // config from the address in BleCache.mDfuAddress and the downloaded file, turns off the
    // version check, and starts the procedure with the device info just captured.
    if (localOTAFilePath.isNotEmpty()) {
      val config = DfuConfig()
      config.address = BleCache.mDfuAddress
      config.otaWorkMode = 0
      config.isAutomaticActiveEnabled = true
      config.isVersionCheckEnabled = false
      config.filePath = localOTAFilePath
      config.fileLocation = 0
      mDfuHelper.startOtaProcedure(config, mOtaDeviceInfo, true)
    }
  }

  /**
   * Registered through mDfuHelper.initialize in gotoOtaReally. The flow is: initialize, then a
   * prepared state, then the dialog is shown and realtekUpgrade starts the transfer, then progress
   * and the final process state arrive here.
   */
  private val mDfuHelperCallback: DfuAdapter.DfuHelperCallback =
    object : DfuAdapter.DfuHelperCallback {
      override fun onStateChanged(state: Int) {
        when (state) {
          // Both codes are handled the same way: show the dialog, capture the device info and
          // start the transfer.
          258, 527 -> {
            if (progressDialog == null) {
              val string = getString(R.string.upgrading)
              progressDialog = ProgressFragmentDialog(string, false)
            }
            progressDialog?.show(parentFragmentManager, "progress")
            LogUtils.d("STATE_PREPARED")
            mOtaDeviceInfo = mDfuHelper.otaDeviceInfo
            LogUtils.d("mOtaDeviceInfo => " + mOtaDeviceInfo)
            realtekUpgrade()
          }

          1025 -> {
            LogUtils.d("STATE_OTA_PROCESSING")
          }

          4097 -> {
            LogUtils.d("STATE_DISCONNECTED")
          }

          4098 -> {
            LogUtils.d("STATE_CONNECT_FAILED")
          }

          8193 -> {
            LogUtils.d("STATE_ABORTED")
          }


        }
      }

      // Any error ends the upgrade: the dialog closes, the keep-screen-on flag is cleared, and the
      // type and code are shown in a toast.
      override fun onError(type: Int, code: Int) {
        LogUtils.d("onError---$type-->$code")
        progressDialog?.dismiss()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        ToastUtils.showLong("Upgrade failed ($type, $code)")
      }

      override fun onProgressChanged(progressInfo: DfuProgressInfo) {
        // Passes the SDK progress value straight to the dialog.
        progressDialog?.setProgress(progressInfo.progress)
      }

      override fun onProcessStateChanged(state: Int, throughput: Throughput?) {
        // Completion is detected here, not in onStateChanged.
        if (state == 258) {
          ToastUtils.showLong(getString(R.string.upgrade_completed))
          progressDialog?.dismiss()
          requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
      }
    }

  /**
   * Listener for the Nordic DFU service. It re-enables the firmware row on abort, error or
   * disconnect and ignores the other events. gotoOtaReally registers it and onPause removes it.
   */
  private val mDfuProgressListener: DfuProgressListenerAdapter = object : DfuProgressListenerAdapter() {
    override fun onDeviceDisconnecting(deviceAddress: String?) {
    }

    override fun onDeviceConnecting(deviceAddress: String) {
    }

    override fun onDfuAborted(deviceAddress: String) {
      viewBinding.rlFirmwareUpgrade.isEnabled = true
    }

    override fun onProgressChanged(
      deviceAddress: String,
      percent: Int,
      speed: Float,
      grade: Float,
      currentStatus: Int,
      totalStatus: Int
    ) {
    }

    override fun onDfuProcessStarted(deviceAddress: String) {
    }

    override fun onError(
      deviceAddress: String,
      status: Int,
      downloadErrorType: Int,
      message: String?
    ) {
      viewBinding.rlFirmwareUpgrade.isEnabled = true
    }

    override fun onDfuCompleted(deviceAddress: String) {
    }

    override fun onDeviceDisconnected(deviceAddress: String) {
      viewBinding.rlFirmwareUpgrade.isEnabled = true
    }

    override fun onDeviceConnected(deviceAddress: String) {
    }

    override fun onDfuProcessStarting(deviceAddress: String) {
    }
  }

  override fun onPause() {
    super.onPause()
    // Because the listener is removed in onPause, DFU events that arrive while the page is in the
    // background are not received.
    DfuServiceListenerHelper.unregisterProgressListener(
      requireActivity(),
      mDfuProgressListener
    )
  }

  private fun gotoOta() {
    // For "MTK", "Goodix" and "Nordic" this method only sends a request to the watch and returns
    // without calling gotoOtaReally. MTK reads a characteristic named by the service and
    // characteristic UUID strings, and the other two send the OTA key with the update flag.
    // "Realtek", "JL" and any other value go straight to gotoOtaReally.
    when (BleCache.mPlatform) {
      "MTK" -> {
        BleConnector.read("c6a22905-f821-18bf-9704-0266f20e80fd", "c6a22916-f821-18bf-9704-0266f20e80fd")
        return
      }

      "Goodix" -> {
        BleConnector.sendData(BleKey.OTA, BleKeyFlag.UPDATE)
        return
      }

      "Nordic" -> {
        BleConnector.sendData(BleKey.OTA, BleKeyFlag.UPDATE)
        return
      }
    }
    gotoOtaReally()
  }

  /**
   * Starts the transfer for the platform stored in BleCache.mPlatform. Nordic registers the
   * progress listener before starting so no event is missed, Realtek initialises the helper whose
   * callback drives the rest, JL hands off to FirmwareHelper, and "Goodix" only logs.
   */
  fun gotoOtaReally() {
    when (BleCache.mPlatform) {
      "Nordic" -> {
        DfuServiceListenerHelper.registerProgressListener(
          requireActivity(), mDfuProgressListener
        )
        nordicUpgrade()
      }

      "Realtek" -> {
        mDfuHelper.initialize(mDfuHelperCallback)
      }

      "JL" -> {
        LogUtils.d("1")
        FirmwareHelper.gotoOtaReally(requireActivity())
      }

      "MTK" -> {
        mtkUpgrade()
      }

      "Goodix" -> {
        LogUtils.d("2")
      }
    }
  }

  private fun nordicUpgrade() {
    // Starts the Nordic DFU service for the stored address and name with the downloaded zip. It
    // keeps the bond, turns off the service notification and allows 3 retries.
    if (localOTAFilePath.isNotEmpty()) {
      val starter = DfuServiceInitiator(WatchSPUtil.getWatchAddress() )
      starter.setDeviceName(WatchSPUtil.getWatchName())
      starter.setKeepBond(true)
      starter.setDisableNotification(true)
      starter.setNumberOfRetries(3)
      starter.setZip(localOTAFilePath)
      starter.start(requireActivity(), DfuService::class.java)
    }
  }

  private fun upgradeFactory1OTA() {
    // Always replaces the shared dialog with a new one, passing true as the second argument. The
    // upgrade request is a JSON string whose url is the local file path and whose netVer and
    // devVer are both "1", sent through the k6Proxy of the BleFactory singleton.
    if (localOTAFilePath.isNotEmpty()) {
      progressDialog = ProgressFragmentDialog(getString(R.string.upgrading), true)
      progressDialog?.show(parentFragmentManager, "progress")
      val jsonObject = JSONObject()
      jsonObject["url"] = localOTAFilePath
      jsonObject["netVer"] = "1"
      jsonObject["devVer"] = "1"
      BleFactory.getInstance()
        .k6Proxy
        .startOta(jsonObject.toString())
    }
  }

  private fun updateOtaByS06() {
    // Each call creates a new JieliDfuController with its own listener. The dialog is shown when
    // the upgrade starts, not when the download starts.
    if (localOTAFilePath.isEmpty()) {
      return
    }
    LogUtils.d("localOTAFilePath-->$localOTAFilePath")
    val jieliDfuController = JieliDfuController()
    jieliDfuController.setUpgradeListener(object : CRPBleFirmwareUpgradeListener {
      override fun onFirmwareDownloadStarting() {
        LogUtils.d("onFirmwareDownloadStarting---")
      }

      override fun onFirmwareDownloadComplete() {
        LogUtils.d("onFirmwareDownloadStarting---")
      }

      override fun onUpgradeProgressStarting(isFirmwareLoad: Boolean) {
        LogUtils.d("onUpgradeProgressStarting---")
        if (progressDialog == null) {
          progressDialog = ProgressFragmentDialog(getString(R.string.upgrading), false)
        }
        progressDialog?.show(parentFragmentManager, "progress")
      }

      override fun onUpgradeProgressChanged(state: Int, progress: Float) {
        LogUtils.d("onUpgradeProgressStarting---$state-->$progress")
        // Dialog updates are posted to the UI thread through activity?.runOnUiThread, so they are
        // dropped if the fragment is detached.
        activity?.runOnUiThread {
          progressDialog?.setProgress((state.toFloat()))
        }
      }

      // Completion closes the dialog, shows a toast and clears the keep-screen-on flag that ok()
      // set.
      override fun onUpgradeCompleted() {
        LogUtils.d("onUpgradeCompleted---")
        progressDialog?.dismiss()
        ToastUtils.showLong(getString(R.string.upgrade_completed))
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
      }

      override fun onUpgradeAborted() {
        LogUtils.d("onUpgradeAborted---")
      }

      // The error message is shown in a toast and the dialog is closed.
      override fun onError(code: Int, message: String?) {
        LogUtils.d("onError---$code-->$message")
        ToastUtils.showLong(message)
        progressDialog?.dismiss()
      }
    })
    jieliDfuController.start(File(localOTAFilePath))
  }

  private fun mtkUpgrade() {}

  private fun updateOtaByFile() {
    if (localOTAFilePath.isEmpty()) {
      return
    }
    // If there is no connected bleDevice, the call is skipped and no dialog appears. readBinary
    // returns null if the file cannot be read, and nothing is sent then.
    val binary = readBinary() ?: return
    // Uses the bleDevice of the BluetoothWristManager singleton. Its listener shows the dialog on
    // start, reports progress through WatchCommonUtil.getFloat on the UI thread, and closes the
    // dialog on finish, fail or cancel.
    BluetoothWristManager.getInstance().bleDevice
      ?.otaUpdateByFile(binary, object : OnProgerssListener {
        override fun start() {
          if (progressDialog == null) {
            progressDialog = ProgressFragmentDialog(getString(R.string.upgrading), false)
          }
          progressDialog?.show(parentFragmentManager, "progress")
        }

        override fun onProgress(progress: Float) {
          LogUtils.d("progress:$progress")
          activity?.runOnUiThread {
            progressDialog?.setProgress(WatchCommonUtil.getFloat(progress).toFloat())
          }
        }

        override fun finish() {
          progressDialog?.dismiss()
          ToastUtils.showLong(getString(R.string.upgrade_completed))
          requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }

        override fun fail(error: ErrorCode, msg: String) {
          ToastUtils.showLong(msg)
          progressDialog?.dismiss()
        }

        override fun cancel() {
          progressDialog?.dismiss()
        }
      })
  }

  /**
   * Reads the whole file into memory in 1024-byte chunks. A 2500-byte file is read as 1024, 1024
   * and 452 bytes, then read returns -1 and the loop ends. use closes the stream even when reading
   * throws. Any IOException, including a missing file, is printed and gives null.
   */
  private fun readBinary(): ByteArray? {
    try {
      FileInputStream(localOTAFilePath).use { `in` ->
        val out = ByteArrayOutputStream()
        val buffer = ByteArray(1024)
        var len = -1
        // The also block stores the count in len before the comparison, so the write below copies
        // only the bytes actually read.
        while (`in`.read(buffer, 0, buffer.size).also { len = it } >= 0) {
          out.write(buffer, 0, len)
        }
        return out.toByteArray()
      }
    } catch (e: IOException) {
      e.printStackTrace()
    }
    return null
  }

  // Checks for a firmware update at most once a day; the stored date is in seconds
  private fun autoCheckOTAUpgrade() {
    // The stored next-check time is in seconds and is multiplied by 1000 to compare with the
    // current time in milliseconds. Nothing runs unless a factory is connected.
    if (watchFactory != null && watchFactory!!.isConnected && WatchSPUtil.getOTAutoCheckUpgradeDate()
      * 1000 < TimeUtils.getNowMills()
    ) {
      WatchCommonUtil.checkOTAUpdate(true)
      // Pushes the next check one day (86,400 s) ahead. With now at 5,000,000 ms it stores 5,000 +
      // 86,400 = 91,400 s, so checks resume only after 91,400,000 ms. Manual checks and skipped
      // resumes leave the date unchanged.
      WatchSPUtil.setOTAutoCheckUpgradeDate(TimeUtils.getNowMills() / 1000 + 86400)
    }
  }
}
