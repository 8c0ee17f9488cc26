/*
 * Stores and reads pace samples for a watch through one RoomDatabase. The constructor prepares an
 * insert adapter, an id-based delete adapter and a reusable delete-by-time statement, and the
 * public methods wrap them in transactions. Each row holds an id, a watch id, a numeric value and
 * a time. The reader returns one watch's rows inside an inclusive time range as an array. Every
 * method blocks the calling thread.
 */
package com.renbenex.watch.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renbenex.watch.bean.PaceData;

import java.util.Collections;
import java.util.List;

/**
 * Implements PaceDataDao over pace_data_table; every write runs in its own
 * transaction and every read closes its cursor and releases its statement before returning.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PaceDataDao_Impl implements PaceDataDao {
  // The single database handle that every adapter, shared statement and query in this class runs
  // against.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PaceData> __insertionAdapterOfPaceData;

  private final EntityDeletionOrUpdateAdapter<PaceData> __deletionAdapterOfPaceData;

  private final SharedSQLiteStatement __preparedStmtOfDeletePaceDataByTime;

  public PaceDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // An id of 0 is written as NULL through nullif, which leaves the key to the database; any
    // other id overwrites a conflicting row under OR REPLACE.
    this.__insertionAdapterOfPaceData = new EntityInsertionAdapter<PaceData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `pace_data_table` (`id`,`watch_id`,`value`,`time`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaceData value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getWatchId());
        stmt.bindDouble(3, value.getValue());
        stmt.bindLong(4, value.getTime());
      }
    };
    this.__deletionAdapterOfPaceData = new EntityDeletionOrUpdateAdapter<PaceData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `pace_data_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaceData value) {
        // Only the id is bound, so deletion matches on id alone; an id with no row deletes
        // nothing.
        stmt.bindLong(1, value.getId());
      }
    };
    // Compiled once and handed out by acquire; each caller must release it so the next call can
    // reuse it.
    this.__preparedStmtOfDeletePaceDataByTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from pace_data_table where time = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertPaceData(final PaceData paceData) {
    // Throws if called inside a suspending transaction, because the blocking begin/end pair below
    // would conflict with it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPaceData.insert(paceData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePaceData(final PaceData paceData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPaceData.handle(paceData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePaceDataByTime(final int time) {
    __db.assertNotSuspendingTransaction();
    // Removes every row whose time equals the argument, for all watches, since the SQL has no
    // watch_id filter; the affected-row count is discarded.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePaceDataByTime.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, time);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, even on failure, so the shared statement is never left
      // held.
      __preparedStmtOfDeletePaceDataByTime.release(_stmt);
    }
  }

  @Override
  public PaceData[] getPaceDataByDateRange(final int watchId, final int startTime, final int endTime) {
    final String _sql = "Select * from pace_data_table where time >= ? and time <= ? and watch_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Bind order follows the SQL placeholders (start, end, watch), not the parameter order. Both
    // bounds are inclusive: start 100 and end 200 keep rows at 100 and at 200, and start above end
    // gives an empty array, never null.
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, watchId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "watch_id");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      // Sized from the row count before iterating, so the loop fills each slot exactly once.
      final PaceData[] _result = new PaceData[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final PaceData _item;
        _item = new PaceData();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpWatchId;
        _tmpWatchId = _cursor.getInt(_cursorIndexOfWatchId);
        _item.setWatchId(_tmpWatchId);
        final float _tmpValue;
        // value is read back as a float although it is bound as a double, and time is read as a
        // long.
        _tmpValue = _cursor.getFloat(_cursorIndexOfValue);
        _item.setValue(_tmpValue);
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

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column maps to a primitive.
    return Collections.emptyList();
  }
}
