/*
 * Receives a row's new switch state, identified by list position.
 */
package com.renbenex.watch.module.device

interface NotificationOpenCallback {
    fun callback(position: Int, checked: Boolean)
}
