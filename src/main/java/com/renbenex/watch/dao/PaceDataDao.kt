/*
 * Room queries for PaceData rows: a per-watch read bounded inclusively by time, and deletion by
 * exact time or by entity.
 */
package com.renbenex.watch.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.renbenex.watch.bean.PaceData

@Dao
interface PaceDataDao {
    @Query("Select * from PaceData where time >= :startTime and time <= :endTime and watchId = :watchId")
    fun getPaceDataByDateRange(watchId: Int, startTime: Int, endTime: Int): Array<PaceData>

    /**
     * With no watchId condition, rows of every watch at this time are removed.
     */
    @Query("Delete from PaceData where time = :time")
    fun deletePaceDataByTime(time: Int)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPaceData(paceData: PaceData)

    @Delete
    fun deletePaceData(paceData: PaceData)
}
