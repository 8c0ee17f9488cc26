/*
 * Shows one fixed web page in a WebView that has JavaScript, DOM storage, a wide viewport and
 * pinch zoom without on-screen zoom buttons. A single progress dialog is driven from two
 * callbacks: the WebViewClient shows it when a page starts and dismisses it when the page
 * finishes, while the WebChromeClient dismisses it at full progress and shows it again below that
 * if the fragment is hidden. The back arrow in the header closes the activity.
 */
package com.renbenex.watch.module.account

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.renbenex.watch.R
import com.renbenex.watch.base.BaseActivity
import com.renbenex.watch.databinding.ActivityWebBinding
import com.renbenex.watch.util.WatchSPUtil
import com.renbenex.watch.widget.ProgressFragmentDialog

class WebActivity : BaseActivity<ActivityWebBinding>() {

    override fun getInflater(): (LayoutInflater) -> ActivityWebBinding {
        return ActivityWebBinding::inflate
    }

    private var progressDialog: ProgressFragmentDialog? = null

    override fun getPageName(): String {
        TODO("Not yet implemented")
    }

    @SuppressLint("JavascriptInterface", "SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restyles the header before the page starts loading.
        initSectorView()
        viewBinding.includeHeader.tvHeaderTitle.text = getString(R.string.privacy_agreement)
        val settings = viewBinding.web.settings
        settings.javaScriptEnabled = true
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
        settings.domStorageEnabled = true
        settings.setSupportZoom(true)
        settings.builtInZoomControls = true
        settings.displayZoomControls = false

        // Created before the two clients are attached because both of their callbacks use it.
        progressDialog = ProgressFragmentDialog(getString(R.string.loading), true)
        viewBinding.web.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                progressDialog?.show(supportFragmentManager, "loading")
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                progressDialog?.dismiss()
            }
        }
        viewBinding.web.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // 100 is full progress, so the dialog closes even if onPageFinished has not run
                // yet.
                if (newProgress == 100) {
                    progressDialog?.dismiss()
                } else {
                    // Shows the dialog again only when its fragment is in the hidden state;
                    // otherwise the progress update changes nothing.
                    if (progressDialog?.isHidden == true) {
                        progressDialog?.show(supportFragmentManager, "loading")
                    }
                }
            }
        }
        viewBinding.web.loadUrl("https://policy-host.example/app-new-privacy-policy")
        viewBinding.includeHeader.ivBack.setOnClickListener { finish() }
    }

    /**
     * Only the top bar's background changes, and only for the two brand values checked.
     */
    private fun initSectorView() {
        if (WatchSPUtil.getWatchBrand() == "SECTOR"||
            WatchSPUtil.getWatchBrand() == "BENFICA") {
            viewBinding.rlWebTop.setBackgroundColor(resources.getColor(R.color.dark))
        }
    }
}
