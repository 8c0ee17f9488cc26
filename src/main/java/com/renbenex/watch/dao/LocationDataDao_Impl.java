/*
 * Stores and reads location fixes per watch, each row holding an id, a watch id, a latitude, a
 * longitude and a time. The constructor prepares an insert adapter, an id-based delete adapter and
 * a reusable delete-by-time statement over one RoomDatabase, and the public methods wrap them in
 * transactions. Three readers share the same column-to-field mapping: one fix for a watch at an
 * exact time, an array over an inclusive time range, and an array by id. Every method blocks the
 * calling thread until the database work completes.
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

import com.renbenex.watch.bean.LocationData;

import java.util.Collections;
import java.util.List;

/**
 * Implements LocationDataDao over location_data_table; every write runs in its own
 * transaction and every read closes its cursor and releases its statement before returning.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocationDataDao_Impl implements LocationDataDao {
  // The single database handle that every adapter, shared statement and query in this class runs
  // against.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LocationData> __insertionAdapterOfLocationData;

  private final EntityDeletionOrUpdateAdapter<LocationData> __deletionAdapterOfLocationData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLocationDataByTime;

  public LocationDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // An id of 0 is written as NULL through nullif, which leaves the key to the database; any
    // other id overwrites a conflicting row under OR REPLACE, so saving a loaded fix again
    // replaces it.
    this.__insertionAdapterOfLocationData = new EntityInsertionAdapter<LocationData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `location_data_table` (`id`,`watch_id`,`latitude`,`longitude`,`time`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationData value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getWatchId());
        stmt.bindDouble(3, value.getLatitude());
        stmt.bindDouble(4, value.getLongitude());
        stmt.bindLong(5, value.getTime());
      }
    };
    this.__deletionAdapterOfLocationData = new EntityDeletionOrUpdateAdapter<LocationData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `location_data_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationData value) {
        // Only the id is bound, so deletion matches on id alone; a fix whose id has no row deletes
        // nothing.
        stmt.bindLong(1, value.getId());
      }
    };
    // Compiled once and handed out by acquire; each caller must release it so later calls can
    // reuse it.
    this.__preparedStmtOfDeleteLocationDataByTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from location_data_table where time = ? ";
        return _query;
      }
    };
  }

  @Override
  public void insertLocationData(final LocationData locationData) {
    // Throws if called inside a suspending transaction, because the blocking begin/end pair below
    // would conflict with it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocationData.insert(locationData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLocationData(final LocationData locationData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLocationData.handle(locationData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLocationDataByTime(final int time) {
    __db.assertNotSuspendingTransaction();
    // Removes every fix whose time equals the argument, across all watches, since the SQL has no
    // watch_id filter; the affected-row count is discarded.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLocationDataByTime.acquire();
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
      __preparedStmtOfDeleteLocationDataByTime.release(_stmt);
    }
  }

  @Override
  public LocationData getLocationData(final int watchId, final int startTime) {
    // Matches on watch and exact time only. With no ORDER BY, which row comes first when several
    // match is left to SQLite.
    final String _sql = "Select * from location_data_table where watch_id = ? and time = ?";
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
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final LocationData _result;
      // Only the first matching row is mapped; when nothing matches the method returns null, so
      // callers must check for it.
      if(_cursor.moveToFirst()) {
        _result = new LocationData();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpWatchId;
        _tmpWatchId = _cursor.getInt(_cursorIndexOfWatchId);
        _result.setWatchId(_tmpWatchId);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _result.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _result.setLongitude(_tmpLongitude);
        final int _tmpTime;
        // time is read with getInt here and in both array readers of this table.
        _tmpTime = _cursor.getInt(_cursorIndexOfTime);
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
  public LocationData[] getLocationDataByDateRange(final int watchId, final int startTime, final int endTime) {
    final String _sql = "Select * from location_data_table where time >= ? and time <= ? and watch_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Bind order follows the placeholders in the SQL (start, end, watch), not the parameter order.
    // Both bounds are inclusive: start 100 and end 200 keep fixes at 100 and at 200, and start
    // above end gives an empty array, not null.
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
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      // Sized from the row count before iterating, so the loop fills each slot exactly once.
      final LocationData[] _result = new LocationData[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final LocationData _item;
        _item = new LocationData();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpWatchId;
        _tmpWatchId = _cursor.getInt(_cursorIndexOfWatchId);
        _item.setWatchId(_tmpWatchId);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final int _tmpTime;
        _tmpTime = _cursor.getInt(_cursorIndexOfTime);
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
  public LocationData[] getLocationArrayDataById(final int id) {
    // Returns an array rather than one object, so an unknown id yields a zero-length array instead
    // of null.
    final String _sql = "Select * from location_data_table where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "watch_id");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      // The mapping below repeats the range reader's mapping, so a column change must be made in
      // all three readers.
      final LocationData[] _result = new LocationData[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final LocationData _item;
        _item = new LocationData();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpWatchId;
        _tmpWatchId = _cursor.getInt(_cursorIndexOfWatchId);
        _item.setWatchId(_tmpWatchId);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final int _tmpTime;
        _tmpTime = _cursor.getInt(_cursorIndexOfTime);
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
