/*
 * Implements the HRecordDao interface on a Room database, keeping readings of timestamp, systolic,
 * diastolic and pulse in table tb_blood_pressure, with every write path matching rows by
 * timeStamp. The constructor builds four reusable statement helpers that the insert, delete and
 * update methods then drive. Each write runs inside its own transaction, which commits only if the
 * statement finishes without throwing. Each read borrows a pooled query, turns every cursor row
 * into a new HRecord, and closes the cursor and returns the query to the pool in a finally block.
 */
package com.sellelor.healthtracker.repo.dbroom.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sellelor.healthtracker.models.HRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HRecordDao_Impl implements HRecordDao {
  // Database every helper and transaction below works on; the same instance must be passed to each
  // adapter so its statements compile against this connection.
  private final RoomDatabase __db;

  // Holds the compiled INSERT OR REPLACE statement and rebinds it for each record passed to
  // insertHRecord.
  private final EntityInsertionAdapter<HRecord> __insertionAdapterOfHRecord;

  // Deletes by timeStamp alone, so only that field of the passed record matters.
  private final EntityDeletionOrUpdateAdapter<HRecord> __deletionAdapterOfHRecord;

  // Writes all four columns back onto the row whose timeStamp equals the record's own timeStamp.
  private final EntityDeletionOrUpdateAdapter<HRecord> __updateAdapterOfHRecord;

  // Shared statement that can move a row to a new timestamp, which the entity update adapter
  // cannot do because it matches on the new value.
  private final SharedSQLiteStatement __preparedStmtOfUpdateEditedHRecord;

  // Only builds the statement helpers; no SQL is compiled or run until a DAO method first uses
  // one.
  public HRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHRecord = new EntityInsertionAdapter<HRecord>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that a row clashing on a unique or primary key constraint is deleted
        // and replaced instead of making the insert fail.
        return "INSERT OR REPLACE INTO `tb_blood_pressure` (`timeStamp`,`systolic`,`diastolic`,`pulse`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HRecord value) {
        // Each nullable getter is checked before binding, since binding a null boxed Long through
        // bindLong would throw on unboxing; a null field is written as SQL NULL.
        if (value.getTimeStamp() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getTimeStamp());
        }
        if (value.getSystolic() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getSystolic());
        }
        if (value.getDiastolic() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getDiastolic());
        }
        if (value.getPulse() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getPulse());
        }
      }
    };
    this.__deletionAdapterOfHRecord = new EntityDeletionOrUpdateAdapter<HRecord>(__db) {
      @Override
      public String createQuery() {
        // A record whose timeStamp is null binds NULL here, and "= NULL" matches no row in SQL, so
        // nothing is deleted.
        return "DELETE FROM `tb_blood_pressure` WHERE `timeStamp` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HRecord value) {
        if (value.getTimeStamp() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getTimeStamp());
        }
      }
    };
    this.__updateAdapterOfHRecord = new EntityDeletionOrUpdateAdapter<HRecord>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT rolls back just this statement and throws if it breaks a constraint.
        return "UPDATE OR ABORT `tb_blood_pressure` SET `timeStamp` = ?,`systolic` = ?,`diastolic` = ?,`pulse` = ? WHERE `timeStamp` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HRecord value) {
        if (value.getTimeStamp() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getTimeStamp());
        }
        if (value.getSystolic() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getSystolic());
        }
        if (value.getDiastolic() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getDiastolic());
        }
        if (value.getPulse() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getPulse());
        }
        // The same timeStamp fills both the SET and WHERE slots, so this adapter never changes a
        // row's timestamp; a record with a timestamp that is not stored updates zero rows.
        if (value.getTimeStamp() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getTimeStamp());
        }
      }
    };
    this.__preparedStmtOfUpdateEditedHRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This UPDATE has no conflict clause, so SQLite's default ABORT applies if the new
        // timestamp clashes with a unique key.
        final String _query = "UPDATE tb_blood_pressure SET timeStamp=? , systolic=? , diastolic=? , pulse=? WHERE timeStamp=?";
        return _query;
      }
    };
  }

  // Inserts one record, replacing any conflicting row; any exception propagates after the
  // transaction is rolled back.
  @Override
  public void insertHRecord(final HRecord hRecord) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHRecord.insert(hRecord);
      // Marking success before the finally block is what makes endTransaction commit; if insert
      // throws, this line is skipped and the work is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The affected-row count from handle is discarded, so callers cannot tell whether a row was
  // removed.
  @Override
  public void deleteHRecord(final HRecord hRecord) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfHRecord.handle(hRecord);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites systolic, diastolic and pulse of the row that has this record's timeStamp; it returns
  // no row count.
  @Override
  public void updateHRecord(final HRecord hRecord) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfHRecord.handle(hRecord);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Moves a row from oldTimeStamp to newTimeStamp and overwrites its three readings, returning the
  // number of rows changed. Example: old 1000, new 2000 with a row stored at 1000 returns 1 and
  // the row is now keyed 2000; with no row at 1000 it returns 0 and nothing changes.
  @Override
  public int updateEditedHRecord(final long oldTimeStamp, final long newTimeStamp, final int systolic,
      final int diastolic, final int pulse) {
    __db.assertNotSuspendingTransaction();
    // acquire hands back the shared compiled statement; the matching release in the finally block
    // must run, or later calls cannot reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEditedHRecord.acquire();
    int _argIndex = 1;
    // Parameter order follows the SQL: new timestamp and readings fill slots one to four, and the
    // old timestamp fills the WHERE slot five.
    _stmt.bindLong(_argIndex, newTimeStamp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, systolic);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, diastolic);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, pulse);
    _argIndex = 5;
    _stmt.bindLong(_argIndex, oldTimeStamp);
    // Arguments are bound before the transaction opens; only the execution itself runs inside it.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the statement is handed back whether the update
      // committed or threw.
      __preparedStmtOfUpdateEditedHRecord.release(_stmt);
    }
  }

  // Returns every stored reading, newest timestamp first; an empty table yields an empty list,
  // never null.
  @Override
  public List<HRecord> getHRecordAll() {
    final String _sql = "SELECT * FROM tb_blood_pressure ORDER BY timeStamp DESC";
    // The second argument is the number of bind parameters, zero here because the SQL is fixed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false flag keeps the live cursor rather than copying it into memory, which is why it
    // must be closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the column order of SELECT * does not matter; a missing
      // column throws at this point, before any row is read.
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfSystolic = CursorUtil.getColumnIndexOrThrow(_cursor, "systolic");
      final int _cursorIndexOfDiastolic = CursorUtil.getColumnIndexOrThrow(_cursor, "diastolic");
      final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, "pulse");
      // getCount presizes the list to the exact number of rows so it never grows during the loop.
      final List<HRecord> _result = new ArrayList<HRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HRecord _item;
        _item = new HRecord();
        final Long _tmpTimeStamp;
        // isNull is checked first because getLong returns 0 for NULL, which would turn a missing
        // timestamp into a real-looking value.
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        _item.setTimeStamp(_tmpTimeStamp);
        final Integer _tmpSystolic;
        if (_cursor.isNull(_cursorIndexOfSystolic)) {
          _tmpSystolic = null;
        } else {
          // Readings are read with getInt, so stored values beyond the int range would not come
          // back intact.
          _tmpSystolic = _cursor.getInt(_cursorIndexOfSystolic);
        }
        _item.setSystolic(_tmpSystolic);
        final Integer _tmpDiastolic;
        if (_cursor.isNull(_cursorIndexOfDiastolic)) {
          _tmpDiastolic = null;
        } else {
          _tmpDiastolic = _cursor.getInt(_cursorIndexOfDiastolic);
        }
        _item.setDiastolic(_tmpDiastolic);
        final Integer _tmpPulse;
        if (_cursor.isNull(_cursorIndexOfPulse)) {
          _tmpPulse = null;
        } else {
          _tmpPulse = _cursor.getInt(_cursorIndexOfPulse);
        }
        _item.setPulse(_tmpPulse);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same mapping as getHRecordAll, but SQLite stops after the five newest rows; fewer rows give a
  // shorter list.
  @Override
  public List<HRecord> getHRecordFirst5() {
    // DESC before LIMIT is what makes these the most recent five rather than the oldest five.
    final String _sql = "SELECT * FROM tb_blood_pressure ORDER BY timeStamp DESC LIMIT 5";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfSystolic = CursorUtil.getColumnIndexOrThrow(_cursor, "systolic");
      final int _cursorIndexOfDiastolic = CursorUtil.getColumnIndexOrThrow(_cursor, "diastolic");
      final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, "pulse");
      final List<HRecord> _result = new ArrayList<HRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HRecord _item;
        _item = new HRecord();
        final Long _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        _item.setTimeStamp(_tmpTimeStamp);
        final Integer _tmpSystolic;
        if (_cursor.isNull(_cursorIndexOfSystolic)) {
          _tmpSystolic = null;
        } else {
          _tmpSystolic = _cursor.getInt(_cursorIndexOfSystolic);
        }
        _item.setSystolic(_tmpSystolic);
        final Integer _tmpDiastolic;
        if (_cursor.isNull(_cursorIndexOfDiastolic)) {
          _tmpDiastolic = null;
        } else {
          _tmpDiastolic = _cursor.getInt(_cursorIndexOfDiastolic);
        }
        _item.setDiastolic(_tmpDiastolic);
        final Integer _tmpPulse;
        if (_cursor.isNull(_cursorIndexOfPulse)) {
          _tmpPulse = null;
        } else {
          _tmpPulse = _cursor.getInt(_cursorIndexOfPulse);
        }
        _item.setPulse(_tmpPulse);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns readings whose timestamp lies in the closed range from dateFrom to dateTo, in an order
  // the SQL does not fix.
  @Override
  public List<HRecord> getRecordByDate(final long dateFrom, final long dateTo) {
    // BETWEEN includes both ends: from 100 to 200 matches timestamps 100, 150 and 200; if dateFrom
    // is greater than dateTo, no row matches and the list is empty.
    final String _sql = "SELECT * FROM tb_blood_pressure WHERE timeStamp BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Binding into the pooled query must finish before DBUtil.query runs it; the values are
    // cleared again when release returns the query to the pool.
    _statement.bindLong(_argIndex, dateFrom);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dateTo);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfSystolic = CursorUtil.getColumnIndexOrThrow(_cursor, "systolic");
      final int _cursorIndexOfDiastolic = CursorUtil.getColumnIndexOrThrow(_cursor, "diastolic");
      final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, "pulse");
      final List<HRecord> _result = new ArrayList<HRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HRecord _item;
        _item = new HRecord();
        final Long _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        _item.setTimeStamp(_tmpTimeStamp);
        final Integer _tmpSystolic;
        if (_cursor.isNull(_cursorIndexOfSystolic)) {
          _tmpSystolic = null;
        } else {
          _tmpSystolic = _cursor.getInt(_cursorIndexOfSystolic);
        }
        _item.setSystolic(_tmpSystolic);
        final Integer _tmpDiastolic;
        if (_cursor.isNull(_cursorIndexOfDiastolic)) {
          _tmpDiastolic = null;
        } else {
          _tmpDiastolic = _cursor.getInt(_cursorIndexOfDiastolic);
        }
        _item.setDiastolic(_tmpDiastolic);
        final Integer _tmpPulse;
        if (_cursor.isNull(_cursorIndexOfPulse)) {
          _tmpPulse = null;
        } else {
          _tmpPulse = _cursor.getInt(_cursorIndexOfPulse);
        }
        _item.setPulse(_tmpPulse);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same closed range as getRecordByDate, with results sorted newest first.
  @Override
  public List<HRecord> getHRecordAllByDate(final long dateFrom, final long dateTo) {
    // The ORDER BY clause is the only difference from getRecordByDate's SQL.
    final String _sql = "SELECT * FROM tb_blood_pressure WHERE timeStamp BETWEEN ? AND ? ORDER BY timeStamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dateFrom);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dateTo);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfSystolic = CursorUtil.getColumnIndexOrThrow(_cursor, "systolic");
      final int _cursorIndexOfDiastolic = CursorUtil.getColumnIndexOrThrow(_cursor, "diastolic");
      final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, "pulse");
      final List<HRecord> _result = new ArrayList<HRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HRecord _item;
        _item = new HRecord();
        final Long _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        _item.setTimeStamp(_tmpTimeStamp);
        final Integer _tmpSystolic;
        if (_cursor.isNull(_cursorIndexOfSystolic)) {
          _tmpSystolic = null;
        } else {
          _tmpSystolic = _cursor.getInt(_cursorIndexOfSystolic);
        }
        _item.setSystolic(_tmpSystolic);
        final Integer _tmpDiastolic;
        if (_cursor.isNull(_cursorIndexOfDiastolic)) {
          _tmpDiastolic = null;
        } else {
          _tmpDiastolic = _cursor.getInt(_cursorIndexOfDiastolic);
        }
        _item.setDiastolic(_tmpDiastolic);
        final Integer _tmpPulse;
        if (_cursor.isNull(_cursorIndexOfPulse)) {
          _tmpPulse = null;
        } else {
          _tmpPulse = _cursor.getInt(_cursorIndexOfPulse);
        }
        _item.setPulse(_tmpPulse);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The list is empty because every column maps straight to a Long or Integer, so no type
  // converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
