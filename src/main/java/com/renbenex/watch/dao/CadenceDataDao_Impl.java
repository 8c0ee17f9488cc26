/*
 * Stores and reads cadence samples for a watch through one RoomDatabase. The constructor prepares
 * an insert adapter, an id-based delete adapter and a reusable delete-by-time statement, and the
 * public methods wrap them in transactions. Each row holds an id, a watch id, a numeric value and
 * a time. The reader selects one watch's rows inside an inclusive time range and maps each row
 * into an array. Every method blocks the calling thread until the database work is done.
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

import com.renbenex.watch.bean.CadenceData;

import java.util.Collections;
import java.util.List;

/**
 * Implements CadenceDataDao over cadence_data_table; every write runs in its own
 * transaction and every read closes its cursor and releases its statement before returning.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CadenceDataDao_Impl implements CadenceDataDao {
  // The single database handle that every adapter, shared statement and query in this class runs
  // against.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CadenceData> __insertionAdapterOfCadenceData;

  private final EntityDeletionOrUpdateAdapter<CadenceData> __deletionAdapterOfCadenceData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCadenceDataByTime;

  public CadenceDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // An id of 0 is written as NULL through nullif, which leaves the key to the database; any
    // other id overwrites a conflicting row under OR REPLACE, so inserting a loaded sample again
    // updates it in place.
    this.__insertionAdapterOfCadenceData = new EntityInsertionAdapter<CadenceData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `cadence_data_table` (`id`,`watch_id`,`value`,`time`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CadenceData value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getWatchId());
        stmt.bindDouble(3, value.getValue());
        stmt.bindLong(4, value.getTime());
      }
    };
    this.__deletionAdapterOfCadenceData = new EntityDeletionOrUpdateAdapter<CadenceData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `cadence_data_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CadenceData value) {
        // Only the id is bound, so deletion matches on id alone and ignores the other fields; an
        // id with no row deletes nothing.
        stmt.bindLong(1, value.getId());
      }
    };
    // Compiled once and handed out by acquire; each caller must release it so the next call can
    // reuse it.
    this.__preparedStmtOfDeleteCadenceDataByTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from cadence_data_table where time = ? ";
        return _query;
      }
    };
  }

  @Override
  public void insertCadenceData(final CadenceData cadenceData) {
    // Throws if called inside a suspending transaction, because the blocking begin/end pair below
    // would conflict with it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCadenceData.insert(cadenceData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCadenceData(final CadenceData cadenceData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCadenceData.handle(cadenceData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCadenceDataByTime(final int time) {
    __db.assertNotSuspendingTransaction();
    // Removes every row whose time equals the argument, across all watches, since the SQL has no
    // watch_id filter; the affected-row count is discarded.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCadenceDataByTime.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, time);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, even when the delete throws, so the shared statement is
      // never left held.
      __preparedStmtOfDeleteCadenceDataByTime.release(_stmt);
    }
  }

  @Override
  public CadenceData[] getCadenceDataByDateRange(final int watchId, final int startTime, final int endTime) {
    final String _sql = "Select * from cadence_data_table where time >= ? and time <= ? and watch_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Bind order follows the placeholders in the SQL (start, end, watch), not the parameter order.
    // Both bounds are inclusive: start 100 and end 200 keep rows at 100 and at 200, while start
    // above end yields an empty array, never null.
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
      final CadenceData[] _result = new CadenceData[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final CadenceData _item;
        _item = new CadenceData();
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
