/*
 * Stores and queries WorkoutData objects as rows of workout_data_table, a twelve-column table, on
 * top of a Room database. Each write method wraps one of three adapters, built once in the
 * constructor, in its own transaction. The transaction is marked successful only after the
 * statement has run, so a thrown error rolls it back. Each read method binds its arguments into a
 * pooled RoomSQLiteQuery, runs it through DBUtil.query, finds column positions by name and copies
 * each row into a new WorkoutData through its setters. Single-row lookups return null when nothing
 * matches, array lookups return an empty array, and every read closes its cursor and releases its
 * statement in a finally block.
 */
package com.renbenex.watch.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renbenex.watch.bean.WorkoutData;

import java.util.Collections;
import java.util.List;

/**
 * Implements WorkoutDataDao. All state is final and set in the constructor, so one instance can
 * serve every call against the database it was given.
 */
public final class WorkoutDataDao_Impl implements WorkoutDataDao {
  /**
   * The database that every adapter and query in this class runs against. It is also what
   * beginTransaction, endTransaction and the suspending-transaction check are called on.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT statement for insertWorkoutData. Room's adapter reuses the compiled statement
   * across calls instead of building new SQL each time.
   */
  private final EntityInsertionAdapter<WorkoutData> __insertionAdapterOfWorkoutData;

  /**
   * Holds the DELETE-by-id statement. Only the id of the passed object is read, so the other
   * fields do not affect which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<WorkoutData> __deletionAdapterOfWorkoutData;

  /**
   * Holds the UPDATE statement. It rewrites every column of the row whose id equals the object's
   * id.
   */
  private final EntityDeletionOrUpdateAdapter<WorkoutData> __updateAdapterOfWorkoutData;

