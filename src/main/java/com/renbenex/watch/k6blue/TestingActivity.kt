/*
 * Provides a test screen that sends settings and notifications to a connected watch through the
 * SDK's k6Proxy, with one control per command. initUI reads the device address and name from the
 * launching Intent's extras and wires every button and spinner. It also observes the shared
 * BluetoothManager's connectStatus to keep the action bar subtitle current and to close the screen
 * when the link drops. Each handler builds an SDK entity from fixed values or the widget's current
 * selection and passes it to a private sync helper that makes a single send call. Leaving the
 * screen for good, other than through a configuration change, disconnects the watch.
 */
package com.renbenex.watch.k6blue

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import ce.com.cenewbluesdk.entity.k6.K6_CESyncTime
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_CALL_ALARM
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_DRINK_ALARM
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_FIND_PHONE_OR_DEVICE
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_HAND_RISE_SWITCH
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_LANGUAGE_SETTING
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_MESSAGE_ALARM
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_TARGET_ALARM
import ce.com.cenewbluesdk.entity.k6.K6_MessageNoticeStruct
import ce.com.cenewbluesdk.entity.k6.K6_NoDisturb
import ce.com.cenewbluesdk.entity.k6.K6_SendAlarmInfoStruct
import ce.com.cenewbluesdk.entity.k6.K6_SendGoal
import ce.com.cenewbluesdk.entity.k6.K6_SendWeatherStruct
import ce.com.cenewbluesdk.entity.k6.K6_SittingRemind
import ce.com.cenewbluesdk.entity.k6.K6_UnitSettingStruct
import ce.com.cenewbluesdk.proxy.BleFactory
import ce.com.cenewbluesdk.uitl.TimeUtil

import com.renbenex.watch.R

import java.util.Calendar
import java.util.TimeZone

// Super Note:
// All TimeStamp format is millisecond

class TestingActivity : AppCompatActivity() {

    /**
     * Filled from the "address" and "name" extras in initUI. Both stay null when the Intent
     * carries neither, and the subtitle then shows the text null.
     */
    private var deviceAddress: String? = null
    private var deviceName: String? = null
    /**
     * A shared object rather than a per-activity instance, so the connection outlives rotations;
     * this screen only observes its status and disconnects it in onDestroy.
     */
    private val bluetoothManager = BluetoothManager

    /**
     * The toolbar up arrow closes the screen, and the item is still passed to super so other menu
     * handling keeps working.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_testing)
        initUI()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A rotation recreates the activity, so the connection is dropped only on a real exit.
        // Without the check, every configuration change would cut the link, and the status
        // observer would then finish the new instance.
        if (!isChangingConfigurations) bluetoothManager.disconnect()
    }

    /**
     * Builds the subtitle from status, address and bracketed name; for example, state Connected,
     * address AA:BB and name Watch give "Connected AA:BB[Watch]". initUI first calls it with an
     * empty status.
     */
    private fun actionBarSubtitle(status: String): String {
        return "$status $deviceAddress[$deviceName]"
    }

