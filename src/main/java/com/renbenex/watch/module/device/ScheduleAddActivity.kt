/*
 * Screen for creating a new watch schedule entry or editing one already in the BLE cache, with a
 * title, content, date-time and reminder lead time. onCreate styles the page for some brands,
 * wires up the views, then loads the edit target; initView must run before initData because
 * initData reads remindList. The two dialogs report back through the listener callbacks, which
 * update currentDatetime and currentRemindPosition. The add button reads those fields, builds the
 * schedule and sends it to the watch before closing.
 */
package com.renbenex.watch.module.device

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import ce.com.cenewbluesdk.uitl.TimeUtil
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.renbenex.watch.R
import com.renbenex.watch.base.BaseActivity
import com.renbenex.watch.databinding.ActivityScheduleAddBinding
import com.renbenex.watch.factory.WatchFactory
import com.renbenex.watch.util.WatchSPUtil
import com.renbenex.watch.util.WatchUtil
import com.renbenex.watch.widget.ScheduleRemindDialogFragment
import com.renbenex.watch.widget.ScheduleTimeDialogFragment
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.entity.BleSchedule
import java.text.SimpleDateFormat

class ScheduleAddActivity : BaseActivity<ActivityScheduleAddBinding>(),
    ScheduleTimeDialogFragment.ScheduleDialogListener,
    ScheduleRemindDialogFragment.ScheduleRemindDialogListener {
    /**
     * Created on first tap and then reused, so later opens show the same fragment object built
     * with the values current at that first tap.
     */
    private var scheduleTimeDialogFragment: ScheduleTimeDialogFragment? = null
    private var scheduleRemindDialogFragment: ScheduleRemindDialogFragment? = null
    /**
     * Both dialogs are shown under this one fragment tag.
     */
    private val flag = "schedule_remind"
    /**
     * Index into both remindList and beforeList; the two arrays must stay the same length and
     * order.
     */
    private var currentRemindPosition = 0
    private var remindList: Array<String>? = null

    // Reminder lead times in minutes, matching the entries of remindList
    private val beforeList = arrayOf(0, 5, 15, 30, 60, 120, 1440, 2880, 10080)
    /**
     * Held as "yyyy-MM-dd HH:mm:ss"; empty means no date has been picked yet.
     */
    private var currentDatetime: String? = ""
    private var watchFactory: WatchFactory? = null
    private var isEditMode = false
    /**
     * Non-null only in edit mode; it is the object taken from BleCache and is changed in place on
     * save.
     */
    private var bleSchedule: BleSchedule? = null

    override fun getInflater(): (LayoutInflater) -> ActivityScheduleAddBinding =
        ActivityScheduleAddBinding::inflate

    override fun getPageName(): String {
        TODO("Not yet implemented")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initSectorView()
        initView()
        initData()
    }

    private fun initView() {
        // May be null, in which case adding a new schedule sends nothing but still closes the
        // screen.
        watchFactory = WatchUtil.getInstance()?.getWatchFactory(WatchSPUtil.getWatchName())
        isEditMode = intent.getBooleanExtra("is_edit_mode", false)
        if (isEditMode) {
            viewBinding.includeHeader.tvHeaderTitle.text = getString(R.string.edit_schedule)
        } else {
            viewBinding.includeHeader.tvHeaderTitle.text = getString(R.string.add_schedule)
        }
        viewBinding.includeHeader.ivBack.setOnClickListener {
            finish()
        }
        viewBinding.rlTime.setOnClickListener {
            if (scheduleTimeDialogFragment == null) {
                scheduleTimeDialogFragment = ScheduleTimeDialogFragment(this, currentDatetime ?: "")
            }
            scheduleTimeDialogFragment?.show(supportFragmentManager, flag)
        }
        viewBinding.rlRemind.setOnClickListener {
            if (scheduleRemindDialogFragment == null) {
                scheduleRemindDialogFragment =
                    ScheduleRemindDialogFragment(this, currentRemindPosition)
            }
            scheduleRemindDialogFragment?.show(supportFragmentManager, flag)
        }
        viewBinding.btnAdd.setOnClickListener {
            val title = viewBinding.editTitle.text.toString()
            val content = viewBinding.editScheduleContent.text.toString()
            // Fall back to the current time when no date has been picked
            val datetime = currentDatetime?.takeIf { it.isNotEmpty() } ?: TimeUtils.getString(
                TimeUtils.getNowMills(),
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss"), 0L, TimeConstants.DAY
            )

            // The datetime string is parsed once per field and each pattern is read back as an
            // int; "09:07" gives hour 9 and minute 7 because toInt drops the leading zero.
            val year = TimeUtils.getString(
                TimeUtils.string2Millis(datetime),
                SimpleDateFormat("yyyy"), 0L, TimeConstants.DAY
            ).toInt()
            val month = TimeUtils.getString(
                TimeUtils.string2Millis(datetime),
                SimpleDateFormat("MM"), 0L, TimeConstants.DAY
            ).toInt()
            val day = TimeUtils.getString(
                TimeUtils.string2Millis(datetime),
                SimpleDateFormat("dd"), 0L, TimeConstants.DAY
            ).toInt()
            val hour = TimeUtils.getString(
                TimeUtils.string2Millis(datetime),
                SimpleDateFormat("HH"), 0L, TimeConstants.DAY
            ).toInt()
            val minute = TimeUtils.getString(
                TimeUtils.string2Millis(datetime),
                SimpleDateFormat("mm"), 0L, TimeConstants.DAY
            ).toInt()
            // Edit path: the cached schedule is overwritten and sent with the UPDATE flag. The add
            // path builds a fresh BleSchedule and passes it to the watch factory instead.
            if (bleSchedule != null) {
                bleSchedule?.mYear = year
                bleSchedule?.mMonth = month
                bleSchedule?.mDay = day
                bleSchedule?.mHour = hour
                bleSchedule?.mMinute = minute
                // The lead time comes from the selected position, e.g. position 3 sends 30.
                bleSchedule?.mAdvance = beforeList[currentRemindPosition]
                bleSchedule?.mTitle = title
                bleSchedule?.mContent = content
                BleConnector.sendObject(BleKey.SCHEDULE, BleKeyFlag.UPDATE, bleSchedule)
            } else {
                watchFactory?.setSchedule(
                    BleSchedule(
                        year,
                        month,
                        day,
                        hour,
                        minute,
                        beforeList[currentRemindPosition],
                        title,
                        content
                    )
                )
            }

            // Runs on both paths, even when watchFactory was null and nothing was sent.
            finish()
        }

        // Labels line up index for index with beforeList; onDialogPositiveClick(Int) and initData
        // look them up by position.
        remindList = arrayOf(
            this.getString(R.string.at_time_of_event),
            this.getString(R.string.five_minutes_before),
            this.getString(R.string.fifteen_minutes_before),
            this.getString(R.string.thirty_minutes_before),
            this.getString(R.string.one_hour_before),
            this.getString(R.string.two_hours_before),
            this.getString(R.string.one_day_before),
            this.getString(R.string.two_days_before),
            this.getString(R.string.one_week_before)
        )

        viewBinding.editScheduleContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // The 250 limit counts UTF-8 bytes, not characters. For example, 84 three-byte
            // characters (252 bytes) are cut to 83 (249 bytes).
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    val content = it.toString().toByteArray(Charsets.UTF_8)
                    if (content.size > 250) {
                        val trimmedText = trimTextToByteLimit(it, 250)
                        // The listener is detached while the text is replaced, because setText
                        // would otherwise call afterTextChanged again from inside itself.
                        viewBinding.editScheduleContent.removeTextChangedListener(this)
                        viewBinding.editScheduleContent.setText(trimmedText)
                        // Puts the cursor at the end of the cut text.
                        viewBinding.editScheduleContent.setSelection(trimmedText.length)
                        viewBinding.editScheduleContent.addTextChangedListener(this)
                    }
                    // Shows the byte count, not the character count. It also updates when initData
                    // sets the content in edit mode.
                    viewBinding.tvScheduleContentLength.text = "${
                        viewBinding.editScheduleContent.text.toString().toByteArray(Charsets.UTF_8).size
                    }/250"
                }
            }
        })
    }

    private fun initData() {
        // Reads the intent extra again rather than isEditMode; the two stay in step because both
        // read the same key.
        if (intent.getBooleanExtra("is_edit_mode", false)) {
            val position = intent.getIntExtra("position", 0)
            val scheduleList = BleCache.getList(BleKey.SCHEDULE, BleSchedule::class.java)
            // The position comes from the caller and is not range-checked against the cached list.
            bleSchedule = scheduleList[position]
            bleSchedule!!.let {
                viewBinding.editTitle.setText(it.mTitle)
                viewBinding.editScheduleContent.setText(it.mContent)
                // If no entry matches mAdvance, currentRemindPosition keeps its default of 0.
                for (i in beforeList.indices) {
                    if (it.mAdvance == beforeList[i]) {
                        currentRemindPosition = i
                    }
                }
                viewBinding.tvRemind.text = remindList!![currentRemindPosition]

                // The fields are not zero-padded here, so a month of 3 gives "-3-". Parsing and
                // reformatting yields the padded pattern that the add button and the time dialog
                // read.
                currentDatetime = TimeUtil.long2String(TimeUtils.string2Millis("${it.mYear}-${it.mMonth}-${it.mDay} ${it.mHour}:${it.mMinute}:00"), "yyyy-MM-dd HH:mm:ss")
                LogUtils.d(currentDatetime)
                viewBinding.tvTime.text =
                    TimeUtil.long2String(TimeUtils.string2Millis(currentDatetime), "${WatchSPUtil.getDateFormat()} HH:mm")
                viewBinding.btnAdd.setText(R.string.edit)
            }
        }
    }

    /**
     * Only the brands named here get the dark background and grey button; the layout defaults
     * apply to all others.
     */
    private fun initSectorView() {
        if (WatchSPUtil.getWatchBrand() == "SECTOR" || WatchSPUtil.getWatchBrand() == "BENFICA") {
            viewBinding.ivBg.setBackgroundColor(resources.getColor(R.color.dark))
            viewBinding.btnAdd.setBackgroundResource(R.drawable.btn_connect_grey)
        }
    }

    /**
     * Walks the text by code point and sums the UTF-8 size of each. It stops at the first code
     * point that would exceed maxByteLimit, so a multi-byte character or surrogate pair is never
     * split and the result can fall a few bytes short of the limit.
     */
    fun trimTextToByteLimit(text: Editable, maxByteLimit: Int): String {
        val trimmedText = StringBuilder()
        var byteCount = 0
        var i = 0
        while (i < text.length) {
            val codePoint = Character.codePointAt(text, i)
            val charCount = Character.charCount(codePoint)
            // A surrogate pair (two chars) is measured as one unit and counts as four bytes.
            val charByteCount = text.subSequence(i, i + charCount).toString().toByteArray(Charsets.UTF_8).size
            if (byteCount + charByteCount > maxByteLimit) {
                break
            }
            trimmedText.appendCodePoint(codePoint)
            byteCount += charByteCount
            i += charCount
        }
        return trimmedText.toString()
    }

    /**
     * Callback from the time dialog; the datetime string is stored as given and shown in the
     * user's chosen date format.
     */
    override fun onDialogPositiveClick(datetime: String) {
        viewBinding.tvTime.text = TimeUtil.long2String(TimeUtils.string2Millis(datetime),"${WatchSPUtil.getDateFormat()} HH:mm")
        currentDatetime = datetime
    }

    /**
     * Callback from the reminder dialog; it is told apart from the time callback by its Int
     * parameter.
     */
    override fun onDialogPositiveClick(position: Int) {
        viewBinding.tvRemind.text = remindList?.get(position) ?: ""
        currentRemindPosition = position
    }

    override fun onDialogNegativeClick() {

    }

}
