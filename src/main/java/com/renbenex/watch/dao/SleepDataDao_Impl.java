/*
 * Stores and reads sleep records in sleep_data_table through a RoomDatabase. The constructor
 * builds three reusable statement adapters: one inserts, one deletes by id, and one rewrites a
 * whole row by id. Each write method runs one adapter call inside its own transaction and commits
 * only if that call returns without throwing. Each read method binds its int arguments as longs
 * into a pooled RoomSQLiteQuery and runs it through DBUtil.query. It copies the four int columns
 * of each row into a new SleepData, then closes the cursor and releases the statement in a finally
 * block. Every call first asserts that no suspending transaction is open.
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

import com.renbenex.watch.bean.SleepData;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SleepDataDao_Impl implements SleepDataDao {
  // The same database backs all three adapters and every query, so every read and write here goes
  // through its connection and transaction state.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SleepData> __insertionAdapterOfSleepData;

  private final EntityDeletionOrUpdateAdapter<SleepData> __deletionAdapterOfSleepData;

  private final EntityDeletionOrUpdateAdapter<SleepData> __updateAdapterOfSleepData;

  public SleepDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSleepData = new EntityInsertionAdapter<SleepData>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes NULL for an id of 0 and keeps any other id. For example, id 0 is
        // stored as NULL and id 7 is stored as 7. OR ABORT makes a conflicting row throw rather
        // than overwrite the existing one.
        return "INSERT OR ABORT INTO `sleep_data_table` (`id`,`watch_id`,`sleep_type`,`sleep_time`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SleepData value) {
        // Bind positions follow the column list: 1 id, 2 watch_id, 3 sleep_type, 4 sleep_time.
        // Reordering either side without the other would store values in the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getWatchId());
        stmt.bindLong(3, value.getSleepType());
        stmt.bindLong(4, value.getSleepTime());
      }
    };
    this.__deletionAdapterOfSleepData = new EntityDeletionOrUpdateAdapter<SleepData>(__db) {
      @Override
      public String createQuery() {
        // Only the id is matched, so the other fields of the object passed in play no part, and an
        // id with no row deletes nothing.
        return "DELETE FROM `sleep_data_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SleepData value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfSleepData = new EntityDeletionOrUpdateAdapter<SleepData>(__db) {
      @Override
      public String createQuery() {
        // Rewrites all four columns of the row whose id equals the object's id. If no row has that
        // id, nothing changes.
        return "UPDATE OR ABORT `sleep_data_table` SET `id` = ?,`watch_id` = ?,`sleep_type` = ?,`sleep_time` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SleepData value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getWatchId());
        stmt.bindLong(3, value.getSleepType());
        stmt.bindLong(4, value.getSleepTime());
        // Position 5 feeds the WHERE clause. It gets the same id as position 1, so the key is
        // rewritten with its current value and never moves.
        stmt.bindLong(5, value.getId());
      }
    };
  }

  // setTransactionSuccessful is reached only if insert returns. A conflict under OR ABORT
  // therefore propagates, and endTransaction in the finally block rolls the transaction back.
  @Override
  public void insertSleepData(final SleepData sleepData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSleepData.insert(sleepData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handle runs the DELETE once for this object, inside a transaction that commits only if it
  // returns.
  @Override
  public void deleteSleepData(final SleepData sleepData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSleepData.handle(sleepData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handle runs the full-row UPDATE for this object's id, inside a transaction that commits only
  // if it returns without an exception.
  @Override
  public void updateSportData(final SleepData sleepData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSleepData.handle(sleepData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every record of one watch whose sleep_time lies in the range, with both ends included
  // by BETWEEN. For example, 100..200 matches 100 and 200 but not 201. If startTime is greater
  // than endTime nothing matches and an empty array, not null, comes back. There is no ORDER BY,
  // so rows come in whatever order SQLite yields them.
  @Override
  public SleepData[] getSleepDataByDateRange(final int watchId, final int startTime,
      final int endTime) {
    final String _sql = "SELECT * FROM sleep_data_table WHERE watch_id = ? and sleep_time BETWEEN ? AND ?";
    // The argument count must equal the number of placeholders. The statement comes from a shared
    // pool, which is why the finally block must release it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, watchId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    // false returns the cursor as is rather than a copy, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once before the loop. This throws if the result lacks a
      // column, for example after a rename in the table.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "watch_id");
      final int _cursorIndexOfSleepType = CursorUtil.getColumnIndexOrThrow(_cursor, "sleep_type");
      final int _cursorIndexOfSleepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sleep_time");
      // The array is sized from the row count before iterating, and _index fills it in cursor
      // order, so each slot gets exactly one row.
      final SleepData[] _result = new SleepData[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final SleepData _item;
        _item = new SleepData();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpWatchId;
        _tmpWatchId = _cursor.getInt(_cursorIndexOfWatchId);
        _item.setWatchId(_tmpWatchId);
        final int _tmpSleepType;
        _tmpSleepType = _cursor.getInt(_cursorIndexOfSleepType);
        _item.setSleepType(_tmpSleepType);
        final int _tmpSleepTime;
        _tmpSleepTime = _cursor.getInt(_cursorIndexOfSleepTime);
        _item.setSleepTime(_tmpSleepTime);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      // Closing and releasing here also runs when mapping throws, so the pooled statement always
      // goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Matches records of every watch in the inclusive range, sorted by ascending sleep_time. A
  // reversed range returns an empty array.
  @Override
  public SleepData[] getSleepDataByDateRange(final int startTime, final int endTime) {
    final String _sql = "SELECT * FROM sleep_data_table WHERE sleep_time BETWEEN ? AND ? ORDER BY sleep_time ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "watch_id");
      final int _cursorIndexOfSleepType = CursorUtil.getColumnIndexOrThrow(_cursor, "sleep_type");
      final int _cursorIndexOfSleepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sleep_time");
      final SleepData[] _result = new SleepData[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final SleepData _item;
        _item = new SleepData();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpWatchId;
        _tmpWatchId = _cursor.getInt(_cursorIndexOfWatchId);
        _item.setWatchId(_tmpWatchId);
        final int _tmpSleepType;
        _tmpSleepType = _cursor.getInt(_cursorIndexOfSleepType);
        _item.setSleepType(_tmpSleepType);
        final int _tmpSleepTime;
        _tmpSleepTime = _cursor.getInt(_cursorIndexOfSleepTime);
        _item.setSleepTime(_tmpSleepTime);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Exact match on both watch and sleep_time. If several rows match, only the first one the cursor
  // returns is mapped, and without ORDER BY which row that is is not fixed.
  @Override
  public SleepData getSleepDataByStartTime(final int watchId, final int startTime) {
    final String _sql = "SELECT * FROM sleep_data_table WHERE watch_id = ? AND sleep_time = ?";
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
      final int _cursorIndexOfSleepType = CursorUtil.getColumnIndexOrThrow(_cursor, "sleep_type");
      final int _cursorIndexOfSleepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sleep_time");
      final SleepData _result;
      // moveToFirst is false on an empty result, so a missing record yields null rather than an
      // empty object.
      if(_cursor.moveToFirst()) {
        _result = new SleepData();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpWatchId;
        _tmpWatchId = _cursor.getInt(_cursorIndexOfWatchId);
        _result.setWatchId(_tmpWatchId);
        final int _tmpSleepType;
        _tmpSleepType = _cursor.getInt(_cursorIndexOfSleepType);
        _result.setSleepType(_tmpSleepType);
        final int _tmpSleepTime;
        _tmpSleepTime = _cursor.getInt(_cursorIndexOfSleepTime);
        _result.setSleepTime(_tmpSleepTime);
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
  public SleepData getSleepDataByStartTime(final int startTime) {
    // Matches sleep_time alone, so the record returned may belong to any watch that has an entry
    // at that time.
    final String _sql = "SELECT * FROM sleep_data_table WHERE sleep_time = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "watch_id");
      final int _cursorIndexOfSleepType = CursorUtil.getColumnIndexOrThrow(_cursor, "sleep_type");
      final int _cursorIndexOfSleepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sleep_time");
      final SleepData _result;
      if(_cursor.moveToFirst()) {
        _result = new SleepData();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpWatchId;
        _tmpWatchId = _cursor.getInt(_cursorIndexOfWatchId);
        _result.setWatchId(_tmpWatchId);
        final int _tmpSleepType;
        _tmpSleepType = _cursor.getInt(_cursorIndexOfSleepType);
        _result.setSleepType(_tmpSleepType);
        final int _tmpSleepTime;
        _tmpSleepTime = _cursor.getInt(_cursorIndexOfSleepTime);
        _result.setSleepTime(_tmpSleepTime);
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
  public SleepData getLastSleepDataByWatchId(final int watchId) {
    // DESC with LIMIT 1 returns at most the row with the greatest sleep_time for the watch. It
    // returns null when the watch has no records, and which row wins a tie in sleep_time is not
    // fixed.
    final String _sql = "SELECT * FROM sleep_data_table WHERE watch_id = ? ORDER BY sleep_time DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, watchId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "watch_id");
      final int _cursorIndexOfSleepType = CursorUtil.getColumnIndexOrThrow(_cursor, "sleep_type");
      final int _cursorIndexOfSleepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sleep_time");
      final SleepData _result;
      if(_cursor.moveToFirst()) {
        _result = new SleepData();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpWatchId;
        _tmpWatchId = _cursor.getInt(_cursorIndexOfWatchId);
        _result.setWatchId(_tmpWatchId);
        final int _tmpSleepType;
        _tmpSleepType = _cursor.getInt(_cursorIndexOfSleepType);
        _result.setSleepType(_tmpSleepType);
        final int _tmpSleepTime;
        _tmpSleepTime = _cursor.getInt(_cursorIndexOfSleepTime);
        _result.setSleepTime(_tmpSleepTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Pages forward through the records of all watches by sleep_time, using rows strictly after
  // time, ascending, at most limit of them. With times 400, 500, 600, 700 and 800, time 500 and
  // limit 2 give 600 and 700. Passing 700 next gives 800. Any other row sharing the boundary time
  // is skipped by the strict >. In SQLite a negative limit means no upper bound.
  @Override
  public SleepData[] getSleepDataById(final int time, final int limit) {
    final String _sql = "SELECT * FROM sleep_data_table WHERE sleep_time > ? ORDER BY sleep_time ASC limit ?";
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
      final int _cursorIndexOfSleepType = CursorUtil.getColumnIndexOrThrow(_cursor, "sleep_type");
      final int _cursorIndexOfSleepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sleep_time");
      final SleepData[] _result = new SleepData[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final SleepData _item;
        _item = new SleepData();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpWatchId;
        _tmpWatchId = _cursor.getInt(_cursorIndexOfWatchId);
        _item.setWatchId(_tmpWatchId);
        final int _tmpSleepType;
        _tmpSleepType = _cursor.getInt(_cursorIndexOfSleepType);
        _item.setSleepType(_tmpSleepType);
        final int _tmpSleepTime;
        _tmpSleepTime = _cursor.getInt(_cursorIndexOfSleepTime);
        _item.setSleepTime(_tmpSleepTime);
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
  public SleepData[] getSleepArrayDataById(final int id) {
    // Returns every row with an id strictly greater than the argument, in ascending id order.
    // Passing the largest id already seen fetches only newer rows, and passing 0 fetches every row
    // whose id is above 0.
    final String _sql = "SELECT * FROM sleep_data_table WHERE id > ? ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "watch_id");
      final int _cursorIndexOfSleepType = CursorUtil.getColumnIndexOrThrow(_cursor, "sleep_type");
      final int _cursorIndexOfSleepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sleep_time");
      final SleepData[] _result = new SleepData[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final SleepData _item;
        _item = new SleepData();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpWatchId;
        _tmpWatchId = _cursor.getInt(_cursorIndexOfWatchId);
        _item.setWatchId(_tmpWatchId);
        final int _tmpSleepType;
        _tmpSleepType = _cursor.getInt(_cursorIndexOfSleepType);
        _item.setSleepType(_tmpSleepType);
        final int _tmpSleepTime;
        _tmpSleepTime = _cursor.getInt(_cursorIndexOfSleepTime);
        _item.setSleepTime(_tmpSleepTime);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // All four columns map to ints, so this DAO reports no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
