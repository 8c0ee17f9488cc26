/*
 * A function object that inflates FragmentHomeBinding with the given inflater, parent and attach
 * flag, returning the home screen's view binding.
 */
package com.renbenex.watch.module.home

import android.view.LayoutInflater
import android.view.ViewGroup
import com.renbenex.watch.databinding.FragmentHomeBinding

internal object HomeFragmentInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentHomeBinding {

    override fun invoke(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(inflater, viewGroup, attachToRoot)
    }
}
