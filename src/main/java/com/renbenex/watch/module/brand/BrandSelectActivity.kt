/*
 * Lets the user pick a watch brand by tapping one of two rows. The choice is saved under the
 * shared "brand" preference key, and then the connect page opens. The connect screens read that
 * key to choose their artwork, so the value has to be written before ConnectPageActivity starts.
 */
package com.renbenex.watch.module.brand

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.renbenex.watch.R
import com.renbenex.watch.base.BaseActivity
import com.renbenex.watch.databinding.ActivityBrandSelectBinding
import com.renbenex.watch.module.connect.ConnectPageActivity

class BrandSelectActivity : BaseActivity<ActivityBrandSelectBinding>(),
    View.OnClickListener {
    override fun getInflater(): (LayoutInflater) -> ActivityBrandSelectBinding
        = ActivityBrandSelectBinding::inflate
    override fun getPageName(): String
        = "brand_select"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both rows share this activity as their listener, and onClick tells them apart by view
        // id.
        viewBinding.rlBrandSector.setOnClickListener(this)
        viewBinding.rlBrandRenbenex.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        val intent = Intent(this,ConnectPageActivity::class.java)
        // RENBENEX is stored first and is overwritten only for the sector row. Any other click,
        // including a null view, leaves RENBENEX as the brand.
        SPUtils.getInstance().put("brand","RENBENEX")
        if (v?.id == R.id.rl_brand_sector) {
            SPUtils.getInstance().put("brand","SECTOR")
        }
        startActivity(intent)
        // Finishing removes this screen from the back stack, so Back on the connect page does not
        // return here.
        finish()
    }
}
