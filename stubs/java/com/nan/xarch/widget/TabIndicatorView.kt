package com.nan.xarch.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.renbenex.watch.databinding.ViewTabIndicatorBinding

/** Stand-in for xarch's TabIndicatorView: a main-screen tab (icon over title) on the app's view_tab_indicator layout. */
class TabIndicatorView(context: Context) : FrameLayout(context) {
    val viewBinding = ViewTabIndicatorBinding.inflate(LayoutInflater.from(context), this, true)
}
