/*
 * Room turns each annotated method into SQL over BloodOxygenData rows, binding each :name to the
 * parameter of the same name. Methods that return one object get the first row of their result, so
 * the ORDER BY decides which record comes back.
 */
package com.renbenex.watch.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.renbenex.watch.bean.BloodOxygenData

@Dao
interface BloodOxygenDataDao {
    /**
     * Both time bounds are inclusive, and a window with no rows gives an empty array.
     */
    @Query("Select * from BloodOxygenData where watchId = :watchId and time >= :startTime and time <= :endTime")
    fun getBloodOxygenDataByDateRange(watchId: Int, startTime: Int, endTime: Int): Array<BloodOxygenData>

    @Query("Select * from BloodOxygenData where watchId = :watchId and time >= :startTime")
    fun getBloodOxygenDataByStartTime(watchId: Int,startTime: Int): BloodOxygenData

    @Query("Select * from BloodOxygenData where time >= :startTime ")
    fun getBloodOxygenDataByStartTime(startTime: Int): BloodOxygenData

    /**
     * Sorting oxygenValue in descending order puts the highest reading first, so readings 95, 98
     * and 97 return the 98 row.
     */
    @Query("Select * from BloodOxygenData where watchId = :watchId and time >= :startTime and time <= :endTime order by oxygenValue desc")
    fun getMaxBloodOxygenDataByWatchIdDateRange(watchId: Int, startTime: Int, endTime: Int): BloodOxygenData

    @Query("Select * from BloodOxygenData where watchId = :watchId  and time >= :startTime and time <= :endTime order by oxygenValue ")
    fun getMinBloodOxygenDataByWatchIdDateRange(watchId: Int, startTime: Int, endTime: Int): BloodOxygenData

    /**
     * This filters on time, not id: it returns rows strictly after the given time, oldest first,
     * up to limit. With rows at 100, 150, 200 and 250, time 100 and limit 2 give 150 and 200.
     */
    @Query("Select * from BloodOxygenData where time > :time order by time limit :limit")
    fun getBloodOxygenDataById(time: Int, limit: Int): Array<BloodOxygenData>

    @Query("Select * from BloodOxygenData where watchId=:watchId order by time desc limit 1")
    fun getLastBloodOxygenDataByWatchId(watchId:Int): BloodOxygenData?

    @Query("Select * from BloodOxygenData")
    fun getAllBloodOxygenData(): Array<BloodOxygenData>

    @Query("Select * from BloodOxygenData where id = :id")
    fun getBloodOxygenArrayDataById(id: Int): Array<BloodOxygenData>

     /**
      * REPLACE deletes any row that clashes on the primary key or a unique index, then inserts the
      * new one.
      */
     @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBloodOxygenData(bloodOxygenData: BloodOxygenData)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateBloodOxygenData(bloodOxygenData: BloodOxygenData)

    @Delete
    fun deleteBloodOxygenData(bloodOxygenData: BloodOxygenData)
}
