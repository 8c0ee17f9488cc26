/*
 * Stores and reads SportData rows in sport_data_table through Room, turning each object into a
 * bound SQL statement and each result row back into a new SportData. The constructor builds one
 * insert, one delete and one update adapter over the shared database, and each of the three write
 * methods runs its adapter inside a transaction of its own, so a failing write is rolled back.
 * Every read follows the same steps: take a pooled query, bind its int arguments from position 1,
 * run it without a transaction, look up all nine columns by name, copy the values into fresh
 * objects, then close the cursor and return the query to the pool. Most reads skip rows whose
 * start_time is 0. Single-row reads return null when nothing matches, and array reads return an
 * empty array.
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

import com.renbenex.watch.bean.SportData;

import java.util.Collections;
import java.util.List;

/**
 * Implements SportDataDao against one RoomDatabase. Its fields are final and set once in the
 * constructor, so all per-call work lives in local cursors and pooled query objects.
 */
public final class SportDataDao_Impl implements SportDataDao {
  /**
   * Database shared by the adapters and every query. Writes open transactions on it, and reads
   * pass it to DBUtil.query.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter. Its bind order must match the column list in its createQuery, positions 1 to
   * 9.
   */
  private final EntityInsertionAdapter<SportData> __insertionAdapterOfSportData;

  /**
   * Delete adapter keyed on id alone; the other fields of the object passed in play no part.
   */
  private final EntityDeletionOrUpdateAdapter<SportData> __deletionAdapterOfSportData;

  /**
   * Update adapter that rewrites all nine columns of the row whose id equals the object's id.
   */
  private final EntityDeletionOrUpdateAdapter<SportData> __updateAdapterOfSportData;

