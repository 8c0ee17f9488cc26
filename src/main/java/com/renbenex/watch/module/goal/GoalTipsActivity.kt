/*
 * Lets the user choose between setting up goals now or going on to the main screen. onCreate
 * applies brand styling first, then wires the buttons and the header. Confirm opens
 * SetUpGoalsActivity and cancel opens MainActivity, and both finish this screen so back navigation
 * does not return to it. The header's back arrow only finishes the screen.
 */
package com.renbenex.watch.module.goal

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.renbenex.watch.R
import com.renbenex.watch.base.BaseActivity
import com.renbenex.watch.databinding.ActivityGoalTipsBinding
import com.renbenex.watch.module.main.MainActivity
import com.renbenex.watch.util.WatchSPUtil

class GoalTipsActivity : BaseActivity<ActivityGoalTipsBinding>(), View.OnClickListener {
    override fun getInflater(): (LayoutInflater) -> ActivityGoalTipsBinding =
        ActivityGoalTipsBinding::inflate

    override fun getPageName(): String {
        TODO("Not yet implemented")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initSectorView()
        initView()
    }

    private fun initView() {
        viewBinding.btnGoalConfirm.setOnClickListener(this)
        viewBinding.btnGoalCancel.setOnClickListener(this)
        viewBinding.includeHeader.tvHeaderTitle.text = getString(R.string.set_up_goals)
        viewBinding.includeHeader.ivBack.setOnClickListener {
            finish()
        }
    }

    private fun initSectorView() {
        // For two brand values, the background, the confirm button and the icon switch to dark
        // variants.
        if (WatchSPUtil.getWatchBrand() == "SECTOR" || WatchSPUtil.getWatchBrand() == "BENFICA") {
            viewBinding.ivConnectBg.setBackgroundColor(resources.getColor(R.color.dark))
            viewBinding.btnGoalConfirm.setBackgroundResource(R.drawable.btn_connect_grey)
            viewBinding.ivGoalIcon.setImageResource(R.mipmap.ic_goals_sector)
        }
    }

    override fun onClick(v: View?) {
        // Matches the clicked view's id against the two buttons. A null view or any other id does
        // nothing.
        when (v?.id) {
            viewBinding.btnGoalConfirm.id -> {
                startActivity(Intent(this, SetUpGoalsActivity::class.java))
                finish()
            }
            viewBinding.btnGoalCancel.id -> {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        }
    }

}
