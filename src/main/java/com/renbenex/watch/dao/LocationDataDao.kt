/*
 * Room queries for LocationData rows: lookups by watch and exact time, by inclusive time window or
 * by id, and deletes by time or by entity.
 */
package com.renbenex.watch.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.renbenex.watch.bean.LocationData

@Dao
interface LocationDataDao {
    /**
     * This needs an exact time match, unlike the range query below, and returns null when nothing
     * matches.
     */
    @Query("Select * from LocationData where watchId = :watchId and time = :startTime")
    fun  getLocationData(watchId: Int,startTime: Int): LocationData?

    @Query("Select * from LocationData where time >= :startTime and time <= :endTime and watchId = :watchId")
    fun getLocationDataByDateRange(watchId: Int,startTime: Int, endTime: Int): Array<LocationData>

    @Query("Select * from LocationData where id = :id")
    fun getLocationArrayDataById(id: Int): Array<LocationData>

    /**
     * Matching rows of every watch are deleted, since watchId is not tested.
     */
    @Query("Delete from LocationData where time = :time ")
    fun deleteLocationDataByTime(time : Int)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLocationData(locationData: LocationData)

    @Delete
    fun deleteLocationData(locationData: LocationData)
}
