package com.renbenex.watch.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding

/**
 * Base of the app's page fragments: inflates the page's view binding as the fragment's view.
 * Pages declare their inflater with a nullable or a non-null container; both override this one.
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    lateinit var viewBinding: VB
        private set

    /** The same binding, under the name some pages use. */
    val binding: VB get() = viewBinding

    abstract fun getInflater(): (LayoutInflater, ViewGroup, Boolean) -> VB

    /** The page's name; many pages leave it TODO(), so nothing on a page's path calls it. */
    abstract fun getPageName(): String

    fun hostActivity(): FragmentActivity = requireActivity()

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The bindings' inflate takes a null parent; only the declared type says otherwise.
        val inflate = getInflater() as (LayoutInflater, ViewGroup?, Boolean) -> VB
        viewBinding = inflate(inflater, container, false)
        return viewBinding.root
    }
}
