/*
 * Shows ten language names and sets the chosen one on the connected watch. initView looks up the
 * watch and its factory by the stored watch name and fills the list from dataSets. When a factory
 * exists, it asks the device for its current language, and getLanguage maps the reply to a row and
 * marks it selected. A tap sends the id at the same position in languageId through that factory.
 */
package com.renbenex.watch.module.device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.renbenex.watch.R
import com.renbenex.watch.base.BaseActivity
import com.renbenex.watch.databinding.ActivityLanuageBinding
import com.renbenex.watch.factory.Watch4Factory
import com.renbenex.watch.factory.WatchFactory
import com.renbenex.watch.module.device.adapter.LanuageAdapter
import com.renbenex.watch.util.WatchSPUtil
import com.renbenex.watch.util.WatchUtil
import com.renbenex.watch.watch.Watch

class LanuageActivity : BaseActivity<ActivityLanuageBinding>() {
    private var watch: Watch? = null
    private var watchFactory: WatchFactory? = null
    private var watch4Factory: Watch4Factory? = null
    private lateinit var adapter: LanuageAdapter
    private val dataSets = arrayListOf(
        "English",
        "Italiano",
        "Français",
        "Deutsch",
        "Español",
        "Português",
        "Русский",
        "عربي",
        "אנגלית",
        "Polski"
    )
    // Device language ids, in the same order as dataSets
    private val languageId = arrayListOf<Byte>(0, 11, 5, 4, 6, 12, 8, 7, 37, 14)

    override fun getInflater(): (LayoutInflater) -> ActivityLanuageBinding =
        ActivityLanuageBinding::inflate

    override fun getPageName(): String {
        TODO("Not yet implemented")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initSectorView()
        initView()
    }

    private fun initView() {
        watch = WatchUtil.getInstance()?.getWatch(WatchSPUtil.getWatchName())!!
        watchFactory = WatchUtil.getInstance()?.getWatchFactory(WatchSPUtil.getWatchName())
        viewBinding.includeHeader.tvHeaderTitle.text = getText(R.string.language)
        viewBinding.includeHeader.ivBack.setOnClickListener {
            finish()
        }
        viewBinding.includeHeader.cbCheckbox.visibility = View.GONE
        // Rows follow dataSets, so position indexes languageId directly. Clicks do nothing while
        // watch4Factory is null, which stays the case when no factory was found.
        adapter = LanuageAdapter(this, dataSets, object : LanuageAdapter.OnRecycerViewItemClickListener{
            override fun onItemClick(rvParent: RecyclerView, view: View, position: Int) {
                watch4Factory?.setLanguage(languageId[position])
            }
        })
        viewBinding.listview.adapter = adapter
        viewBinding.listview.layoutManager = LinearLayoutManager(this)
        if(watchFactory!=null){
            // watch4Factory is assigned only here, so both the device query and the click handler
            // depend on a factory existing for the stored watch name.
            watch4Factory = watchFactory as Watch4Factory
            watch4Factory!!.queryDeviceLanguage { language, ids ->
                runOnUiThread{
                    getLanguage(language);
                }
            }
        }
    }

    private fun initSectorView() {
        // For the two brands named here the page background turns dark; other brands keep the
        // layout default.
        if (WatchSPUtil.getWatchBrand() == "SECTOR" || WatchSPUtil.getWatchBrand() == "BENFICA") {
            viewBinding.ivBg.setBackgroundColor(resources.getColor(R.color.dark))
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Finds the first row whose id equals the reported language, compared as bytes: 37 selects
     * index 8. Since toByte keeps only the low eight bits, 293 would also select index 8. An
     * unmatched id leaves the selection unchanged.
     */
    fun getLanguage(language: Int) {
        for (i in languageId.indices) {
            if (languageId[i] == language.toByte()) {
                adapter.setSelectedId(i)
                return
            }
        }
    }
}
