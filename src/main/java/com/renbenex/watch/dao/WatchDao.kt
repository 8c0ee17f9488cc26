/*
 * Room access to the watch table: lookup by address, listing all watches, and insert, update or
 * delete.
 */
package com.renbenex.watch.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.renbenex.watch.bean.Watch

@Dao
interface WatchDao {
    /**
     * Returns null when no watch has this address.
     */
    @Query("Select * from watch where address = :address")
    fun getWatch(address: String): Watch?

    @Query("Select * from watch")
    fun getAllWatch(): Array<Watch>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertWatch(watch: Watch)

    /**
     * vararg lets one call update or delete several watches.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateWatch(vararg watch: Watch)

    @Delete
    fun deleteWatch(vararg watch: Watch)
}
