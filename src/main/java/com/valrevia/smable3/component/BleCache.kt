package com.valrevia.smable3.component

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.entity.BleAlarm
import com.valrevia.smable3.entity.BleBuffer
import com.valrevia.smable3.entity.BleEntity
import com.valrevia.smable3.entity.BleGestureWake
import com.valrevia.smable3.entity.BleNoDisturbSettings
import com.valrevia.smable3.entity.BleSchedule
import com.valrevia.smable3.entity.BleSedentarinessSettings
import com.valrevia.smable3.entity.BleUserProfile

/**
 * What the watch has reported, kept across restarts: its platform and update address from binding,
 * the AGPS file it asked for, and the settings it keeps as it last confirmed them, each stored in
 * its entity layout.
 */
object BleCache {
    /** The entity of each setting the watch keeps; alarms and schedules are lists keyed by mId. */
    internal val ENTITIES: Map<BleKey, () -> BleEntity> = mapOf(
        BleKey.USER_PROFILE to { BleUserProfile() },
        BleKey.SEDENTARINESS to { BleSedentarinessSettings() },
        BleKey.NO_DISTURB_RANGE to { BleNoDisturbSettings() },
        BleKey.GESTURE_WAKE to { BleGestureWake() },
        BleKey.ALARM to { BleAlarm() },
        BleKey.SCHEDULE to { BleSchedule() }
    )

    private var mPreferences: SharedPreferences? = null

    var mAGpsFileUrl: String
        get() = mPreferences?.getString("agps_file_url", null) ?: ""
        internal set(value) = putString("agps_file_url", value)

    var mPlatform: String
        get() = mPreferences?.getString("platform", null) ?: ""
        internal set(value) = putString("platform", value)

    var mDfuAddress: String
        get() = mPreferences?.getString("dfu_address", null) ?: ""
        internal set(value) = putString("dfu_address", value)

    internal fun init(context: Context) {
        mPreferences = context.getSharedPreferences("smable3_cache", Context.MODE_PRIVATE)
    }

    /** The records of [bleKey] as the watch last confirmed them, in the watch's order; a fresh copy each call. */
    fun <T> getList(bleKey: BleKey, clazz: Class<T>): List<T> = list(bleKey).filterIsInstance(clazz)

    /** Applies a confirmed command: what was read or created, updated, or deleted by id. */
    internal fun apply(bleKey: BleKey, bleKeyFlag: BleKeyFlag, data: ByteArray) {
        val factory = ENTITIES[bleKey] ?: return
        val list = list(bleKey)
        when (bleKeyFlag) {
            BleKeyFlag.READ -> {
                list.clear()
                list.addAll(BleBuffer(data).list(factory))
            }
            BleKeyFlag.CREATE -> list.addAll(BleBuffer(data).list(factory))
            BleKeyFlag.UPDATE -> BleBuffer(data).list(factory).forEach { record ->
                val index = list.indexOfFirst { it.mListId == record.mListId }
                if (index < 0) list.add(record) else list[index] = record
            }
            BleKeyFlag.DELETE -> if (data.isNotEmpty()) list.removeAll { it.mListId == data[0].toInt() and 0xFF }
        }
        val bytes = list.flatMap { it.toByteArray().asIterable() }.toByteArray()
        mPreferences?.edit()?.putString(bleKey.name, Base64.encodeToString(bytes, Base64.NO_WRAP))?.apply()
    }

    internal fun clear() {
        mPreferences?.edit()?.clear()?.apply()
    }

    private fun list(bleKey: BleKey): MutableList<BleEntity> {
        val factory = ENTITIES[bleKey] ?: return mutableListOf()
        val stored = mPreferences?.getString(bleKey.name, null) ?: return mutableListOf()
        return BleBuffer(Base64.decode(stored, Base64.NO_WRAP)).list(factory)
    }

    private fun putString(key: String, value: String) {
        mPreferences?.edit()?.putString(key, value)?.apply()
    }
}
