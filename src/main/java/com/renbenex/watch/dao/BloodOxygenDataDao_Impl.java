/*
 * Stores and reads blood-oxygen rows in blood_oxygen_data_table for the BloodOxygenDataDao
 * interface, on top of a Room database. The three write methods each open a transaction, run one
 * of the statement adapters built in the constructor, and mark it successful, so an exception
 * rolls the write back. The read methods bind their arguments into a pooled RoomSQLiteQuery, run
 * it on the shared database, and copy each cursor row into a new BloodOxygenData through its
 * setters. Every read closes its cursor and releases its query in a finally block, and most of
 * them skip rows whose time is 0.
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

import com.renbenex.watch.bean.BloodOxygenData;

import java.util.Collections;
import java.util.List;

/**
 * Implements every BloodOxygenDataDao method over one RoomDatabase; the adapters are built once in
 * the constructor and reused by each write.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BloodOxygenDataDao_Impl implements BloodOxygenDataDao {
  // The shared database that all writes run inside a transaction on and all reads query directly.
  private final RoomDatabase __db;

  // Builds and binds the INSERT statement; it is reused by every insertBloodOxygenData call.
  private final EntityInsertionAdapter<BloodOxygenData> __insertionAdapterOfBloodOxygenData;

  // Holds the DELETE statement keyed only by id; the other fields of the entity are ignored.
  private final EntityDeletionOrUpdateAdapter<BloodOxygenData> __deletionAdapterOfBloodOxygenData;

  // Holds the UPDATE statement that rewrites all four columns of the row whose id matches the
  // entity's id.
  private final EntityDeletionOrUpdateAdapter<BloodOxygenData> __updateAdapterOfBloodOxygenData;

  public BloodOxygenDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBloodOxygenData = new EntityInsertionAdapter<BloodOxygenData>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds NULL instead of an id of 0, so an entity whose id is still 0 does not
        // write a literal 0 key. OR ABORT makes a constraint conflict throw and undo this
        // statement.
        return "INSERT OR ABORT INTO `blood_oxygen_data_table` (`id`,`watch_id`,`oxygen_value`,`time`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BloodOxygenData value) {
        // The bind positions 1 to 4 must follow the column order id, watch_id, oxygen_value, time
        // in the query above.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getWatchId());
        stmt.bindLong(3, value.getOxygenValue());
        stmt.bindLong(4, value.getTime());
      }
    };
    this.__deletionAdapterOfBloodOxygenData = new EntityDeletionOrUpdateAdapter<BloodOxygenData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `blood_oxygen_data_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BloodOxygenData value) {
        // Only the id is bound, so if no row has that id, nothing is deleted and no error is
        // raised.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfBloodOxygenData = new EntityDeletionOrUpdateAdapter<BloodOxygenData>(__db) {
      @Override
      public String createQuery() {
        // The row is found by its current id and then has every column, the id included, set from
        // the entity.
        return "UPDATE OR ABORT `blood_oxygen_data_table` SET `id` = ?,`watch_id` = ?,`oxygen_value` = ?,`time` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BloodOxygenData value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getWatchId());
        stmt.bindLong(3, value.getOxygenValue());
        stmt.bindLong(4, value.getTime());
        // The id is bound a second time for the WHERE clause. Because it is the same value as
        // position 1, the key of the matched row never changes.
        stmt.bindLong(5, value.getId());
      }
    };
  }

  @Override
  public void insertBloodOxygenData(final BloodOxygenData bloodOxygenData) {
    // Throws if called from inside a suspending transaction, where this blocking call is not
    // allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBloodOxygenData.insert(bloodOxygenData);
      // Marking success before the finally block is what lets endTransaction commit. If insert
      // throws, for example on an aborted conflict, this line is skipped and the insert is rolled
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBloodOxygenData(final BloodOxygenData bloodOxygenData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE once for this entity. The count of deleted rows it produces is not
      // passed on to the caller.
      __deletionAdapterOfBloodOxygenData.handle(bloodOxygenData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateBloodOxygenData(final BloodOxygenData bloodOxygenData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE once. An entity whose id has no row changes nothing and does not throw.
      __updateAdapterOfBloodOxygenData.handle(bloodOxygenData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns one watch's rows whose time lies in [startTime, endTime], ordered by time with the
  // earliest first. BETWEEN includes both ends: with startTime 100 and endTime 200, rows at 100,
  // 150 and 200 all match. If startTime is greater than endTime, the array is empty.
  @Override
  public BloodOxygenData[] getBloodOxygenDataByDateRange(int watchId, int startTime, int endTime) {
    final String _sql = "SELECT * FROM blood_oxygen_data_table WHERE watch_id = ? AND time BETWEEN ? AND ? AND time != 0 ORDER BY time ASC";
    // Takes a query object from Room's pool sized for three arguments. The finally block must call
    // release to return it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The int arguments are bound as longs. Indexes start at 1 and follow the order of the ? marks
    // in _sql.
    _statement.bindLong(_argIndex, watchId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as it is, without first copying it into memory, and null passes no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up once, before the loop. If the result has no such column,
      // getColumnIndexOrThrow throws instead of returning -1.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "watch_id");
      final int _cursorIndexOfOxygenValue = CursorUtil.getColumnIndexOrThrow(_cursor, "oxygen_value");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      // The array is sized from the row count before reading, so when no rows match, an empty
      // array is returned rather than null.
      final BloodOxygenData[] _result = new BloodOxygenData[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final BloodOxygenData _item;
        _item = new BloodOxygenData();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpWatchId;
        _tmpWatchId = _cursor.getInt(_cursorIndexOfWatchId);
        _item.setWatchId(_tmpWatchId);
        final int _tmpOxygenValue;
        _tmpOxygenValue = _cursor.getInt(_cursorIndexOfOxygenValue);
        _item.setOxygenValue(_tmpOxygenValue);
        final long _tmpTime;
        // time is read with getLong, while the other three columns are read with getInt.
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool. Both steps run even if
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row of the given watch whose time equals startTime exactly, or null. A
  // startTime of 0 always gives null because of the time != 0 test. With no ORDER BY, SQLite does
  // not define which row comes first when several match.
  @Override
  public BloodOxygenData getBloodOxygenDataByStartTime(int watchId, int startTime) {
    final String _sql = "SELECT * FROM blood_oxygen_data_table WHERE watch_id = ? AND time = ? AND time != 0";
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
      final int _cursorIndexOfOxygenValue = CursorUtil.getColumnIndexOrThrow(_cursor, "oxygen_value");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final BloodOxygenData _result;
      // moveToFirst is false on an empty result, which is the only case where null is returned.
      if(_cursor.moveToFirst()) {
        _result = new BloodOxygenData();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpWatchId;
        _tmpWatchId = _cursor.getInt(_cursorIndexOfWatchId);
        _result.setWatchId(_tmpWatchId);
        final int _tmpOxygenValue;
        _tmpOxygenValue = _cursor.getInt(_cursorIndexOfOxygenValue);
        _result.setOxygenValue(_tmpOxygenValue);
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

  // Matches on time alone, across all watches, and also drops rows whose oxygen_value is above
  // 100. With startTime 300, a row at time 300 with value 101 is skipped, and a row at time 300
  // with value 98 from any watch may be returned. Without ORDER BY, the choice among several
  // matches is not defined.
  @Override
  public BloodOxygenData getBloodOxygenDataByStartTime(int startTime) {
    final String _sql = "SELECT * FROM blood_oxygen_data_table WHERE time = ? AND time != 0 and oxygen_value <= 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "watch_id");
      final int _cursorIndexOfOxygenValue = CursorUtil.getColumnIndexOrThrow(_cursor, "oxygen_value");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final BloodOxygenData _result;
      if(_cursor.moveToFirst()) {
        _result = new BloodOxygenData();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpWatchId;
        _tmpWatchId = _cursor.getInt(_cursorIndexOfWatchId);
        _result.setWatchId(_tmpWatchId);
        final int _tmpOxygenValue;
        _tmpOxygenValue = _cursor.getInt(_cursorIndexOfOxygenValue);
        _result.setOxygenValue(_tmpOxygenValue);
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

  // Sorts the watch's rows newest first and keeps one, so the result is the row with the largest
  // nonzero time, or null if the watch has none.
  @Override
  public BloodOxygenData getLastBloodOxygenDataByWatchId(int watchId) {
    final String _sql = "SELECT * FROM blood_oxygen_data_table WHERE watch_id = ? AND time != 0 ORDER BY time DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, watchId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "watch_id");
      final int _cursorIndexOfOxygenValue = CursorUtil.getColumnIndexOrThrow(_cursor, "oxygen_value");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final BloodOxygenData _result;
      if(_cursor.moveToFirst()) {
        _result = new BloodOxygenData();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpWatchId;
        _tmpWatchId = _cursor.getInt(_cursorIndexOfWatchId);
        _result.setWatchId(_tmpWatchId);
        final int _tmpOxygenValue;
        _tmpOxygenValue = _cursor.getInt(_cursorIndexOfOxygenValue);
        _result.setOxygenValue(_tmpOxygenValue);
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

  // Keeps the watch's rows in [startTime, endTime] and returns the one with the highest
  // oxygen_value. For values 95, 99 and 97, the row with 99 is returned. Rows that tie on the top
  // value are not ordered by time, so which of them comes back is not defined.
  @Override
  public BloodOxygenData getMaxBloodOxygenDataByWatchIdDateRange(int watchId, int startTime, int endTime) {
    final String _sql = "SELECT * FROM blood_oxygen_data_table WHERE watch_id = ? AND (time BETWEEN ? AND ?) AND time != 0 ORDER by oxygen_value DESC LIMIT 1";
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
      final int _cursorIndexOfOxygenValue = CursorUtil.getColumnIndexOrThrow(_cursor, "oxygen_value");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final BloodOxygenData _result;
      if(_cursor.moveToFirst()) {
        _result = new BloodOxygenData();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpWatchId;
        _tmpWatchId = _cursor.getInt(_cursorIndexOfWatchId);
        _result.setWatchId(_tmpWatchId);
        final int _tmpOxygenValue;
        _tmpOxygenValue = _cursor.getInt(_cursorIndexOfOxygenValue);
        _result.setOxygenValue(_tmpOxygenValue);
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

  // Same filter as the maximum lookup, but sorted ascending, so the lowest oxygen_value in the
  // range comes back. For values 95, 99 and 97, the row with 95 is returned, and null is returned
  // when the range holds no rows.
  @Override
  public BloodOxygenData getMinBloodOxygenDataByWatchIdDateRange(int watchId, int startTime, int endTime) {
    final String _sql = "SELECT * FROM blood_oxygen_data_table WHERE watch_id = ? AND (time BETWEEN ? AND ?) AND time != 0 ORDER by oxygen_value ASC LIMIT 1";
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
      final int _cursorIndexOfOxygenValue = CursorUtil.getColumnIndexOrThrow(_cursor, "oxygen_value");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final BloodOxygenData _result;
      if(_cursor.moveToFirst()) {
        _result = new BloodOxygenData();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpWatchId;
        _tmpWatchId = _cursor.getInt(_cursorIndexOfWatchId);
        _result.setWatchId(_tmpWatchId);
        final int _tmpOxygenValue;
        _tmpOxygenValue = _cursor.getInt(_cursorIndexOfOxygenValue);
        _result.setOxygenValue(_tmpOxygenValue);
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

  // Returns every row with a nonzero time from all watches, newest first. The whole table is
  // loaded into one array.
  @Override
  public BloodOxygenData[] getAllBloodOxygenData() {
    final String _sql = "SELECT * FROM blood_oxygen_data_table WHERE time != 0 ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "watch_id");
      final int _cursorIndexOfOxygenValue = CursorUtil.getColumnIndexOrThrow(_cursor, "oxygen_value");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final BloodOxygenData[] _result = new BloodOxygenData[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final BloodOxygenData _item;
        _item = new BloodOxygenData();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpWatchId;
        _tmpWatchId = _cursor.getInt(_cursorIndexOfWatchId);
        _item.setWatchId(_tmpWatchId);
        final int _tmpOxygenValue;
        _tmpOxygenValue = _cursor.getInt(_cursorIndexOfOxygenValue);
        _item.setOxygenValue(_tmpOxygenValue);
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

  // Despite its name, this filters on time, not id. It returns rows strictly later than time whose
  // oxygen_value is in 1..100, earliest first, and at most limit of them. With time 500 and limit
  // 3, rows at 400, 600, 700, 800 and 900 give 600, 700 and 800. It has no watch or time != 0
  // filter. In SQLite, a negative limit means no limit.
  @Override
  public BloodOxygenData[] getBloodOxygenDataById(int time, int limit) {
    final String _sql = "SELECT * FROM blood_oxygen_data_table WHERE time > ? and oxygen_value > 0 AND oxygen_value <= 100 ORDER BY time ASC limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, time);
    _argIndex = 2;
    // limit is bound like any other argument, to the second ?, which sits in the LIMIT clause.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "watch_id");
      final int _cursorIndexOfOxygenValue = CursorUtil.getColumnIndexOrThrow(_cursor, "oxygen_value");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final BloodOxygenData[] _result = new BloodOxygenData[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final BloodOxygenData _item;
        _item = new BloodOxygenData();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpWatchId;
        _tmpWatchId = _cursor.getInt(_cursorIndexOfWatchId);
        _item.setWatchId(_tmpWatchId);
        final int _tmpOxygenValue;
        _tmpOxygenValue = _cursor.getInt(_cursorIndexOfOxygenValue);
        _item.setOxygenValue(_tmpOxygenValue);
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

  // Returns every row whose id is at least id, in ascending id order, with id included. Passing 5
  // returns the rows with ids 5, 6, 7 and so on. This is the only read that applies no time or
  // oxygen_value filter.
  @Override
  public BloodOxygenData[] getBloodOxygenArrayDataById(int id) {
    final String _sql = "SELECT * FROM blood_oxygen_data_table WHERE id >= ? ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "watch_id");
      final int _cursorIndexOfOxygenValue = CursorUtil.getColumnIndexOrThrow(_cursor, "oxygen_value");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final BloodOxygenData[] _result = new BloodOxygenData[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final BloodOxygenData _item;
        _item = new BloodOxygenData();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpWatchId;
        _tmpWatchId = _cursor.getInt(_cursorIndexOfWatchId);
        _item.setWatchId(_tmpWatchId);
        final int _tmpOxygenValue;
        _tmpOxygenValue = _cursor.getInt(_cursorIndexOfOxygenValue);
        _item.setOxygenValue(_tmpOxygenValue);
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

  // An empty list: every column maps to an int or a long, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
