/*
 * Stores and reads heart-rate readings in the `heart_rate_data_table` SQLite table through the
 * Room database passed to the constructor. The constructor builds three statement adapters once.
 * They bind a HeartRateData's id, watch id, heart reading and time for insert, delete by id and
 * update by id, and each write method runs its adapter inside its own transaction. Each read
 * method binds its arguments into a pooled RoomSQLiteQuery, runs it, and copies every row into a
 * new HeartRateData by looking up columns by name. It then closes the cursor and releases the
 * query in a finally block. Every read except getHeartRateDataById drops rows whose time is 0.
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

import com.renbenex.watch.bean.HeartRateData;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HeartRateDataDao_Impl implements HeartRateDataDao {
  // Database shared by all adapters and queries; every statement in this class runs against it.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insert, so its SQL is compiled against this
  // database only.
  private final EntityInsertionAdapter<HeartRateData> __insertionAdapterOfHeartRateData;

  // Deletes match on id alone, so only the bean's id matters to this adapter.
  private final EntityDeletionOrUpdateAdapter<HeartRateData> __deletionAdapterOfHeartRateData;

  // Update adapter; like the others it is created before any method can run, which is why the
  // fields can be final.
  private final EntityDeletionOrUpdateAdapter<HeartRateData> __updateAdapterOfHeartRateData;

  public HeartRateDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHeartRateData = new EntityInsertionAdapter<HeartRateData>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends NULL instead of an id of 0, so a new bean whose id is still 0 does
        // not store 0 as its key; any other id is written as given. OR ABORT makes a constraint
        // conflict fail this statement with an error instead of replacing or ignoring the row.
        return "INSERT OR ABORT INTO `heart_rate_data_table` (`id`,`watch_id`,`heart_num`,`time`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HeartRateData value) {
        // Positions 1 to 4 follow the column list in the INSERT text; reordering either one
        // without the other puts values in the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getWatchId());
        stmt.bindLong(3, value.getHeartNum());
        stmt.bindLong(4, value.getTime());
      }
    };
    this.__deletionAdapterOfHeartRateData = new EntityDeletionOrUpdateAdapter<HeartRateData>(__db) {
      @Override
      public String createQuery() {
        // A bean whose id matches no row deletes nothing and raises no error.
        return "DELETE FROM `heart_rate_data_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HeartRateData value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfHeartRateData = new EntityDeletionOrUpdateAdapter<HeartRateData>(__db) {
      @Override
      public String createQuery() {
        // The id is both set and used as the key, and both places receive the same value, so the
        // row is found by the bean's id and its id stays unchanged.
        return "UPDATE OR ABORT `heart_rate_data_table` SET `id` = ?,`watch_id` = ?,`heart_num` = ?,`time` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HeartRateData value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getWatchId());
        stmt.bindLong(3, value.getHeartNum());
        stmt.bindLong(4, value.getTime());
        // The fifth parameter fills the WHERE clause; binding getId() here is what picks the row
        // to rewrite.
        stmt.bindLong(5, value.getId());
      }
    };
  }

  @Override
  public void insertHeartRateData(final HeartRateData heartRateData) {
    // Room check that this blocking call is not made from inside a suspending transaction; it runs
    // before the transaction opens.
    __db.assertNotSuspendingTransaction();
    // Opening a transaction means an insert that throws leaves nothing behind.
    __db.beginTransaction();
    try {
      __insertionAdapterOfHeartRateData.insert(heartRateData);
      // Marked successful only after the insert returns; if insert throws, this is skipped and
      // endTransaction rolls the work back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteHeartRateData(final HeartRateData heartRateData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, but the count is dropped here, so callers
      // cannot tell whether a row existed.
      __deletionAdapterOfHeartRateData.handle(heartRateData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateHeartRateData(final HeartRateData heartRateData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transaction pattern as insert; an update that matches no row still commits without
      // error.
      __updateAdapterOfHeartRateData.handle(heartRateData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // BETWEEN includes both ends, so startTime 100 and endTime 200 return this watch's rows with
  // time 100 through 200, oldest first. If startTime is greater than endTime, the result is an
  // empty array. The int arguments are widened to long when bound.
  @Override
  public HeartRateData[] getHeartRateDataByDateRange(final int watchId, final int startTime,
      final int endTime) {
    final String _sql = "SELECT * FROM heart_rate_data_table WHERE watch_id = ? AND time BETWEEN ? AND ? AND time != 0 ORDER BY time ASC";
    // The pooled query is sized for three parameters and must be released, which the finally block
    // does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, watchId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    // The false and null arguments mean the cursor is not copied and no cancellation signal is
    // used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws here
      // rather than yielding wrong values.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "watch_id");
      final int _cursorIndexOfHeartNum = CursorUtil.getColumnIndexOrThrow(_cursor, "heart_num");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      // The array is sized from the row count, so an empty range gives a zero-length array, never
      // null.
      final HeartRateData[] _result = new HeartRateData[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final HeartRateData _item;
        _item = new HeartRateData();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setWatchId(_cursor.getInt(_cursorIndexOfWatchId));
        _item.setHeartNum(_cursor.getInt(_cursorIndexOfHeartNum));
        // time is read as a long, while id, watch id and heart reading are read as ints.
        _item.setTime(_cursor.getLong(_cursorIndexOfTime));
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement happen even if mapping throws, so the
      // pooled query is returned for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  // Exact match on time for one watch. It returns null when nothing matches, and always returns
  // null for startTime 0 because of the time != 0 filter. With several matches, the first row
  // SQLite yields is used, since no order is given.
  @Override
  public HeartRateData getHeartRateDataByStartTime(final int watchId, final int startTime) {
    final String _sql = "SELECT * FROM heart_rate_data_table WHERE watch_id = ? AND time = ? AND time != 0";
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
      final int _cursorIndexOfHeartNum = CursorUtil.getColumnIndexOrThrow(_cursor, "heart_num");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final HeartRateData _result;
      // Only the first row is mapped; moveToFirst returning false means no match, and the method
      // returns null.
      if(_cursor.moveToFirst()) {
        _result = new HeartRateData();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setWatchId(_cursor.getInt(_cursorIndexOfWatchId));
        _result.setHeartNum(_cursor.getInt(_cursorIndexOfHeartNum));
        _result.setTime(_cursor.getLong(_cursorIndexOfTime));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Like the two-argument overload, but it matches on time across every watch, so readings from
  // different watches at the same time compete for the single result.
  @Override
  public HeartRateData getHeartRateDataByStartTime(final int startTime) {
    final String _sql = "SELECT * FROM heart_rate_data_table WHERE time = ? AND time != 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "watch_id");
      final int _cursorIndexOfHeartNum = CursorUtil.getColumnIndexOrThrow(_cursor, "heart_num");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final HeartRateData _result;
      if(_cursor.moveToFirst()) {
        _result = new HeartRateData();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setWatchId(_cursor.getInt(_cursorIndexOfWatchId));
        _result.setHeartNum(_cursor.getInt(_cursorIndexOfHeartNum));
        _result.setTime(_cursor.getLong(_cursorIndexOfTime));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Newest reading for the watch by time, or null when the watch has no rows with a nonzero time.
  @Override
  public HeartRateData getLastHeartRateDataByWatchId(final int watchId) {
    final String _sql = "SELECT * FROM heart_rate_data_table WHERE watch_id = ? AND time != 0 ORDER BY time DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, watchId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "watch_id");
      final int _cursorIndexOfHeartNum = CursorUtil.getColumnIndexOrThrow(_cursor, "heart_num");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final HeartRateData _result;
      if(_cursor.moveToFirst()) {
        _result = new HeartRateData();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setWatchId(_cursor.getInt(_cursorIndexOfWatchId));
        _result.setHeartNum(_cursor.getInt(_cursorIndexOfHeartNum));
        _result.setTime(_cursor.getLong(_cursorIndexOfTime));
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
  public HeartRateData getMaxHeartRateDataByWatchIdDateRange(final int watchId, final int startTime,
      final int endTime) {
    // Ordered by heart_num, so this returns the highest reading in the range. Among equal readings,
    // which row wins is not fixed.
    final String _sql = "SELECT * FROM heart_rate_data_table WHERE watch_id = ? AND (time BETWEEN ? AND ?) AND time != 0 ORDER by heart_num DESC LIMIT 1";
    // Three parameters: watch id, then range start and end in that order.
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
      final int _cursorIndexOfHeartNum = CursorUtil.getColumnIndexOrThrow(_cursor, "heart_num");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final HeartRateData _result;
      if(_cursor.moveToFirst()) {
        _result = new HeartRateData();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setWatchId(_cursor.getInt(_cursorIndexOfWatchId));
        _result.setHeartNum(_cursor.getInt(_cursorIndexOfHeartNum));
        _result.setTime(_cursor.getLong(_cursorIndexOfTime));
      } else {
        // No readings for this watch inside the range gives null, not an empty bean.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The opposite of the max query: ascending order on heart_num with LIMIT 1 gives the lowest
  // reading in the inclusive range, or null if there is none.
  @Override
  public HeartRateData getMinHeartRateDataByWatchIdDateRange(final int watchId, final int startTime,
      final int endTime) {
    final String _sql = "SELECT * FROM heart_rate_data_table WHERE watch_id = ? AND (time BETWEEN ? AND ?) AND time != 0 ORDER by heart_num ASC LIMIT 1";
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
      final int _cursorIndexOfHeartNum = CursorUtil.getColumnIndexOrThrow(_cursor, "heart_num");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final HeartRateData _result;
      if(_cursor.moveToFirst()) {
        _result = new HeartRateData();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setWatchId(_cursor.getInt(_cursorIndexOfWatchId));
        _result.setHeartNum(_cursor.getInt(_cursorIndexOfHeartNum));
        _result.setTime(_cursor.getLong(_cursorIndexOfTime));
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
  public HeartRateData[] getAllHeartRateData() {
    // Rows from every watch, newest first, with no parameters, which is why the query is acquired
    // with a count of 0.
    final String _sql = "SELECT * FROM heart_rate_data_table WHERE time != 0 ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "watch_id");
      final int _cursorIndexOfHeartNum = CursorUtil.getColumnIndexOrThrow(_cursor, "heart_num");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final HeartRateData[] _result = new HeartRateData[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final HeartRateData _item;
        _item = new HeartRateData();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setWatchId(_cursor.getInt(_cursorIndexOfWatchId));
        _item.setHeartNum(_cursor.getInt(_cursorIndexOfHeartNum));
        _item.setTime(_cursor.getLong(_cursorIndexOfTime));
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Despite the name, this filters on time, not id. It returns rows with time strictly greater
  // than the argument and a positive heart reading, oldest first, at most limit rows. For example,
  // time 500 and limit 10 give up to ten rows starting at time 501. Rows with time 0 come back
  // only when the time argument is negative.
  @Override
  public HeartRateData[] getHeartRateDataById(final int time, final int limit) {
    // In SQLite a negative LIMIT means no limit, so passing -1 returns every later row.
    final String _sql = "SELECT * FROM heart_rate_data_table WHERE time > ? and heart_num > 0 ORDER BY time ASC limit ?";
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
      final int _cursorIndexOfHeartNum = CursorUtil.getColumnIndexOrThrow(_cursor, "heart_num");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final HeartRateData[] _result = new HeartRateData[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final HeartRateData _item;
        _item = new HeartRateData();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setWatchId(_cursor.getInt(_cursorIndexOfWatchId));
        _item.setHeartNum(_cursor.getInt(_cursorIndexOfHeartNum));
        _item.setTime(_cursor.getLong(_cursorIndexOfTime));
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row whose id is strictly greater than the argument, in ascending id order,
  // skipping rows with time 0. Passing the largest id already handled yields only rows added after
  // it; passing 0 yields all rows with a positive id.
  @Override
  public HeartRateData[] getHeartRateArrayDataById(final int id) {
    // Ordering by id rather than time keeps the result in insertion-key order even if times arrive
    // out of order.
    final String _sql = "SELECT * FROM heart_rate_data_table WHERE id > ? AND time != 0 ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "watch_id");
      final int _cursorIndexOfHeartNum = CursorUtil.getColumnIndexOrThrow(_cursor, "heart_num");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final HeartRateData[] _result = new HeartRateData[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final HeartRateData _item;
        _item = new HeartRateData();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setWatchId(_cursor.getInt(_cursorIndexOfWatchId));
        _item.setHeartNum(_cursor.getInt(_cursorIndexOfHeartNum));
        _item.setTime(_cursor.getLong(_cursorIndexOfTime));
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // This DAO needs no type converters, so an empty list is returned.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
