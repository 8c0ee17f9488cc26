/*
 * Room queries for CadenceData rows: a per-watch read over an inclusive time window, plus deletion
 * by exact time or by the entity's primary key.
 */
package com.renbenex.watch.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.renbenex.watch.bean.CadenceData

@Dao
interface CadenceDataDao {
    @Query("Select * from CadenceData where time >= :startTime and time <= :endTime and watchId = :watchId")
    fun getCadenceDataByDateRange(watchId: Int, startTime: Int, endTime: Int): Array<CadenceData>

    /**
     * There is no watchId filter, so rows of every watch stamped with this time are deleted.
     */
    @Query("Delete from CadenceData where time = :time ")
    fun deleteCadenceDataByTime(time : Int)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCadenceData(cadenceData: CadenceData)

    @Delete
    fun deleteCadenceData(cadenceData: CadenceData)
}
