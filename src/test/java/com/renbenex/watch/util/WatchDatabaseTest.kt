/*
 * Works on the watch.db file in the Robolectric app's database folder. One test writes a row
 * through four DAOs and reads it back by key, time range and id. The other forces a fresh
 * singleton, rewrites the stored file into a version-8 shape with raw SQLite, and reopens it.
 */
package com.renbenex.watch.util

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.renbenex.watch.bean.BloodPressureData
import com.renbenex.watch.bean.CadenceData
import com.renbenex.watch.bean.LocationData
import com.renbenex.watch.bean.PaceData
import com.renbenex.watch.bean.WorkoutData
import android.database.sqlite.SQLiteDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Rows go in and come back out through the DAOs; a version-8 watch.db opens at version 9 with its rows kept. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WatchDatabaseTest {

    @Test
    fun rowsRoundTripThroughTheDaos() {
        val db = WatchDatabase.getInstance(ApplicationProvider.getApplicationContext<Application>())!!

        // The second value, 7, is the key the getters filter on, paired here with the time 1000.
        db.locationDataDao.insertLocationData(LocationData(0, 7, 45.5, 9.25, 1000))
        val location = db.locationDataDao.getLocationData(7, 1000)!!
        assertEquals(45.5, location.latitude, 0.0)
        assertEquals(9.25, location.longitude, 0.0)
        // Key 8 has no row at that time, so the getter yields null.
        assertNull(db.locationDataDao.getLocationData(8, 1000))
        assertEquals(1, db.locationDataDao.getLocationDataByDateRange(7, 900, 1100).size)

        db.bloodPressureDataDao.insertBloodPressureData(BloodPressureData(0, 7, 120, 80, 2000))
        val pressure = db.bloodPressureDataDao.getBloodPressureDataByStartTime(7, 2000)
        assertEquals(120, pressure.high)
        assertEquals(80, pressure.low)
        assertEquals(2000L, db.bloodPressureDataDao.getBloodPressureArrayDataById(pressure.id).single().time)

        db.cadenceDataDao.insertCadenceData(CadenceData(0, 7, 150.5f, 3000))
        // A range of 3000 to 3000 still finds the row at 3000, so both bounds are inclusive.
        assertEquals(150.5f, db.cadenceDataDao.getCadenceDataByDateRange(7, 3000, 3000).single().value)

        db.paceDataDao.insertPaceData(PaceData(0, 7, 5.5f, 4000))
        assertEquals(5.5f, db.paceDataDao.getPaceDataByDateRange(7, 3000, 5000).single().value)
        // Deletion takes only a time and no key; the range query after it shows the row at 4000 is
        // gone.
        db.paceDataDao.deletePaceDataByTime(4000)
        assertEquals(0, db.paceDataDao.getPaceDataByDateRange(7, 3000, 5000).size)
    }

    @Test
    fun aVersion8DatabaseOpensAtVersion9WithItsRows() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Clearing the static instance field makes getInstance build a new database object instead
        // of returning the one an earlier test left open.
        val instance = WatchDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }
        instance.set(null, null)
        WatchDatabase.getInstance(app)!!.apply {
            workoutDataDao.insertWorkoutData(WorkoutData(0, 7, 1, 1000, 1600, 500f, 6f, 600, 9000, 110, 0, 800))
            close()
        }
        // The same file as version 8 wrote it: workout_data_table without steps.
        SQLiteDatabase.openDatabase(app.getDatabasePath("watch.db").path, null, SQLiteDatabase.OPEN_READWRITE).use {
            it.execSQL("ALTER TABLE workout_data_table DROP COLUMN steps")
            // user_version 8 makes the next open see an older file, so getInstance has to upgrade
            // it.
            it.version = 8
        }
        instance.set(null, null)
        val db = WatchDatabase.getInstance(app)!!
        val row = db.workoutDataDao.getWorkoutDataByDateRange(7, 0, 2000).single()
        // Duration 600 and calories 9000 survive the upgrade, and steps reads 0 for the row that
        // lost that column.
        assertEquals(listOf(600, 9000, 0), listOf(row.duration, row.calories, row.steps))
        assertEquals(9, db.openHelper.readableDatabase.version)
    }
}
