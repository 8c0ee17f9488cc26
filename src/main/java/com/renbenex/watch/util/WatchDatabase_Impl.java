/*
 * Builds the SQLite database for ten record tables (watch, sport, sleep, heart rate, blood oxygen,
 * workout, location, cadence, pace and blood pressure) using Room. createOpenHelper attaches a
 * RoomOpenHelper delegate that creates the tables on first use and drops them on destructive
 * migration. The delegate also compares the on-disk schema with the expected one and hands each
 * opened connection to the invalidation tracker. The same ten table names recur in the create,
 * drop, validate, tracker and clear steps, and all of them must stay in step. DAO objects are
 * built lazily, at most one of each per database instance, and all of them share this database.
 */
package com.renbenex.watch.util;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.renbenex.watch.dao.BloodOxygenDataDao;
import com.renbenex.watch.dao.BloodOxygenDataDao_Impl;
import com.renbenex.watch.dao.BloodPressureDataDao;
import com.renbenex.watch.dao.BloodPressureDataDao_Impl;
import com.renbenex.watch.dao.CadenceDataDao;
import com.renbenex.watch.dao.CadenceDataDao_Impl;
import com.renbenex.watch.dao.HeartRateDataDao;
import com.renbenex.watch.dao.HeartRateDataDao_Impl;
import com.renbenex.watch.dao.LocationDataDao;
import com.renbenex.watch.dao.LocationDataDao_Impl;
import com.renbenex.watch.dao.PaceDataDao;
import com.renbenex.watch.dao.PaceDataDao_Impl;
import com.renbenex.watch.dao.SleepDataDao;
import com.renbenex.watch.dao.SleepDataDao_Impl;
import com.renbenex.watch.dao.SportDataDao;
import com.renbenex.watch.dao.SportDataDao_Impl;
import com.renbenex.watch.dao.WatchDao;
import com.renbenex.watch.dao.WatchDao_Impl;
import com.renbenex.watch.dao.WorkoutDataDao;
import com.renbenex.watch.dao.WorkoutDataDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Final subclass that fills in the abstract Room hooks of WatchDatabase. The DAO fields below are
 * written only inside synchronized(this) blocks in their getters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WatchDatabase_Impl extends WatchDatabase {
  // Each of the ten DAO fields starts null and is set at most once, by its getter. The field is
  // volatile so that the unsynchronized null check in the getter sees a fully built object
  // published by another thread.
  private volatile WatchDao _watchDao;

  // Uses the same lazy pattern as _watchDao. Nothing else in this class writes these fields, so a
  // DAO lives as long as this database object.
  private volatile SportDataDao _sportDataDao;

  private volatile SleepDataDao _sleepDataDao;

  private volatile HeartRateDataDao _heartRateDataDao;

  private volatile BloodOxygenDataDao _bloodOxygenDataDao;

  private volatile WorkoutDataDao _workoutDataDao;

  private volatile LocationDataDao _locationDataDao;

  private volatile CadenceDataDao _cadenceDataDao;

  private volatile PaceDataDao _paceDataDao;

  private volatile BloodPressureDataDao _bloodPressureDataDao;

  // Assembles the SupportSQLiteOpenHelper that Room uses for its connections. It wraps a
  // RoomOpenHelper callback, which carries the schema delegate and the two hash strings, in a
  // configuration holding the database name, and builds it with the factory chosen on the builder.
  // The delegate methods run when the helper opens the database.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 9 passed to the delegate is the schema version. Any schema change needs a higher number
    // and a migration path, because getAutoMigrations supplies none.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(9) {
      // Called when the database is first created, and again after a destructive migration has
      // dropped the entity tables. Every statement uses IF NOT EXISTS, so tables or indices that
      // are already present do not make it fail.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // watch_table has no watch_id column. The other nine tables carry watch_id as a plain
        // INTEGER with no FOREIGN KEY clause, so deleting a watch row leaves its recorded data in
        // place.
        db.execSQL("CREATE TABLE IF NOT EXISTS `watch_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `watch_name` TEXT NOT NULL, `address` TEXT NOT NULL, `battery` TEXT NOT NULL, `is_active` INTEGER NOT NULL, `connected_datetime` TEXT NOT NULL)");
        // Start time is stored twice, as INTEGER start_time and as TEXT start_time_str. Both are
        // NOT NULL, so every insert must supply each, and nothing in this class keeps the two in
        // agreement.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sport_data_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `watch_id` INTEGER NOT NULL, `start_time` INTEGER NOT NULL, `walk_steps` INTEGER NOT NULL, `distance` INTEGER NOT NULL, `calories` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `target_steps` INTEGER NOT NULL, `start_time_str` TEXT NOT NULL)");
        // The composite index on (watch_id, start_time) serves lookups filtered by watch and
        // ranged or ordered by start time. Its name, columns and ASC order must match the
        // TableInfo.Index built in onValidateSchema, or validation fails.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_sport_data_table_watch_id_start_time` ON `sport_data_table` (`watch_id`, `start_time`)");
        // The sleep index is non-unique, and the only key is the autoincrement id. Inserting the
        // same watch_id, sleep_type and sleep_time again therefore adds a second row with a new
        // id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sleep_data_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `watch_id` INTEGER NOT NULL, `sleep_type` INTEGER NOT NULL, `sleep_time` INTEGER NOT NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_sleep_data_table_watch_id_sleep_time` ON `sleep_data_table` (`watch_id`, `sleep_time`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `heart_rate_data_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `watch_id` INTEGER NOT NULL, `heart_num` INTEGER NOT NULL, `time` INTEGER NOT NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_heart_rate_data_table_watch_id_time` ON `heart_rate_data_table` (`watch_id`, `time`)");
        // blood_oxygen_data_table has the same column shape as heart_rate_data_table, but it is
        // the only table here with more than one index.
        db.execSQL("CREATE TABLE IF NOT EXISTS `blood_oxygen_data_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `watch_id` INTEGER NOT NULL, `oxygen_value` INTEGER NOT NULL, `time` INTEGER NOT NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_blood_oxygen_data_table_watch_id_time` ON `blood_oxygen_data_table` (`watch_id`, `time`)");
        // This table carries two single-column indices besides the composite one. All three must
        // exist under these exact names for onValidateSchema to pass, and each one adds work to
        // every insert.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_blood_oxygen_data_table_watch_id` ON `blood_oxygen_data_table` (`watch_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_blood_oxygen_data_table_time` ON `blood_oxygen_data_table` (`time`)");
        // In workout_data_table, distance and avg_pace are REAL and the other columns are INTEGER.
        // onValidateSchema compares declared types, so changing either column's type needs a
        // migration.
        db.execSQL("CREATE TABLE IF NOT EXISTS `workout_data_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `watch_id` INTEGER NOT NULL, `sport_type` INTEGER NOT NULL, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `distance` REAL NOT NULL, `avg_pace` REAL NOT NULL, `duration` INTEGER NOT NULL, `calories` INTEGER NOT NULL, `heart_rate` INTEGER NOT NULL, `cadence` INTEGER NOT NULL, `steps` INTEGER NOT NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_workout_data_table_watch_id_start_time` ON `workout_data_table` (`watch_id`, `start_time`)");
        // latitude and longitude are REAL and NOT NULL, so a point without a position fix cannot
        // be stored as NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `location_data_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `watch_id` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `time` INTEGER NOT NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_location_data_table_watch_id_time` ON `location_data_table` (`watch_id`, `time`)");
        // cadence_data_table and pace_data_table have the same four columns, with value as REAL.
        // workout_data_table, by contrast, keeps its own cadence column as INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `cadence_data_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `watch_id` INTEGER NOT NULL, `value` REAL NOT NULL, `time` INTEGER NOT NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_cadence_data_table_watch_id_time` ON `cadence_data_table` (`watch_id`, `time`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `pace_data_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `watch_id` INTEGER NOT NULL, `value` REAL NOT NULL, `time` INTEGER NOT NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_pace_data_table_watch_id_time` ON `pace_data_table` (`watch_id`, `time`)");
        // blood_pressure_data_table stores its two readings, high and low, as separate NOT NULL
        // INTEGER columns alongside time.
        db.execSQL("CREATE TABLE IF NOT EXISTS `blood_pressure_data_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `watch_id` INTEGER NOT NULL, `high` INTEGER NOT NULL, `low` INTEGER NOT NULL, `time` INTEGER NOT NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_blood_pressure_data_table_watch_id_time` ON `blood_pressure_data_table` (`watch_id`, `time`)");
        // room_master_table is Room's own bookkeeping table. It is not among the tables
        // dropAllTables removes, so it survives a destructive reset, and its row is rewritten by
        // the next statement when the tables are recreated.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema identity hash under the fixed id 42, and INSERT OR REPLACE keeps only
        // that single row. RoomOpenHelper compares the stored value with the first hash string
        // passed at the end of createOpenHelper. These two literals must stay equal, or opening
        // fails with an integrity error.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f79714f98fa35d2cd111974b1cca551b')");
      }

      // Used for destructive migration, which Room performs when the builder allows it and no
      // migration path reaches the current version. It drops the ten entity tables, notifies each
      // registered callback, and RoomOpenHelper then calls createAllTables to rebuild an empty
      // schema.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // The drop order does not matter, because no table declares a foreign key on another.
        db.execSQL("DROP TABLE IF EXISTS `watch_table`");
        db.execSQL("DROP TABLE IF EXISTS `sport_data_table`");
        db.execSQL("DROP TABLE IF EXISTS `sleep_data_table`");
        db.execSQL("DROP TABLE IF EXISTS `heart_rate_data_table`");
        db.execSQL("DROP TABLE IF EXISTS `blood_oxygen_data_table`");
        db.execSQL("DROP TABLE IF EXISTS `workout_data_table`");
        db.execSQL("DROP TABLE IF EXISTS `location_data_table`");
        db.execSQL("DROP TABLE IF EXISTS `cadence_data_table`");
        db.execSQL("DROP TABLE IF EXISTS `pace_data_table`");
        db.execSQL("DROP TABLE IF EXISTS `blood_pressure_data_table`");
        // mCallbacks holds the callbacks added on the database builder and is checked for null
        // before use. Each loop reads the list size once before iterating.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Callbacks run after all drops, so they see the database without the entity tables
            // and before createAllTables rebuilds them.
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs the builder callbacks' onCreate once the tables and identity row exist, so any seed
      // rows a callback inserts land in the fresh schema.
      @Override
      protected void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs each time the helper opens a connection, after any creation or migration work for
      // that open has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Stores the open connection in the inherited mDatabase first, so that the tracker set-up
        // and the callbacks below find the database already assigned.
        mDatabase = db;
        // Prepares the invalidation tracker on this connection. This happens before the builder
        // callbacks run, so the tracker is ready when they execute.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Before migration steps run, removes the triggers that Room keeps in sync for FTS tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing extra runs after migrations. The schema is checked separately in onValidateSchema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Builds the expected description of each of the ten tables, reads the actual one with
      // TableInfo.read, and compares them in order. It returns at the first mismatch, so the
      // message names only one table even if several differ. A true result with a null message
      // means all ten matched, and a false result stops Room from opening the database.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Column arguments are name, declared type, not-null flag, primary key position, default
        // value (none here) and origin. The position is 1 for id, the only key column, and 0
        // otherwise. The map capacity of 6 equals the column count.
        final HashMap<String, TableInfo.Column> _columnsWatchTable = new HashMap<String, TableInfo.Column>(6);
        _columnsWatchTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchTable.put("watch_name", new TableInfo.Column("watch_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchTable.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchTable.put("battery", new TableInfo.Column("battery", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchTable.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchTable.put("connected_datetime", new TableInfo.Column("connected_datetime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Neither foreign keys nor indices are expected for watch_table. An index added to this
        // table by hand or by a migration therefore makes the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysWatchTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWatchTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWatchTable = new TableInfo("watch_table", _columnsWatchTable, _foreignKeysWatchTable, _indicesWatchTable);
        // Reads the table's columns, foreign keys and indices as they exist on disk right now.
        final TableInfo _existingWatchTable = TableInfo.read(db, "watch_table");
        // Example: if the file declared battery as INTEGER instead of TEXT, the two Column objects
        // would differ. equals would return false, and the result below would quote both
        // descriptions.
        if (!_infoWatchTable.equals(_existingWatchTable)) {
          // The message names the table and its entity class, then prints the expected and found
          // structures so the differing column or index can be spotted.
          return new RoomOpenHelper.ValidationResult(false, "watch_table(com.renbenex.watch.bean.Watch).\n"
                  + " Expected:\n" + _infoWatchTable + "\n"
                  + " Found:\n" + _existingWatchTable);
        }
        final HashMap<String, TableInfo.Column> _columnsSportDataTable = new HashMap<String, TableInfo.Column>(9);
        _columnsSportDataTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportDataTable.put("watch_id", new TableInfo.Column("watch_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportDataTable.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportDataTable.put("walk_steps", new TableInfo.Column("walk_steps", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportDataTable.put("distance", new TableInfo.Column("distance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportDataTable.put("calories", new TableInfo.Column("calories", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportDataTable.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportDataTable.put("target_steps", new TableInfo.Column("target_steps", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // start_time_str must be declared TEXT NOT NULL on disk, matching its CREATE statement,
        // even though start_time holds the same moment as an INTEGER.
        _columnsSportDataTable.put("start_time_str", new TableInfo.Column("start_time_str", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSportDataTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSportDataTable = new HashSet<TableInfo.Index>(1);
        // An index descriptor holds the name, a unique flag (false here), the column list and the
        // per-column sort orders. The two ASC entries match the default order of the CREATE INDEX
        // statement.
        _indicesSportDataTable.add(new TableInfo.Index("index_sport_data_table_watch_id_start_time", false, Arrays.asList("watch_id", "start_time"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoSportDataTable = new TableInfo("sport_data_table", _columnsSportDataTable, _foreignKeysSportDataTable, _indicesSportDataTable);
        final TableInfo _existingSportDataTable = TableInfo.read(db, "sport_data_table");
        if (!_infoSportDataTable.equals(_existingSportDataTable)) {
          return new RoomOpenHelper.ValidationResult(false, "sport_data_table(com.renbenex.watch.bean.SportData).\n"
                  + " Expected:\n" + _infoSportDataTable + "\n"
                  + " Found:\n" + _existingSportDataTable);
        }
        final HashMap<String, TableInfo.Column> _columnsSleepDataTable = new HashMap<String, TableInfo.Column>(4);
        _columnsSleepDataTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepDataTable.put("watch_id", new TableInfo.Column("watch_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepDataTable.put("sleep_type", new TableInfo.Column("sleep_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleepDataTable.put("sleep_time", new TableInfo.Column("sleep_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSleepDataTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSleepDataTable = new HashSet<TableInfo.Index>(1);
        // The expected sleep index covers sleep_time rather than a column named time, matching the
        // CREATE INDEX for sleep_data_table.
        _indicesSleepDataTable.add(new TableInfo.Index("index_sleep_data_table_watch_id_sleep_time", false, Arrays.asList("watch_id", "sleep_time"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoSleepDataTable = new TableInfo("sleep_data_table", _columnsSleepDataTable, _foreignKeysSleepDataTable, _indicesSleepDataTable);
        final TableInfo _existingSleepDataTable = TableInfo.read(db, "sleep_data_table");
        if (!_infoSleepDataTable.equals(_existingSleepDataTable)) {
          return new RoomOpenHelper.ValidationResult(false, "sleep_data_table(com.renbenex.watch.bean.SleepData).\n"
                  + " Expected:\n" + _infoSleepDataTable + "\n"
                  + " Found:\n" + _existingSleepDataTable);
        }
        final HashMap<String, TableInfo.Column> _columnsHeartRateDataTable = new HashMap<String, TableInfo.Column>(4);
        _columnsHeartRateDataTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartRateDataTable.put("watch_id", new TableInfo.Column("watch_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartRateDataTable.put("heart_num", new TableInfo.Column("heart_num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartRateDataTable.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHeartRateDataTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHeartRateDataTable = new HashSet<TableInfo.Index>(1);
        _indicesHeartRateDataTable.add(new TableInfo.Index("index_heart_rate_data_table_watch_id_time", false, Arrays.asList("watch_id", "time"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoHeartRateDataTable = new TableInfo("heart_rate_data_table", _columnsHeartRateDataTable, _foreignKeysHeartRateDataTable, _indicesHeartRateDataTable);
        final TableInfo _existingHeartRateDataTable = TableInfo.read(db, "heart_rate_data_table");
        if (!_infoHeartRateDataTable.equals(_existingHeartRateDataTable)) {
          return new RoomOpenHelper.ValidationResult(false, "heart_rate_data_table(com.renbenex.watch.bean.HeartRateData).\n"
                  + " Expected:\n" + _infoHeartRateDataTable + "\n"
                  + " Found:\n" + _existingHeartRateDataTable);
        }
        final HashMap<String, TableInfo.Column> _columnsBloodOxygenDataTable = new HashMap<String, TableInfo.Column>(4);
        _columnsBloodOxygenDataTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodOxygenDataTable.put("watch_id", new TableInfo.Column("watch_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodOxygenDataTable.put("oxygen_value", new TableInfo.Column("oxygen_value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodOxygenDataTable.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBloodOxygenDataTable = new HashSet<TableInfo.ForeignKey>(0);
        // Capacity 3 matches the three blood oxygen indices. Example: a file migrated without
        // index_blood_oxygen_data_table_time has only two indices on disk, so the sets differ and
        // validation fails naming BloodOxygenData.
        final HashSet<TableInfo.Index> _indicesBloodOxygenDataTable = new HashSet<TableInfo.Index>(3);
        _indicesBloodOxygenDataTable.add(new TableInfo.Index("index_blood_oxygen_data_table_watch_id_time", false, Arrays.asList("watch_id", "time"), Arrays.asList("ASC", "ASC")));
        _indicesBloodOxygenDataTable.add(new TableInfo.Index("index_blood_oxygen_data_table_watch_id", false, Arrays.asList("watch_id"), Arrays.asList("ASC")));
        _indicesBloodOxygenDataTable.add(new TableInfo.Index("index_blood_oxygen_data_table_time", false, Arrays.asList("time"), Arrays.asList("ASC")));
        final TableInfo _infoBloodOxygenDataTable = new TableInfo("blood_oxygen_data_table", _columnsBloodOxygenDataTable, _foreignKeysBloodOxygenDataTable, _indicesBloodOxygenDataTable);
        final TableInfo _existingBloodOxygenDataTable = TableInfo.read(db, "blood_oxygen_data_table");
        if (!_infoBloodOxygenDataTable.equals(_existingBloodOxygenDataTable)) {
          return new RoomOpenHelper.ValidationResult(false, "blood_oxygen_data_table(com.renbenex.watch.bean.BloodOxygenData).\n"
                  + " Expected:\n" + _infoBloodOxygenDataTable + "\n"
                  + " Found:\n" + _existingBloodOxygenDataTable);
        }
        final HashMap<String, TableInfo.Column> _columnsWorkoutDataTable = new HashMap<String, TableInfo.Column>(12);
        _columnsWorkoutDataTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutDataTable.put("watch_id", new TableInfo.Column("watch_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutDataTable.put("sport_type", new TableInfo.Column("sport_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutDataTable.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutDataTable.put("end_time", new TableInfo.Column("end_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // distance is REAL here, while sport_data_table declares its distance as INTEGER. The same
        // column name therefore carries different types in the two tables.
        _columnsWorkoutDataTable.put("distance", new TableInfo.Column("distance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutDataTable.put("avg_pace", new TableInfo.Column("avg_pace", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutDataTable.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutDataTable.put("calories", new TableInfo.Column("calories", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutDataTable.put("heart_rate", new TableInfo.Column("heart_rate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // cadence is expected as INTEGER in this table but as REAL value in cadence_data_table, so
        // the two are checked against different declared types.
        _columnsWorkoutDataTable.put("cadence", new TableInfo.Column("cadence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkoutDataTable.put("steps", new TableInfo.Column("steps", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkoutDataTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorkoutDataTable = new HashSet<TableInfo.Index>(1);
        _indicesWorkoutDataTable.add(new TableInfo.Index("index_workout_data_table_watch_id_start_time", false, Arrays.asList("watch_id", "start_time"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoWorkoutDataTable = new TableInfo("workout_data_table", _columnsWorkoutDataTable, _foreignKeysWorkoutDataTable, _indicesWorkoutDataTable);
        final TableInfo _existingWorkoutDataTable = TableInfo.read(db, "workout_data_table");
        if (!_infoWorkoutDataTable.equals(_existingWorkoutDataTable)) {
          return new RoomOpenHelper.ValidationResult(false, "workout_data_table(com.renbenex.watch.bean.WorkoutData).\n"
                  + " Expected:\n" + _infoWorkoutDataTable + "\n"
                  + " Found:\n" + _existingWorkoutDataTable);
        }
        final HashMap<String, TableInfo.Column> _columnsLocationDataTable = new HashMap<String, TableInfo.Column>(5);
        _columnsLocationDataTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationDataTable.put("watch_id", new TableInfo.Column("watch_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both coordinate columns are checked as REAL NOT NULL with no index of their own. The
        // only expected index is (watch_id, time).
        _columnsLocationDataTable.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationDataTable.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationDataTable.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocationDataTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocationDataTable = new HashSet<TableInfo.Index>(1);
        _indicesLocationDataTable.add(new TableInfo.Index("index_location_data_table_watch_id_time", false, Arrays.asList("watch_id", "time"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoLocationDataTable = new TableInfo("location_data_table", _columnsLocationDataTable, _foreignKeysLocationDataTable, _indicesLocationDataTable);
        final TableInfo _existingLocationDataTable = TableInfo.read(db, "location_data_table");
        if (!_infoLocationDataTable.equals(_existingLocationDataTable)) {
          return new RoomOpenHelper.ValidationResult(false, "location_data_table(com.renbenex.watch.bean.LocationData).\n"
                  + " Expected:\n" + _infoLocationDataTable + "\n"
                  + " Found:\n" + _existingLocationDataTable);
        }
        final HashMap<String, TableInfo.Column> _columnsCadenceDataTable = new HashMap<String, TableInfo.Column>(4);
        _columnsCadenceDataTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCadenceDataTable.put("watch_id", new TableInfo.Column("watch_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The value column is checked as REAL, matching the CREATE statement for
        // cadence_data_table.
        _columnsCadenceDataTable.put("value", new TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCadenceDataTable.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCadenceDataTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCadenceDataTable = new HashSet<TableInfo.Index>(1);
        _indicesCadenceDataTable.add(new TableInfo.Index("index_cadence_data_table_watch_id_time", false, Arrays.asList("watch_id", "time"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoCadenceDataTable = new TableInfo("cadence_data_table", _columnsCadenceDataTable, _foreignKeysCadenceDataTable, _indicesCadenceDataTable);
        final TableInfo _existingCadenceDataTable = TableInfo.read(db, "cadence_data_table");
        if (!_infoCadenceDataTable.equals(_existingCadenceDataTable)) {
          return new RoomOpenHelper.ValidationResult(false, "cadence_data_table(com.renbenex.watch.bean.CadenceData).\n"
                  + " Expected:\n" + _infoCadenceDataTable + "\n"
                  + " Found:\n" + _existingCadenceDataTable);
        }
        final HashMap<String, TableInfo.Column> _columnsPaceDataTable = new HashMap<String, TableInfo.Column>(4);
        _columnsPaceDataTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaceDataTable.put("watch_id", new TableInfo.Column("watch_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaceDataTable.put("value", new TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaceDataTable.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaceDataTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPaceDataTable = new HashSet<TableInfo.Index>(1);
        _indicesPaceDataTable.add(new TableInfo.Index("index_pace_data_table_watch_id_time", false, Arrays.asList("watch_id", "time"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoPaceDataTable = new TableInfo("pace_data_table", _columnsPaceDataTable, _foreignKeysPaceDataTable, _indicesPaceDataTable);
        final TableInfo _existingPaceDataTable = TableInfo.read(db, "pace_data_table");
        if (!_infoPaceDataTable.equals(_existingPaceDataTable)) {
          return new RoomOpenHelper.ValidationResult(false, "pace_data_table(com.renbenex.watch.bean.PaceData).\n"
                  + " Expected:\n" + _infoPaceDataTable + "\n"
                  + " Found:\n" + _existingPaceDataTable);
        }
        final HashMap<String, TableInfo.Column> _columnsBloodPressureDataTable = new HashMap<String, TableInfo.Column>(5);
        _columnsBloodPressureDataTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodPressureDataTable.put("watch_id", new TableInfo.Column("watch_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // high and low are each checked as INTEGER NOT NULL, matching the blood pressure CREATE
        // statement.
        _columnsBloodPressureDataTable.put("high", new TableInfo.Column("high", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodPressureDataTable.put("low", new TableInfo.Column("low", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodPressureDataTable.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBloodPressureDataTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBloodPressureDataTable = new HashSet<TableInfo.Index>(1);
        _indicesBloodPressureDataTable.add(new TableInfo.Index("index_blood_pressure_data_table_watch_id_time", false, Arrays.asList("watch_id", "time"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoBloodPressureDataTable = new TableInfo("blood_pressure_data_table", _columnsBloodPressureDataTable, _foreignKeysBloodPressureDataTable, _indicesBloodPressureDataTable);
        final TableInfo _existingBloodPressureDataTable = TableInfo.read(db, "blood_pressure_data_table");
        if (!_infoBloodPressureDataTable.equals(_existingBloodPressureDataTable)) {
          return new RoomOpenHelper.ValidationResult(false, "blood_pressure_data_table(com.renbenex.watch.bean.BloodPressureData).\n"
                  + " Expected:\n" + _infoBloodPressureDataTable + "\n"
                  + " Found:\n" + _existingBloodPressureDataTable);
        }
        // Reached only when all ten comparisons matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f79714f98fa35d2cd111974b1cca551b", "ef51f2308fd8125b816f25af51b0cc3a");
    // The configuration pairs the Room open callback with the file name from the builder. A null
    // name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the Room builder configuration, so the kind of helper is chosen there
    // rather than here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Tells the tracker which tables to watch for changes. The shadow-table and view maps are empty
  // because the schema declares no FTS tables or views. A table added to the schema must also be
  // listed here for its observers to be notified.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "watch_table","sport_data_table","sleep_data_table","heart_rate_data_table","blood_oxygen_data_table","workout_data_table","location_data_table","cadence_data_table","pace_data_table","blood_pressure_data_table");
  }

  // Deletes every row of the ten tables in one transaction, then compacts the file. AUTOINCREMENT
  // keeps its counter in sqlite_sequence, which DELETE does not reset. Example: if the highest
  // watch id was 57 before clearing, the next inserted watch still gets 58.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries,
    // because the deletes and VACUUM can block.
    super.assertNotMainThread();
    // Gets the writable connection. If the database has not been opened yet, this can trigger
    // creation or migration first.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses the database's own beginTransaction so Room syncs its invalidation tracker first. If
      // the calling thread already holds a transaction, this one nests inside it.
      super.beginTransaction();
      // Deletes watch rows first. The order does not matter, since no foreign keys link the
      // tables.
      _db.execSQL("DELETE FROM `watch_table`");
      _db.execSQL("DELETE FROM `sport_data_table`");
      _db.execSQL("DELETE FROM `sleep_data_table`");
      _db.execSQL("DELETE FROM `heart_rate_data_table`");
      _db.execSQL("DELETE FROM `blood_oxygen_data_table`");
      _db.execSQL("DELETE FROM `workout_data_table`");
      _db.execSQL("DELETE FROM `location_data_table`");
      _db.execSQL("DELETE FROM `cadence_data_table`");
      _db.execSQL("DELETE FROM `pace_data_table`");
      _db.execSQL("DELETE FROM `blood_pressure_data_table`");
      // If any DELETE throws, this line is skipped and endTransaction rolls back all the deletes.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally, so the checkpoint and VACUUM below still run even after a
      // failed delete.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. It is therefore skipped while the caller still
      // holds an outer transaction on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation needs, taken from a static
  // method on that implementation. Room uses the map to check that the builder supplied those
  // converters.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(WatchDao.class, WatchDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SportDataDao.class, SportDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SleepDataDao.class, SleepDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HeartRateDataDao.class, HeartRateDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BloodOxygenDataDao.class, BloodOxygenDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WorkoutDataDao.class, WorkoutDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocationDataDao.class, LocationDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CadenceDataDao.class, CadenceDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PaceDataDao.class, PaceDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BloodPressureDataDao.class, BloodPressureDataDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are needed, so this returns a new empty set on each call.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Arrays.asList over an empty array gives a fixed-size list, so adding to the result throws
    // UnsupportedOperationException. The autoMigrationSpecs argument is not read.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  // Double-checked lazy creation. The unsynchronized read returns the cached DAO on the fast path;
  // only when it is null does the thread lock this database object and test again. This keeps two
  // racing threads from each building a WatchDao_Impl.
  @Override
  public WatchDao getWatchDao() {
    if (_watchDao != null) {
      return _watchDao;
    } else {
      // Locking on this shares the monitor with any other code that synchronizes on the database
      // object.
      synchronized(this) {
        if(_watchDao == null) {
          _watchDao = new WatchDao_Impl(this);
        }
        return _watchDao;
      }
    }
  }

  // Follows the same double-checked pattern as getWatchDao. The implementation is built with a
  // reference to this database, which its queries use.
  @Override
  public SportDataDao getSportDataDao() {
    if (_sportDataDao != null) {
      return _sportDataDao;
    } else {
      synchronized(this) {
        if(_sportDataDao == null) {
          _sportDataDao = new SportDataDao_Impl(this);
        }
        return _sportDataDao;
      }
    }
  }

  // Creates the sleep DAO lazily under the same lock, and every later call on this instance
  // returns the same object.
  @Override
  public SleepDataDao getSleepDataDao() {
    if (_sleepDataDao != null) {
      return _sleepDataDao;
    } else {
      synchronized(this) {
        if(_sleepDataDao == null) {
          _sleepDataDao = new SleepDataDao_Impl(this);
        }
        return _sleepDataDao;
      }
    }
  }

  // Uses the same lazy, lock-on-this creation for the heart rate DAO.
  @Override
  public HeartRateDataDao getHeartRateDataDao() {
    if (_heartRateDataDao != null) {
      return _heartRateDataDao;
    } else {
      synchronized(this) {
        if(_heartRateDataDao == null) {
          _heartRateDataDao = new HeartRateDataDao_Impl(this);
        }
        return _heartRateDataDao;
      }
    }
  }

  // Creates the blood oxygen DAO lazily, with the second null check inside the lock preventing a
  // duplicate instance.
  @Override
  public BloodOxygenDataDao getBloodOxygenDataDao() {
    if (_bloodOxygenDataDao != null) {
      return _bloodOxygenDataDao;
    } else {
      synchronized(this) {
        if(_bloodOxygenDataDao == null) {
          _bloodOxygenDataDao = new BloodOxygenDataDao_Impl(this);
        }
        return _bloodOxygenDataDao;
      }
    }
  }

  // Creates the workout DAO lazily under the shared lock on this database.
  @Override
  public WorkoutDataDao getWorkoutDataDao() {
    if (_workoutDataDao != null) {
      return _workoutDataDao;
    } else {
      synchronized(this) {
        if(_workoutDataDao == null) {
          _workoutDataDao = new WorkoutDataDao_Impl(this);
        }
        return _workoutDataDao;
      }
    }
  }

  // Creates the location DAO lazily, and it is then reused for the lifetime of this database
  // object.
  @Override
  public LocationDataDao getLocationDataDao() {
    if (_locationDataDao != null) {
      return _locationDataDao;
    } else {
      synchronized(this) {
        if(_locationDataDao == null) {
          _locationDataDao = new LocationDataDao_Impl(this);
        }
        return _locationDataDao;
      }
    }
  }

  // Creates the cadence DAO lazily, with the same volatile read followed by a locked recheck.
  @Override
  public CadenceDataDao getCadenceDataDao() {
    if (_cadenceDataDao != null) {
      return _cadenceDataDao;
    } else {
      synchronized(this) {
        if(_cadenceDataDao == null) {
          _cadenceDataDao = new CadenceDataDao_Impl(this);
        }
        return _cadenceDataDao;
      }
    }
  }

  // Creates the pace DAO lazily under the lock on this database.
  @Override
  public PaceDataDao getPaceDataDao() {
    if (_paceDataDao != null) {
      return _paceDataDao;
    } else {
      synchronized(this) {
        if(_paceDataDao == null) {
          _paceDataDao = new PaceDataDao_Impl(this);
        }
        return _paceDataDao;
      }
    }
  }

  // Creates the blood pressure DAO lazily like the others. Once set, its field is never cleared,
  // so all callers share one instance.
  @Override
  public BloodPressureDataDao getBloodPressureDataDao() {
    if (_bloodPressureDataDao != null) {
      return _bloodPressureDataDao;
    } else {
      synchronized(this) {
        if(_bloodPressureDataDao == null) {
          _bloodPressureDataDao = new BloodPressureDataDao_Impl(this);
        }
        return _bloodPressureDataDao;
      }
    }
  }
}
