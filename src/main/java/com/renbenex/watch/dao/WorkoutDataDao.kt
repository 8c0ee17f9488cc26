/*
 * Room queries over the workout table, filtered by watchId and time, where methods returning one
 * object get the first row their query produces.
 */
package com.renbenex.watch.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.renbenex.watch.bean.WorkoutData

@Dao
interface WorkoutDataDao {

    @Query("Select * from workout where watchId = :watchId and time >= :startTime and time <= :endTime")
    fun getWorkoutDataByDateRange(watchId: Int,startTime: Int, endTime: Int): Array<WorkoutData>

    /**
     * Placeholders bind by name, so the argument order (starttime, endTime, watchId, sporttype)
     * differs from the SQL. A matching row needs its starttime at or after starttime, its time at
     * or before endTime, and its sportype equal to sporttype.
     */
    @Query("Select * from workout where watchId = :watchId and starttime >= :starttime and time <= :endTime and sportype=:sporttype")
    fun getWorkoutDataByStrattimeAndEndTime(starttime: Int, endTime: Int, watchId: Int,sporttype:Int): WorkoutData?

    @Query("Select * from workout where watchId = :watchId and time >= :startTime")
    fun getWorkoutDataByStartTime(watchId: Int,startTime: Int): WorkoutData?

    @Query("Select * from workout where time >= :endTime ")
    fun getWorkoutDataByStartTime(endTime: Int): WorkoutData?

    @Query("Select * from workout where time > :time order by time limit :limit")
    fun getWorkoutDataById(time: Int, limit: Int): Array<WorkoutData>

    /**
     * The offset parameter feeds LIMIT, so it caps how many rows are returned rather than skipping
     * any.
     */
    @Query("Select distinct * from workout where watchId = :watchId limit :offset")
    fun getWorkoutDataByWatchId(watchId: Int, offset: Int): Array<WorkoutData>

    /**
     * There is no LIMIT, but Room still returns only the first row, the one with the highest id.
     */
    @Query("Select * from workout where watchId=:watchId order by id desc")
    fun getLastWorkoutDataByWatchId(watchId:Int): WorkoutData?

    @Query("Select * from workout where id=:id order by id desc")
    fun getLastWorkoutDataById(id:Int): WorkoutData?


    @Query("Select * from workout")
    fun getAllWorkoutData(): Array<WorkoutData>

    @Query("Select * from workout where id = :id")
    fun getWorkoutArrayDataById(id: Int): Array<WorkoutData>

    /**
     * REPLACE swaps out any row that clashes on a key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertWorkoutData(workoutData: WorkoutData)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateWorkoutData(workoutData: WorkoutData)

    @Delete
    fun deleteWorkoutData(workoutData: WorkoutData)
}