  /**
   * Creates the three adapters once, each tied to __db. Each is an anonymous subclass that
   * supplies its SQL and a bind step, which Room runs when insert or handle is called.
   */
  public SportDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSportData = new EntityInsertionAdapter<SportData>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes a constraint violation, such as a duplicate key, fail the
        // statement with an exception instead of replacing the row. nullif(?, 0) sends an id of 0
        // as NULL, so an object whose id was never set is inserted without an explicit key, while
        // any other id, say 7, is stored as 7.
        return "INSERT OR ABORT INTO `sport_data_table` (`id`,`watch_id`,`start_time`,`walk_steps`,`distance`,`calories`,`duration`,`target_steps`,`start_time_str`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SportData value) {
        // Positions follow the column order of the INSERT: 1 is id, 2 is watch_id, 3 is
        // start_time, and so on up to 9 for start_time_str. Reordering one side without the other
        // writes values into the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getWatchId());
        stmt.bindLong(3, value.getStarTime());
        stmt.bindLong(4, value.getWalkSteps());
        stmt.bindLong(5, value.getDistance());
        stmt.bindLong(6, value.getCalories());
        stmt.bindLong(7, value.getDuration());
        stmt.bindLong(8, value.getTargetSteps());
        // Only the string column can be null. The null branch binds SQL NULL instead of handing
        // null to bindString, and the reads map that NULL back to a null string.
        if (value.getStartTimeStr() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStartTimeStr());
        }
      }
    };
    this.__deletionAdapterOfSportData = new EntityDeletionOrUpdateAdapter<SportData>(__db) {
      @Override
      public String createQuery() {
        // Matches by id alone. If no row has that id, nothing is removed and no error is raised,
        // because deleteSportData drops the affected-row count that handle returns.
        return "DELETE FROM `sport_data_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SportData value) {
        // The single placeholder is the id in the WHERE clause.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfSportData = new EntityDeletionOrUpdateAdapter<SportData>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT fails the statement on a constraint violation instead of resolving it.
        // The SET list includes id itself, bound to the same value as the WHERE clause, so the key
        // stays unchanged.
        return "UPDATE OR ABORT `sport_data_table` SET `id` = ?,`watch_id` = ?,`start_time` = ?,`walk_steps` = ?,`distance` = ?,`calories` = ?,`duration` = ?,`target_steps` = ?,`start_time_str` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SportData value) {
        // Positions 1 to 9 follow the SET list in order; position 10 belongs to the WHERE clause.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getWatchId());
        stmt.bindLong(3, value.getStarTime());
        stmt.bindLong(4, value.getWalkSteps());
        stmt.bindLong(5, value.getDistance());
        stmt.bindLong(6, value.getCalories());
        stmt.bindLong(7, value.getDuration());
        stmt.bindLong(8, value.getTargetSteps());
        if (value.getStartTimeStr() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStartTimeStr());
        }
        // Binding the same id again picks the row to change. An object whose id matches no row
        // updates nothing and raises no error.
        stmt.bindLong(10, value.getId());
      }
    };
  }

  /**
   * Inserts one row in its own transaction. If insert throws, setTransactionSuccessful is skipped,
   * endTransaction rolls the work back, and the exception leaves this method. The key the database
   * assigns is neither returned nor written back to sportData.
   */
  @Override
  public void insertSportData(final SportData sportData) {
    // Room's check that this blocking call is not made from a coroutine context carrying a
    // suspending transaction it cannot join. In that case it throws IllegalStateException before
    // any SQL runs.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSportData.insert(sportData);
      // Marks the work to be committed. It must come after the write and before endTransaction, or
      // the write is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs even when the write throws, so the transaction is always closed. Whether it commits
      // depends on the flag set just above.
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row whose id equals sportData's id, in its own transaction. An id that matches no
   * row leaves the table unchanged.
   */
  @Override
  public void deleteSportData(final SportData sportData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSportData.handle(sportData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites every column of the row with sportData's id, in its own transaction. Rows are found
   * by id only, so the object must carry the id it was stored with.
   */
  @Override
  public void updateSportData(final SportData sportData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSportData.handle(sportData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns one watch's rows whose start_time lies in the closed range from startTime to endTime,
   * latest start_time first. BETWEEN includes both ends, so with startTime 100 and endTime 200 the
   * rows at 100, 150 and 200 all match. If startTime is greater than endTime, no row matches and
   * the array is empty. Rows with start_time 0 are dropped even when 0 lies inside the range.
   */
  @Override
  public SportData[] getSportDataByDateRange(final int watchId, final int startTime,
      final int endTime) {
    final String _sql = "SELECT * FROM sport_data_table WHERE watch_id = ? AND start_time BETWEEN ? AND ? AND start_time != 0 ORDER BY start_time DESC";
    // acquire takes a query object from Room's pool, sized for 3 arguments. It goes back to the
    // pool in the finally block below, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Placeholders are numbered from 1 in the order they appear in the SQL: watch_id first, then
    // the lower bound, then the upper bound.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, watchId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    // Runs the query outside any transaction. The false argument tells DBUtil not to copy the
    // cursor into memory first, and null means there is no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name because SELECT * returns them in table order. A missing
      // column throws IllegalArgumentException instead of reading the wrong one.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "watch_id");
      final int _cursorIndexOfStarTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfWalkSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "walk_steps");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfTargetSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "target_steps");
      final int _cursorIndexOfStartTimeStr = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time_str");
      // The array is sized from the row count up front, and the loop fills it in cursor order.
      // _index therefore ends equal to the array's length, and no slot stays null.
      final SportData[] _result = new SportData[_cursor.getCount()];
      int _index = 0;
      // The cursor starts before the first row, so the first moveToNext lands on row 0, and the
      // loop stops after the last row.
      while (_cursor.moveToNext()) {
        final SportData _item;
        // Every field is copied onto a fresh object. Callers own the returned instances, and
        // changing one does not touch the table until it is passed to updateSportData.
        _item = new com.renbenex.watch.bean.SportData();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpWatchId;
        _tmpWatchId = _cursor.getInt(_cursorIndexOfWatchId);
        _item.setWatchId(_tmpWatchId);
        final int _tmpStarTime;
        _tmpStarTime = _cursor.getInt(_cursorIndexOfStarTime);
        _item.setStarTime(_tmpStarTime);
        final int _tmpWalkSteps;
        _tmpWalkSteps = _cursor.getInt(_cursorIndexOfWalkSteps);
        _item.setWalkSteps(_tmpWalkSteps);
        final int _tmpDistance;
        _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
        _item.setDistance(_tmpDistance);
        final int _tmpCalories;
        _tmpCalories = _cursor.getInt(_cursorIndexOfCalories);
        _item.setCalories(_tmpCalories);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final int _tmpTargetSteps;
        _tmpTargetSteps = _cursor.getInt(_cursorIndexOfTargetSteps);
        _item.setTargetSteps(_tmpTargetSteps);
        final String _tmpStartTimeStr;
        // start_time_str is the only column checked for NULL. A SQL NULL is mapped to a Java null
        // explicitly, and any other value is read as a string.
        if (_cursor.isNull(_cursorIndexOfStartTimeStr)) {
          _tmpStartTimeStr = null;
        } else {
          _tmpStartTimeStr = _cursor.getString(_cursorIndexOfStartTimeStr);
        }
        _item.setStartTimeStr(_tmpStartTimeStr);
        _result[_index] = _item;
        _index ++;
      }
      // An empty result gives a zero-length array, never null.
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query run even if a column lookup or the
      // mapping throws. The query object must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row for one watch whose start_time equals startTime exactly, or null if
   * there is none. There is no ORDER BY, so if several rows share that watch and time, SQLite
   * decides which one comes back. Passing startTime 0 always yields null, since the query also
   * requires start_time != 0.
   */
  @Override
  public SportData getSportDataByStartTime(final int watchId, final int startTime) {
    final String _sql = "SELECT * FROM sport_data_table WHERE watch_id = ? AND start_time = ? AND start_time != 0";
    // Pooled query for two arguments: watch_id at position 1 and start_time at position 2.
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
      final int _cursorIndexOfStarTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfWalkSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "walk_steps");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfTargetSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "target_steps");
      final int _cursorIndexOfStartTimeStr = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time_str");
      final SportData _result;
      // moveToFirst returns false on an empty cursor, which is the only path to a null result.
      // Only the first row is mapped, and any further rows are ignored.
      if(_cursor.moveToFirst()) {
        // Same column-by-column copy as in getSportDataByDateRange, but onto a single new object.
        _result = new com.renbenex.watch.bean.SportData();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpWatchId;
        _tmpWatchId = _cursor.getInt(_cursorIndexOfWatchId);
        _result.setWatchId(_tmpWatchId);
        final int _tmpStarTime;
        _tmpStarTime = _cursor.getInt(_cursorIndexOfStarTime);
        _result.setStarTime(_tmpStarTime);
        final int _tmpWalkSteps;
        _tmpWalkSteps = _cursor.getInt(_cursorIndexOfWalkSteps);
        _result.setWalkSteps(_tmpWalkSteps);
        final int _tmpDistance;
        _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
        _result.setDistance(_tmpDistance);
        final int _tmpCalories;
        _tmpCalories = _cursor.getInt(_cursorIndexOfCalories);
        _result.setCalories(_tmpCalories);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _result.setDuration(_tmpDuration);
        final int _tmpTargetSteps;
        _tmpTargetSteps = _cursor.getInt(_cursorIndexOfTargetSteps);
        _result.setTargetSteps(_tmpTargetSteps);
        final String _tmpStartTimeStr;
        if (_cursor.isNull(_cursorIndexOfStartTimeStr)) {
          _tmpStartTimeStr = null;
        } else {
          _tmpStartTimeStr = _cursor.getString(_cursorIndexOfStartTimeStr);
        }
        _result.setStartTimeStr(_tmpStartTimeStr);
      } else {
        _result = null;
      }
      // A null result here means no match, not an error, so callers must check for it.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up a row by start_time alone, across every watch_id, and returns the first match or
   * null. There is no watch filter and no ORDER BY, so if two watches recorded the same
   * start_time, the result depends on SQLite's row order. A startTime of 0 always gives null.
   */
  @Override
  public SportData getSportDataByStartTime(final int startTime) {
    final String _sql = "SELECT * FROM sport_data_table WHERE start_time = ? AND start_time != 0";
    // One argument, bound at position 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "watch_id");
      final int _cursorIndexOfStarTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfWalkSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "walk_steps");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfTargetSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "target_steps");
      final int _cursorIndexOfStartTimeStr = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time_str");
      final SportData _result;
      // An empty cursor leads to null; otherwise only the first row is read.
      if(_cursor.moveToFirst()) {
        _result = new com.renbenex.watch.bean.SportData();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpWatchId;
        _tmpWatchId = _cursor.getInt(_cursorIndexOfWatchId);
        _result.setWatchId(_tmpWatchId);
        final int _tmpStarTime;
        _tmpStarTime = _cursor.getInt(_cursorIndexOfStarTime);
        _result.setStarTime(_tmpStarTime);
        final int _tmpWalkSteps;
        _tmpWalkSteps = _cursor.getInt(_cursorIndexOfWalkSteps);
        _result.setWalkSteps(_tmpWalkSteps);
        final int _tmpDistance;
        _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
        _result.setDistance(_tmpDistance);
        final int _tmpCalories;
        _tmpCalories = _cursor.getInt(_cursorIndexOfCalories);
        _result.setCalories(_tmpCalories);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _result.setDuration(_tmpDuration);
        final int _tmpTargetSteps;
        _tmpTargetSteps = _cursor.getInt(_cursorIndexOfTargetSteps);
        _result.setTargetSteps(_tmpTargetSteps);
        final String _tmpStartTimeStr;
        if (_cursor.isNull(_cursorIndexOfStartTimeStr)) {
          _tmpStartTimeStr = null;
        } else {
          _tmpStartTimeStr = _cursor.getString(_cursorIndexOfStartTimeStr);
        }
        _result.setStartTimeStr(_tmpStartTimeStr);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup runs even if mapping throws, so the cursor is never left open and the pooled query
      // is always returned.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the row with the highest id among one watch's rows whose start_time is not 0, or null.
   * For example, if watch 3 has rows with ids 4, 9 and 12 and row 12 has start_time 0, the row
   * with id 9 is returned.
   */
  @Override
  public SportData getLastSportDataByWatchId(final int watchId) {
    // ORDER BY id DESC with LIMIT 1 leaves at most one row in the cursor, so moveToFirst below
    // reads exactly the chosen row.
    final String _sql = "SELECT * FROM sport_data_table WHERE watch_id = ? AND start_time != 0 ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, watchId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "watch_id");
      final int _cursorIndexOfStarTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfWalkSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "walk_steps");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfTargetSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "target_steps");
      final int _cursorIndexOfStartTimeStr = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time_str");
      final SportData _result;
      // A watch with no rows, or with only start_time 0 rows, leads to null.
      if(_cursor.moveToFirst()) {
        _result = new com.renbenex.watch.bean.SportData();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpWatchId;
        _tmpWatchId = _cursor.getInt(_cursorIndexOfWatchId);
        _result.setWatchId(_tmpWatchId);
        final int _tmpStarTime;
        _tmpStarTime = _cursor.getInt(_cursorIndexOfStarTime);
        _result.setStarTime(_tmpStarTime);
        final int _tmpWalkSteps;
        _tmpWalkSteps = _cursor.getInt(_cursorIndexOfWalkSteps);
        _result.setWalkSteps(_tmpWalkSteps);
        final int _tmpDistance;
        _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
        _result.setDistance(_tmpDistance);
        final int _tmpCalories;
        _tmpCalories = _cursor.getInt(_cursorIndexOfCalories);
        _result.setCalories(_tmpCalories);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _result.setDuration(_tmpDuration);
        final int _tmpTargetSteps;
        _tmpTargetSteps = _cursor.getInt(_cursorIndexOfTargetSteps);
        _result.setTargetSteps(_tmpTargetSteps);
        final String _tmpStartTimeStr;
        if (_cursor.isNull(_cursorIndexOfStartTimeStr)) {
          _tmpStartTimeStr = null;
        } else {
          _tmpStartTimeStr = _cursor.getString(_cursorIndexOfStartTimeStr);
        }
        _result.setStartTimeStr(_tmpStartTimeStr);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the row with the most walk_steps for one watch within the inclusive range from
   * startTime to endTime, or null if no row qualifies. Rows with start_time 0 or with walk_steps
   * of 0 or less are ignored. For example, rows in range with 0, 350 and 1200 steps give the 1200
   * row, and if every row in range has 0 steps the result is null. Ties on walk_steps have no
   * second sort key, so SQLite picks among them.
   */
  @Override
  public SportData getMaxSportDataByWatchIdDateRange(final int watchId, final int startTime,
      final int endTime) {
    // The parentheses group the BETWEEN as its own condition. AND combines the same way without
    // them, so they do not change which rows match.
    final String _sql = "SELECT * FROM sport_data_table WHERE watch_id = ? AND (start_time BETWEEN ? AND ?) AND start_time != 0 AND walk_steps > 0 ORDER by walk_steps DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Arguments bound in SQL order: watch_id, then the lower bound, then the upper bound.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, watchId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "watch_id");
      final int _cursorIndexOfStarTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfWalkSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "walk_steps");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfTargetSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "target_steps");
      final int _cursorIndexOfStartTimeStr = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time_str");
      final SportData _result;
      // LIMIT 1 leaves at most one row, and an empty cursor gives null.
      if(_cursor.moveToFirst()) {
        _result = new com.renbenex.watch.bean.SportData();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpWatchId;
        _tmpWatchId = _cursor.getInt(_cursorIndexOfWatchId);
        _result.setWatchId(_tmpWatchId);
        final int _tmpStarTime;
        _tmpStarTime = _cursor.getInt(_cursorIndexOfStarTime);
        _result.setStarTime(_tmpStarTime);
        final int _tmpWalkSteps;
        _tmpWalkSteps = _cursor.getInt(_cursorIndexOfWalkSteps);
        _result.setWalkSteps(_tmpWalkSteps);
        final int _tmpDistance;
        _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
        _result.setDistance(_tmpDistance);
        final int _tmpCalories;
        _tmpCalories = _cursor.getInt(_cursorIndexOfCalories);
        _result.setCalories(_tmpCalories);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _result.setDuration(_tmpDuration);
        final int _tmpTargetSteps;
        _tmpTargetSteps = _cursor.getInt(_cursorIndexOfTargetSteps);
        _result.setTargetSteps(_tmpTargetSteps);
        final String _tmpStartTimeStr;
        if (_cursor.isNull(_cursorIndexOfStartTimeStr)) {
          _tmpStartTimeStr = null;
        } else {
          _tmpStartTimeStr = _cursor.getString(_cursorIndexOfStartTimeStr);
        }
        _result.setStartTimeStr(_tmpStartTimeStr);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row with a nonzero start_time from all watches, highest id first; an empty table
   * gives an empty array. The whole result is held in memory at once, because the array is sized
   * from the full row count.
   */
  @Override
  public SportData[] getAllSportData() {
    // SQLite column names are case-insensitive, so ID here sorts by the id column.
    final String _sql = "SELECT * FROM sport_data_table WHERE start_time != 0 ORDER BY ID DESC";
    // Nothing is bound for zero arguments, but the query object still comes from the pool and must
    // be released.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "watch_id");
      final int _cursorIndexOfStarTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfWalkSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "walk_steps");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfTargetSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "target_steps");
      final int _cursorIndexOfStartTimeStr = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time_str");
      // The array length comes from getCount, so every returned row has a slot.
      final SportData[] _result = new SportData[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        final SportData _item;
        _item = new com.renbenex.watch.bean.SportData();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpWatchId;
        _tmpWatchId = _cursor.getInt(_cursorIndexOfWatchId);
        _item.setWatchId(_tmpWatchId);
        final int _tmpStarTime;
        _tmpStarTime = _cursor.getInt(_cursorIndexOfStarTime);
        _item.setStarTime(_tmpStarTime);
        final int _tmpWalkSteps;
        _tmpWalkSteps = _cursor.getInt(_cursorIndexOfWalkSteps);
        _item.setWalkSteps(_tmpWalkSteps);
        final int _tmpDistance;
        _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
        _item.setDistance(_tmpDistance);
        final int _tmpCalories;
        _tmpCalories = _cursor.getInt(_cursorIndexOfCalories);
        _item.setCalories(_tmpCalories);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final int _tmpTargetSteps;
        _tmpTargetSteps = _cursor.getInt(_cursorIndexOfTargetSteps);
        _item.setTargetSteps(_tmpTargetSteps);
        final String _tmpStartTimeStr;
        if (_cursor.isNull(_cursorIndexOfStartTimeStr)) {
          _tmpStartTimeStr = null;
        } else {
          _tmpStartTimeStr = _cursor.getString(_cursorIndexOfStartTimeStr);
        }
        _item.setStartTimeStr(_tmpStartTimeStr);
        _result[_index] = _item;
        _index ++;
      }
      // Rows keep the descending id order of the cursor.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns up to limit rows from all watches whose start_time is strictly greater than time and
   * whose walk_steps is positive, in ascending id order. For example, with time 1000 and limit 2,
   * the rows (id 2, start 1100, steps 5), (id 3, start 1200, steps 0), (id 4, start 1300, steps 8)
   * and (id 5, start 1400, steps 3) yield ids 2 and 4. A limit of 0 returns an empty array, and a
   * negative limit lets SQLite return every matching row.
   */
  @Override
  public SportData[] getSportDataById(final int time, final int limit) {
    // There is no separate start_time != 0 test here. A time of 0 or more still excludes zero
    // start times through the strict > comparison, but a negative time lets them through.
    final String _sql = "SELECT * FROM sport_data_table WHERE start_time > ? and walk_steps > 0 ORDER BY id ASC limit ?";
    // Arguments bound in SQL order: the time floor at position 1 and the row cap at position 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, time);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "watch_id");
      final int _cursorIndexOfStarTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfWalkSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "walk_steps");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfTargetSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "target_steps");
      final int _cursorIndexOfStartTimeStr = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time_str");
      // Sized to the rows the LIMIT kept, so for a positive limit the array never holds more than
      // limit entries.
      final SportData[] _result = new SportData[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        final SportData _item;
        _item = new com.renbenex.watch.bean.SportData();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpWatchId;
        _tmpWatchId = _cursor.getInt(_cursorIndexOfWatchId);
        _item.setWatchId(_tmpWatchId);
        final int _tmpStarTime;
        _tmpStarTime = _cursor.getInt(_cursorIndexOfStarTime);
        _item.setStarTime(_tmpStarTime);
        final int _tmpWalkSteps;
        _tmpWalkSteps = _cursor.getInt(_cursorIndexOfWalkSteps);
        _item.setWalkSteps(_tmpWalkSteps);
        final int _tmpDistance;
        _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
        _item.setDistance(_tmpDistance);
        final int _tmpCalories;
        _tmpCalories = _cursor.getInt(_cursorIndexOfCalories);
        _item.setCalories(_tmpCalories);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final int _tmpTargetSteps;
        _tmpTargetSteps = _cursor.getInt(_cursorIndexOfTargetSteps);
        _item.setTargetSteps(_tmpTargetSteps);
        final String _tmpStartTimeStr;
        if (_cursor.isNull(_cursorIndexOfStartTimeStr)) {
          _tmpStartTimeStr = null;
        } else {
          _tmpStartTimeStr = _cursor.getString(_cursorIndexOfStartTimeStr);
        }
        _item.setStartTimeStr(_tmpStartTimeStr);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Uses the same filter as getSportDataById but takes the highest id instead of the lowest,
   * returning one row or null. With the rows from that example and time 1000, it returns id 5.
   */
  @Override
  public SportData getPreSportDataById(final int time) {
    // ORDER BY id DESC with limit 1 keeps only the largest matching id.
    final String _sql = "SELECT * FROM sport_data_table WHERE start_time > ? and walk_steps > 0 ORDER BY id DESC limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, time);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "watch_id");
      final int _cursorIndexOfStarTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfWalkSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "walk_steps");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfTargetSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "target_steps");
      final int _cursorIndexOfStartTimeStr = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time_str");
      final SportData _result;
      // If no row lies past time with positive steps, the result is null.
      if(_cursor.moveToFirst()) {
        _result = new com.renbenex.watch.bean.SportData();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpWatchId;
        _tmpWatchId = _cursor.getInt(_cursorIndexOfWatchId);
        _result.setWatchId(_tmpWatchId);
        final int _tmpStarTime;
        _tmpStarTime = _cursor.getInt(_cursorIndexOfStarTime);
        _result.setStarTime(_tmpStarTime);
        final int _tmpWalkSteps;
        _tmpWalkSteps = _cursor.getInt(_cursorIndexOfWalkSteps);
        _result.setWalkSteps(_tmpWalkSteps);
        final int _tmpDistance;
        _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
        _result.setDistance(_tmpDistance);
        final int _tmpCalories;
        _tmpCalories = _cursor.getInt(_cursorIndexOfCalories);
        _result.setCalories(_tmpCalories);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _result.setDuration(_tmpDuration);
        final int _tmpTargetSteps;
        _tmpTargetSteps = _cursor.getInt(_cursorIndexOfTargetSteps);
        _result.setTargetSteps(_tmpTargetSteps);
        final String _tmpStartTimeStr;
        if (_cursor.isNull(_cursorIndexOfStartTimeStr)) {
          _tmpStartTimeStr = null;
        } else {
          _tmpStartTimeStr = _cursor.getString(_cursorIndexOfStartTimeStr);
        }
        _result.setStartTimeStr(_tmpStartTimeStr);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row whose id is strictly greater than id, in ascending id order. There is no
   * filter on watch, start_time or walk_steps, so rows with start_time 0 are included here.
   * Passing the largest id already seen, say 40, returns the rows with ids above 40, and passing 0
   * returns all rows with a positive id.
   */
  @Override
  public SportData[] getSportDataArrayById(final int id) {
    final String _sql = "SELECT * FROM sport_data_table WHERE id > ? ORDER BY id ASC";
    // One argument: the exclusive id floor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "watch_id");
      final int _cursorIndexOfStarTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfWalkSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "walk_steps");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfTargetSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "target_steps");
      final int _cursorIndexOfStartTimeStr = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time_str");
      // One slot per row past the floor, filled in ascending id order.
      final SportData[] _result = new SportData[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        final SportData _item;
        _item = new com.renbenex.watch.bean.SportData();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpWatchId;
        _tmpWatchId = _cursor.getInt(_cursorIndexOfWatchId);
        _item.setWatchId(_tmpWatchId);
        final int _tmpStarTime;
        _tmpStarTime = _cursor.getInt(_cursorIndexOfStarTime);
        _item.setStarTime(_tmpStarTime);
        final int _tmpWalkSteps;
        _tmpWalkSteps = _cursor.getInt(_cursorIndexOfWalkSteps);
        _item.setWalkSteps(_tmpWalkSteps);
        final int _tmpDistance;
        _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
        _item.setDistance(_tmpDistance);
        final int _tmpCalories;
        _tmpCalories = _cursor.getInt(_cursorIndexOfCalories);
        _item.setCalories(_tmpCalories);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final int _tmpTargetSteps;
        _tmpTargetSteps = _cursor.getInt(_cursorIndexOfTargetSteps);
        _item.setTargetSteps(_tmpTargetSteps);
        final String _tmpStartTimeStr;
        if (_cursor.isNull(_cursorIndexOfStartTimeStr)) {
          _tmpStartTimeStr = null;
        } else {
          _tmpStartTimeStr = _cursor.getString(_cursorIndexOfStartTimeStr);
        }
        _item.setStartTimeStr(_tmpStartTimeStr);
        _result[_index] = _item;
        _index ++;
      }
      // The array is empty when no id is greater than the argument.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Tells Room this DAO needs no type converters, because every column maps to an int or a String
   * that binds directly.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
