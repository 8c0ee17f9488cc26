/*
 * Keeps one Room database per process, stored in the file watch.db, and exposes its data access
 * objects as abstract properties. getInstance builds it lazily, and only once, using
 * double-checked locking. createInstance configures the builder with the version 8 to 9 migration.
 */
package com.renbenex.watch.util

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.renbenex.watch.dao.BloodOxygenDataDao
import com.renbenex.watch.dao.BloodPressureDataDao
import com.renbenex.watch.dao.CadenceDataDao
import com.renbenex.watch.dao.HeartRateDataDao
import com.renbenex.watch.dao.LocationDataDao
import com.renbenex.watch.dao.PaceDataDao
import com.renbenex.watch.dao.SleepDataDao
import com.renbenex.watch.dao.SportDataDao
import com.renbenex.watch.dao.WatchDao
import com.renbenex.watch.dao.WorkoutDataDao

abstract class WatchDatabase : RoomDatabase() {
    abstract val heartRateDataDao: HeartRateDataDao
    abstract val sportDataDao: SportDataDao
    abstract val workoutDataDao: WorkoutDataDao
    abstract val watchDao: WatchDao
    abstract val paceDataDao: PaceDataDao
    abstract val locationDataDao: LocationDataDao
    abstract val sleepDataDao: SleepDataDao
    abstract val cadenceDataDao: CadenceDataDao
    abstract val bloodOxygenDataDao: BloodOxygenDataDao
    abstract val bloodPressureDataDao: BloodPressureDataDao


    companion object {

        private const val DB_NAME = "watch.db"

        /**
         * Volatile makes the instance written by one thread visible to other threads, which the
         * unlocked first null check in getInstance depends on.
         */
        @Volatile
        private var instance: WatchDatabase? = null

        /**
         * This runs when an existing database at schema version 8 is opened at version 9, and it
         * keeps the existing rows.
         */
        private val MIGRATION_8_9 = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite requires a default when a NOT NULL column is added, so every existing
                // workout row gets steps = 0.
                database.execSQL("ALTER TABLE workout_data_table ADD COLUMN `steps` INTEGER NOT NULL DEFAULT(0)"
                )
            }
        }

        fun getInstance(context: Context): WatchDatabase? {
            // The outer check skips the lock once the database is built. The inner check stops two
            // threads that both saw null from each building a database.
            if (instance == null) {
                synchronized(WatchDatabase::class.java) {
                    if (instance == null) {
                        instance = createInstance(context)
                    }
                }
            }
            return instance
        }

        private fun createInstance(context: Context): WatchDatabase {
            // applicationContext keeps the singleton from holding onto a shorter-lived context.
            // When an upgrade has no registered migration, the destructive fallback drops and
            // recreates the tables, losing their data.
            return Room.databaseBuilder(
                context.applicationContext,
                WatchDatabase::class.java,
                DB_NAME
            )
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .addMigrations(MIGRATION_8_9)
                .build()

        }
    }
}
