package com.renbenex.watch.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * Base of the app's screens: inflates the page's view binding and sets it as the content view.
 * Subclasses call their own set-up after super.onCreate, where viewBinding is ready.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    @get:JvmName("viewBinding")
    lateinit var viewBinding: VB
        private set

    /** The same binding, under the name some pages use. */
    val binding: VB get() = viewBinding

    abstract fun getInflater(): (LayoutInflater) -> VB

    /** The page's name; many pages leave it TODO(), so nothing on a page's path calls it. */
    abstract fun getPageName(): String

    fun getViewBinding(): VB = viewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = getInflater().invoke(layoutInflater)
        setContentView(viewBinding.root)
    }
}
