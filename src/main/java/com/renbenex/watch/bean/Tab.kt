/*
 * Pairs a tab's id and title with a changeable icon and the fragment class it shows.
 */
package com.renbenex.watch.bean

import com.renbenex.watch.base.BaseFragment
import kotlin.reflect.KClass

data class Tab(val id: String,
               val title: String,
               var icon: Int,
               val fragmentClz: KClass<out BaseFragment<*>>)
