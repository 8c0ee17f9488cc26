/*
 * Shows a splash image chosen by the stored "brand" value, then after 3000 ms routes onward. A
 * non-empty brand goes to MainActivity, while an empty one goes to BrandSelectActivity. setTheme
 * comes before super.onCreate so the theme is in place before the base class builds the view.
 */
package com.renbenex.watch.module.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import com.blankj.utilcode.util.SPUtils
import com.renbenex.watch.R
import com.renbenex.watch.base.BaseActivity
import com.renbenex.watch.databinding.ActivitySplashBinding
import com.renbenex.watch.module.brand.BrandSelectActivity
import com.renbenex.watch.module.main.MainActivity

class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    override fun getInflater(): (LayoutInflater) -> ActivitySplashBinding {
        return ActivitySplashBinding::inflate
    }

    override fun getPageName(): String {
        TODO("Not yet implemented")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        // Read once here and captured by the delayed callback, so a change made during the delay
        // is not seen.
        val watchBrand = SPUtils.getInstance().getString("brand")
        if (watchBrand == "SECTOR") {
            // Any value other than the two recognized brands keeps the layout's default image.
            viewBinding.ivSplashImage.setImageResource(R.mipmap.sector)
        } else if (watchBrand == "BENFICA") {
            viewBinding.ivSplashImage.setImageResource(R.mipmap.benfica)
        }
        // After the splash delay, go to brand selection if no brand has been chosen yet
        Handler().postDelayed({
            // A non-empty brand means one was chosen earlier, so the app opens the main screen.
            if (watchBrand!!.isNotEmpty()) {
                startActivity(Intent(this, MainActivity::class.java))
            } else {
                startActivity(Intent(this, BrandSelectActivity::class.java))
                finish()
            }
            finish()
        }, 3000)
    }
}
