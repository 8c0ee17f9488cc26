/*
 * Room DAO implementation for blood pressure readings, keyed by watch and time. The constructor
 * builds three statement adapters over the shared database, and each write runs through one of
 * them inside its own transaction. Each query acquires a pooled RoomSQLiteQuery, binds its
 * arguments in order, maps cursor rows to BloodPressureData by column name, and frees the cursor
 * and the statement in finally. Single-row queries return the first row or null. Array queries
 * return an array sized to the cursor count, which is empty when no row matches. Every call blocks
 * until SQLite is done.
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

import com.renbenex.watch.bean.BloodPressureData;

import java.util.Collections;
import java.util.List;

/**
 * Implements BloodPressureDataDao over blood_pressure_data_table; every write runs in its own
 * transaction and every read closes its cursor and releases its statement before returning.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BloodPressureDataDao_Impl implements BloodPressureDataDao {
  // The database that all adapters and queries share; its transaction and query calls are the only
  // route to SQLite in this class.
  private final RoomDatabase __db;

  // Insert adapter; it binds all five columns of one BloodPressureData.
  private final EntityInsertionAdapter<BloodPressureData> __insertionAdapterOfBloodPressureData;

  // Delete adapter; only the id is bound, so an object with just its id set is enough to delete a
  // row.
  private final EntityDeletionOrUpdateAdapter<BloodPressureData> __deletionAdapterOfBloodPressureData;

  // Update adapter; it rewrites every column of the row chosen by the object's id.
  private final EntityDeletionOrUpdateAdapter<BloodPressureData> __updateAdapterOfBloodPressureData;

  // Room passes in its database. Creating the adapters runs no SQL; each adapter compiles its
  // statement from createQuery when first used.
  public BloodPressureDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBloodPressureData = new EntityInsertionAdapter<BloodPressureData>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh key; any other id is
        // kept, and OR REPLACE overwrites a row that already has it. For example, id 0 adds a new
        // row with the next key, while id 7 replaces the row whose id is 7.
        return "INSERT OR REPLACE INTO `blood_pressure_data_table` (`id`,`watch_id`,`high`,`low`,`time`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BloodPressureData value) {
        // Bind positions follow the column list in the query: 1 id, 2 watch_id, 3 high, 4 low, 5
        // time. Reordering either side without the other would store values in the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getWatchId());
        stmt.bindLong(3, value.getHigh());
        stmt.bindLong(4, value.getLow());
        stmt.bindLong(5, value.getTime());
      }
    };
    this.__deletionAdapterOfBloodPressureData = new EntityDeletionOrUpdateAdapter<BloodPressureData>(__db) {
      @Override
      public String createQuery() {
        // Deletes by key alone. A row that no longer exists is simply not deleted, and no error is
        // raised.
        return "DELETE FROM `blood_pressure_data_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BloodPressureData value) {
        // Because only the key is bound, the object's high, low or time values play no part in
        // which row is deleted.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfBloodPressureData = new EntityDeletionOrUpdateAdapter<BloodPressureData>(__db) {
      @Override
      public String createQuery() {
        // Sets every column, id included, on the row whose id equals the bound key. Binding the
        // same id twice keeps the key unchanged. OR REPLACE makes a conflict overwrite the other
        // row instead of failing.
        return "UPDATE OR REPLACE `blood_pressure_data_table` SET `id` = ?,`watch_id` = ?,`high` = ?,`low` = ?,`time` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BloodPressureData value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getWatchId());
        stmt.bindLong(3, value.getHigh());
        stmt.bindLong(4, value.getLow());
        stmt.bindLong(5, value.getTime());
        // The sixth argument fills the WHERE clause, so the object's own id picks the row it
        // rewrites. An id with no row changes nothing and creates nothing.
        stmt.bindLong(6, value.getId());
      }
    };
  }

  @Override
  public void insertBloodPressureData(final BloodPressureData bloodPressureData) {
    // Throws when called from a thread holding a suspending (coroutine) transaction, where this
    // blocking call could deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBloodPressureData.insert(bloodPressureData);
      // Only reached when insert did not throw. Without it, the endTransaction below rolls back,
      // so a failed insert leaves the table unchanged.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every path and commits only when the transaction was marked successful. If the
      // caller already holds an outer transaction, this one nests inside it and the outer one
      // decides the commit.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBloodPressureData(final BloodPressureData bloodPressureData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which is ignored here; deleting an absent row
      // is not an error.
      __deletionAdapterOfBloodPressureData.handle(bloodPressureData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateBloodPressureData(final BloodPressureData bloodPressureData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An object whose id matches no row updates nothing and does not insert one.
      __updateAdapterOfBloodPressureData.handle(bloodPressureData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public BloodPressureData[] getBloodPressureDataByDateRange(final int watchId, final int startTime, final int endTime) {
    // Both bounds are inclusive, and with no ORDER BY the rows come in whatever order SQLite
    // yields. Example: startTime 100 and endTime 200 match that watch's rows at 100, at 200 and
    // everything in between.
    final String _sql = "Select * from blood_pressure_data_table where watch_id = ?  and time >= ? and time <= ?";
    // The second argument is the number of bind slots and must equal the count of ? in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, watchId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endTime);
    // As with writes, a blocking read inside a suspending transaction is refused.
    __db.assertNotSuspendingTransaction();
    // maybeCopy false returns the cursor directly instead of first copying it into memory; null
    // means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so a table missing one of them makes this throw
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "watch_id");
      final int _cursorIndexOfHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "high");
      final int _cursorIndexOfLow = CursorUtil.getColumnIndexOrThrow(_cursor, "low");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      // Sized from getCount before iterating, so every slot gets filled; no match gives a
      // zero-length array, never null.
      final BloodPressureData[] _result = new BloodPressureData[_cursor.getCount()];
      int _index = 0;
      // moveToNext starts before the first row, so each row is visited once, and _index is the
      // next free slot.
      while(_cursor.moveToNext()) {
        final BloodPressureData _item;
        _item = new BloodPressureData();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpWatchId;
        _tmpWatchId = _cursor.getInt(_cursorIndexOfWatchId);
        _item.setWatchId(_tmpWatchId);
        final int _tmpHigh;
        _tmpHigh = _cursor.getInt(_cursorIndexOfHigh);
        _item.setHigh(_tmpHigh);
        final int _tmpLow;
        _tmpLow = _cursor.getInt(_cursorIndexOfLow);
        _item.setLow(_tmpLow);
        // time is read with getLong into a long field, while the other columns are read as ints.
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      // The cursor is closed first, then release returns the RoomSQLiteQuery to Room's shared
      // pool; the statement must not be used after that.
      _cursor.close();
      _statement.release();
    }
  }

  // This overload filters by watch; the one below takes only a time.
  @Override
  public BloodPressureData getBloodPressureDataByStartTime(final int watchId, final int startTime) {
    // Lower bound only. Several rows can match, but just the first one the cursor yields is
    // returned, and with no ORDER BY nothing fixes which one that is.
    final String _sql = "Select * from blood_pressure_data_table where watch_id = ?  and time >= ?";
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
      final int _cursorIndexOfHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "high");
      final int _cursorIndexOfLow = CursorUtil.getColumnIndexOrThrow(_cursor, "low");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final BloodPressureData _result;
      // moveToFirst is false when nothing matches, and then null is returned rather than an empty
      // object.
      if(_cursor.moveToFirst()) {
        _result = new BloodPressureData();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpWatchId;
        _tmpWatchId = _cursor.getInt(_cursorIndexOfWatchId);
        _result.setWatchId(_tmpWatchId);
        final int _tmpHigh;
        _tmpHigh = _cursor.getInt(_cursorIndexOfHigh);
        _result.setHigh(_tmpHigh);
        final int _tmpLow;
        _tmpLow = _cursor.getInt(_cursorIndexOfLow);
        _result.setLow(_tmpLow);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _result.setTime(_tmpTime);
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
  public BloodPressureData getBloodPressureDataByStartTime(final int startTime) {
    // The same lower-bound lookup across every watch, since watch_id is not filtered.
    final String _sql = "Select * from blood_pressure_data_table where time >= ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "watch_id");
      final int _cursorIndexOfHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "high");
      final int _cursorIndexOfLow = CursorUtil.getColumnIndexOrThrow(_cursor, "low");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final BloodPressureData _result;
      if(_cursor.moveToFirst()) {
        _result = new BloodPressureData();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpWatchId;
        _tmpWatchId = _cursor.getInt(_cursorIndexOfWatchId);
        _result.setWatchId(_tmpWatchId);
        final int _tmpHigh;
        _tmpHigh = _cursor.getInt(_cursorIndexOfHigh);
        _result.setHigh(_tmpHigh);
        final int _tmpLow;
        _tmpLow = _cursor.getInt(_cursorIndexOfLow);
        _result.setLow(_tmpLow);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _result.setTime(_tmpTime);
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
  public BloodPressureData getMaxBloodPressureDataByWatchIdDateRange(final int watchId, final int startTime, final int endTime) {
    // order by high desc puts the largest high first, so the returned row has the greatest high in
    // the inclusive range. Example: highs 120, 135 and 128 return the 135 row; on a tie, the first
    // row SQLite yields wins.
    final String _sql = "Select * from blood_pressure_data_table where watch_id = ? and time >= ? and time <= ? order by high desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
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
      final int _cursorIndexOfHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "high");
      final int _cursorIndexOfLow = CursorUtil.getColumnIndexOrThrow(_cursor, "low");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final BloodPressureData _result;
      // Only the first row of the sorted result is mapped; the rest are discarded when the cursor
      // closes.
      if(_cursor.moveToFirst()) {
        _result = new BloodPressureData();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpWatchId;
        _tmpWatchId = _cursor.getInt(_cursorIndexOfWatchId);
        _result.setWatchId(_tmpWatchId);
        final int _tmpHigh;
        _tmpHigh = _cursor.getInt(_cursorIndexOfHigh);
        _result.setHigh(_tmpHigh);
        final int _tmpLow;
        _tmpLow = _cursor.getInt(_cursorIndexOfLow);
        _result.setLow(_tmpLow);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _result.setTime(_tmpTime);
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
  public BloodPressureData getMinBloodPressureDataByWatchIdDateRange(final int watchId, final int startTime, final int endTime) {
    // order by low is ascending, so the first row has the smallest low. Example: lows 80, 72 and
    // 76 return the 72 row, whose high need not be the smallest one.
    final String _sql = "Select * from blood_pressure_data_table where watch_id = ? and time >= ? and time <= ? order by low ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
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
      final int _cursorIndexOfHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "high");
      final int _cursorIndexOfLow = CursorUtil.getColumnIndexOrThrow(_cursor, "low");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final BloodPressureData _result;
      if(_cursor.moveToFirst()) {
        _result = new BloodPressureData();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpWatchId;
        _tmpWatchId = _cursor.getInt(_cursorIndexOfWatchId);
        _result.setWatchId(_tmpWatchId);
        final int _tmpHigh;
        _tmpHigh = _cursor.getInt(_cursorIndexOfHigh);
        _result.setHigh(_tmpHigh);
        final int _tmpLow;
        _tmpLow = _cursor.getInt(_cursorIndexOfLow);
        _result.setLow(_tmpLow);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _result.setTime(_tmpTime);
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
  public BloodPressureData[] getBloodPressureDataById(final int time, final int limit) {
    // Despite its name, this selects by time: rows strictly after time, oldest first, at most
    // limit of them, across all watches. Example: time 100 and limit 2 over times 90, 100, 110,
    // 120 and 130 give the 110 and 120 rows.
    final String _sql = "Select * from blood_pressure_data_table where time > ? order by time limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, time);
    _argIndex = 2;
    // Under SQLite's rules, a negative limit means no limit, so every later row is returned.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "watch_id");
      final int _cursorIndexOfHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "high");
      final int _cursorIndexOfLow = CursorUtil.getColumnIndexOrThrow(_cursor, "low");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final BloodPressureData[] _result = new BloodPressureData[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final BloodPressureData _item;
        _item = new BloodPressureData();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpWatchId;
        _tmpWatchId = _cursor.getInt(_cursorIndexOfWatchId);
        _item.setWatchId(_tmpWatchId);
        final int _tmpHigh;
        _tmpHigh = _cursor.getInt(_cursorIndexOfHigh);
        _item.setHigh(_tmpHigh);
        final int _tmpLow;
        _tmpLow = _cursor.getInt(_cursorIndexOfLow);
        _item.setLow(_tmpLow);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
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
  public BloodPressureData getLastBloodPressureDataByWatchId(final int watchId) {
    // Newest reading of one watch: time descending with limit 1 leaves only the latest row.
    final String _sql = "Select * from blood_pressure_data_table where watch_id=? order by time desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, watchId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "watch_id");
      final int _cursorIndexOfHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "high");
      final int _cursorIndexOfLow = CursorUtil.getColumnIndexOrThrow(_cursor, "low");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final BloodPressureData _result;
      // Null when the watch has no readings, so callers must check the result before use.
      if(_cursor.moveToFirst()) {
        _result = new BloodPressureData();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpWatchId;
        _tmpWatchId = _cursor.getInt(_cursorIndexOfWatchId);
        _result.setWatchId(_tmpWatchId);
        final int _tmpHigh;
        _tmpHigh = _cursor.getInt(_cursorIndexOfHigh);
        _result.setHigh(_tmpHigh);
        final int _tmpLow;
        _tmpLow = _cursor.getInt(_cursorIndexOfLow);
        _result.setLow(_tmpLow);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _result.setTime(_tmpTime);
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
  public BloodPressureData[] getAllBloodPressureData() {
    // No filter: every watch's readings, in SQLite's order, all loaded into one array.
    final String _sql = "Select * from blood_pressure_data_table";
    // Zero bind slots, because the query has no parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "watch_id");
      final int _cursorIndexOfHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "high");
      final int _cursorIndexOfLow = CursorUtil.getColumnIndexOrThrow(_cursor, "low");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final BloodPressureData[] _result = new BloodPressureData[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final BloodPressureData _item;
        _item = new BloodPressureData();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpWatchId;
        _tmpWatchId = _cursor.getInt(_cursorIndexOfWatchId);
        _item.setWatchId(_tmpWatchId);
        final int _tmpHigh;
        _tmpHigh = _cursor.getInt(_cursorIndexOfHigh);
        _item.setHigh(_tmpHigh);
        final int _tmpLow;
        _tmpLow = _cursor.getInt(_cursorIndexOfLow);
        _item.setLow(_tmpLow);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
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
  public BloodPressureData[] getBloodPressureArrayDataById(final int id) {
    // Matches on id and returns an array, which is empty when no row has that id.
    final String _sql = "Select * from blood_pressure_data_table where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "watch_id");
      final int _cursorIndexOfHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "high");
      final int _cursorIndexOfLow = CursorUtil.getColumnIndexOrThrow(_cursor, "low");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      // Mapped the same way as the other array queries; only the WHERE clause differs.
      final BloodPressureData[] _result = new BloodPressureData[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final BloodPressureData _item;
        _item = new BloodPressureData();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpWatchId;
        _tmpWatchId = _cursor.getInt(_cursorIndexOfWatchId);
        _item.setWatchId(_tmpWatchId);
        final int _tmpHigh;
        _tmpHigh = _cursor.getInt(_cursorIndexOfHigh);
        _item.setHigh(_tmpHigh);
        final int _tmpLow;
        _tmpLow = _cursor.getInt(_cursorIndexOfLow);
        _item.setLow(_tmpLow);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Room asks which type converters this DAO needs; none are listed, since every column is read
  // and bound as a plain number.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