  /**
   * Builds the three write adapters up front so the write methods only bind values and execute.
   * Query methods do not use these adapters; they build their statements per call.
   */
  public WorkoutDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWorkoutData = new EntityInsertionAdapter<WorkoutData>(__db) {
      @Override
      public String createQuery() {
        // The twelve placeholders follow the column list order, which the bind method below must
        // match. nullif turns an id of 0 into NULL, so an object whose id was never set lets the
        // database choose the key. OR ABORT makes a constraint conflict throw instead of replacing
        // or ignoring the existing row.
        return "INSERT OR ABORT INTO `workout_data_table` (`id`,`watch_id`,`sport_type`,`start_time`,`end_time`,`distance`,`avg_pace`,`duration`,`calories`,`heart_rate`,`cadence`,`steps`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkoutData value) {
        // Placeholder 1 is the id, the value that nullif tests. A nonzero id is inserted as given,
        // and it fails with a constraint error if a row with that id already exists.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getWatchId());
        stmt.bindLong(3, value.getSportType());
        stmt.bindLong(4, value.getStartTime());
        stmt.bindLong(5, value.getEndTime());
        // Distance and average pace are bound as doubles. The query methods read them back with
        // getFloat, so they come back at float precision.
        stmt.bindDouble(6, value.getDistance());
        stmt.bindDouble(7, value.getAvgPace());
        stmt.bindLong(8, value.getDuration());
        stmt.bindLong(9, value.getCalories());
        stmt.bindLong(10, value.getHeartRate());
        stmt.bindLong(11, value.getCadence());
        stmt.bindLong(12, value.getSteps());
      }
    };
    this.__deletionAdapterOfWorkoutData = new EntityDeletionOrUpdateAdapter<WorkoutData>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone, so deleting an object whose id has no row changes nothing and
        // raises no error.
        return "DELETE FROM `workout_data_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkoutData value) {
        // The only value bound for a delete. The object's other fields may be stale or empty
        // without changing the outcome.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfWorkoutData = new EntityDeletionOrUpdateAdapter<WorkoutData>(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 sets id and placeholder 13 selects the row by id, and both are bound from
        // the same getId. An update can therefore never move a row to a different id. OR ABORT
        // makes a constraint conflict throw.
        return "UPDATE OR ABORT `workout_data_table` SET `id` = ?,`watch_id` = ?,`sport_type` = ?,`start_time` = ?,`end_time` = ?,`distance` = ?,`avg_pace` = ?,`duration` = ?,`calories` = ?,`heart_rate` = ?,`cadence` = ?,`steps` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkoutData value) {
        // Positions 1 to 12 follow the SET list order exactly. Reordering either the SQL or these
        // calls would write values into the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getWatchId());
        stmt.bindLong(3, value.getSportType());
        stmt.bindLong(4, value.getStartTime());
        stmt.bindLong(5, value.getEndTime());
        stmt.bindDouble(6, value.getDistance());
        stmt.bindDouble(7, value.getAvgPace());
        stmt.bindLong(8, value.getDuration());
        stmt.bindLong(9, value.getCalories());
        stmt.bindLong(10, value.getHeartRate());
        stmt.bindLong(11, value.getCadence());
        stmt.bindLong(12, value.getSteps());
        // The WHERE id. If no row has this id, the update touches nothing and does not fail.
        stmt.bindLong(13, value.getId());
      }
    };
  }

  @Override
  public void insertWorkoutData(final WorkoutData workoutData) {
    // Checks that this blocking call is not made from inside a suspending transaction context of
    // this database. It runs before the transaction is opened.
    __db.assertNotSuspendingTransaction();
    // beginTransaction, setTransactionSuccessful and endTransaction must stay in this order. If
    // setTransactionSuccessful is skipped because insert threw, endTransaction rolls back.
    __db.beginTransaction();
    try {
      // Binds the object through the adapter's bind method and executes the insert. The returned
      // row id is not kept here.
      __insertionAdapterOfWorkoutData.insert(workoutData);
      __db.setTransactionSuccessful();
    } finally {
      // Always runs, even after an exception, so the transaction is never left open on this
      // thread.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteWorkoutData(final WorkoutData workoutData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds and executes the delete and returns the number of rows affected, which this
      // method discards. Callers cannot tell whether a row was actually removed.
      __deletionAdapterOfWorkoutData.handle(workoutData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateWorkoutData(final WorkoutData workoutData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, the affected-row count from handle is dropped, so updating a missing id
      // returns normally.
      __updateAdapterOfWorkoutData.handle(workoutData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public WorkoutData[] getWorkoutDataByDateRange(final int watchId, final int startTime,
      final int endTime) {
    // BETWEEN includes both ends, so rows with start_time exactly 100 or 200 are returned. If
    // startTime is greater than endTime, no row qualifies and the result is an empty array.
    final String _sql = "SELECT * FROM workout_data_table WHERE watch_id = ? AND start_time BETWEEN ? AND ?";
    // The argument count given to acquire must equal the number of ? placeholders, here 3. The
    // bind indexes that follow are 1-based.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, watchId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    // Runs the query without a cancellation signal. The cursor must be closed in the finally block
    // below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A column missing from the
      // result set throws here rather than returning partly filled objects.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "watch_id");
      final int _cursorIndexOfSportType = CursorUtil.getColumnIndexOrThrow(_cursor, "sport_type");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfAvgPace = CursorUtil.getColumnIndexOrThrow(_cursor, "avg_pace");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
      final int _cursorIndexOfHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "heart_rate");
      final int _cursorIndexOfCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "cadence");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
      // The array is sized from the cursor's row count before iterating, so with no matches it is
      // a zero-length array and never null.
      final WorkoutData[] _result = new WorkoutData[_cursor.getCount()];
      int _index = 0;
      // moveToNext starts before the first row, so the loop visits each row once and _index ends
      // equal to the array length.
      while(_cursor.moveToNext()) {
        final WorkoutData _item;
        _item = new WorkoutData();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setWatchId(_cursor.getInt(_cursorIndexOfWatchId));
        _item.setSportType(_cursor.getInt(_cursorIndexOfSportType));
        _item.setStartTime(_cursor.getInt(_cursorIndexOfStartTime));
        _item.setEndTime(_cursor.getInt(_cursorIndexOfEndTime));
        // Distance is read as a float, and the integer columns are read with getInt.
        _item.setDistance(_cursor.getFloat(_cursorIndexOfDistance));
        _item.setAvgPace(_cursor.getFloat(_cursorIndexOfAvgPace));
        _item.setDuration(_cursor.getInt(_cursorIndexOfDuration));
        _item.setCalories(_cursor.getInt(_cursorIndexOfCalories));
        _item.setHeartRate(_cursor.getInt(_cursorIndexOfHeartRate));
        _item.setCadence(_cursor.getInt(_cursorIndexOfCadence));
        _item.setSteps(_cursor.getInt(_cursorIndexOfSteps));
        _result[_index] = _item;
        _index ++;
      }
      // The returned objects are fresh instances filled from the cursor and not tied to it.
      // Closing the cursor in finally does not affect them.
      return _result;
    } finally {
      _cursor.close();
      // Returns the pooled statement after the cursor is closed. Releasing it outside finally
      // would leak pool entries whenever mapping throws.
      _statement.release();
    }
  }

  @Override
  public WorkoutData getWorkoutDataByStartTime(final int watchId, final int startTime) {
    // The query has no ORDER BY or LIMIT. If several rows share this watch and start time, only
    // the first one the cursor yields is mapped.
    final String _sql = "SELECT * FROM workout_data_table WHERE watch_id = ? AND start_time = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, watchId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "watch_id");
      final int _cursorIndexOfSportType = CursorUtil.getColumnIndexOrThrow(_cursor, "sport_type");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfAvgPace = CursorUtil.getColumnIndexOrThrow(_cursor, "avg_pace");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
      final int _cursorIndexOfHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "heart_rate");
      final int _cursorIndexOfCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "cadence");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
      final WorkoutData _result;
      // moveToFirst is false on an empty cursor, which makes the method return null. Otherwise
      // only the first row is read.
      if(_cursor.moveToFirst()) {
        _result = new WorkoutData();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setWatchId(_cursor.getInt(_cursorIndexOfWatchId));
        _result.setSportType(_cursor.getInt(_cursorIndexOfSportType));
        _result.setStartTime(_cursor.getInt(_cursorIndexOfStartTime));
        _result.setEndTime(_cursor.getInt(_cursorIndexOfEndTime));
        _result.setDistance(_cursor.getFloat(_cursorIndexOfDistance));
        _result.setAvgPace(_cursor.getFloat(_cursorIndexOfAvgPace));
        _result.setDuration(_cursor.getInt(_cursorIndexOfDuration));
        _result.setCalories(_cursor.getInt(_cursorIndexOfCalories));
        _result.setHeartRate(_cursor.getInt(_cursorIndexOfHeartRate));
        _result.setCadence(_cursor.getInt(_cursorIndexOfCadence));
        _result.setSteps(_cursor.getInt(_cursorIndexOfSteps));
      } else {
        // Callers must handle null. A missing row is not signalled by an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public WorkoutData getWorkoutDataByStartTime(final int endTime) {
    // With no ordering, the row chosen among several equal end_time values depends on SQLite's
    // scan order.
    final String _sql = "SELECT * FROM workout_data_table WHERE end_time = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "watch_id");
      final int _cursorIndexOfSportType = CursorUtil.getColumnIndexOrThrow(_cursor, "sport_type");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfAvgPace = CursorUtil.getColumnIndexOrThrow(_cursor, "avg_pace");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
      final int _cursorIndexOfHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "heart_rate");
      final int _cursorIndexOfCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "cadence");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
      final WorkoutData _result;
      if(_cursor.moveToFirst()) {
        _result = new WorkoutData();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setWatchId(_cursor.getInt(_cursorIndexOfWatchId));
        _result.setSportType(_cursor.getInt(_cursorIndexOfSportType));
        _result.setStartTime(_cursor.getInt(_cursorIndexOfStartTime));
        _result.setEndTime(_cursor.getInt(_cursorIndexOfEndTime));
        _result.setDistance(_cursor.getFloat(_cursorIndexOfDistance));
        _result.setAvgPace(_cursor.getFloat(_cursorIndexOfAvgPace));
        _result.setDuration(_cursor.getInt(_cursorIndexOfDuration));
        _result.setCalories(_cursor.getInt(_cursorIndexOfCalories));
        _result.setHeartRate(_cursor.getInt(_cursorIndexOfHeartRate));
        _result.setCadence(_cursor.getInt(_cursorIndexOfCadence));
        _result.setSteps(_cursor.getInt(_cursorIndexOfSteps));
      } else {
        // Null when no row has this end_time.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public WorkoutData getLastWorkoutDataByWatchId(final int watchId) {
    // ORDER BY id DESC LIMIT 1 gives at most one row, so moveToFirst below picks exactly that
    // newest qualifying row.
    final String _sql = "SELECT * FROM workout_data_table WHERE watch_id = ? AND start_time != 0 ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, watchId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "watch_id");
      final int _cursorIndexOfSportType = CursorUtil.getColumnIndexOrThrow(_cursor, "sport_type");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfAvgPace = CursorUtil.getColumnIndexOrThrow(_cursor, "avg_pace");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
      final int _cursorIndexOfHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "heart_rate");
      final int _cursorIndexOfCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "cadence");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
      final WorkoutData _result;
      if(_cursor.moveToFirst()) {
        _result = new WorkoutData();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setWatchId(_cursor.getInt(_cursorIndexOfWatchId));
        _result.setSportType(_cursor.getInt(_cursorIndexOfSportType));
        _result.setStartTime(_cursor.getInt(_cursorIndexOfStartTime));
        _result.setEndTime(_cursor.getInt(_cursorIndexOfEndTime));
        _result.setDistance(_cursor.getFloat(_cursorIndexOfDistance));
        _result.setAvgPace(_cursor.getFloat(_cursorIndexOfAvgPace));
        _result.setDuration(_cursor.getInt(_cursorIndexOfDuration));
        _result.setCalories(_cursor.getInt(_cursorIndexOfCalories));
        _result.setHeartRate(_cursor.getInt(_cursorIndexOfHeartRate));
        _result.setCadence(_cursor.getInt(_cursorIndexOfCadence));
        _result.setSteps(_cursor.getInt(_cursorIndexOfSteps));
      } else {
        // Null when the watch has no row with a nonzero start_time.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public WorkoutData getLastWorkoutDataById(final int id) {
    // Since id = ? matches at most one row when ids are unique, the ORDER BY and LIMIT do not
    // change the result.
    final String _sql = "SELECT * FROM workout_data_table WHERE id = ? AND start_time != 0 ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "watch_id");
      final int _cursorIndexOfSportType = CursorUtil.getColumnIndexOrThrow(_cursor, "sport_type");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfAvgPace = CursorUtil.getColumnIndexOrThrow(_cursor, "avg_pace");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
      final int _cursorIndexOfHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "heart_rate");
      final int _cursorIndexOfCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "cadence");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
      final WorkoutData _result;
      if(_cursor.moveToFirst()) {
        _result = new WorkoutData();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setWatchId(_cursor.getInt(_cursorIndexOfWatchId));
        _result.setSportType(_cursor.getInt(_cursorIndexOfSportType));
        _result.setStartTime(_cursor.getInt(_cursorIndexOfStartTime));
        _result.setEndTime(_cursor.getInt(_cursorIndexOfEndTime));
        _result.setDistance(_cursor.getFloat(_cursorIndexOfDistance));
        _result.setAvgPace(_cursor.getFloat(_cursorIndexOfAvgPace));
        _result.setDuration(_cursor.getInt(_cursorIndexOfDuration));
        _result.setCalories(_cursor.getInt(_cursorIndexOfCalories));
        _result.setHeartRate(_cursor.getInt(_cursorIndexOfHeartRate));
        _result.setCadence(_cursor.getInt(_cursorIndexOfCadence));
        _result.setSteps(_cursor.getInt(_cursorIndexOfSteps));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public WorkoutData[] getAllWorkoutData() {
    // ORDER BY ID names the same column as id, because SQLite identifiers are case-insensitive. No
    // limit is applied, so the array holds every qualifying row at once.
    final String _sql = "SELECT * FROM workout_data_table WHERE start_time != 0 ORDER BY ID DESC";
    // Zero arguments are acquired because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "watch_id");
      final int _cursorIndexOfSportType = CursorUtil.getColumnIndexOrThrow(_cursor, "sport_type");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfAvgPace = CursorUtil.getColumnIndexOrThrow(_cursor, "avg_pace");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
      final int _cursorIndexOfHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "heart_rate");
      final int _cursorIndexOfCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "cadence");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
      // Sized from getCount, so an empty table or one with only zero start_time rows yields an
      // empty array.
      final WorkoutData[] _result = new WorkoutData[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final WorkoutData _item;
        _item = new WorkoutData();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setWatchId(_cursor.getInt(_cursorIndexOfWatchId));
        _item.setSportType(_cursor.getInt(_cursorIndexOfSportType));
        _item.setStartTime(_cursor.getInt(_cursorIndexOfStartTime));
        _item.setEndTime(_cursor.getInt(_cursorIndexOfEndTime));
        _item.setDistance(_cursor.getFloat(_cursorIndexOfDistance));
        _item.setAvgPace(_cursor.getFloat(_cursorIndexOfAvgPace));
        _item.setDuration(_cursor.getInt(_cursorIndexOfDuration));
        _item.setCalories(_cursor.getInt(_cursorIndexOfCalories));
        _item.setHeartRate(_cursor.getInt(_cursorIndexOfHeartRate));
        _item.setCadence(_cursor.getInt(_cursorIndexOfCadence));
        _item.setSteps(_cursor.getInt(_cursorIndexOfSteps));
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public WorkoutData[] getWorkoutDataByWatchId(final int watchId, final int offset) {
    // LIMIT ?,20 takes the bound value as the row offset and 20 as the page size. For example,
    // offset 0 returns rows 1 to 20 of the id-descending list, and offset 40 returns rows 41 to
    // 60.
    final String _sql = "SELECT * FROM workout_data_table WHERE watch_id = ? AND start_time != 0 ORDER BY ID DESC LIMIT ?,20";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, watchId);
    _argIndex = 2;
    // The second placeholder is the offset, not a page number. To page through results, callers
    // advance it by 20 each time.
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "watch_id");
      final int _cursorIndexOfSportType = CursorUtil.getColumnIndexOrThrow(_cursor, "sport_type");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfAvgPace = CursorUtil.getColumnIndexOrThrow(_cursor, "avg_pace");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
      final int _cursorIndexOfHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "heart_rate");
      final int _cursorIndexOfCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "cadence");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
      // The last page can be shorter than 20, and an offset past the end gives an empty array.
      final WorkoutData[] _result = new WorkoutData[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final WorkoutData _item;
        _item = new WorkoutData();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setWatchId(_cursor.getInt(_cursorIndexOfWatchId));
        _item.setSportType(_cursor.getInt(_cursorIndexOfSportType));
        _item.setStartTime(_cursor.getInt(_cursorIndexOfStartTime));
        _item.setEndTime(_cursor.getInt(_cursorIndexOfEndTime));
        _item.setDistance(_cursor.getFloat(_cursorIndexOfDistance));
        _item.setAvgPace(_cursor.getFloat(_cursorIndexOfAvgPace));
        _item.setDuration(_cursor.getInt(_cursorIndexOfDuration));
        _item.setCalories(_cursor.getInt(_cursorIndexOfCalories));
        _item.setHeartRate(_cursor.getInt(_cursorIndexOfHeartRate));
        _item.setCadence(_cursor.getInt(_cursorIndexOfCadence));
        _item.setSteps(_cursor.getInt(_cursorIndexOfSteps));
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public WorkoutData[] getWorkoutDataById(final int time, final int limit) {
    // The comparison is strict, so time 100 excludes rows starting at 100. With time 0 and limit
    // 50, it returns the first 50 rows by id that have a positive start_time.
    final String _sql = "SELECT * FROM workout_data_table WHERE start_time > ? ORDER BY id ASC limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, time);
    _argIndex = 2;
    // SQLite treats a negative LIMIT as no limit, so passing -1 returns every qualifying row.
    // Passing 0 returns none.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "watch_id");
      final int _cursorIndexOfSportType = CursorUtil.getColumnIndexOrThrow(_cursor, "sport_type");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfAvgPace = CursorUtil.getColumnIndexOrThrow(_cursor, "avg_pace");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
      final int _cursorIndexOfHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "heart_rate");
      final int _cursorIndexOfCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "cadence");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
      // The array length is the number of rows the LIMIT actually produced, which may be fewer
      // than limit.
      final WorkoutData[] _result = new WorkoutData[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final WorkoutData _item;
        _item = new WorkoutData();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setWatchId(_cursor.getInt(_cursorIndexOfWatchId));
        _item.setSportType(_cursor.getInt(_cursorIndexOfSportType));
        _item.setStartTime(_cursor.getInt(_cursorIndexOfStartTime));
        _item.setEndTime(_cursor.getInt(_cursorIndexOfEndTime));
        _item.setDistance(_cursor.getFloat(_cursorIndexOfDistance));
        _item.setAvgPace(_cursor.getFloat(_cursorIndexOfAvgPace));
        _item.setDuration(_cursor.getInt(_cursorIndexOfDuration));
        _item.setCalories(_cursor.getInt(_cursorIndexOfCalories));
        _item.setHeartRate(_cursor.getInt(_cursorIndexOfHeartRate));
        _item.setCadence(_cursor.getInt(_cursorIndexOfCadence));
        _item.setSteps(_cursor.getInt(_cursorIndexOfSteps));
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public WorkoutData[] getWorkoutArrayDataById(final int id) {
    // Unlike most queries here, rows with start_time 0 are not filtered out, and no limit is
    // applied.
    final String _sql = "SELECT * FROM workout_data_table WHERE id > ? ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "watch_id");
      final int _cursorIndexOfSportType = CursorUtil.getColumnIndexOrThrow(_cursor, "sport_type");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfAvgPace = CursorUtil.getColumnIndexOrThrow(_cursor, "avg_pace");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
      final int _cursorIndexOfHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "heart_rate");
      final int _cursorIndexOfCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "cadence");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
      // An id at or above the current maximum gives an empty array.
      final WorkoutData[] _result = new WorkoutData[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final WorkoutData _item;
        _item = new WorkoutData();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setWatchId(_cursor.getInt(_cursorIndexOfWatchId));
        _item.setSportType(_cursor.getInt(_cursorIndexOfSportType));
        _item.setStartTime(_cursor.getInt(_cursorIndexOfStartTime));
        _item.setEndTime(_cursor.getInt(_cursorIndexOfEndTime));
        _item.setDistance(_cursor.getFloat(_cursorIndexOfDistance));
        _item.setAvgPace(_cursor.getFloat(_cursorIndexOfAvgPace));
        _item.setDuration(_cursor.getInt(_cursorIndexOfDuration));
        _item.setCalories(_cursor.getInt(_cursorIndexOfCalories));
        _item.setHeartRate(_cursor.getInt(_cursorIndexOfHeartRate));
        _item.setCadence(_cursor.getInt(_cursorIndexOfCadence));
        _item.setSteps(_cursor.getInt(_cursorIndexOfSteps));
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public WorkoutData getWorkoutDataByStrattimeAndEndTime(final int starttime, final int endTime,
      final int watchId, final int sporttype) {
    // All four conditions must hold. The bind order below must follow the placeholder order:
    // start, end, watch, sport.
    final String _sql = "SELECT * FROM workout_data_table WHERE start_time = ? AND end_time = ? AND watch_id = ? AND sport_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, starttime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, watchId);
    _argIndex = 4;
    // Position 4 takes sporttype. Swapping it with another position would silently match the wrong
    // rows instead of failing.
    _statement.bindLong(_argIndex, sporttype);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "watch_id");
      final int _cursorIndexOfSportType = CursorUtil.getColumnIndexOrThrow(_cursor, "sport_type");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfAvgPace = CursorUtil.getColumnIndexOrThrow(_cursor, "avg_pace");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
      final int _cursorIndexOfHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "heart_rate");
      final int _cursorIndexOfCadence = CursorUtil.getColumnIndexOrThrow(_cursor, "cadence");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
      final WorkoutData _result;
      // With no ORDER BY, if duplicates exist the first row the cursor yields is mapped.
      if(_cursor.moveToFirst()) {
        _result = new WorkoutData();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setWatchId(_cursor.getInt(_cursorIndexOfWatchId));
        _result.setSportType(_cursor.getInt(_cursorIndexOfSportType));
        _result.setStartTime(_cursor.getInt(_cursorIndexOfStartTime));
        _result.setEndTime(_cursor.getInt(_cursorIndexOfEndTime));
        _result.setDistance(_cursor.getFloat(_cursorIndexOfDistance));
        _result.setAvgPace(_cursor.getFloat(_cursorIndexOfAvgPace));
        _result.setDuration(_cursor.getInt(_cursorIndexOfDuration));
        _result.setCalories(_cursor.getInt(_cursorIndexOfCalories));
        _result.setHeartRate(_cursor.getInt(_cursorIndexOfHeartRate));
        _result.setCadence(_cursor.getInt(_cursorIndexOfCadence));
        _result.setSteps(_cursor.getInt(_cursorIndexOfSteps));
      } else {
        // Null signals that no row has this exact combination.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the type converter classes this DAO relies on. It is an empty list because every
   * column maps directly to a primitive int, long or floating value.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