    private fun initUI() {
        deviceAddress = intent.extras?.getString("address")
        deviceName = intent.extras?.getString("name")
        supportActionBar?.subtitle = actionBarSubtitle("")
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val context = this
        // Tied to this activity's lifecycle, so updates stop once it is destroyed. LiveData also
        // replays the latest value on subscribe, so the subtitle shows the current state right
        // away.
        bluetoothManager.connectStatus.observe(this, { status ->
            Log.i("KK", "current status $status")
            // Starts as the disconnected text so that any code outside 0, 1 and 2 still yields a
            // readable subtitle.
            var state = context.resources.getString(R.string.disconnected)
            // 0: disconnected, 1: connected, 2: connecting
            when (status) {
                0 -> {
                    state = context.resources.getString(R.string.disconnected)
                    // A dropped link closes the screen, which leads to onDestroy and a disconnect
                    // call on the shared manager.
                    finish()
                }
                1 -> state =
                    context.resources.getString(R.string.connected)
                2 -> state =
                    context.resources.getString(R.string.connecting)
            }
            supportActionBar?.subtitle = actionBarSubtitle(state)
        })


        // Find device
        val btnFindDevice = findViewById<Button>(R.id.btn_find_device)
        btnFindDevice?.setOnClickListener {
            syncFindDevice()
        }

        // Sync time spinner
        val spinnerSyncTime = findViewById<Spinner>(R.id.spinner_sync_time)
        // Android delivers an initial selection when the spinner is laid out, usually position 0,
        // so position 0 does nothing and only a real choice sends a time.
        spinnerSyncTime?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Every case sends time format 1 and mdFormat 0. Positions 1 to 3 shift the
                // current instant and 4 to 6 use fixed instants, each paired with the default
                // zone's offset at that instant.
                when (position) {
                    0 -> Unit
                    // getOffset returns the zone offset in milliseconds for the given instant,
                    // daylight saving included; at +08:00 it is 28,800,000.
                    1 -> syncTime(TimeUtil.now(), TimeZone.getDefault().getOffset(TimeUtil.now()).toLong(),1, 0)
                    2 -> {
                        // 24 * 60 * 60 * 1000 is 86,400,000 ms, one day. The offset is taken at
                        // the shifted instant, so a daylight saving change between the two days is
                        // respected.
                        val oneDayBefore = TimeUtil.now() - 24 * 60 * 60 * 1000
                        syncTime(oneDayBefore, TimeZone.getDefault().getOffset(oneDayBefore).toLong(),1, 0)
                    }
                    3 -> {
                        val oneDayAfter = TimeUtil.now() + 24 * 60 * 60 * 1000
                        syncTime(oneDayAfter, TimeZone.getDefault().getOffset(oneDayAfter).toLong(),1, 0)
                    }
                    4 -> {
                        val testCstTime = 1577808660000 // 2020/01/01 00:11:00 (+08:00) (1577808660)
                        syncTime(testCstTime, TimeZone.getDefault().getOffset(testCstTime).toLong(),1, 0)
                    }
                    5 -> {
                        val testCstTime = 1585748280000 // 2020/04/01 21:38:00(+08:00) (1585748280)
                        syncTime(testCstTime, TimeZone.getDefault().getOffset(testCstTime).toLong(),1, 0)
                    }
                    6 -> {
                        val testCstTime = 1576115100000 // 2019/12/12 09:45:00(+08:00) (1576115100)
                        syncTime(testCstTime, TimeZone.getDefault().getOffset(testCstTime).toLong(),1, 0)
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }


        // The four format buttons differ only in the last two syncTime arguments: the 12 and md
        // buttons pass 0 and 0, the 24 button passes 1 and 0, and the dm button passes 0 and 1.
        findViewById<Button>(R.id.btn_12_format).setOnClickListener {
            val curTime = TimeUtil.now()
            syncTime(TimeUtil.now(), TimeZone.getDefault().getOffset(curTime).toLong(),0, 0)
        }
        findViewById<Button>(R.id.btn_24_format).setOnClickListener {
            val curTime = TimeUtil.now()
            syncTime(TimeUtil.now(), TimeZone.getDefault().getOffset(curTime).toLong(),1, 0)
        }
        findViewById<Button>(R.id.btn_md_format).setOnClickListener {
            val curTime = TimeUtil.now()
            syncTime(TimeUtil.now(), TimeZone.getDefault().getOffset(curTime).toLong(),0, 0)
        }
        findViewById<Button>(R.id.btn_dm_format).setOnClickListener {
            val curTime = TimeUtil.now()
            syncTime(TimeUtil.now(), TimeZone.getDefault().getOffset(curTime).toLong(),0, 1)
        }
        // Syncs the clock in format 1 first, so the watch's time matches the phone before the
        // alarm, set two minutes ahead, is sent.
        findViewById<Button>(R.id.btn_set_alarm).setOnClickListener {
            val currentTime = TimeUtil.now()
            syncTime(TimeUtil.now(), TimeZone.getDefault().getOffset(currentTime).toLong(),1, 0)
            val calendar = Calendar.getInstance()
            // HOUR runs from 0 to 11, so adding 12 in the afternoon gives the 24-hour value; 3 PM
            // gives 3 + 12 = 15.
            var hour = calendar.get(Calendar.HOUR)
            if (calendar.get(Calendar.AM_PM) == Calendar.PM) hour += 12
            // Rolls past the hour: at 23:58 the minute becomes 60, so hour becomes (23 + 1) % 24 =
            // 0 and minute becomes 0, giving 00:00.
            var minute = calendar.get(Calendar.MINUTE) + 2
            if (minute > 59) {
                hour = (hour + 1) % 24
                minute -= 60
            }
            // Sends a single-entry list holding the alarm named "AlarmA" with the value
            // 0b01111111, the computed hour and minute, and 1.
            syncAlarm(
                arrayListOf(
                    K6_SendAlarmInfoStruct(
                        0b01111111,
                        hour,
                        minute,
                        1,
                        "AlarmA"
                    ),
                )
            )
        }
        // Step Goal
        findViewById<Button>(R.id.btn_step_goal).setOnClickListener {
            val context = this
            val stepEdit = EditText(context)
            stepEdit.inputType = InputType.TYPE_CLASS_NUMBER
            // The dialog's EditText accepts digits only. On OK, text that does not parse to an
            // Int, such as empty or oversized input, returns early without sending anything.
            // Otherwise the target switch is set to 1 and the goal then goes out with the entered
            // steps and 100 for the other four fields.
            AlertDialog.Builder(context)
                .setTitle("设置步数")
                .setView(stepEdit)
                .setPositiveButton("OK", { _, _ ->
                    val step = stepEdit.text.toString().toIntOrNull() ?: return@setPositiveButton
                    targetNotificationSwitch(1) // 0: OFF ; 1: ON
                    goalSetting(step, 100, 100, 100, 100)
                })
                .setNegativeButton("取消") { dialog, _ ->
                    dialog.dismiss()
                }.show()

        }
        // CallRemind
        findViewById<Button>(R.id.btn_call).setOnClickListener {
            // Sends an incoming-call notice carrying this fixed number; btn_cancel_call sends the
            // separate sendCall command instead.
            syncCall("1234567890")
        }

        findViewById<Button>(R.id.btn_cancel_call).setOnClickListener {
            syncCancelCall()
        }
        val spinnerMessage = findViewById<Spinner>(R.id.spinner_message)
        // The spinner position picks the body: plain English, a long Chinese passage, a long
        // English passage or Hebrew text. Any other position falls back to the first, and all go
        // out as app type 2.
        findViewById<Button>(R.id.btn_send_message).setOnClickListener {
            syncMessage(
                2,
                when (spinnerMessage.selectedItemPosition) {
                    0 -> "This is a text message."
                    1 -> "曲曲折折的荷塘上面，弥望的是田田的叶子。叶子出水很高，像亭亭的舞女的裙。层层的叶子中间，零星地点缀着些白花，有袅娜地开着的，有羞涩地打着朵儿的；正如一粒粒的明珠，又如碧天里的星星，又如刚出浴的美人。"
                    2 -> "Wikipedia was launched on January 15, 2001, by Jimmy Wales and Larry Sanger.Sanger coined its name,as a portmanteau of wiki (the Hawaiian word for quick) and encyclopedia.Initially an English-language encyclopedia, versions of Wikipedia in other languages were quickly developed."
                    3 -> "זוהי הודעה 123 מעברית"
                    else -> "This is a text message."
                }
            )
        }
        // QQ
        findViewById<Button>(R.id.btn_qq).setOnClickListener {
            // Each app button from here to btn_other_msg sends a fixed text with its own app type,
            // 3 through 11 and then 16, through the same syncMessage path as the text messages.
            syncMessage(3, "这是一条来自QQ的消息")
        }
        // Weixin
        findViewById<Button>(R.id.btn_wx).setOnClickListener {
            syncMessage(4, "这是一条来自微信的消息")
        }
        // Mail
        findViewById<Button>(R.id.btn_mail).setOnClickListener {
            syncMessage(5, "这是一条邮件通知")
        }
        // Facebook
        findViewById<Button>(R.id.btn_fb).setOnClickListener {
            syncMessage(6, "这是一条来自Facebook的消息")
        }
        // Twitter
        findViewById<Button>(R.id.btn_twitter).setOnClickListener {
            syncMessage(7, "这是一条来自Twitter的消息")
        }
        // WhatsApp
        findViewById<Button>(R.id.btn_whatsapp).setOnClickListener {
            syncMessage(8, "这是一条来自WhatsApp的消息")
        }
        // Skype
        findViewById<Button>(R.id.btn_skype).setOnClickListener {
            syncMessage(9, "这是一条来自Skype的消息")
        }
        // LinkedIn
        findViewById<Button>(R.id.btn_linkedin).setOnClickListener {
            syncMessage(10, "这是一条来自LinkedIn的消息")
        }
        // line
        findViewById<Button>(R.id.btn_line).setOnClickListener {
            syncMessage(11, "这是一条来自Line的消息")
        }
        // other app message
        findViewById<Button>(R.id.btn_other_msg).setOnClickListener {
            syncMessage(16, "这是其他应用程序的消息")
        }
        // Dial
        findViewById<Button>(R.id.btn_face_0).setOnClickListener {
            // These buttons cover dial styles 0 to 3, and the spinner below continues from 4.
            syncDial(0)
        }
        findViewById<Button>(R.id.btn_face_1).setOnClickListener {
            syncDial(1)
        }
        findViewById<Button>(R.id.btn_face_2).setOnClickListener {
            syncDial(2)
        }
        findViewById<Button>(R.id.btn_face_3).setOnClickListener {
            syncDial(3)
        }
        val spinnerMoreDial = findViewById<Spinner>(R.id.spinner_more_dial)
        spinnerMoreDial.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Position 0 is the placeholder the spinner starts on, so position 1 maps to style
                // 4, 2 to 5, and so on.
                if (position > 0) {
                    syncDial(position + 3) // dial style index start from 4.
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        // Language
        val btnLanguageEn = findViewById<Button>(R.id.btn_language_en)
        btnLanguageEn.setOnClickListener {
            syncLanguage(0) // English
        }
        val btnLanguageCn = findViewById<Button>(R.id.btn_language_cn)
        btnLanguageCn.setOnClickListener {
            syncLanguage(1) // Simplified Chinese
        }
        val spinnerLanguages = findViewById<Spinner>(R.id.spinner_languages)
        spinnerLanguages.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Position 0 is a placeholder, so the language code is the position minus one:
                // position 1 sends 0, the same code as btn_language_en, and position 2 sends 1,
                // like btn_language_cn.
                if (position == 0) return
                syncLanguage(position - 1)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        // Weather
        val layoutTodayWeather = findViewById<LinearLayout>(R.id.layout_today_weather)
        // The three day rows reuse the same view ids, so each lookup is scoped to its own
        // LinearLayout. A lookup from the activity would return the first matching spinner every
        // time.
        val spinnerTodayWeather = layoutTodayWeather.findViewById<Spinner>(R.id.spinner_weather)
        val spinnerLowTodayTemperature =
            layoutTodayWeather.findViewById<Spinner>(R.id.spinner_low_temperature)
        val spinnerHighTodayTemperature =
            layoutTodayWeather.findViewById<Spinner>(R.id.spinner_high_temperature)

        val layoutTomorrowWeather = findViewById<LinearLayout>(R.id.layout_tomorrow_weather)
        val spinnerTomorrowWeather =
            layoutTomorrowWeather.findViewById<Spinner>(R.id.spinner_weather)
        val spinnerLowTomorrowTemperature =
            layoutTomorrowWeather.findViewById<Spinner>(R.id.spinner_low_temperature)
        val spinnerHighTomorrowTemperature =
            layoutTomorrowWeather.findViewById<Spinner>(R.id.spinner_high_temperature)

        val layoutAfterTomorrowWeather =
            findViewById<LinearLayout>(R.id.layout_after_tomorrow_weather)
        val spinnerAfterTomorrowWeather =
            layoutAfterTomorrowWeather.findViewById<Spinner>(R.id.spinner_weather)
        val spinnerLowAfterTomorrowTemperature =
            layoutAfterTomorrowWeather.findViewById<Spinner>(R.id.spinner_low_temperature)
        val spinnerHighAfterTomorrowTemperature =
            layoutAfterTomorrowWeather.findViewById<Spinner>(R.id.spinner_high_temperature)

        // Reads the selections at click time. Weather type is 10 plus the position, so position 0
        // sends 10 and position 3 sends 13. Temperatures are parsed from the spinner's item text,
        // so every entry must be integer text or parseInt throws NumberFormatException.
        findViewById<Button>(R.id.btn_weather).setOnClickListener {
            Log.i(
                "KK",
                "today weather: ${spinnerTodayWeather.selectedItemPosition} ${spinnerLowTodayTemperature.selectedItemPosition}"
            )
            // The list order is today, tomorrow, then the day after.
            syncWeather(
                arrayListOf(
                    K6_SendWeatherStruct.K6WeatherInfoItem(
                        10 + spinnerTodayWeather.selectedItemPosition /* weather type */,
                        Integer.parseInt(
                            spinnerLowTodayTemperature.selectedItem.toString()
                        ), /* lowest temperature*/
                        Integer.parseInt(
                            spinnerHighTodayTemperature.selectedItem.toString()
                        ), /* highest temperature */
                        0 /* Todo: what's this mean ? */
                    ),
                    K6_SendWeatherStruct.K6WeatherInfoItem(
                        10 + spinnerTomorrowWeather.selectedItemPosition /* weather type */,
                        Integer.parseInt(
                            spinnerLowTomorrowTemperature.selectedItem.toString()
                        ), /* lowest temperature*/
                        Integer.parseInt(
                            spinnerHighTomorrowTemperature.selectedItem.toString()
                        ), /* highest temperature */
                        0 /* Todo: what's this mean ? */
                    ),
                    K6_SendWeatherStruct.K6WeatherInfoItem(
                        10 + spinnerAfterTomorrowWeather.selectedItemPosition /* weather type */,
                        Integer.parseInt(
                            spinnerLowAfterTomorrowTemperature.selectedItem.toString()
                        ), /* lowest temperature*/
                        Integer.parseInt(
                            spinnerHighAfterTomorrowTemperature.selectedItem.toString()
                        ), /* highest temperature */
                        0 /* Todo: what's this mean ? */
                    )
                )
            )
        }

        // Unit Setting
        findViewById<Button>(R.id.btn_celsius).setOnClickListener {
            // Only the third argument differs between the two unit buttons; weight and distance
            // stay 0.
            syncUnit(0, 0, 0) // Weather Unit: 0-Celsius(摄氏) 1-Fahrenheit(华氏)
        }
        findViewById<Button>(R.id.btn_fahrenheit).setOnClickListener {
            syncUnit(0, 0, 1) // Weather Unit: 0-Celsius(摄氏) 1-Fahrenheit(华氏)
        }

        // Developer Tool
        findViewById<Button>(R.id.btn_dev_tool).setOnClickListener {
            // These buttons open other screens without finishing this one, so onDestroy does not
            // run and the connection is not dropped while they are shown.
            startActivity(Intent(this, DeveloperToolActivity::class.java))
        }

        findViewById<Button>(R.id.btn_modify_dial).setOnClickListener {
            startActivity(Intent(this, ModifyDialActivity::class.java))
        }

        findViewById<Button>(R.id.btn_ota).setOnClickListener {
            startActivity(Intent(this, OTAActivity::class.java))
        }

        findViewById<Button>(R.id.btn_dial_info).setOnClickListener {
            getDialInfo()
        }
    }

    /**
     * Asks the watch for file download information; no reply is handled in this screen.
     */
    private fun getDialInfo() {
        BleFactory.getInstance().k6Proxy.sendHelper.getFileDownloadInfo()
    }

    /**
     * Sends the find request with enable set to 1.
     */
    private fun syncFindDevice() {
        BleFactory.getInstance().k6Proxy.sendHelper.sendK6_SEND_DATA_TYPE_FIND_PHONE(
            K6_DATA_TYPE_FIND_PHONE_OR_DEVICE(
                enable = 1
            )
        )
    }

    /**
     * The watch receives the instant and the zone offset, both in milliseconds, plus two flags
     * narrowed to Byte. Callers pass only 0 or 1, which fit.
     */
    private fun syncTime(curTime: Long, offsetLong: Long, format: Int, mdFormat: Int) {
        val ceTime = K6_CESyncTime(
            curTime,
            offsetLong,
            format.toByte(),
            mdFormat.toByte()
        )
        BleFactory.getInstance().k6Proxy.sendHelper.sendTime(ceTime)
    }

    /**
     * languageCode is sent as given; the spinner and buttons supply values from 0 upward.
     */
    private fun syncLanguage(languageCode: Int) {
        Log.i("KK", "language code = $languageCode")
        K6_DATA_TYPE_LANGUAGE_SETTING().toCEDevData()
        val language = K6_DATA_TYPE_LANGUAGE_SETTING(languageCode)
        BleFactory.getInstance().k6Proxy.sendData(language.toCEDevData())
    }

    /**
     * Builds the call alarm entity, sets onoff narrowed to Byte and sends it through sendData
     * rather than a sendHelper method, as syncLanguage and syncSMSSetting also do.
     */
    private fun syncCallSetting(onOff: Int) {
        val setting = K6_DATA_TYPE_CALL_ALARM()
        setting.onoff = onOff.toByte()
        BleFactory.getInstance().k6Proxy.sendData(setting.toCEDevData())
    }

    private fun syncSMSSetting(onOff: Int) {
        val setting = K6_DATA_TYPE_MESSAGE_ALARM()
        setting.onoff = onOff.toByte()
        BleFactory.getInstance().k6Proxy.sendData(setting.toCEDevData())
    }

    /**
     * Every message uses sender "Tom" and 2 as the second setSendContext argument. appType picks
     * the source app, and the first constructor argument is 0 in every notice.
     */
    private fun syncMessage(appType: Int, message: String) {
        val notice = K6_MessageNoticeStruct(0, appType.toByte())
        notice.setSendContext("Tom", 2, message)
        BleFactory.getInstance().k6Proxy.sendHelper.sendMessage_notice(notice)
    }

    /**
     * Uses app type 1 instead of the message types, with the caller text as the first field, 0 in
     * place of 2, and empty content.
     */
    private fun syncCall(callerContent: String) {
        val notice = K6_MessageNoticeStruct(0, 1)
        notice.setSendContext(callerContent, 0, "")
        BleFactory.getInstance().k6Proxy.sendHelper.sendMessage_notice(notice)
    }

    private fun syncCancelCall() {
        BleFactory.getInstance().k6Proxy.sendHelper.sendCall()
    }

    private fun syncDial(dialStyle: Int) {
        BleFactory.getInstance().k6Proxy.sendHelper.sendK6_DATA_TYPE_WATCH_FACE_SYNC(dialStyle)
    }

    /**
     * The whole list goes out in one sendAlarmInfo call.
     */
    private fun syncAlarm(list: ArrayList<K6_SendAlarmInfoStruct>) {
        BleFactory.getInstance().k6Proxy.sendHelper.sendAlarmInfo(list)
    }

    /**
     * Passes onOff with the fixed values 0, 0, 23 and 59 to the hand rise entity.
     */
    private fun syncRaise2Wake(onOff: Int) {
        val setting = K6_DATA_TYPE_HAND_RISE_SWITCH(onOff, 0, 0, 23, 59)
        BleFactory.getInstance().k6Proxy.sendHelper.sendK6_DATA_TYPE_HAND_RISE_SWITCH(setting)
    }

    private fun syncTakePhoto(onOff: Boolean) {
        BleFactory.getInstance().k6Proxy.sendHelper.sendPhotoSwitch(onOff)
    }

    /**
     * Stamps the forecast with the current time in whole seconds.
     */
    private fun syncWeather(list: ArrayList<K6_SendWeatherStruct.K6WeatherInfoItem>) {
        // Integer division drops the milliseconds: 1,585,748,280,000 becomes 1,585,748,280, which
        // fits an Int.
        val weatherStruct = K6_SendWeatherStruct((TimeUtil.now() / 1000).toInt(), list)
        BleFactory.getInstance().k6Proxy.sendHelper.sendWeatherInfo(weatherStruct)
    }

    /**
     * The argument order is weight, distance, weather.
     */
    private fun syncUnit(weightUnit: Int, distanceUnit: Int, weatherUnit: Int) {
        val unitSetting = K6_UnitSettingStruct(weightUnit, distanceUnit, weatherUnit)
        BleFactory.getInstance().k6Proxy.sendHelper.sendUnitSetting(unitSetting)
    }

    /**
     * Wraps the single setting in a list and passes switchStatus alongside it.
     */
    private fun syncDoNotDisturb(doNotDisturbSetting: K6_NoDisturb, switchStatus: Int) {
        BleFactory.getInstance().k6Proxy.sendHelper.sendNoDisturb(arrayListOf(doNotDisturbSetting), switchStatus)
    }

    /**
     * Sends a fixed reminder that is on from 07:00 to 21:00 with frequency 1.
     */
    private fun syncDrinkingWaterSetting() {
        val remind = K6_DATA_TYPE_DRINK_ALARM(
            onoff = 1,
            start_hour = 7,
            start_min = 0,
            end_hour = 21,
            end_min = 0,
            frequency = 1
        )
        BleFactory.getInstance().k6Proxy.sendHelper.sendK6_DATA_TYPE_DRINK_ALARM(remind)
    }

    /**
     * Sends a fixed reminder that is on with interval 62 from 09:00 to 18:00, with res1 set to 1.
     */
    private fun syncSedentaryReminder() {
        val sitRemindSetting = K6_SittingRemind(
            on_off = 1,
            res1 = 1,
            interval = 62,
            start_hour = 9,
            start_min = 0,
            end_hour = 18,
            end_min = 0
        )
        BleFactory.getInstance().k6Proxy.sendHelper.sendSittingRemind(sitRemindSetting)
    }

    // goal setting
    private fun goalSetting(step: Int, distance: Int, calories: Int, sleep: Int, duration: Int) {
        // The argument order is step, distance, calories, sleep, duration; the step goal button
        // passes 100 for everything except step.
        val goal = K6_SendGoal(step, distance, calories, sleep, duration)
        BleFactory.getInstance().k6Proxy.sendHelper.sendGoal(goal)
    }

    // target notification switch
    private fun targetNotificationSwitch(onOff: Int) {
        // apply sets onoff on the new entity before it is sent; per the caller's note, 1 turns it
        // on and 0 turns it off.
        val noticeOnOff = K6_DATA_TYPE_TARGET_ALARM().apply { this.onoff = onOff }
        BleFactory.getInstance().k6Proxy.sendHelper.sendDATA_TARGET_ALARM(noticeOnOff)
    }

}
