/*
 * Shows a screen of feature buttons for one watch model, which arrives as a serialized Watch in
 * the launching intent. Start-up reads that Watch, picks a WatchFactory from its factory code, and
 * initializes the BluetoothWristManager singleton. Only after initialization succeeds does it
 * register this activity for connection, data and auto-connect callbacks. The Watch's feature
 * flags decide which buttons are hidden; each other click goes to the chosen factory, or opens
 * WatchConnectActivity for connect. When service discovery completes, the activity writes a bind
 * command, and onDestroy clears the listeners again.
 */
package com.renbenex.watch

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.android.mltcode.blecorelib.cmd.Command
import com.android.mltcode.blecorelib.listener.BleDataListener
import com.android.mltcode.blecorelib.listener.IAutoConnectListener
import com.android.mltcode.blecorelib.listener.IConnectListener
import com.android.mltcode.blecorelib.listener.InitializeListener
import com.android.mltcode.blecorelib.manager.BluetoothWristManager
import com.android.mltcode.blecorelib.manager.Callback
import com.android.mltcode.blecorelib.manager.DataManager
import com.android.mltcode.blecorelib.manager.IBleDevice
import com.android.mltcode.blecorelib.utils.DebugLogger
import com.renbenex.watch.databinding.ActivityFunctionBinding
import com.renbenex.watch.factory.Watch1Factory
import com.renbenex.watch.factory.Watch2Factory
import com.renbenex.watch.factory.Watch3Factory
import com.renbenex.watch.factory.Watch4Factory
import com.renbenex.watch.factory.WatchFactory
import com.renbenex.watch.watch.Watch

/**
 * One instance is the click listener for every button and the BLE listener for connection, data
 * and auto-connect events, so all buttons share onClick and are told apart by view id.
 */
