/*
 * Room generates SQL over HeartRateData rows, filtered by watchId and inclusive time bounds.
 * Methods that return one object take the first row the query yields, so their ORDER BY clauses
 * choose the record.
 */
package com.renbenex.watch.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.renbenex.watch.bean.HeartRateData

@Dao
interface HeartRateDataDao {
    @Query("Select * from HeartRateData where watchId = :watchId and time >= :startTime and time <= :endTime")
    fun getHeartRateDataByDateRange(watchId: Int, startTime: Int, endTime: Int): Array<HeartRateData>

    @Query("Select * from HeartRateData where watchId = :watchId and time >= :startTime")
    fun getHeartRateDataByStartTime(watchId: Int,startTime: Int): HeartRateData

    @Query("Select * from HeartRateData where time >= :startTime ")
    fun getHeartRateDataByStartTime(startTime: Int): HeartRateData

    /**
     * Sorting heartNum in descending order makes the fastest beat the returned row, so 72, 110 and
     * 95 yield the 110 row.
     */
    @Query("Select * from HeartRateData where watchId = :watchId and time >= :startTime and time <= :endTime order by heartNum desc")
    fun getMaxHeartRateDataByWatchIdDateRange(watchId: Int, startTime: Int, endTime: Int): HeartRateData

    /**
     * Ascending order returns the slowest heartNum in the window.
     */
    @Query("Select * from HeartRateData where watchId = :watchId and time >= :startTime and time <= :endTime order by heartNum ")
    fun getMinHeartRateDataByWatchIdDateRange(watchId: Int, startTime: Int, endTime: Int): HeartRateData

    /**
     * Pages by time: it returns up to limit rows after the given time in ascending order, and the
     * boundary time itself is excluded.
     */
    @Query("Select * from HeartRateData where time > :time order by time limit :limit")
    fun getHeartRateDataById(time: Int, limit: Int): Array<HeartRateData>

    /**
     * Returns the newest row by time for this watch, or null if it has no readings.
     */
    @Query("Select * from HeartRateData where watchId=:watchId order by time desc limit 1")
    fun getLastHeartRateDataByWatchId(watchId: Int): HeartRateData?

    @Query("Select * from HeartRateData")
    fun getAllHeartRateData(): Array<HeartRateData>

    @Query("Select * from HeartRateData where id = :id")
    fun getHeartRateArrayDataById(id: Int): Array<HeartRateData>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertHeartRateData(heartRateData: HeartRateData)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateHeartRateData(heartRateData: HeartRateData)

    /**
     * Room deletes the row whose primary key matches the argument.
     */
    @Delete
    fun deleteHeartRateData(heartRateData: HeartRateData)
}
