/*
 * Lets the user pick a birth date on a date wheel, holds it as a "yyyy-MM-dd" string in birthday,
 * and saves it when Next is tapped. onCreate applies brand styling first, then initView reads the
 * "from_me" extra, limits and listens to the wheel, and preloads any stored birthday. onClick
 * writes the string through WatchSPUtil and calls WatchCommonUtil.updateUser, then either just
 * closes or continues to HeightActivity.
 */
package com.renbenex.watch.module.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.renbenex.watch.R
import com.renbenex.watch.base.BaseActivity
import com.renbenex.watch.databinding.ActivityBirthdayBinding
import com.renbenex.watch.util.WatchCommonUtil
import com.renbenex.watch.util.WatchSPUtil

class BirthdayActivity : BaseActivity<ActivityBirthdayBinding>(), View.OnClickListener {
    override fun getPageName(): String
        = throw NotImplementedError("Not yet implemented")

    private var birthday: String?=null
    /**
     * Set from the "from_me" extra; when true the back arrow stays visible and Next only closes
     * the screen instead of opening HeightActivity.
     */
    private var isFromMePage = false

    override fun getInflater(): (LayoutInflater) -> ActivityBirthdayBinding
        =ActivityBirthdayBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initSectorView()
        initView()
    }


    private fun initView() {

        isFromMePage=intent.getBooleanExtra("from_me",false)
        if(!isFromMePage)
            viewBinding.includeHeader.ivBack.visibility= View.GONE
        viewBinding.includeHeader.ivBack.setOnClickListener {
            finish()
        }
        // Starts with today's date so that Next always has a value to save. The stored birthday
        // and the wheel's selection listener change it.
        val today=DateEntity.today()
        birthday=format(today.year, today.month, today.day)

        // The range runs from 1 January 1920 to today with today preselected, so no future date
        // can be chosen; a stored birthday overrides the preselection below.
        viewBinding.datewheellayout.setRange(
            DateEntity.target(1920, 1, 1),
            DateEntity.today(),
            DateEntity.today()
        )
        viewBinding.datewheellayout.setOnDateSelectedListener { year, month, day ->
            birthday=format(year, month, day)
        }
        viewBinding.datewheellayout.setResetWhenLinkage(false)
        // Stored birthday is "yyyy-MM-dd[ time]"; only the date part is used
        val currentBirthday= WatchSPUtil.getBirthday()
        if(currentBirthday.isNotEmpty()){
            // Example: "1990-05-07 08:00" gives "1990-05-07", then ["1990","05","07"], then 1990,
            // 5, 7, which format turns back into "1990-05-07". A stored value without three
            // numeric dash-separated parts throws here.
            val date = currentBirthday.split(" ")[0]
            val data = date.split("-")
            viewBinding.datewheellayout.setDefaultValue(DateEntity.target(data[0].toInt(),data[1].toInt(),data[2].toInt()))
            birthday=format(data[0].toInt(),data[1].toInt(),data[2].toInt())
        }

        viewBinding.btnNext.setOnClickListener(this)

    }
    
    /**
     * Only the "SECTOR" and "BENFICA" brands are restyled; both get the same icon, button and
     * wheel colours and differ only in background image, while other brands keep the layout's
     * defaults.
     */
    private fun initSectorView(){
        val brand=WatchSPUtil.getWatchBrand()
        if(brand=="SECTOR"|| brand=="BENFICA"){
            if(brand=="SECTOR"){
                viewBinding.ivConnectBg.setImageResource(R.mipmap.bg_sector)
            }else if(brand=="BENFICA"){
                viewBinding.ivConnectBg.setImageResource(R.mipmap.bg_benfica)
            }
            viewBinding.ivBirthdayIcon.setImageResource(R.mipmap.ic_sector_birth)
            viewBinding.btnNext.setBackgroundResource(R.drawable.btn_connect_grey)
            viewBinding.datewheellayout.setSelectedTextColor(resources.getColor(R.color.light_green))
            viewBinding.datewheellayout.setCurtainColor(resources.getColor(R.color.light_grey))
        }
    }

    override fun onClick(p0: View?) {
        if (p0 != null && p0.id == viewBinding.btnNext.id) {
            // birthday is given today's date in initView, so once that has run this branch saves a
            // value.
            birthday?.let {
                WatchSPUtil.setBirthday(it)
                WatchCommonUtil.updateUser()
            }
            if(isFromMePage)
                finish()
            else{
                startActivity(Intent(this, HeightActivity::class.java))
                finish()
            }

        }
    }


    /**
     * Zero-pads month and day to two digits but leaves the year as given: (1990, 5, 7) gives
     * "1990-05-07" and (2001, 12, 25) gives "2001-12-25".
     */
    private fun format(year: Int, month: Int, day: Int): String {
        val sb = StringBuilder()
        sb.append(year).append("-")
        sb.append(if (month < 10) "0$month" else month)
        sb.append("-")
        sb.append(if (day < 10) "0$day" else day)
        return sb.toString()
    }

}
