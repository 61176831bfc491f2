/*
 * Implements BMIRecordDao on a RoomDatabase. The constructor prepares one insertion adapter, one
 * deletion adapter and one shared UPDATE statement. Each write method wraps its statement in a
 * transaction that commits only if no exception escapes first. Each read method borrows a pooled
 * RoomSQLiteQuery, binds any range bounds and runs it through DBUtil.query. It then maps every
 * cursor row by column name into a new BMIRecord, turning NULL columns into null fields. Cursors,
 * pooled queries and the shared statement are returned in finally blocks, so a call that throws
 * still gives them back.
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

import com.sellelor.healthtracker.ui.ui_bmitracker.BMIRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BMIRecordDao_Impl implements BMIRecordDao {
  // Every adapter, statement and query below runs against this database, and every write runs in a
  // transaction on it.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement. When a record's timeStamp already exists, REPLACE
  // overwrites that row instead of raising a conflict.
  private final EntityInsertionAdapter<BMIRecord> __insertionAdapterOfBMIRecord;

  // Room's delete matches on the primary key, and the DELETE below shows that key is timeStamp
  // alone. The other fields of the record passed in play no part.
  private final EntityDeletionOrUpdateAdapter<BMIRecord> __deletionAdapterOfBMIRecord;

  // One compiled UPDATE, reused across calls through acquire and release instead of being compiled
  // on every edit.
  private final SharedSQLiteStatement __preparedStmtOfUpdateEditedBMIRecord;

  public BMIRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBMIRecord = new EntityInsertionAdapter<BMIRecord>(__db) {
      @Override
      public String createQuery() {
        // The five placeholders follow this column list, so bind must use the same positions: 1
        // timeStamp, 2 height, 3 weight, 4 bmiValue, 5 age.
        return "INSERT OR REPLACE INTO `tb_bmi_record` (`timeStamp`,`height`,`weight`,`bmiValue`,`age`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BMIRecord value) {
        // Each nullable field is bound as SQL NULL when absent, because bindLong and bindDouble
        // take primitives and unboxing a null would throw.
        if (value.getTimeStamp() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getTimeStamp());
        }
        if (value.getHeight() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getHeight());
        }
        if (value.getWeight() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getWeight());
        }
        if (value.getBmiValue() == null) {
          stmt.bindNull(4);
        } else {
          // The Float is widened to double for binding, and SQLite keeps it as a REAL.
          stmt.bindDouble(4, value.getBmiValue());
        }
        if (value.getAge() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getAge());
        }
      }
    };
    this.__deletionAdapterOfBMIRecord = new EntityDeletionOrUpdateAdapter<BMIRecord>(__db) {
      @Override
      public String createQuery() {
        // A record whose timeStamp is null binds NULL here, and "= NULL" is never true in SQL, so
        // nothing is deleted.
        return "DELETE FROM `tb_bmi_record` WHERE `timeStamp` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BMIRecord value) {
        if (value.getTimeStamp() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getTimeStamp());
        }
      }
    };
    this.__preparedStmtOfUpdateEditedBMIRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is the SET order followed by the WHERE key: new timeStamp, height,
        // weight, bmiValue, then the old timeStamp.
        final String _query = "UPDATE tb_bmi_record SET timeStamp=? , height=? , weight=? , bmiValue=? WHERE timeStamp=?";
        return _query;
      }
    };
  }

  @Override
  public void insertBMIRecord(final BMIRecord bmiRecord) {
    // Fails at once when called from a context inherited from a suspending transaction, which this
    // blocking call would not take part in.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // For example, saving timeStamp 1000 with weight 68 and then again with weight 70 leaves a
      // single row at 1000 holding 70.
      __insertionAdapterOfBMIRecord.insert(bmiRecord);
      // Marks the transaction for commit. If insert throws, this line is skipped and
      // endTransaction rolls the change back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBMIRecord(final BMIRecord bmiRecord) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE and returns the affected row count, which is discarded here.
      // Deleting a record that is not stored therefore does nothing and reports nothing.
      __deletionAdapterOfBMIRecord.handle(bmiRecord);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateEditedBMIRecord(final long timeStampEdt, final long timeStamp,
      final int height, final int weight, final float bmiValue) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared statement. It is released in finally so the next call can reuse it even
    // after a failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEditedBMIRecord.acquire();
    int _argIndex = 1;
    // Arguments are bound before the transaction opens. Positions 1 to 4 carry the new values, and
    // position 5 carries timeStampEdt, which selects the row.
    _stmt.bindLong(_argIndex, timeStamp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, height);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, weight);
    _argIndex = 4;
    _stmt.bindDouble(_argIndex, bmiValue);
    _argIndex = 5;
    _stmt.bindLong(_argIndex, timeStampEdt);
    __db.beginTransaction();
    try {
      // The count is 1 when a row had timeStampEdt and 0 when none did. Moving a row onto a
      // timeStamp that another row already holds breaks the primary key and throws, and
      // endTransaction then rolls back.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the statement goes back for reuse whether the update
      // succeeded or threw.
      __preparedStmtOfUpdateEditedBMIRecord.release(_stmt);
    }
  }

  @Override
  public List<BMIRecord> getBMIRecordAll() {
    // Rows come back newest first. An empty table gives an empty list, not null.
    final String _sql = "SELECT * FROM tb_bmi_record ORDER BY timeStamp DESC";
    // Takes a pooled query object with room for zero bound arguments. It is handed back by release
    // in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Passing false returns the cursor as is instead of copying its rows into memory, and null
    // means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up by name once, before the loop, rather than assumed from the SELECT *
      // order. A missing column throws here instead of letting the loop read the wrong data.
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfBmiValue = CursorUtil.getColumnIndexOrThrow(_cursor, "bmiValue");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      // Presized to the row count so the list never grows while it fills.
      final List<BMIRecord> _result = new ArrayList<BMIRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BMIRecord _item;
        // Each row gets a fresh BMIRecord filled through setters, which relies on the entity
        // having a no-argument constructor and mutable properties.
        _item = new BMIRecord();
        final Long _tmpTimeStamp;
        // isNull is checked first because the cursor getters return primitives and cannot report
        // NULL. A stored NULL therefore stays null instead of becoming a number.
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        _item.setTimeStamp(_tmpTimeStamp);
        final Integer _tmpHeight;
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _tmpHeight = null;
        } else {
          _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        }
        _item.setHeight(_tmpHeight);
        final Integer _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
        }
        _item.setWeight(_tmpWeight);
        final Float _tmpBmiValue;
        if (_cursor.isNull(_cursorIndexOfBmiValue)) {
          _tmpBmiValue = null;
        } else {
          // getFloat narrows the stored REAL back to the Float the entity holds.
          _tmpBmiValue = _cursor.getFloat(_cursorIndexOfBmiValue);
        }
        _item.setBmiValue(_tmpBmiValue);
        final Integer _tmpAge;
        if (_cursor.isNull(_cursorIndexOfAge)) {
          _tmpAge = null;
        } else {
          _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        }
        _item.setAge(_tmpAge);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query are freed even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BMIRecord> getBMIRecordFirst5() {
    // Sorting comes before LIMIT, so this returns the five newest records. A table with 3 rows
    // yields 3, and an empty table yields an empty list.
    final String _sql = "SELECT * FROM tb_bmi_record ORDER BY timeStamp DESC LIMIT 5";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfBmiValue = CursorUtil.getColumnIndexOrThrow(_cursor, "bmiValue");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      // The capacity is never above 5 here because of the LIMIT.
      final List<BMIRecord> _result = new ArrayList<BMIRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BMIRecord _item;
        _item = new BMIRecord();
        final Long _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        _item.setTimeStamp(_tmpTimeStamp);
        final Integer _tmpHeight;
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _tmpHeight = null;
        } else {
          _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        }
        _item.setHeight(_tmpHeight);
        final Integer _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
        }
        _item.setWeight(_tmpWeight);
        final Float _tmpBmiValue;
        if (_cursor.isNull(_cursorIndexOfBmiValue)) {
          _tmpBmiValue = null;
        } else {
          _tmpBmiValue = _cursor.getFloat(_cursorIndexOfBmiValue);
        }
        _item.setBmiValue(_tmpBmiValue);
        final Integer _tmpAge;
        if (_cursor.isNull(_cursorIndexOfAge)) {
          _tmpAge = null;
        } else {
          _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        }
        _item.setAge(_tmpAge);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BMIRecord> getRecordByDate(final long dateStart, final long dateEnd) {
    // BETWEEN includes both ends: with dateStart 1000 and dateEnd 2000, rows at 1000 and 2000 are
    // both returned. If dateStart is above dateEnd, no rows match. With no ORDER BY, the row order
    // is left to SQLite.
    final String _sql = "SELECT * FROM tb_bmi_record WHERE timeStamp BETWEEN ? AND ?";
    // Two bound arguments: position 1 is the lower bound and position 2 the upper bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dateStart);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dateEnd);
    __db.assertNotSuspendingTransaction();
    // The query runs only after both bounds are bound, because the pooled statement carries them
    // into DBUtil.query.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfBmiValue = CursorUtil.getColumnIndexOrThrow(_cursor, "bmiValue");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final List<BMIRecord> _result = new ArrayList<BMIRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BMIRecord _item;
        _item = new BMIRecord();
        final Long _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        _item.setTimeStamp(_tmpTimeStamp);
        final Integer _tmpHeight;
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _tmpHeight = null;
        } else {
          _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        }
        _item.setHeight(_tmpHeight);
        final Integer _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
        }
        _item.setWeight(_tmpWeight);
        final Float _tmpBmiValue;
        if (_cursor.isNull(_cursorIndexOfBmiValue)) {
          _tmpBmiValue = null;
        } else {
          _tmpBmiValue = _cursor.getFloat(_cursorIndexOfBmiValue);
        }
        _item.setBmiValue(_tmpBmiValue);
        final Integer _tmpAge;
        if (_cursor.isNull(_cursorIndexOfAge)) {
          _tmpAge = null;
        } else {
          _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        }
        _item.setAge(_tmpAge);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BMIRecord> getBMIRecordAllByDate(final long dateStart, final long dateEnd) {
    // Uses the same inclusive range as getRecordByDate, but the rows arrive newest first.
    final String _sql = "SELECT * FROM tb_bmi_record WHERE timeStamp BETWEEN ? AND ? ORDER BY timeStamp DESC";
    // Binding follows the order of the placeholders, so swapping dateStart and dateEnd would turn
    // a valid range into an empty result.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dateStart);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dateEnd);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfBmiValue = CursorUtil.getColumnIndexOrThrow(_cursor, "bmiValue");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final List<BMIRecord> _result = new ArrayList<BMIRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BMIRecord _item;
        _item = new BMIRecord();
        final Long _tmpTimeStamp;
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmpTimeStamp = null;
        } else {
          _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        _item.setTimeStamp(_tmpTimeStamp);
        final Integer _tmpHeight;
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _tmpHeight = null;
        } else {
          _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        }
        _item.setHeight(_tmpHeight);
        final Integer _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
        }
        _item.setWeight(_tmpWeight);
        final Float _tmpBmiValue;
        if (_cursor.isNull(_cursorIndexOfBmiValue)) {
          _tmpBmiValue = null;
        } else {
          _tmpBmiValue = _cursor.getFloat(_cursorIndexOfBmiValue);
        }
        _item.setBmiValue(_tmpBmiValue);
        final Integer _tmpAge;
        if (_cursor.isNull(_cursorIndexOfAge)) {
          _tmpAge = null;
        } else {
          _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        }
        _item.setAge(_tmpAge);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list because every column maps to a boxed number type that needs no
    // TypeConverter.
    return Collections.emptyList();
  }
}
