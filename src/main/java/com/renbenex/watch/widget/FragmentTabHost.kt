package com.renbenex.watch.widget

import android.content.Context
import android.util.AttributeSet

/**
 * The tab bar of the main screen: androidx's FragmentTabHost under the name its layout uses.
 */
class FragmentTabHost @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    androidx.fragment.app.FragmentTabHost(context, attrs)
