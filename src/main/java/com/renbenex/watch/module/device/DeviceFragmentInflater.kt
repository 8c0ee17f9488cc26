/*
 * Provides the FragmentDeviceBinding inflate function as a Function3 object, so it can be passed
 * wherever an inflater function is expected.
 */
package com.renbenex.watch.module.device

import android.view.LayoutInflater
import android.view.ViewGroup
import com.renbenex.watch.databinding.FragmentDeviceBinding

internal object DeviceFragmentInflater: Function3<LayoutInflater, ViewGroup?, Boolean, FragmentDeviceBinding> {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FragmentDeviceBinding {
        return FragmentDeviceBinding.inflate(inflater, container, attachToParent)
    }
}
