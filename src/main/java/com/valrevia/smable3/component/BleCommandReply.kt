/*
 * Packages a command's BleKey, its BleKeyFlag and a success status so the reply can later be
 * delivered to onCommandReply with the three arguments in constructor order.
 */
package com.valrevia.smable3.component

import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag

internal class BleCommandReply(private val bleKey: BleKey, private val bleKeyFlag: BleKeyFlag, private val status: Boolean) :
    (BleHandleCallback) -> Unit {
    override fun invoke(callback: BleHandleCallback) {
        callback.onCommandReply(bleKey, bleKeyFlag, status)
    }
}
