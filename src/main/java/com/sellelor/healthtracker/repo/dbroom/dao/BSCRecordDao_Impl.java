/*
 * Stores and reads blood sugar readings in the SQLite table tb_blood_sugar_c through Room, mapping
 * the three nullable BSCRecord fields timeStamp, recordCondition and bloodSugarCon to columns of
 * the same names. The constructor builds the insert, delete and update adapters and one shared
 * update statement against the given RoomDatabase. Each write method then runs its single
 * statement inside a transaction that commits only if no exception escapes. Each read method binds
 * its range or condition arguments, runs the query, and copies every cursor row into a new
 * BSCRecord, keeping SQL NULL as Java null.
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

import com.sellelor.healthtracker.ui.ui_diabetestracker.BSCRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every method runs its SQL synchronously on the calling thread and returns only when the
 * statement or query has finished.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BSCRecordDao_Impl implements BSCRecordDao {
  // All adapters, statements and transactions in this class go through this one database.
  private final RoomDatabase db;

  // INSERT OR REPLACE means a record that conflicts with an existing row's key overwrites that row
  // instead of throwing.
  private final EntityInsertionAdapter<BSCRecord> __insertionAdapterOfBSCRecord;

  // Matches rows on timeStamp alone, so the other fields of the record passed in play no part in
  // which row is deleted.
  private final EntityDeletionOrUpdateAdapter<BSCRecord> __deletionAdapterOfBSCRecord;

  // Writes all three columns but matches on the same timeStamp it writes, so it can rewrite a
  // row's values but never move a row to a new timeStamp; OR ABORT makes a constraint failure
  // throw.
  private final EntityDeletionOrUpdateAdapter<BSCRecord> __updateAdapterOfBSCRecord;

  // Reused across calls to updateEditedBSCRecord; each acquire must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfUpdateEditedBSCRecord;

  public BSCRecordDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfBSCRecord = new EntityInsertionAdapter<BSCRecord>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tb_blood_sugar_c` (`timeStamp`,`recordCondition`,`bloodSugarCon`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BSCRecord value) {
        // The getters return boxed values, and bindLong and bindDouble take primitives, so null is
        // bound explicitly; unboxing it would throw NullPointerException.
        if (value.getTimeStamp() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getTimeStamp());
        }
        if (value.getRecordCondition() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getRecordCondition());
        }
        if (value.getBloodSugarCon() == null) {
          stmt.bindNull(3);
        } else {
          // The Float widens to double, so 5.6f is stored as about 5.599999904632568 and reads
          // back as 5.6f through getFloat.
          stmt.bindDouble(3, value.getBloodSugarCon());
        }
      }
    };
    this.__deletionAdapterOfBSCRecord = new EntityDeletionOrUpdateAdapter<BSCRecord>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tb_blood_sugar_c` WHERE `timeStamp` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BSCRecord value) {
        if (value.getTimeStamp() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getTimeStamp());
        }
      }
    };
    this.__updateAdapterOfBSCRecord = new EntityDeletionOrUpdateAdapter<BSCRecord>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `tb_blood_sugar_c` SET `timeStamp` = ?,`recordCondition` = ?,`bloodSugarCon` = ? WHERE `timeStamp` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BSCRecord value) {
        if (value.getTimeStamp() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getTimeStamp());
        }
        if (value.getRecordCondition() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getRecordCondition());
        }
        if (value.getBloodSugarCon() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getBloodSugarCon());
        }
        // Parameter 4 is the WHERE key and takes the same value as parameter 1; a null timeStamp
        // matches nothing, because `= NULL` is never true in SQL.
        if (value.getTimeStamp() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getTimeStamp());
        }
      }
    };
    this.__preparedStmtOfUpdateEditedBSCRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is new timeStamp, bloodSugarCon, recordCondition, then the old
        // timeStamp, which differs from the method's parameter order.
        final String _query = "UPDATE tb_blood_sugar_c SET timeStamp=? ,bloodSugarCon=? ,recordCondition=? WHERE timeStamp=?";
        return _query;
      }
    };
  }

  @Override
  public void insertBSCRecord(final BSCRecord hRecord) {
    db.assertNotSuspendingTransaction();
    // If setTransactionSuccessful is not reached because insert threw, endTransaction in the
    // finally block rolls the write back.
    db.beginTransaction();
    try {
      __insertionAdapterOfBSCRecord.insert(hRecord);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteBSCRecord(final BSCRecord hRecord) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The count of deleted rows is discarded, so deleting a record whose timeStamp has no row is
      // a silent no-op.
      __deletionAdapterOfBSCRecord.handle(hRecord);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updateBSCRecord(final BSCRecord hRecord) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // As with delete, an update that matches no row changes nothing and reports nothing.
      __updateAdapterOfBSCRecord.handle(hRecord);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // Finds the row whose timeStamp equals timeStampEdt and writes the new timeStamp, value and
  // condition into it, returning the number of rows changed. For example, timeStampEdt=1000 and
  // timeStamp=2000 move the row at 1000 to 2000 and return 1, or return 0 if no row had 1000.
  @Override
  public int updateEditedBSCRecord(final long timeStampEdt, final long timeStamp,
      final float bloodSugarCon, final int recordCondition) {
    db.assertNotSuspendingTransaction();
    // Arguments are bound before the transaction opens; binding only touches the statement, not
    // the database.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEditedBSCRecord.acquire();
    int _argIndex = 1;
    // The argument order is remapped here: timeStampEdt goes last because it fills the WHERE
    // placeholder.
    _stmt.bindLong(_argIndex, timeStamp);
    _argIndex = 2;
    _stmt.bindDouble(_argIndex, bloodSugarCon);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, recordCondition);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, timeStampEdt);
    db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
      // The statement is released after the transaction ends, and also on failure, so the next
      // call can reuse it.
      __preparedStmtOfUpdateEditedBSCRecord.release(_stmt);
    }
  }

  @Override
  public List<BSCRecord> getBSCRecordAll() {
    // Returns every row, newest timeStamp first.
    final String _sql = "SELECT * FROM tb_blood_sugar_c ORDER BY timeStamp DESC";
    // Takes a pooled query object with zero bind slots; it is returned to the pool in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    // The false argument reads the cursor directly without copying it; null passes no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column positions are looked up once before the loop, and a missing column throws
      // IllegalArgumentException rather than returning -1.
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfRecordCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "recordCondition");
      final int _cursorIndexOfBloodSugarCon = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodSugarCon");
      // Presized to the row count; an empty table yields an empty list, never null.
      final List<BSCRecord> _result = new ArrayList<BSCRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BSCRecord _item;
        _item = new BSCRecord();
        final Long _tmpTimeStamp;
        // Checking isNull first keeps a NULL column as null instead of letting getLong turn it
        // into a number.
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        _item.setTimeStamp(_tmpTimeStamp);
        final Integer _tmpRecordCondition;
        if (_cursor.isNull(_cursorIndexOfRecordCondition)) {
          _tmpRecordCondition = null;
        } else {
          _tmpRecordCondition = _cursor.getInt(_cursorIndexOfRecordCondition);
        }
        _item.setRecordCondition(_tmpRecordCondition);
        final Float _tmpBloodSugarCon;
        if (_cursor.isNull(_cursorIndexOfBloodSugarCon)) {
          _tmpBloodSugarCon = null;
        } else {
          // The REAL column is narrowed back to float, which undoes the widening done at insert
          // time.
          _tmpBloodSugarCon = _cursor.getFloat(_cursorIndexOfBloodSugarCon);
        }
        _item.setBloodSugarCon(_tmpBloodSugarCon);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query run even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BSCRecord> getBSCRecordFirst5() {
    // At most the five newest rows, and fewer when the table holds fewer.
    final String _sql = "SELECT * FROM tb_blood_sugar_c ORDER BY timeStamp DESC LIMIT 5";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfRecordCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "recordCondition");
      final int _cursorIndexOfBloodSugarCon = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodSugarCon");
      final List<BSCRecord> _result = new ArrayList<BSCRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BSCRecord _item;
        _item = new BSCRecord();
        final Long _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        _item.setTimeStamp(_tmpTimeStamp);
        final Integer _tmpRecordCondition;
        if (_cursor.isNull(_cursorIndexOfRecordCondition)) {
          _tmpRecordCondition = null;
        } else {
          _tmpRecordCondition = _cursor.getInt(_cursorIndexOfRecordCondition);
        }
        _item.setRecordCondition(_tmpRecordCondition);
        final Float _tmpBloodSugarCon;
        if (_cursor.isNull(_cursorIndexOfBloodSugarCon)) {
          _tmpBloodSugarCon = null;
        } else {
          _tmpBloodSugarCon = _cursor.getFloat(_cursorIndexOfBloodSugarCon);
        }
        _item.setBloodSugarCon(_tmpBloodSugarCon);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BSCRecord> getRecordByDate(final long dateStart, final long dateEnd) {
    // BETWEEN includes both ends: with dateStart=100 and dateEnd=200, rows at 100 and 200 both
    // match. A start above the end matches nothing, and with no ORDER BY the row order is
    // unspecified.
    final String _sql = "SELECT * FROM tb_blood_sugar_c WHERE timeStamp BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dateStart);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dateEnd);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfRecordCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "recordCondition");
      final int _cursorIndexOfBloodSugarCon = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodSugarCon");
      final List<BSCRecord> _result = new ArrayList<BSCRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BSCRecord _item;
        _item = new BSCRecord();
        final Long _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        _item.setTimeStamp(_tmpTimeStamp);
        final Integer _tmpRecordCondition;
        if (_cursor.isNull(_cursorIndexOfRecordCondition)) {
          _tmpRecordCondition = null;
        } else {
          _tmpRecordCondition = _cursor.getInt(_cursorIndexOfRecordCondition);
        }
        _item.setRecordCondition(_tmpRecordCondition);
        final Float _tmpBloodSugarCon;
        if (_cursor.isNull(_cursorIndexOfBloodSugarCon)) {
          _tmpBloodSugarCon = null;
        } else {
          _tmpBloodSugarCon = _cursor.getFloat(_cursorIndexOfBloodSugarCon);
        }
        _item.setBloodSugarCon(_tmpBloodSugarCon);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BSCRecord> getBSCRecordAllByDate(final long dateStart, final long dateEnd) {
    // Same inclusive range as getRecordByDate, but sorted newest first.
    final String _sql = "SELECT * FROM tb_blood_sugar_c WHERE timeStamp BETWEEN ? AND ? ORDER BY timeStamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dateStart);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dateEnd);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfRecordCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "recordCondition");
      final int _cursorIndexOfBloodSugarCon = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodSugarCon");
      final List<BSCRecord> _result = new ArrayList<BSCRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BSCRecord _item;
        _item = new BSCRecord();
        final Long _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        _item.setTimeStamp(_tmpTimeStamp);
        final Integer _tmpRecordCondition;
        if (_cursor.isNull(_cursorIndexOfRecordCondition)) {
          _tmpRecordCondition = null;
        } else {
          _tmpRecordCondition = _cursor.getInt(_cursorIndexOfRecordCondition);
        }
        _item.setRecordCondition(_tmpRecordCondition);
        final Float _tmpBloodSugarCon;
        if (_cursor.isNull(_cursorIndexOfBloodSugarCon)) {
          _tmpBloodSugarCon = null;
        } else {
          _tmpBloodSugarCon = _cursor.getFloat(_cursorIndexOfBloodSugarCon);
        }
        _item.setBloodSugarCon(_tmpBloodSugarCon);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BSCRecord> getBSCRecordAllByDateAndCondition(final long dateStart,
      final long dateEnd, final int condition) {
    // The condition is bound first to match the placeholder order, and rows whose recordCondition
    // is NULL never match.
    final String _sql = "SELECT * FROM tb_blood_sugar_c WHERE recordCondition=? AND timeStamp BETWEEN ? AND ? ORDER BY timeStamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, condition);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dateStart);
    _argIndex = 3;
    _statement.bindLong(_argIndex, dateEnd);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfRecordCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "recordCondition");
      final int _cursorIndexOfBloodSugarCon = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodSugarCon");
      final List<BSCRecord> _result = new ArrayList<BSCRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BSCRecord _item;
        _item = new BSCRecord();
        final Long _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        _item.setTimeStamp(_tmpTimeStamp);
        final Integer _tmpRecordCondition;
        if (_cursor.isNull(_cursorIndexOfRecordCondition)) {
          _tmpRecordCondition = null;
        } else {
          _tmpRecordCondition = _cursor.getInt(_cursorIndexOfRecordCondition);
        }
        _item.setRecordCondition(_tmpRecordCondition);
        final Float _tmpBloodSugarCon;
        if (_cursor.isNull(_cursorIndexOfBloodSugarCon)) {
          _tmpBloodSugarCon = null;
        } else {
          _tmpBloodSugarCon = _cursor.getFloat(_cursorIndexOfBloodSugarCon);
        }
        _item.setBloodSugarCon(_tmpBloodSugarCon);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps straight to a SQLite integer or real, so no
  // type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
