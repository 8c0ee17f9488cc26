/*
 * Turns phone-state broadcasts into call notifications on a connected watch. onReceive does
 * nothing unless READ_CONTACTS is granted; otherwise it reads the state and number from the
 * intent, maps the state string to a TelephonyManager call-state constant and passes it to
 * phoneStateHandle. That method picks ringing, answered or hung-up handling. Each handler looks up
 * the watch factory for WatchSPUtil.watchName, initialises it with the stored application context
 * and sends only if the factory reports a connection. A number is replaced by the contact's
 * display name when the contacts lookup finds one.
 */
package com.renbenex.watch.receiver

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import android.telephony.TelephonyManager

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.renbenex.watch.R
import com.renbenex.watch.util.WatchSPUtil
import com.renbenex.watch.util.WatchUtil

class PhoneReceiver : BroadcastReceiver() {

    /**
     * Set at the start of each handled broadcast and read by every helper below; when it is null,
     * name lookups fall back to the raw number.
     */
    private var mContext: Context? = null
    private var isRegistered = false
    override fun onReceive(context: Context?, intent: Intent) {
        if (PermissionUtils.isGranted(Manifest.permission.READ_CONTACTS)) {
            mContext = context?.applicationContext
            val bundleKeys = mutableListOf<String>()
            intent.extras?.let {
                bundleKeys += it.keySet()
            }
            // The number comes from the outgoing-call extra first, then the incoming-number extra,
            // else empty, so an intent with neither number returns at the check below.
            var state = intent.getStringExtra(TelephonyManager.EXTRA_STATE)
            var number = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER)
                ?: intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER) ?: ""
            if (state == null || number.isNullOrEmpty()) return
            LogUtils.d(state, number)
            // Starts at 0, the value of CALL_STATE_IDLE, so a state string matching none of the
            // three cases is handled as a hang-up.
            var stateInt = 0
            // Outgoing calls are only logged; nothing is sent to the watch for them.
            if (intent.action == Intent.ACTION_NEW_OUTGOING_CALL) {
                intent.extras!!.getString(Intent.EXTRA_PHONE_NUMBER)
                LogUtils.d("outgoing call")
            } else {
                val extras = intent.extras!!
                state = extras.getString(TelephonyManager.EXTRA_STATE)
                when (state) {
                    TelephonyManager.EXTRA_STATE_RINGING -> {
                        stateInt = TelephonyManager.CALL_STATE_RINGING
                    }
                    TelephonyManager.EXTRA_STATE_OFFHOOK -> {
                        stateInt = TelephonyManager.CALL_STATE_OFFHOOK
                    }
                    TelephonyManager.EXTRA_STATE_IDLE -> {
                        stateInt = TelephonyManager.CALL_STATE_IDLE
                    }
                }
                phoneStateHandle(stateInt, number)
            }
        }
    }

    private fun phoneStateHandle(state: Int, number: String) {
        when (state) {
            TelephonyManager.CALL_STATE_RINGING -> {
                LogUtils.d("响铃")
                ringing(number)
            }
            TelephonyManager.CALL_STATE_OFFHOOK -> {
                LogUtils.d("接听")
                WatchSPUtil.callTitle = "OFFHOOK"
                offHookCall(number)
            }
            // callTitle is kept outside this receiver and marks an answered call. Traced: ringing
            // then idle finds it empty and sends a missed-call notice; ringing, offhook then idle
            // finds OFFHOOK and sends none; idle clears it either way.
            TelephonyManager.CALL_STATE_IDLE -> {
                if (WatchSPUtil.callTitle.isNullOrEmpty()) {
                    cancelCall(number)
                }
                WatchSPUtil.callTitle = ""
                LogUtils.d("挂断")
            }
        }
    }

    private fun ringing(number: String) {
        if (!WatchSPUtil.watchName.isNullOrEmpty()) {
            val watchFactory = WatchUtil.instance
                ?.getWatchFactory(WatchSPUtil.watchName)
                ?.init(mContext)

            if (watchFactory == null) {
                return
            }
            if (watchFactory.isConnected()) {
                LogUtils.d("sendNumber:$number")
                watchFactory.sendMessageNotification(
                    "CALL_RINGING_PACKAGE",
                    getContactName(number),
                    number
                )
            }
        }
    }

    private fun cancelCall(number: String) {
        if (!WatchSPUtil.watchName.isNullOrEmpty()) {
            val watchFactory = WatchUtil.instance
                ?.getWatchFactory(WatchSPUtil.watchName)
                ?.init(mContext)

            if (watchFactory == null) {
                return
            }
            if (watchFactory.isConnected()) {
                watchFactory.cancelCall(mContext?.getString(R.string.missed_call), getContactName(number))
            }
        }
    }

    private fun offHookCall(number: String) {
        // Unlike the other handlers this one also requires a context, and it sends the contact
        // name in both arguments.
        if (!WatchSPUtil.watchName.isNullOrEmpty() && mContext != null) {
            val watchFactory = WatchUtil.instance
                ?.getWatchFactory(WatchSPUtil.watchName)
                ?.init(mContext!!)

            if (watchFactory == null) {
                return
            }
            if (watchFactory.isConnected()) {
                val name = getContactName(number)
                watchFactory.offHookCall(name, name)
            }
        }
    }

    /**
     * Falls back to the number itself, so for 12345 with no matching contact the watch receives
     * 12345.
     */
    private fun getContactName(number: String): String {
        var contactNumber = number
        mContext?.let {
            val contactName = getContactName(mContext?.applicationContext!!, number)
            if (!contactName.isNullOrEmpty()) {
                contactNumber = contactName
            }
        }
        return contactNumber
    }

    fun getContactName(context: Context, phoneNumber: String?): String? {
        val resolver = context.contentResolver
        // The number is URI-encoded before it is appended, so characters such as + or # stay in
        // one path segment; only the first row's display name is read, and null is returned when
        // there is no cursor or no row.
        val uri = Uri.withAppendedPath(
            ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
            Uri.encode(phoneNumber)
        )
        val cursor = resolver.query(
            uri, arrayOf(ContactsContract.PhoneLookup.DISPLAY_NAME),
            null,
            null,
            null
        ) ?: return null
        var name: String? = null
        if (cursor.moveToFirst()) {
            name = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME))
        }
        if (!cursor.isClosed) {
            cursor.close()
        }
        return name
    }
}
