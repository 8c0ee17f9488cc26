package com.renbenex.watch.util

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.renbenex.watch.bean.BloodPressureData
import com.renbenex.watch.bean.CadenceData
import com.renbenex.watch.bean.LocationData
import com.renbenex.watch.bean.PaceData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Rows go in and come back out through the location, blood pressure, cadence and pace DAOs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WatchDatabaseTest {

    @Test
    fun rowsRoundTripThroughTheDaos() {
        val db = WatchDatabase.getInstance(ApplicationProvider.getApplicationContext<Application>())!!

        db.locationDataDao.insertLocationData(LocationData(0, 7, 45.5, 9.25, 1000))
        val location = db.locationDataDao.getLocationData(7, 1000)!!
        assertEquals(45.5, location.latitude, 0.0)
        assertEquals(9.25, location.longitude, 0.0)
        assertNull(db.locationDataDao.getLocationData(8, 1000))
        assertEquals(1, db.locationDataDao.getLocationDataByDateRange(7, 900, 1100).size)

        db.bloodPressureDataDao.insertBloodPressureData(BloodPressureData(0, 7, 120, 80, 2000))
        val pressure = db.bloodPressureDataDao.getBloodPressureDataByStartTime(7, 2000)
        assertEquals(120, pressure.high)
        assertEquals(80, pressure.low)
        assertEquals(2000L, db.bloodPressureDataDao.getBloodPressureArrayDataById(pressure.id).single().time)

        db.cadenceDataDao.insertCadenceData(CadenceData(0, 7, 150.5f, 3000))
        assertEquals(150.5f, db.cadenceDataDao.getCadenceDataByDateRange(7, 3000, 3000).single().value)

        db.paceDataDao.insertPaceData(PaceData(0, 7, 5.5f, 4000))
        assertEquals(5.5f, db.paceDataDao.getPaceDataByDateRange(7, 3000, 5000).single().value)
        db.paceDataDao.deletePaceDataByTime(4000)
        assertEquals(0, db.paceDataDao.getPaceDataByDateRange(7, 3000, 5000).size)
    }
}
