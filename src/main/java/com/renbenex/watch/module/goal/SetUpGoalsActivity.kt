/*
 * Shows the user's daily targets for sleep, steps, distance, active time and calories, and lets
 * them edit the targets. Each row click records the chosen goal in flag and opens a
 * GoalDialogFragment, except steps, which opens StepGoalActivity. The dialog reports back through
 * onDialogPositiveClick, which reads flag to decide which label and stored value to update. It
 * then pushes the goals to the watch when one is connected. initData reloads the labels from
 * WatchSPUtil in both onCreate and onResume, so changes made on other screens appear when the user
 * returns.
 */
package com.renbenex.watch.module.goal

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.renbenex.watch.R
import com.renbenex.watch.base.BaseActivity
import com.renbenex.watch.databinding.ActivitySetUpGoalsBinding
import com.renbenex.watch.factory.WatchFactory
import com.renbenex.watch.module.main.MainActivity
import com.renbenex.watch.util.WatchCommonUtil
import com.renbenex.watch.util.WatchSPUtil
import com.renbenex.watch.util.WatchUtil
import java.util.Locale

class SetUpGoalsActivity : BaseActivity<ActivitySetUpGoalsBinding>(), View.OnClickListener,
    GoalDialogFragment.NoticeDialogListener {

    override fun getInflater(): (LayoutInflater) -> ActivitySetUpGoalsBinding =
        ActivitySetUpGoalsBinding::inflate

    override fun getPageName(): String = TODO("Not yet implemented")

    /**
     * Read from the "from_me" intent extra in initView. It decides whether the back arrow shows
     * and where the Next button goes.
     */
    private var isFromMePage: Boolean = false
    /**
     * Resolved in initData from the stored watch name. It stays null if WatchUtil.instance is
     * null, and then goals are only saved locally.
     */
    private var watchFactory: WatchFactory? = null
    /**
     * Names the goal whose dialog is open so onDialogPositiveClick knows which value the options
     * belong to. It starts as "sleep" and is overwritten on every row click.
     */
    private var flag: String = "sleep"

    /**
     * initSectorView only swaps colours and icons, and initView wires listeners and visibility.
     * Neither reads the other's changes, so their order does not matter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initSectorView()
        initView()
        initData()
    }

    /**
     * Reloads the labels each time the screen returns to the front. On first launch this runs
     * right after onCreate, so initData runs twice.
     */
    override fun onResume() {
        super.onResume()
        initData()
    }

    private fun initView() {
        viewBinding.rlSleepTarget.setOnClickListener(this)
        viewBinding.rlCaloriesTarget.setOnClickListener(this)
        viewBinding.rlDistanceTarget.setOnClickListener(this)
        viewBinding.rlStepTarget.setOnClickListener(this)
        viewBinding.rlTimeTarget.setOnClickListener(this)
        viewBinding.btnNext.setOnClickListener(this)

        // Defaults to false, which hides the back arrow and makes Next open MainActivity.
        isFromMePage = intent.getBooleanExtra("from_me", false)

        if (!isFromMePage) {
            viewBinding.includeHeader.ivBack.visibility = View.GONE
        }
        // The listener is set even when the arrow is hidden. It only fires if the arrow is
        // visible.
        viewBinding.includeHeader.ivBack.setOnClickListener {
            finish()
        }

        viewBinding.includeHeader.tvHeaderTitle.text = getString(R.string.set_up_goals)

        // Determine which goals to display based on watch type
        when (WatchSPUtil.getWatchFactory()) {
            "2" -> {
                viewBinding.rlSleepTarget.visibility = View.GONE
                viewBinding.viewLineSleep.visibility = View.GONE

                viewBinding.rlCaloriesTarget.visibility = View.GONE
                viewBinding.viewLineCalories.visibility = View.GONE

                viewBinding.rlDistanceTarget.visibility = View.GONE
                viewBinding.viewLineDistance.visibility = View.GONE

                viewBinding.rlTimeTarget.visibility = View.GONE
                viewBinding.viewLineTime.visibility = View.GONE
            }
            "3" -> {
                viewBinding.rlSleepTarget.visibility = View.GONE
                viewBinding.viewLineSleep.visibility = View.GONE

                viewBinding.rlCaloriesTarget.visibility = View.GONE
                viewBinding.viewLineCalories.visibility = View.GONE

                viewBinding.rlDistanceTarget.visibility = View.GONE
                viewBinding.viewLineDistance.visibility = View.GONE

                viewBinding.rlTimeTarget.visibility = View.GONE
                viewBinding.viewLineTime.visibility = View.GONE
            }
            "4" -> {
                viewBinding.rlSleepTarget.visibility = View.GONE
                viewBinding.viewLineSleep.visibility = View.GONE

                viewBinding.rlCaloriesTarget.visibility = View.GONE
                viewBinding.viewLineCalories.visibility = View.GONE

                viewBinding.rlDistanceTarget.visibility = View.GONE
                viewBinding.viewLineDistance.visibility = View.GONE

                viewBinding.rlTimeTarget.visibility = View.GONE
                viewBinding.viewLineTime.visibility = View.GONE
            }
        }
    }

    private fun initSectorView() {
        // Both brand values get the dark background, grey Next button and the "_sector" icon set.
        // Other brands keep the layout defaults.
        if (WatchSPUtil.getWatchBrand() == "SECTOR" || WatchSPUtil.getWatchBrand() == "BENFICA") {
            viewBinding.ivConnectBg.setBackgroundColor(resources.getColor(R.color.dark))
            viewBinding.btnNext.setBackgroundResource(R.drawable.btn_connect_grey)
            viewBinding.ivSleepIcon.setImageResource(R.mipmap.ic_goals_sleep_sector)
            viewBinding.ivStepIcon.setImageResource(R.mipmap.ic_goals_steps_sector)
            viewBinding.ivDistanceIcon.setImageResource(R.mipmap.ic_goals_distance_sector)
            viewBinding.ivTimeIcon.setImageResource(R.mipmap.ic_goals_moving_sector)
            viewBinding.ivCaloriesIcon.setImageResource(R.mipmap.ic_goals_calories_sector)
        }
    }

    /**
     * Each stored target is written to its label only when the value is not empty; otherwise the
     * label keeps its layout text. For sleep and time only the hour is checked, so an empty minute
     * shows as hour, unit, then the minute unit.
     */
    private fun initData() {
        val sleepHour = WatchSPUtil.getTargetSleepHour()
        val sleepMinute = WatchSPUtil.getTargetSleepMinute()
        val stepValue = WatchSPUtil.getTargetStep()
        val distanceValue = WatchSPUtil.getTargetDistance()
        val timeHour = WatchSPUtil.getTargetTimeHour()
        val timeMinute = WatchSPUtil.getTargetTimeMinute()
        val caloriesValue = WatchSPUtil.getTargetCalories()

        if (sleepHour != "") {
            viewBinding.tvSleepValue.text = sleepHour + getString(R.string.h_upper) + sleepMinute + getString(
                R.string.min
            )
        }

        if (stepValue != "") {
            viewBinding.tvStepValue.text = stepValue + getString(R.string.total_steps)
        }

        if (distanceValue != "") {
            viewBinding.tvDistanceValue.text = distanceValue + getString(R.string.m_distance_upper)
        }

        if (timeHour != "") {
            viewBinding.tvTimeValue.text = timeHour + getString(R.string.h_upper) + timeMinute +
                    getString(R.string.min)
        }

        if (caloriesValue != "") {
            // Only the first character of the kcal string is title-cased. For example, with a
            // stored value of "500" and a string of "kcal", the label reads "500Kcal".
            viewBinding.tvCaloriesValue.text = caloriesValue + getString(R.string.kcal).replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString()
            }
        }

        // Refreshed on every initData call, so a watch changed elsewhere is picked up on resume.
        watchFactory = WatchUtil.instance?.getWatchFactory(WatchSPUtil.getWatchName())
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            viewBinding.rlSleepTarget.id -> {
                flag = "sleep"

                GoalDialogFragment(getString(R.string.sleep_target), flag)
                    .show(supportFragmentManager, "dialog")
            }

            // Steps use a separate screen instead of the dialog, so onDialogPositiveClick never
            // gets a callback for it here. The label is refreshed by initData in onResume when the
            // user comes back.
            viewBinding.rlStepTarget.id -> {
                flag = "step"
                startActivity(Intent(this@SetUpGoalsActivity, StepGoalActivity::class.java))
            }

            viewBinding.rlDistanceTarget.id -> {
                flag = "distance"
                val message = getString(R.string.moving_distance_target)
                // This dialog is tagged with the flag value "distance", while the other dialogs
                // use the tag "dialog".
                GoalDialogFragment(message, flag)
                    .show(supportFragmentManager, flag)
            }

            viewBinding.rlTimeTarget.id -> {
                flag = "time"

                GoalDialogFragment(getString(R.string.moving_time_target), flag)
                    .show(supportFragmentManager, "dialog")
            }

            viewBinding.rlCaloriesTarget.id -> {
                flag = "calories"

                GoalDialogFragment(getString(R.string.calories_target), flag)
                    .show(supportFragmentManager, "dialog")
            }

            // When the user came from the me page, Next just closes this screen. Otherwise it
            // opens MainActivity and finishes this screen so back does not return here.
            viewBinding.btnNext.id -> {
                if (isFromMePage) {
                    finish()
                } else {
                    startActivity(Intent(this@SetUpGoalsActivity, MainActivity::class.java))
                    finish()
                }
            }
        }
    }

    /**
     * option1 is the main value, and option2 holds the minutes for time and sleep. Each branch
     * updates the label with the same format initData uses, then saves the value.
     */
    override fun onDialogPositiveClick(option1: String, option2: String) {
        when (flag) {
            "step" -> {
                viewBinding.tvStepValue.text = option1 + getString(R.string.total_steps)
                WatchSPUtil.setTargetStep(option1)
                // Only the step branch calls updateUser after saving.
                WatchCommonUtil.updateUser()
            }
            "distance" -> {
                viewBinding.tvDistanceValue.text = option1 + getString(R.string.m_distance_upper)
                WatchSPUtil.setTargetDistance(option1)
            }
            "time" -> {
                viewBinding.tvTimeValue.text = option1 + getString(R.string.h_upper) + option2 + getString(R.string.min)
                WatchSPUtil.setTargetTimeHour(option1)
                WatchSPUtil.setTargetTimeMinute(option2)
            }
            "sleep" -> {
                viewBinding.tvSleepValue.text =
                    option1 + getString(R.string.h_upper) + option2 + getString(R.string.min)
                WatchSPUtil.setTargetSleepHour(option1)
                WatchSPUtil.setTargetSleepMinute(option2)
            }
            "calories" -> {
                viewBinding.tvCaloriesValue.text =
                    option1 + getString(R.string.kcal).replaceFirstChar {
                        if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString()
                    }
                WatchSPUtil.setTargetCalorie(option1)
            }
        }

        // The new goals are sent to the device only while it reports a connection. Otherwise they
        // stay in WatchSPUtil until some other path sends them.
        if (watchFactory?.isConnected() == true) {
            watchFactory?.setGoalSetting()
        }
    }

    /**
     * Cancelling the dialog leaves both the labels and the stored targets unchanged.
     */
    override fun onDialogNegativeClick() {}
}
