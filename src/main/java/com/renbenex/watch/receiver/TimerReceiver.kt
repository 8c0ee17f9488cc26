/*
 * Logs the current time whenever its broadcast arrives and does nothing else.
 */
package com.renbenex.watch.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils

class TimerReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        LogUtils.d("Timer Receiver:${TimeUtils.getNowString()}")
    }
}
