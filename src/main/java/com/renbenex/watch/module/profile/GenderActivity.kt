/*
 * Lets the user choose male, female or other, holding the choice as an int code in gender and
 * marking the chosen button by its text colour. Taps on the three choice buttons set the code and
 * call selectGender to recolour all three; Next saves a non-zero code through WatchSPUtil, calls
 * WatchCommonUtil.updateUser, then closes or continues to BirthdayActivity depending on the
 * "from_me" extra. The brand string, read once from SPUtils under "brand", drives both the
 * background styling in initView and the highlight colour in selectGender.
 */
package com.renbenex.watch.module.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import com.blankj.utilcode.util.SPUtils
import com.renbenex.watch.R
import com.renbenex.watch.base.BaseActivity
import com.renbenex.watch.databinding.ActivityGenderBinding
import com.renbenex.watch.util.WatchCommonUtil
import com.renbenex.watch.util.WatchSPUtil

class GenderActivity : BaseActivity<ActivityGenderBinding>(), View.OnClickListener {
    override fun getPageName(): String
        = throw NotImplementedError("Not yet implemented")
    /**
     * Read once when the activity is constructed; initView and selectGender both compare against
     * it.
     */
    private val brand=SPUtils.getInstance().getString("brand")
    /**
     * The value read here from "profile_gender" (default 1) is replaced in initView by
     * WatchSPUtil.getGender(), so that call decides the starting choice.
     */
    private var gender=SPUtils.getInstance().getInt("profile_gender",1)
    private var isFromMePage=false

    override fun getInflater(): (LayoutInflater) -> ActivityGenderBinding
        =ActivityGenderBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()
    }

    private fun initView() {

        viewBinding.btnNext.setOnClickListener(this)
        viewBinding.btnMale.setOnClickListener(this)
        viewBinding.btnFemale.setOnClickListener(this)
        viewBinding.btnOther.setOnClickListener(this)
        // Only "SECTOR" and "BENFICA" are restyled, sharing the icon, button and grey choice
        // backgrounds and differing only in background image.
        if (brand=="SECTOR"|| brand=="BENFICA"){
            if(brand=="SECTOR"){
                viewBinding.ivConnectBg.setImageResource(R.mipmap.bg_sector)
            }else if(brand=="BENFICA"){
                viewBinding.ivConnectBg.setImageResource(R.mipmap.bg_benfica)
            }
            viewBinding.ivGenderIcon.setImageResource(R.mipmap.ic_sector_gender)
            viewBinding.btnNext.setTextColor(resources.getColor(R.color.white))
            viewBinding.btnNext.setBackgroundResource(R.drawable.btn_connect_grey)
            viewBinding.btnFemale.setBackgroundResource(R.color.light_grey)
            viewBinding.btnMale.setBackgroundResource(R.color.light_grey)
            viewBinding.btnOther.setBackgroundResource(R.color.light_grey)
        }


        // When not opened from the Me page the back arrow is hidden, so the user can only move
        // forward through the setup screens.
        isFromMePage=intent.getBooleanExtra("from_me",false)
        if(!isFromMePage)
            viewBinding.includeHeader.ivBack.visibility=View.GONE
        viewBinding.includeHeader.ivBack.setOnClickListener {
            finish()
        }

        // A positive stored code highlights its button at start; with 0 nothing is highlighted and
        // Next does nothing until a choice is tapped.
        gender=WatchSPUtil.getGender()
        if(gender>0){
            selectGender()
        }

    }

    /**
     * Dispatches on the clicked view's id; a null view gives a null id that matches no branch.
     */
    override fun onClick(p0: View?) {
        when (p0?.id) {
            viewBinding.btnNext.id -> {
                // Code 0 means no choice yet, so Next neither saves nor navigates.
                if(gender!=0){
                    WatchSPUtil.setGender(gender)
                    WatchCommonUtil.updateUser()
                    // Reads the extra again rather than isFromMePage; both come from the same
                    // intent, so the result matches.
                    if(intent.getBooleanExtra("from_me",false))
                        finish()
                    else{
                        startActivity(Intent(this, BirthdayActivity::class.java))
                        finish()
                    }
                }
            }
            viewBinding.btnFemale.id -> {
                gender=2
                selectGender()
            }
            viewBinding.btnMale.id -> {
                gender=1
                selectGender()
            }
            viewBinding.btnOther.id -> {
                gender=3
                selectGender()
            }
        }
    }


    // 1 = male, 2 = female, 3 = other
    private fun selectGender(){
        // The chosen button turns light_green for "SECTOR" and light_green_24FFDA for every other
        // brand, including "BENFICA", and the other two turn white; a code outside 1 to 3 changes
        // no colour.
        when(gender){
            1 -> {
                if(brand=="SECTOR") {
                    viewBinding.btnMale.setTextColor(resources.getColor(R.color.light_green))
                    viewBinding.btnFemale.setTextColor(resources.getColor(R.color.white))
                    viewBinding.btnOther.setTextColor(resources.getColor(R.color.white))
                }else {
                    viewBinding.btnMale.setTextColor(resources.getColor(R.color.light_green_24FFDA))
                    viewBinding.btnFemale.setTextColor(resources.getColor(R.color.white))
                    viewBinding.btnOther.setTextColor(resources.getColor(R.color.white))
                }
            }
            2 -> {
                if(brand=="SECTOR") {
                    viewBinding.btnFemale.setTextColor(resources.getColor(R.color.light_green))
                    viewBinding.btnMale.setTextColor(resources.getColor(R.color.white))
                    viewBinding.btnOther.setTextColor(resources.getColor(R.color.white))
                }else {
                    viewBinding.btnFemale.setTextColor(resources.getColor(R.color.light_green_24FFDA))
                    viewBinding.btnMale.setTextColor(resources.getColor(R.color.white))
                    viewBinding.btnOther.setTextColor(resources.getColor(R.color.white))
                }
            }
            3 -> {
                if(brand=="SECTOR") {
                    viewBinding.btnOther.setTextColor(resources.getColor(R.color.light_green))
                    viewBinding.btnMale.setTextColor(resources.getColor(R.color.white))
                    viewBinding.btnFemale.setTextColor(resources.getColor(R.color.white))
                }else {
                    viewBinding.btnOther.setTextColor(resources.getColor(R.color.light_green_24FFDA))
                    viewBinding.btnMale.setTextColor(resources.getColor(R.color.white))
                    viewBinding.btnFemale.setTextColor(resources.getColor(R.color.white))
                }
            }
        }


    }
}
