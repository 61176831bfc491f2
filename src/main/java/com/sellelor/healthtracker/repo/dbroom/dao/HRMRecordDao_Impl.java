/*
 * Implements HRMRecordDao on a RoomDatabase. The constructor compiles three statements up front:
 * insert-or-replace, delete by timeStamp, and an UPDATE keyed by the old timeStamp. The write
 * methods run these inside a transaction that commits only when no exception is thrown. The four
 * read methods share one shape: borrow a pooled query, bind any range bounds, then copy each
 * cursor column by name into a new HRMRecord, keeping NULL as null. Every borrowed cursor, query
 * and statement is returned in a finally block.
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

import com.sellelor.healthtracker.models.hrmonitor.HRMRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HRMRecordDao_Impl implements HRMRecordDao {
  // Every statement and query below runs against this database.
  private final RoomDatabase __db;

  // Writes all four columns. When timeStamps clash, REPLACE drops the old row and inserts the new
  // one.
  private final EntityInsertionAdapter<HRMRecord> __insertionAdapterOfHRMRecord;

  // Matches on timeStamp only, so a record carrying just the right timeStamp is enough to remove a
  // row.
  private final EntityDeletionOrUpdateAdapter<HRMRecord> __deletionAdapterOfHRMRecord;

  // Compiled once and reused through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfUpdateEditedHRMRecord;

  public HRMRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHRMRecord = new EntityInsertionAdapter<HRMRecord>(__db) {
      @Override
      public String createQuery() {
        // This column order sets the bind positions: 1 timeStamp, 2 pulse, 3 age, 4 type. Here
        // pulse comes before age, which is the reverse of the UPDATE below.
        return "INSERT OR REPLACE INTO `tb_hrm_record` (`timeStamp`,`pulse`,`age`,`type`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HRMRecord value) {
        // A missing value becomes SQL NULL, because unboxing it for bindLong would throw a
        // NullPointerException.
        if (value.getTimeStamp() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getTimeStamp());
        }
        if (value.getPulse() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getPulse());
        }
        if (value.getAge() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getAge());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getType());
        }
      }
    };
    this.__deletionAdapterOfHRMRecord = new EntityDeletionOrUpdateAdapter<HRMRecord>(__db) {
      @Override
      public String createQuery() {
        // With a null timeStamp the comparison is never true, so no row is removed.
        return "DELETE FROM `tb_hrm_record` WHERE `timeStamp` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HRMRecord value) {
        if (value.getTimeStamp() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getTimeStamp());
        }
      }
    };
    this.__preparedStmtOfUpdateEditedHRMRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Bind positions follow SET and then WHERE: 1 new timeStamp, 2 age, 3 pulse, 4 type, 5 old
        // timeStamp.
        final String _query = "UPDATE tb_hrm_record SET timeStamp=? , age=? , pulse=? , type=? WHERE timeStamp=?";
        return _query;
      }
    };
  }

  @Override
  public void insertHRMRecord(final HRMRecord hrmRecord) {
    // Fails at once when called from a context inherited from a suspending transaction, which this
    // blocking call would not join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // For example, saving a record at timeStamp 5000 twice, with pulse 70 and then pulse 80,
      // leaves one row at 5000 with pulse 80.
      __insertionAdapterOfHRMRecord.insert(hrmRecord);
      __db.setTransactionSuccessful();
    } finally {
      // Runs in every case. If setTransactionSuccessful was not reached, the insert is rolled
      // back.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteHRMRecord(final HRMRecord hrmRecord) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned row count is discarded, so deleting an absent record neither fails nor
      // reports it.
      __deletionAdapterOfHRMRecord.handle(hrmRecord);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateEditedHRMRecord(final long timeStampEdt, final long timeStamp,
      final int age, final int pulse, final int type) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before binding and released in finally, so later calls can
    // reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEditedHRMRecord.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, timeStamp);
    _argIndex = 2;
    // age goes to position 2 and pulse to position 3 to match the UPDATE's SET order. Swapping
    // them would store each value in the other column.
    _stmt.bindLong(_argIndex, age);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, pulse);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, type);
    _argIndex = 5;
    // The last placeholder is the WHERE key, so timeStampEdt picks the row while timeStamp becomes
    // its new value.
    _stmt.bindLong(_argIndex, timeStampEdt);
    __db.beginTransaction();
    try {
      // The result is 1 if the old timeStamp existed and 0 otherwise. Moving a row onto a
      // timeStamp that another row holds violates the key and throws, and the change is rolled
      // back.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released only after endTransaction, on both the success and the failure path.
      __preparedStmtOfUpdateEditedHRMRecord.release(_stmt);
    }
  }

  @Override
  public List<HRMRecord> getHRMRecordAll() {
    // An empty table yields an empty list.
    final String _sql = "SELECT * FROM tb_hrm_record ORDER BY timeStamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false keeps the cursor as returned instead of copying it, and null means no cancellation
    // signal. Rows are read as the loop advances.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up by name once, before the loop, so every row uses the same positions.
      // A missing column throws immediately.
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, "pulse");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // Sized from getCount so the list never has to grow.
      final List<HRMRecord> _result = new ArrayList<HRMRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HRMRecord _item;
        _item = new HRMRecord();
        final Long _tmpTimeStamp;
        // The cursor getters return primitives, so this check is what keeps a stored NULL as null.
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        _item.setTimeStamp(_tmpTimeStamp);
        final Integer _tmpPulse;
        if (_cursor.isNull(_cursorIndexOfPulse)) {
          _tmpPulse = null;
        } else {
          _tmpPulse = _cursor.getInt(_cursorIndexOfPulse);
        }
        _item.setPulse(_tmpPulse);
        final Integer _tmpAge;
        if (_cursor.isNull(_cursorIndexOfAge)) {
          _tmpAge = null;
        } else {
          _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        }
        _item.setAge(_tmpAge);
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query are freed even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<HRMRecord> getHRMRecordFirst5() {
    // Sorting happens before LIMIT 5, which keeps the five newest rows. A table with fewer rows
    // gives a shorter list.
    final String _sql = "SELECT * FROM tb_hrm_record ORDER BY timeStamp DESC LIMIT 5";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, "pulse");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final List<HRMRecord> _result = new ArrayList<HRMRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HRMRecord _item;
        _item = new HRMRecord();
        final Long _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        _item.setTimeStamp(_tmpTimeStamp);
        final Integer _tmpPulse;
        if (_cursor.isNull(_cursorIndexOfPulse)) {
          _tmpPulse = null;
        } else {
          _tmpPulse = _cursor.getInt(_cursorIndexOfPulse);
        }
        _item.setPulse(_tmpPulse);
        final Integer _tmpAge;
        if (_cursor.isNull(_cursorIndexOfAge)) {
          _tmpAge = null;
        } else {
          _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        }
        _item.setAge(_tmpAge);
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<HRMRecord> getRecordByDate(final long dateStart, final long dateEnd) {
    // Inclusive on both ends. Without ORDER BY the row order is not defined, and a reversed range
    // (dateStart greater than dateEnd) yields nothing.
    final String _sql = "SELECT * FROM tb_hrm_record WHERE timeStamp BETWEEN ? AND ?";
    // Two bound arguments: position 1 is the lower bound and position 2 the upper bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dateStart);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dateEnd);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, "pulse");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final List<HRMRecord> _result = new ArrayList<HRMRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HRMRecord _item;
        _item = new HRMRecord();
        final Long _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        _item.setTimeStamp(_tmpTimeStamp);
        final Integer _tmpPulse;
        if (_cursor.isNull(_cursorIndexOfPulse)) {
          _tmpPulse = null;
        } else {
          _tmpPulse = _cursor.getInt(_cursorIndexOfPulse);
        }
        _item.setPulse(_tmpPulse);
        final Integer _tmpAge;
        if (_cursor.isNull(_cursorIndexOfAge)) {
          _tmpAge = null;
        } else {
          _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        }
        _item.setAge(_tmpAge);
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<HRMRecord> getHRMRecordAllByDate(final long dateStart, final long dateEnd) {
    // Uses the same range as getRecordByDate, with the rows ordered newest first.
    final String _sql = "SELECT * FROM tb_hrm_record WHERE timeStamp BETWEEN ? AND ? ORDER BY timeStamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dateStart);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dateEnd);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, "pulse");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final List<HRMRecord> _result = new ArrayList<HRMRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HRMRecord _item;
        _item = new HRMRecord();
        final Long _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        _item.setTimeStamp(_tmpTimeStamp);
        final Integer _tmpPulse;
        if (_cursor.isNull(_cursorIndexOfPulse)) {
          _tmpPulse = null;
        } else {
          _tmpPulse = _cursor.getInt(_cursorIndexOfPulse);
        }
        _item.setPulse(_tmpPulse);
        final Integer _tmpAge;
        if (_cursor.isNull(_cursorIndexOfAge)) {
          _tmpAge = null;
        } else {
          _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        }
        _item.setAge(_tmpAge);
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because every column is a plain boxed number that needs no TypeConverter.
    return Collections.emptyList();
  }
}
