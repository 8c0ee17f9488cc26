/*
 * Persists paired watches in watch_table and reads them back through a RoomDatabase. The
 * constructor builds insert, delete-by-id and full-row update-by-id statements once and reuses
 * them. Each write runs in one transaction, and delete and update take several Watch objects and
 * apply all of them inside that same transaction. The reads look up one watch by address or list
 * all of them. They map NULL text columns to Java null and the is_active integer to a boolean,
 * then close the cursor and release the pooled query in a finally block.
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

import com.renbenex.watch.bean.Watch;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WatchDao_Impl implements WatchDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Watch> __insertionAdapterOfWatch;

  private final EntityDeletionOrUpdateAdapter<Watch> __deletionAdapterOfWatch;

  private final EntityDeletionOrUpdateAdapter<Watch> __updateAdapterOfWatch;

  public WatchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Bind positions follow the column list. Nullable strings are bound as NULL instead of being
    // passed to bindString. nullif(?, 0) keeps an id of 0 from being written as a key, and OR
    // REPLACE makes a conflicting row be replaced.
    this.__insertionAdapterOfWatch = new EntityInsertionAdapter<Watch>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `watch_table` (`id`,`watch_name`,`address`,`battery`,`is_active`,`connected_datetime`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Watch value) {
        stmt.bindLong(1, value.getId());
        if (value.getWatchName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWatchName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddress());
        }
        if (value.getBattery() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBattery());
        }
        final int _tmp;
        // The boolean is stored as the integer 1 or 0, and the readers turn it back with != 0.
        _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getConnectedDatetime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getConnectedDatetime());
        }
      }
    };
    this.__deletionAdapterOfWatch = new EntityDeletionOrUpdateAdapter<Watch>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on id alone, so only the id of each Watch passed in matters.
        return "DELETE FROM `watch_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Watch value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfWatch = new EntityDeletionOrUpdateAdapter<Watch>(__db) {
      @Override
      public String createQuery() {
        // Unlike the insert's OR REPLACE, a constraint conflict here throws instead of removing
        // the clashing row.
        return "UPDATE OR ABORT `watch_table` SET `id` = ?,`watch_name` = ?,`address` = ?,`battery` = ?,`is_active` = ?,`connected_datetime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Watch value) {
        stmt.bindLong(1, value.getId());
        if (value.getWatchName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWatchName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddress());
        }
        if (value.getBattery() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBattery());
        }
        final int _tmp;
        _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getConnectedDatetime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getConnectedDatetime());
        }
        // Position 7 is the WHERE id. It repeats position 1, so the row keeps its key while its
        // other columns are rewritten.
        stmt.bindLong(7, value.getId());
      }
    };
  }

  @Override
  public void insertWatch(final Watch watch) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWatch.insert(watch);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple runs the DELETE once per element inside one transaction. Either every listed
  // watch is removed or, if one call throws, none are, and an empty call commits a transaction
  // that changes nothing.
  @Override
  public void deleteWatch(final Watch... watch) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfWatch.handleMultiple(watch);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All elements are updated in one transaction. If any update hits a conflict under OR ABORT,
  // setTransactionSuccessful is skipped and the whole batch rolls back.
  @Override
  public void updateWatch(final Watch... watch) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfWatch.handleMultiple(watch);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Exact match on address. A null address binds NULL, and because address = NULL is never true in
  // SQL, that always returns null. If several rows share an address, only the first one the cursor
  // yields is mapped.
  @Override
  public Watch getWatch(final String address) {
    final String _sql = "SELECT * FROM watch_table WHERE address = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWatchName = CursorUtil.getColumnIndexOrThrow(_cursor, "watch_name");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "battery");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfConnectedDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "connected_datetime");
      final Watch _result;
      if(_cursor.moveToFirst()) {
        _result = new Watch();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpWatchName;
        // Checking isNull first keeps a NULL column as Java null instead of reading it through
        // getString.
        if (_cursor.isNull(_cursorIndexOfWatchName)) {
          _tmpWatchName = null;
        } else {
          _tmpWatchName = _cursor.getString(_cursorIndexOfWatchName);
        }
        _result.setWatchName(_tmpWatchName);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _result.setAddress(_tmpAddress);
        final String _tmpBattery;
        if (_cursor.isNull(_cursorIndexOfBattery)) {
          _tmpBattery = null;
        } else {
          _tmpBattery = _cursor.getString(_cursorIndexOfBattery);
        }
        _result.setBattery(_tmpBattery);
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        // Any nonzero value reads as true. For example, 1 gives true and 0 gives false.
        _tmpActive = _tmp != 0;
        _result.setActive(_tmpActive);
        final String _tmpConnectedDatetime;
        if (_cursor.isNull(_cursorIndexOfConnectedDatetime)) {
          _tmpConnectedDatetime = null;
        } else {
          _tmpConnectedDatetime = _cursor.getString(_cursorIndexOfConnectedDatetime);
        }
        _result.setConnectedDatetime(_tmpConnectedDatetime);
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
  public Watch[] getAllWatch() {
    // Lists every row with no ORDER BY, so the order is whatever SQLite returns. An empty table
    // gives a zero-length array, never null.
    final String _sql = "SELECT * FROM watch_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWatchName = CursorUtil.getColumnIndexOrThrow(_cursor, "watch_name");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "battery");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfConnectedDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "connected_datetime");
      final Watch[] _result = new Watch[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final Watch _item;
        _item = new Watch();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpWatchName;
        if (_cursor.isNull(_cursorIndexOfWatchName)) {
          _tmpWatchName = null;
        } else {
          _tmpWatchName = _cursor.getString(_cursorIndexOfWatchName);
        }
        _item.setWatchName(_tmpWatchName);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item.setAddress(_tmpAddress);
        final String _tmpBattery;
        if (_cursor.isNull(_cursorIndexOfBattery)) {
          _tmpBattery = null;
        } else {
          _tmpBattery = _cursor.getString(_cursorIndexOfBattery);
        }
        _item.setBattery(_tmpBattery);
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        _item.setActive(_tmpActive);
        final String _tmpConnectedDatetime;
        if (_cursor.isNull(_cursorIndexOfConnectedDatetime)) {
          _tmpConnectedDatetime = null;
        } else {
          _tmpConnectedDatetime = _cursor.getString(_cursorIndexOfConnectedDatetime);
        }
        _item.setConnectedDatetime(_tmpConnectedDatetime);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Every column maps to an int, a boolean or a String, so this DAO reports no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
