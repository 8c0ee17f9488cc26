/*
 * Lets the user pick world-clock cities and send them to the watch. onCreate seeds selected from
 * the list cached in WatchSPUtil, then requests regions in a supported language. The response
 * fills countryBeanList and its copy originalCountryBeanList, and gives each entry its current
 * time, its UTC offset in hours and a checked state taken from the cache. The search box rebuilds
 * countryBeanList from originalCountryBeanList. Check changes from the adapter update both lists
 * and selected, within a limit that depends on the watch. The sync button saves selected and asks
 * the watch factory to push the world times.
 */
package com.renbenex.watch.module.device

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.mltcode.blecorelib.network.NetWorkManager
import com.android.mltcode.blecorelib.network.RequestCallback
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.renbenex.watch.R
import com.renbenex.watch.base.BaseActivity
import com.renbenex.watch.bean.WorldTimeCountry
import com.renbenex.watch.databinding.ActivityWorldTimeBinding
import com.renbenex.watch.factory.WatchFactory
import com.renbenex.watch.module.device.adapter.WorldTimeListAdapter
import com.renbenex.watch.util.WatchSPUtil
import com.renbenex.watch.util.WatchUtil
import com.renbenex.watch.widget.ProgressFragmentDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import org.json.JSONException
import org.json.JSONObject

