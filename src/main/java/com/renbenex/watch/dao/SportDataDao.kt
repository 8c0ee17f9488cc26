/*
 * Room queries over SportData rows, scoped by watch and inclusive time bounds, with neighbouring
 * rows found through time or id ordering.
 */
package com.renbenex.watch.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.renbenex.watch.bean.SportData

@Dao
interface SportDataDao {
    @Query("Select * from SportData where watchId = :watchId and time >= :startTime and time <= :endTime")
    fun getSportDataByDateRange(watchId: Int, startTime: Int, endTime: Int): Array<SportData>

    @Query("Select * from SportData where watchId = :watchId and time >= :startTime")
    fun getSportDataByStartTime(watchId: Int,startTime: Int): SportData

    @Query("Select * from SportData where time >= :startTime ")
    fun getSportDataByStartTime(startTime: Int): SportData

    /**
     * The highest walkSteps come first and only the first row is returned, so steps 3000, 8000 and
     * 5000 give the 8000 row.
     */
    @Query("Select * from SportData where watchId = :watchId and time >= :startTime and time <= :endTime order by walkSteps desc")
    fun getMaxSportDataByWatchIdDateRange(watchId: Int, startTime: Int, endTime: Int): SportData

    @Query("Select * from SportData where time > :time order by time limit :limit")
    fun getSportDataById(time: Int, limit: Int): Array<SportData>

    /**
     * Compares id against the argument named time and takes the nearest lower id from any watch,
     * so ids 3, 5 and 8 with argument 8 give row 5.
     */
    @Query("Select * from SportData where id < :time order by id desc limit 1")
    fun getPreSportDataById(time: Int): SportData

    /**
     * Picks the watch's row with the highest id, not the latest time, and returns null if there is
     * none.
     */
    @Query("Select * from SportData where watchId=:watchId order by id desc limit 1")
    fun getLastSportDataByWatchId(watchId:Int): SportData?

    @Query("Select * from SportData")
    fun getAllSportData(): Array<SportData>

    @Query("Select * from SportData where id = :id")
    fun getSportDataArrayById(id: Int): Array<SportData>

    /**
     * REPLACE deletes a clashing row before inserting the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSportData(sportData: SportData)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateSportData(sportData: SportData)

    @Delete
    fun deleteSportData(sportData: SportData)
}
