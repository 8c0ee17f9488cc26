/*
 * Room generates these queries over BloodPressureData rows, keyed by watchId and an inclusive time
 * window. Methods that return one object get the first row of their result, so each ORDER BY
 * decides which record is returned.
 */
package com.renbenex.watch.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.renbenex.watch.bean.BloodPressureData

@Dao
interface BloodPressureDataDao {
    /**
     * Rows stamped exactly at startTime or endTime are included.
     */
    @Query("Select * from BloodPressureData where watchId = :watchId  and time >= :startTime and time <= :endTime")
    fun getBloodPressureDataByDateRange(watchId: Int, startTime: Int, endTime: Int): Array<BloodPressureData>

    @Query("Select * from BloodPressureData where watchId = :watchId  and time >= :startTime")
    fun getBloodPressureDataByStartTime(watchId: Int,startTime: Int): BloodPressureData

    @Query("Select * from BloodPressureData where time >= :startTime ")
    fun getBloodPressureDataByStartTime(startTime: Int): BloodPressureData

    /**
     * The maximum is ranked by the high column and the minimum below by low, so readings 120/80
     * and 135/85 make 135/85 the maximum and 120/80 the minimum.
     */
    @Query("Select * from BloodPressureData where watchId = :watchId and time >= :startTime and time <= :endTime order by high desc")
    fun getMaxBloodPressureDataByWatchIdDateRange(watchId: Int, startTime: Int, endTime: Int): BloodPressureData

    @Query("Select * from BloodPressureData where watchId = :watchId and time >= :startTime and time <= :endTime order by low ")
    fun getMinBloodPressureDataByWatchIdDateRange(watchId: Int, startTime: Int, endTime: Int): BloodPressureData

    /**
     * This pages forward by time: pass the last row's time to get the next limit rows in time
     * order.
     */
    @Query("Select * from BloodPressureData where time > :time order by time limit :limit")
    fun getBloodPressureDataById(time: Int, limit: Int): Array<BloodPressureData>

    /**
     * Returns the latest reading by time for this watch, or null when it has none.
     */
    @Query("Select * from BloodPressureData where watchId=:watchId order by time desc limit 1")
    fun getLastBloodPressureDataByWatchId(watchId:Int): BloodPressureData?

    @Query("Select * from BloodPressureData")
    fun getAllBloodPressureData(): Array<BloodPressureData>

    @Query("Select * from BloodPressureData where id = :id")
    fun getBloodPressureArrayDataById(id: Int): Array<BloodPressureData>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBloodPressureData(bloodPressureData: BloodPressureData)

    /**
     * The stored row is matched by primary key, and REPLACE resolves constraint clashes during the
     * update.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateBloodPressureData(bloodPressureData: BloodPressureData)

    @Delete
    fun deleteBloodPressureData(bloodPressureData: BloodPressureData)
}
