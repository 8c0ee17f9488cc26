package com.renbenex.watch.module.device

import android.os.Bundle
import android.view.LayoutInflater

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.SPUtils
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.renbenex.watch.R
import com.renbenex.watch.base.BaseActivity
import com.renbenex.watch.databinding.ActivityManualBinding
import com.renbenex.watch.util.WatchCommonUtil
import com.renbenex.watch.util.WatchSPUtil
import com.renbenex.watch.util.WatchUtil
import com.renbenex.watch.watch.Watch

import java.io.File

/**
 * Shows the connected watch's PDF manual. The file comes from the app's files directory.
 */
class ManualActivity : BaseActivity<ActivityManualBinding>() {
    private var watch: Watch? = null
    private val brand = SPUtils.getInstance().getString("brand")

    override fun getInflater(): (LayoutInflater) -> ActivityManualBinding =
        ActivityManualBinding::inflate

    override fun getPageName(): String {
        TODO("Not yet implemented")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        viewBinding.includeHeader.ivBack.setOnClickListener {
            finish()
        }
        viewBinding.includeHeader.tvHeaderTitle.text = getText(R.string.manual)
        initSectorView()
        watch = WatchUtil.getInstance()?.getWatch(WatchSPUtil.getWatchName())
        val language = WatchCommonUtil.getLanguageCode()
        // Fall back to the manual stored under key 1 when the current language has none
        var manual = watch?.manualUrlMap?.get(1)
        if (watch?.getLanguages?.contains(language) == true) {
            manual = watch?.manualUrlMap?.get(language)
        }
        // Builds <external-first files dir>/<watch name>/<manual>. The manual file must already be
        // stored under the folder named after the watch.
        val pdfPath =
            PathUtils.getFilesPathExternalFirst() + File.separator + WatchSPUtil.getWatchName() + File.separator + manual
        LogUtils.d(pdfPath)
        // Pages scroll vertically, fit the view width and neither snap nor fling page by page.
        // Load and page errors are only logged, so a missing file leaves the view blank.
        viewBinding.pdfView.fromFile(File(pdfPath))
            .enableSwipe(true) // allows to block changing pages using swipe
            .swipeHorizontal(false)
            .enableDoubletap(true) // 双击缩放
            .defaultPage(0) // 默认第几页显示
            .onLoad { nbPages: Int ->
                LogUtils.d(
                    nbPages
                )
            } // called after document is loaded and starts to be rendered
            .onError { t: Throwable? ->
                LogUtils.d(
                    "error:$t"
                )
            }
            .onPageError { page: Int, t: Throwable? ->
                LogUtils.d(
                    "$page---$t"
                )
            }
            .onRender { nbPages: Int ->
                LogUtils.d(
                    "render:$nbPages"
                )
            }
            .enableAnnotationRendering(false) // render annotations (such as comments, colors or forms)
            .password(null)
            .scrollHandle(null)
            .enableAntialiasing(true) // 文档抗锯齿
            .spacing(0)
            .autoSpacing(false) // add dynamic spacing to fit each page on its own on the screen
            .pageFitPolicy(FitPolicy.WIDTH) // mode to fit pages in the view
            .fitEachPage(false) // fit each page to the view, else smaller pages are scaled relative to largest page.
            .pageSnap(false) // snap pages to screen boundaries
            .pageFling(false) // make a fling change only a single page like ViewPager
            .nightMode(false) // toggle night mode
            .load()
    }

    private fun initSectorView() {
        if (WatchSPUtil.getWatchBrand() == "SECTOR" || WatchSPUtil.getWatchBrand() == "BENFICA") {
            viewBinding.ivBg.setBackgroundColor(resources.getColor(R.color.dark))
        }
    }
}