class FunctionActivity : AppCompatActivity(), View.OnClickListener, IConnectListener,
    BleDataListener, IAutoConnectListener {

    /**
     * Set from the intent extra in initData; hideInvalidFunction and onClick read it afterwards.
     */
    private var watch: Watch? = null
    private lateinit var viewBinding: ActivityFunctionBinding
    /**
     * Null unless the Watch's factory code is one of the four values handled in initFactory. Every
     * button action uses a safe call on it, so with no factory those clicks do nothing.
     */
    private var factory: WatchFactory? = null
    /**
     * Simple name of the runtime class, used as the DebugLogger tag in the connection callbacks.
     */
    private val TAG = this::class.java.simpleName
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before initView, because initView reaches every button through
        // it.
        viewBinding = ActivityFunctionBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        // initData must run before initView. hideInvalidFunction casts the watch flags to Boolean,
        // and while watch is still null, casting null to Boolean throws.
        initData()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the registrations made in onInitializeSuccess by passing null to the same
        // singleton calls.
        BluetoothWristManager.getInstance().bleDevice.registerConnectListener(null)
        BluetoothWristManager.getInstance().bleDevice.registerDataListenr(null)
    }

    fun initData() {
        // Precondition: the intent must carry a Serializable Watch under "watch". A missing extra
        // makes this non-null cast throw, and any other type throws ClassCastException.
        watch = intent.getSerializableExtra("watch") as Watch
        // Runs right after watch is assigned, because initFactory switches on watch.factory.
        initFactory()

        BluetoothWristManager.getInstance().setDevelopmentEnvironment(false)
        // Gets the application context rather than the activity, plus the company id and device
        // type strings. The outcome comes back through the anonymous InitializeListener.
        BluetoothWristManager.getInstance().initialize(applicationContext,"YOUR_COMPANY_ID","YOUR_DEVICE_TYPE",object :
            InitializeListener{
            override fun onInitializeSuccess() {

                // Registration happens only on success, so after a failed initialization none of
                // this activity's connection, data or auto-connect callbacks are registered. The
                // this@FunctionActivity label is needed because a plain this here would be the
                // InitializeListener object.
                BluetoothWristManager.getInstance().bleDevice.registerConnectListener(this@FunctionActivity)
                BluetoothWristManager.getInstance().bleDevice.registerDataListenr(this@FunctionActivity)
                // Turns auto-connect on and passes this activity as the IAutoConnectListener, so
                // auto-connect changes arrive in onAutoConnectStateChange.
                BluetoothWristManager.getInstance().bleDevice.setAutoConnect(true,5,this@FunctionActivity)
                Log.d("MainActivity2222", "onInitializeSuccess")
            }

            override fun onInitializeFailure(errorMsg: String) {

                // Failure is only logged, with a hint to check the company id and device type.
                // Nothing is retried and the buttons stay usable.
                Log.d("MainActivity2222", "初始化失败，亲核对companyId和deviceType是否正确")
            }


        })

    }

    fun initView() {
        // Hidden buttons still get the listener below, but GONE views cannot be clicked, so only
        // shown buttons reach onClick.
        hideInvalidFunction()
        viewBinding.btnConnect.setOnClickListener(this)
        viewBinding.btnSetUserInfo.setOnClickListener(this)
        viewBinding.btnAgps.setOnClickListener(this)
        viewBinding.btnGps.setOnClickListener(this)
        viewBinding.btnBtCall.setOnClickListener(this)
        viewBinding.btnSynchronizeContact.setOnClickListener(this)
        viewBinding.btnVoiceAssistant.setOnClickListener(this)
        viewBinding.btnRaiseWristToWakeScreen.setOnClickListener(this)
        viewBinding.btnSchedule.setOnClickListener(this)
        viewBinding.btnSedentaryReminder.setOnClickListener(this)
        viewBinding.btnDoNotDisturb.setOnClickListener(this)
        viewBinding.btnStressMonitor.setOnClickListener(this)
        viewBinding.btnDrinkReminder.setOnClickListener(this)
        viewBinding.btnWatchFace.setOnClickListener(this)
        viewBinding.btnAntiLost.setOnClickListener(this)
        viewBinding.btnTarget.setOnClickListener(this)
        viewBinding.btnUnitSetting.setOnClickListener(this)
        viewBinding.btnAlarm.setOnClickListener(this)
        viewBinding.btnStopWatch.setOnClickListener(this)
        viewBinding.btnTimer.setOnClickListener(this)
        viewBinding.btnWeather.setOnClickListener(this)
        viewBinding.btnBreatheExercise.setOnClickListener(this)
        viewBinding.btnRemoteCamera.setOnClickListener(this)
        viewBinding.btnControlMusic.setOnClickListener(this)
        viewBinding.btnFindWatch.setOnClickListener(this)
        viewBinding.btnHeartRateDetection.setOnClickListener(this)
        viewBinding.btnAllDayHeartRateMonitor.setOnClickListener(this)
        viewBinding.btnAutomaticHeartRateDetection.setOnClickListener(this)
        viewBinding.btnBloodPressureDetection.setOnClickListener(this)
        viewBinding.btnAllDayBloodPressure.setOnClickListener(this)
        viewBinding.btnBloodOxygen.setOnClickListener(this)
        viewBinding.btnSleepMonitor.setOnClickListener(this)
        viewBinding.btnStepKcalDistance.setOnClickListener(this)
        viewBinding.btnNotification.setOnClickListener(this)
        viewBinding.btnFirmware.setOnClickListener(this)
        viewBinding.btnBrightness.setOnClickListener(this)
        viewBinding.btnBacklightTime.setOnClickListener(this)
        viewBinding.btnStyleTheme.setOnClickListener(this)
        viewBinding.btnFleshlight.setOnClickListener(this)
    }

    /**
     * Each false flag sets its button to GONE. Nothing here ever sets VISIBLE, so when a flag is
     * true the layout's own visibility stays. Buttons with no check here, such as connect and unit
     * setting, always stay as laid out. Example: with isAlarm false and isTimer true, btnAlarm
     * disappears and btnTimer is left unchanged.
     */
    fun hideInvalidFunction() {
        // Every check uses this pattern: the safe call yields Boolean?, and the cast to Boolean
        // throws if watch is null, so a Watch must be present before this runs.
        if (!(watch?.isAGPS as Boolean)){
            viewBinding.btnAgps.visibility = View.GONE
        }

        if (!(watch?.isAlarm as Boolean)){
            viewBinding.btnAlarm.visibility = View.GONE
        }

        if (!(watch?.isAntiLost as Boolean)){
            viewBinding.btnAntiLost.visibility = View.GONE
        }

        if (!(watch?.isBTCalling as Boolean)){
            viewBinding.btnBtCall.visibility = View.GONE
        }

        if (!(watch?.isBrightness as Boolean)){
            viewBinding.btnBrightness.visibility = View.GONE
        }

        if (!(watch?.isBloodPressureDetection as Boolean)){
            viewBinding.btnAllDayBloodPressure.visibility = View.GONE
        }

        if (!(watch?.isBacklightTime as Boolean)){
            viewBinding.btnBacklightTime.visibility = View.GONE
        }

        if (!(watch?.isBloodOxygen as Boolean)){
            viewBinding.btnBloodOxygen.visibility = View.GONE
        }

        if (!(watch?.isBreatheExercise as Boolean)){
            viewBinding.btnBreatheExercise.visibility = View.GONE
        }

        if (!(watch?.isControlMusic as Boolean)){
            viewBinding.btnControlMusic.visibility = View.GONE
        }

        if (!(watch?.isDoNotDisturb as Boolean)){
            viewBinding.btnDoNotDisturb.visibility = View.GONE
        }

        if (!(watch?.isDrinkReminder as Boolean)){
            viewBinding.btnDrinkReminder.visibility = View.GONE
        }

        if (!(watch?.isFindTheWatch as Boolean)){
            viewBinding.btnFindWatch.visibility = View.GONE
        }

        if (!(watch?.isFirmwareUpdate as Boolean)){
            viewBinding.btnFirmware.visibility = View.GONE
        }

        if (!(watch?.isFlashlight as Boolean)){
            viewBinding.btnFleshlight.visibility = View.GONE
        }

        if (!(watch?.isNotification as Boolean)){
            viewBinding.btnNotification.visibility = View.GONE
        }

        if (!(watch?.isRemoteCamera as Boolean)){
            viewBinding.btnRemoteCamera.visibility = View.GONE
        }

        if (!(watch?.isRaiseWrist2WakeScreen as Boolean)){
            viewBinding.btnRaiseWristToWakeScreen.visibility = View.GONE
        }

        if (!(watch?.isWeather as Boolean)){
            viewBinding.btnWeather.visibility = View.GONE
        }

        if (!(watch?.isWatchFaceInApp as Boolean)){
            viewBinding.btnWatchFace.visibility = View.GONE
        }

        if (!(watch?.isVoiceAssistant as Boolean)){
            viewBinding.btnVoiceAssistant.visibility = View.GONE
        }

        if (!(watch?.isUserProfile as Boolean)){
            viewBinding.btnSetUserInfo.visibility = View.GONE
        }

        if (!(watch?.isTimer as Boolean)){
            viewBinding.btnTimer.visibility = View.GONE
        }

        if (!(watch?.isTargetGoalSetting as Boolean)){
            viewBinding.btnTarget.visibility = View.GONE
        }

        if (!(watch?.isSynchronizeContact as Boolean)){
            viewBinding.btnSynchronizeContact.visibility = View.GONE
        }

        if (!(watch?.isStyleTheme as Boolean)){
            viewBinding.btnStyleTheme.visibility = View.GONE
        }

        if (!(watch?.isStressMonitor as Boolean)){
            viewBinding.btnStressMonitor.visibility = View.GONE
        }

        if (!(watch?.isStopWatch as Boolean)){
            viewBinding.btnStopWatch.visibility = View.GONE
        }

        if (!(watch?.isStepKcalDistance as Boolean)){
            viewBinding.btnStepKcalDistance.visibility = View.GONE
        }

        if (!(watch?.isSleepMonitor as Boolean)){
            viewBinding.btnSleepMonitor.visibility = View.GONE
        }

        if (!(watch?.isSedentaryReminder as Boolean)){
            viewBinding.btnSedentaryReminder.visibility = View.GONE
        }

        if (!(watch?.isSchedule as Boolean)){
            viewBinding.btnSchedule.visibility = View.GONE
        }

        if (!(watch?.isHeartRateDetection as Boolean)){
            viewBinding.btnHeartRateDetection.visibility = View.GONE
        }

        if (!(watch?.isGPSInApp as Boolean)){
            viewBinding.btnGps.visibility = View.GONE
        }
    }

    override fun onClick(v: View?) {
        // Dispatch is by view id. An id with no branch here falls through the when and the click
        // does nothing.
        when (v?.id) {
            R.id.btn_connect -> {
                // The Watch object itself is not sent on: only its factory code and name go to
                // WatchConnectActivity as separate extras.
                val intent = Intent(this,WatchConnectActivity::class.java)
                intent.putExtra("factory",watch?.factory)
                intent.putExtra("name",watch?.name)
                startActivity(intent)
            }

            R.id.btn_set_user_info ->{
                factory?.setPersonProfile()
            }
            R.id.btn_agps ->{
                factory?.setAGPS()
            }
            R.id.btn_gps ->{
                factory?.sendGPS()
            }
            R.id.btn_bt_call ->{
                factory?.btCall()
            }
            R.id.btn_voice_assistant ->{
                factory?.voiceAssistant()
            }

            R.id.btn_raise_wrist_to_wake_screen ->{
                factory?.setRaiseWristWake()
            }

            R.id.btn_sedentary_reminder ->{
                factory?.setSedentaryReminder()
            }
            R.id.btn_do_not_disturb ->{
                factory?.setNoDisturb()
            }
            R.id.btn_stress_monitor ->{
                factory?.setStressMonitor()
            }
            R.id.btn_drink_reminder ->{
                factory?.setDrinkReminder()
            }
            R.id.btn_watch_face ->{
                // Passes a fixed 1 and an empty byte array, not data chosen on this screen.
                factory?.setWatchFace(1, byteArrayOf())
            }
            R.id.btn_anti_lost ->{
                factory?.setAntiLost()
            }
            R.id.btn_target ->{
                factory?.setGoalSetting()

            }
            R.id.btn_unit_setting ->{
                factory?.setUnitSetting()
            }
            R.id.btn_alarm ->{
                factory?.setAlarm()
            }
            R.id.btn_stop_watch ->{
                factory?.setStopWatch()
            }
            R.id.btn_timer ->{
                factory?.setTimer()
            }

            R.id.btn_breathe_exercise ->{
                factory?.setBreatheExercise()
            }
            R.id.btn_control_music ->{
                factory?.controlMusic()
            }
            R.id.btn_find_watch ->{
                factory?.findWatch()
            }

            R.id.btn_heart_rate_detection ->{
                factory?.setHeartRateDetection()
            }
            R.id.btn_all_day_heart_rate_monitor ->{
                factory?.setAllDayHeartRateMonitor()

            }
            R.id.btn_automatic_heart_rate_detection  ->{
                factory?.setAutomaticHeartRateDetection()
            }
            R.id.btn_blood_pressure_detection  ->{
                factory?.setBloodPressureDetection()
            }
            R.id.btn_all_day_blood_pressure  ->{
                factory?.setAllDayBloodPressure()
            }
            R.id.btn_blood_oxygen  ->{
                factory?.setBloodOxygen()
            }
            R.id.btn_sleep_monitor  ->{
                factory?.setSleepMonitor()
            }
            R.id.btn_step_kcal_distance  ->{
                // Like the other branches, it ignores any return value, so results can only
                // surface inside the factory or through the BLE callbacks.
                factory?.getStepKcalDistance()
            }
            R.id.btn_notification  ->{
                factory?.setNotification()
            }
            R.id.btn_firmware  ->{
                factory?.firmwareUpdate()
            }
            R.id.btn_brightness  ->{
                factory?.setBrightness()
            }
            R.id.btn_backlight_time  ->{
                factory?.setBacklightTime()
            }
            R.id.btn_style_theme  ->{
                factory?.setStyleTheme()
            }

            R.id.btn_fleshlight  ->{
                factory?.setFlashlight()
            }
        }
    }

    fun initFactory(){
        // Maps the code string to a factory; for example "3" yields Watch3Factory. There is no
        // else branch, so any other value, including null, leaves factory unchanged, which is null
        // on first call.
        when (watch?.factory) {
            "1" -> factory = Watch1Factory()
            "2" -> factory = Watch2Factory()
            "3" -> factory = Watch3Factory()
            "4" -> factory = Watch4Factory()
        }
    }

    override fun onConnectFailure(message: String?) {
        // Connection failures are only logged at error level; no retry is started from here.
        DebugLogger.e(TAG, "failed:" + message)
    }

    override fun onConectListener(status: IBleDevice.DeviceStatus?) {
        // Every status change is logged, but only DISCOVERSERVICES_COMPLETED leads to a write.
        DebugLogger.e(TAG, "status:" + status?.name)
        if (status == IBleDevice.DeviceStatus.DISCOVERSERVICES_COMPLETED){
            // The write is posted to the main thread with runOnUiThread instead of running on the
            // callback's thread.
            runOnUiThread {
                val command = Command.newInstance()
                // The bind payload is built by DataManager from fixed literals (an id string, a
                // device address string and false), not from the Watch extra or the connected
                // device.
                command.data = DataManager.getBindDeviceBytes("20061", "A1:45:88:33:DD:22", false)
                // The payload is wrapped in a fresh Command and sent through the same singleton
                // bleDevice whose listeners this activity registered.
                BluetoothWristManager.getInstance().bleDevice.writeData(command)
            }
        }
    }

    override fun onDataCallback(callback: Callback<*>?) {
        TODO("Not yet implemented")
    }

    override fun onCallbackFailure(errorMsg: String?) {
        TODO("Not yet implemented")
    }

    override fun onAutoConnectStateChange(connected: Boolean, count: Int) {
        TODO("Not yet implemented")
    }


}
