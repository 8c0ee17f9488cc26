/*
 * Supplies the view-binding inflate step for the S06 watch face camera fragment as a function
 * value, passing the inflater, optional parent and attach flag straight to the generated binding's
 * inflate.
 */
package com.renbenex.watch.module.device.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.renbenex.watch.databinding.FragmentWatchFaceCameraS06Binding

internal object WatchFaceCameraFragmentS06Inflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentWatchFaceCameraS06Binding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentWatchFaceCameraS06Binding {
        return FragmentWatchFaceCameraS06Binding.inflate(inflater, parent, attachToParent)
    }
}
