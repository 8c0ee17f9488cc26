package com.renbenex.watch.util

import android.content.Context
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.PermissionController
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.HeartRateRecord
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.metadata.Device
import androidx.health.connect.client.records.metadata.Metadata
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset

/**
 * Writes the watch's steps and heart rates from the Room database to Health Connect.
 * util/googlehealth holds its helpers.
 */
class HealthConnectManager(private val context: Context) {

    /** Write access to the two record types that syncAllData writes. */
    val PERMISSIONS: Set<String> = setOf(
        HealthPermission.getWritePermission(StepsRecord::class),
        HealthPermission.getWritePermission(HeartRateRecord::class)
    )

    /** One of HealthConnectClient's SDK_* status values; checkAvailability refreshes it. */
    val availability: MutableState<Int> = mutableStateOf(HealthConnectClient.SDK_UNAVAILABLE)

    /** Created on first use, which throws while availability is not SDK_AVAILABLE. */
    val healthConnectClient: HealthConnectClient by lazy { HealthConnectClient.getOrCreate(context) }

    init {
        checkAvailability()
    }

    fun checkAvailability() {
        availability.value = HealthConnectClient.getSdkStatus(context)
    }

    fun requestPermissionsActivityContract(): ActivityResultContract<Set<String>, Set<String>> =
        PermissionController.createRequestPermissionResultContract()

    /**
     * Every stored step and heart-rate row becomes one record. Each record carries a client id
     * made of the row's watch and start time, so a second sync replaces the records of the first
     * instead of adding copies; the step count is the version, so a grown count wins.
     */
    suspend fun syncAllData() {
        val database = WatchDatabase.getInstance(context) ?: return
        val device = Device(Device.TYPE_WATCH, null, WatchSPUtil.watchName)
        val records = ArrayList<Record>()
        for (sport in database.sportDataDao.getAllSportData()) {
            if (sport.walkSteps <= 0) continue
            val start = Instant.ofEpochSecond(sport.starTime.toLong())
            // A row without a duration still needs an end after its start: one minute is used.
            val end = start.plusSeconds(maxOf(sport.duration, 60).toLong())
            records.add(
                StepsRecord(
                    start, offsetAt(start), end, offsetAt(end), sport.walkSteps.toLong(),
                    Metadata.autoRecorded(
                        device, "steps_${sport.watchId}_${sport.starTime}", sport.walkSteps.toLong()
                    )
                )
            )
        }
        for (heartRate in database.heartRateDataDao.getAllHeartRateData()) {
            if (heartRate.heartNum <= 0) continue
            val time = Instant.ofEpochSecond(heartRate.time)
            val end = time.plusSeconds(1)
            records.add(
                HeartRateRecord(
                    time, offsetAt(time), end, offsetAt(end),
                    listOf(HeartRateRecord.Sample(time, heartRate.heartNum.toLong())),
                    Metadata.autoRecorded(device, "heart_rate_${heartRate.watchId}_${heartRate.time}", 0)
                )
            )
        }
        // Health Connect takes a limited number of records per call.
        for (chunk in records.chunked(1000)) {
            healthConnectClient.insertRecords(chunk)
        }
    }

    private fun offsetAt(instant: Instant): ZoneOffset = ZoneId.systemDefault().rules.getOffset(instant)
}