class WorldTimeActivity : BaseActivity<ActivityWorldTimeBinding>(),
WorldTimeListAdapter.ItemCheckedChangeListener {
    private var adapter: WorldTimeListAdapter? = null
    /**
     * This is the list the adapter displays; searches clear and refill this same instance rather
     * than replacing it, so notifyDataSetChanged is enough to refresh the view.
     */
    private val countryBeanList = arrayListOf<WorldTimeCountry>()
    /**
     * Full region list from the server and the source for every search filter.
     */
    private val originalCountryBeanList = arrayListOf<WorldTimeCountry>()
    private var progressDialog: ProgressFragmentDialog? = null
    /**
     * Cities to sync, matched by id; it starts from the cache, so its entries may be different
     * objects from the list items with the same id.
     */
    private val selected = mutableListOf<WorldTimeCountry>()
    /**
     * Read once when the activity is constructed; it seeds selected and pre-checks matching
     * entries in the response.
     */
    private val cacheList: List<WorldTimeCountry>? = WatchSPUtil.getWorldTimeList()
    private var watchFactory: WatchFactory? = null

    override fun getInflater(): (LayoutInflater) -> ActivityWorldTimeBinding {
        return ActivityWorldTimeBinding::inflate
    }

    override fun getPageName(): String {
        TODO("Not yet implemented")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initSectorView()
        // The request uses the system language only when it appears in languageArray; any other
        // language, such as "ja", falls back to "en".
        val systemLanguage = LanguageUtils.getSystemLanguage()
        var language: String
        val languageArray = arrayOf(
                "zh",
                "en",
                "it",
                "fr",
                "de",
                "es",
                "pt",
                "ru",
                "ar",
                "iw",
                "pl"
        )
        language = if (languageArray.contains(systemLanguage.language)) {
            systemLanguage.language
        } else {
            "en"
        }
        if (cacheList != null && cacheList.isNotEmpty()) {
            selected.addAll(cacheList)
        }
        querRegionByLanguage(language)

        // Looked up by the saved watch name; if it is null, the sync button still saves the list
        // and shows the toast but sends nothing.
        watchFactory=WatchUtil.getInstance()?.getWatchFactory(
                WatchSPUtil.getWatchName())
    }

    private fun initView() {
        // The dialog is not cancelable; every outcome of querRegionByLanguage dismisses it,
        // whether success, success false, a JSON error or onFail.
        progressDialog = ProgressFragmentDialog(getString(R.string.loading), false)
        progressDialog?.show(supportFragmentManager, "")
        adapter = WorldTimeListAdapter(countryBeanList, this)
        viewBinding.recyclerviewWorldTime.adapter = adapter
        viewBinding.recyclerviewWorldTime.layoutManager = LinearLayoutManager(this)
        viewBinding.includeHeader.tvHeaderTitle.text = getString(R.string.world_clock)
        viewBinding.includeHeader.ivBack.setOnClickListener { finish() }
        viewBinding.editQuery.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Filtering is a case-insensitive substring match on country or province, so typing
            // "par" keeps an entry whose country is "Paraguay". An empty query restores the full
            // list.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                countryBeanList.clear()
                if (s.isNullOrEmpty()) {
                    countryBeanList.addAll(originalCountryBeanList)
                } else {
                    for (i in originalCountryBeanList.indices) {
                        if (originalCountryBeanList[i].country.contains(s, true)
                                || originalCountryBeanList[i].province.contains(s, true)) {
                            countryBeanList.add(originalCountryBeanList[i])
                        }
                    }
                }

                adapter?.notifyDataSetChanged()
            }

        })

        viewBinding.btnStartSync.setOnClickListener {
            // The selection is saved before setWorldTime is called.
            WatchSPUtil.setWorldTimeList(selected)
            watchFactory?.setWorldTime()
            ToastUtils.showShort(R.string.success)
        }
    }

    /**
     *  特殊的品牌 SECTOR 改变主题颜色
     */
    private fun initSectorView() {
        // Only these two brands get the dark background and the grey search box and sync button.
        if (WatchSPUtil.getWatchBrand() == "SECTOR" || WatchSPUtil.getWatchBrand() == "BENFICA") {
            viewBinding.ivBg.setBackgroundColor(resources.getColor(R.color.dark))
            viewBinding.editQuery.setBackgroundResource(R.drawable.btn_connect_grey)
            viewBinding.btnStartSync.setBackgroundResource(R.drawable.btn_connect_grey)
        }
    }

    /**
     *  获取世界各地的区域信息,并计算时区值
     */
    private fun querRegionByLanguage(language: String) {
        NetWorkManager.getInstance().queryRegionByLanguage(
                language,
                object : RequestCallback {
                    override fun onSuccess(response: String) {
                        LogUtils.d(response)
                        try {
                            val jsonObject = JSONObject(response)
                            jsonObject.getInt("code")
                            // Only a response with success true fills the lists. The entries are
                            // expected in data[0].data as an array.
                            if (jsonObject.getBoolean("success")) {
                                val jsonArray =
                                        jsonObject.getJSONArray("data").getJSONObject(0)
                                                .getJSONArray("data")
                                for (index in 0 until jsonArray.length()) {
                                    val `object` = jsonArray.getJSONObject(index)
                                    val id = `object`.getString("id")
                                    val country = `object`.getString("country")
                                    val province = `object`.getString("province")
                                    val timeZone = `object`.getString("timeZone")
                                    val countryBean =
                                            WorldTimeCountry(id, country, province, timeZone,"",false,0.0f)
                                    countryBeanList.add(countryBean)
                                }
                                // Each zone ID gives its current offset in milliseconds, including
                                // any daylight saving, and that is turned into hours: 19800000 ms
                                // gives 19800000 / 1000 / 3600 = 5.5. An unknown ID resolves to
                                // GMT, which gives 0. The time is formatted in that zone as
                                // dd/MM/yyyy HH:mm at the moment the response is handled.
                                for (i in countryBeanList.indices) {
                                    val timeZone: TimeZone = TimeZone.getTimeZone(countryBeanList[i].timeZone)
                                    val offset: Int = timeZone.getOffset(System.currentTimeMillis())
                                    val value = offset / 1000.00f / 3600.00f
                                    val format = SimpleDateFormat("dd/MM/yyyy HH:mm")
                                    format.timeZone = timeZone
                                    val dateTime = format.format(Date())
                                    countryBeanList[i].dateTime = dateTime;
                                    countryBeanList[i].timeZoneValue = value
                                    // An entry is pre-checked when its id matches any cached
                                    // entry.
                                    if (cacheList != null && cacheList.isNotEmpty()) {
                                        for (j in cacheList.indices) {
                                            if (countryBeanList[i].id == cacheList[j].id) {
                                                countryBeanList[i].isChecked = true
                                            }
                                        }
                                    }

                                }
                                // The copy is taken after the times, offsets and checks are set,
                                // so filtered results keep them.
                                originalCountryBeanList.addAll(countryBeanList)
                                // The adapter refresh and the dialog dismiss touch views, so they
                                // are run through runOnUiThread.
                                runOnUiThread {
                                    adapter?.notifyDataSetChanged()
                                    progressDialog?.dismiss()
                                }
                            } else {
                                runOnUiThread { progressDialog?.dismiss() }
                            }
                        } catch (e: JSONException) {
                            LogUtils.d(e.message)
                            e.printStackTrace()
                            runOnUiThread { progressDialog?.dismiss() }
                        }
                    }

                    override fun onFail() {
                        LogUtils.d("onFail: 发生错误")
                        runOnUiThread { progressDialog?.dismiss() }
                    }
                })
    }

    /**
     * The adapter passes a position in countryBeanList, the filtered list. The entry with the same
     * id in originalCountryBeanList is updated too, so the checked state survives a new search.
     */
    override fun itemCheckedChange(position: Int, isChecked: Boolean) {
        val id = countryBeanList[position].id
        countryBeanList[position].isChecked = isChecked
        for (i in originalCountryBeanList.indices){
            if (originalCountryBeanList[i].id==id){
                originalCountryBeanList[i].isChecked=isChecked
            }
        }

        val watch = WatchUtil.getInstance()?.getWatch(WatchSPUtil.getWatchName())
        var selectedCount=0
        var errorMsg:String

        // The watch factory value "4" sets a limit of 6; every other value sets a limit of 8.
        if (watch?.factory=="4"){
            //只允许显示6个世界时区
            selectedCount=5
            errorMsg=getString(R.string.up_to_6_world_times)
        }else{
            //默认允许显示8个世界时区
            selectedCount=7
            errorMsg=getString(R.string.up_to_8_world_times)
        }

        // The check runs before adding, so selectedCount is the largest size that still accepts a
        // new city. With 5, a sixth city is accepted (size 5) but a seventh is refused (size 6);
        // with 7, up to eight are accepted.
        if (isChecked && selected.size > selectedCount) {
            ToastUtils.showLong(errorMsg)
            // The refused item is unchecked in the shown list and redrawn so its checkbox reverts.
            countryBeanList[position].isChecked = false
            adapter?.notifyDataSetChanged()
            return
        }
        // A city is added only when no entry with the same id is already in selected, so a cached
        // city is not added twice.
        if (isChecked) {
            var flag = false
            for (i in selected.indices) {
                if (selected[i].id == countryBeanList[position].id) {
                    flag = true
                    break
                }
            }
            if (!flag) {
                selected.add(countryBeanList[position])
            }
        } else if (!isChecked) {
            // The first entry with that id is removed; unchecking an id that is not in selected
            // changes nothing.
            var index = -1
            for (i in selected.indices) {
                if (selected[i].id == countryBeanList[position].id) {
                    index = i
                    break
                }
            }
            if (index != -1) {
                selected.removeAt(index)
            }
        }
    }
}
