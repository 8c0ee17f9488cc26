/*
 * Listener for a checked-state change at a given list position.
 */
package com.renbenex.watch.module.device

interface OnCheckedChangeListener {
    fun onCheckedChange(position: Int, checked: Boolean)
}
