/*
 * Room queries over SleepData rows, read by time window with or without a watch filter, by start
 * time, by time-ordered page or by id.
 */
package com.renbenex.watch.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.renbenex.watch.bean.SleepData

@Dao
interface SleepDataDao {
    /**
     * This overload leaves out watchId, so it returns sleep rows of every watch in the window.
     */
    @Query("Select * from SleepData where time >= :startTime and time <= :endTime")
    fun getSleepDataByDateRange(startTime: Int, endTime: Int): Array<SleepData>

    @Query("Select * from SleepData where watchId = :watchId and time >= :startTime and time <= :endTime")
    fun getSleepDataByDateRange(watchId: Int,startTime: Int, endTime: Int): Array<SleepData>

    /**
     * Returns the first matching row or null; with no ORDER BY, SQL does not fix which of several
     * matching rows that is.
     */
    @Query("Select * from SleepData where watchId = :watchId and time >= :startTime")
    fun getSleepDataByStartTime(watchId: Int,startTime: Int): SleepData?

    @Query("Select * from SleepData where time >= :startTime ")
    fun getSleepDataByStartTime(startTime: Int): SleepData?

    @Query("Select * from SleepData where time > :time order by time limit :limit")
    fun getSleepDataById(time: Int, limit: Int): Array<SleepData>

    /**
     * Returns the most recent sleep row for this watch by time, or null.
     */
    @Query("Select * from SleepData where watchId=:watchId order by time desc limit 1")
    fun getLastSleepDataByWatchId(watchId:Int): SleepData?

    @Query("Select * from SleepData where id = :id")
    fun getSleepArrayDataById(id: Int): Array<SleepData>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSleepData(sleepData: SleepData)

    /**
     * Writes SleepData back, matched by primary key, with REPLACE applied on constraint conflicts.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateSportData(sleepData: SleepData)

    @Delete
    fun deleteSleepData(sleepData: SleepData)
}
