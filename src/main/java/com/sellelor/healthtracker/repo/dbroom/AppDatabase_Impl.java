/*
 * Implements the app's Room database over five tables: video favourites and four record tables
 * keyed by timestamp. createOpenHelper gives Room an open-helper callback that creates or drops
 * the tables and stores the identity hash in room_master_table. On open, the callback checks that
 * the stored schema matches the expected one. The DAO getters each create their DAO once, on first
 * use, and share it, and clearAllTables empties every table in one transaction. All five tables
 * are named to the InvalidationTracker so writes through the DAOs can notify observers of those
 * tables.
 */
package com.sellelor.healthtracker.repo.dbroom;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.sellelor.healthtracker.repo.dbroom.dao.VidFavDao;
import com.sellelor.healthtracker.repo.dbroom.dao.VidFavDao_Impl;
import com.sellelor.healthtracker.repo.dbroom.dao.BMIRecordDao;
import com.sellelor.healthtracker.repo.dbroom.dao.BMIRecordDao_Impl;
import com.sellelor.healthtracker.repo.dbroom.dao.HRecordDao;
import com.sellelor.healthtracker.repo.dbroom.dao.HRecordDao_Impl;
import com.sellelor.healthtracker.repo.dbroom.dao.BSCRecordDao;
import com.sellelor.healthtracker.repo.dbroom.dao.BSCRecordDao_Impl;
import com.sellelor.healthtracker.repo.dbroom.dao.HRMRecordDao;
import com.sellelor.healthtracker.repo.dbroom.dao.HRMRecordDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Written by hand in the form Room 2.6.1's compiler generates for {@link AppDatabase} (the build
 * runs no annotation processor). Room.databaseBuilder(...).build() loads it by name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO is built lazily by its getter; volatile lets the unlocked first read in
  // double-checked locking see a fully built DAO.
  private volatile VidFavDao _vidFavDao;

  private volatile BMIRecordDao _bmiRecordDao;

  private volatile HRecordDao _hRecordDao;

  private volatile BSCRecordDao _bscRecordDao;

  private volatile HRMRecordDao _hrmRecordDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(1) declares schema version 1, which RoomOpenHelper compares with the file's version
    // to choose between create, migrate or destructive recreate.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only tb_vid_favs has a NOT NULL key. The other tables key on a nullable single INTEGER
        // timeStamp, which SQLite treats as the rowid. A null timeStamp on insert therefore gets a
        // number assigned, and two records with the same timeStamp cannot both exist.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_vid_favs` (`id` TEXT NOT NULL, `channelname` TEXT, `low_thumbnail` TEXT, `medium_thumbnail` TEXT, `high_thumbnail` TEXT, `publisher` TEXT, `title` TEXT, `favStat` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_bmi_record` (`timeStamp` INTEGER, `height` INTEGER, `weight` INTEGER, `bmiValue` REAL, `age` INTEGER, PRIMARY KEY(`timeStamp`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_blood_pressure` (`timeStamp` INTEGER, `systolic` INTEGER, `diastolic` INTEGER, `pulse` INTEGER, PRIMARY KEY(`timeStamp`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_blood_sugar_c` (`timeStamp` INTEGER, `recordCondition` INTEGER, `bloodSugarCon` REAL, PRIMARY KEY(`timeStamp`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_hrm_record` (`timeStamp` INTEGER, `pulse` INTEGER, `age` INTEGER, `type` INTEGER, PRIMARY KEY(`timeStamp`))");
        // Room reads this table on every open to confirm the file was built from this schema.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The stored hash is compared on open with the hash passed to RoomOpenHelper below. The
        // two literals must stay identical, or a database created here will not pass that check.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8a1f4c7e2b9d3065e4f1a7c2d8b3e690')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs when Room recreates the database destructively: tables are dropped first, then each
        // registered callback hears onDestructiveMigration with the emptied database.
        db.execSQL("DROP TABLE IF EXISTS `tb_vid_favs`");
        db.execSQL("DROP TABLE IF EXISTS `tb_bmi_record`");
        db.execSQL("DROP TABLE IF EXISTS `tb_blood_pressure`");
        db.execSQL("DROP TABLE IF EXISTS `tb_blood_sugar_c`");
        db.execSQL("DROP TABLE IF EXISTS `tb_hrm_record`");
        // The null check covers a database built without any callbacks.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is stored first so the database is usable when the invalidation tracker is set
        // up and when the onOpen callbacks run after it.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes any Room FTS content-sync triggers before a migration runs; onPostMigrate below
        // re-creates nothing.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Builds the expected shape of each table and compares it with what TableInfo.read finds
        // in the file. Column arguments are name, SQL type, not-null, primary-key position (0 for
        // none) and default. Here id is the only not-null column, and each table's key is at
        // position 1.
        final HashMap<String, TableInfo.Column> _columnsVidFav = new HashMap<String, TableInfo.Column>(8);
        _columnsVidFav.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVidFav.put("channelname", new TableInfo.Column("channelname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVidFav.put("low_thumbnail", new TableInfo.Column("low_thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVidFav.put("medium_thumbnail", new TableInfo.Column("medium_thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVidFav.put("high_thumbnail", new TableInfo.Column("high_thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVidFav.put("publisher", new TableInfo.Column("publisher", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVidFav.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVidFav.put("favStat", new TableInfo.Column("favStat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected, so a file that has any on tb_vid_favs fails
        // validation too.
        final HashSet<TableInfo.ForeignKey> _foreignKeysVidFav = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVidFav = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVidFav = new TableInfo("tb_vid_favs", _columnsVidFav, _foreignKeysVidFav, _indicesVidFav);
        final TableInfo _existingVidFav = TableInfo.read(db, "tb_vid_favs");
        // Tables are checked in order, and the first mismatch returns at once. The message names
        // the table, its entity class, and the expected and found shapes, and Room reports it as a
        // failed migration.
        if (!_infoVidFav.equals(_existingVidFav)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_vid_favs(com.sellelor.healthtracker.models.VideoItem).\n"
                  + " Expected:\n" + _infoVidFav + "\n"
                  + " Found:\n" + _existingVidFav);
        }
        // tb_bmi_record and the three record tables below follow the same pattern: all columns
        // nullable, with timeStamp the only key column.
        final HashMap<String, TableInfo.Column> _columnsBmiRecord = new HashMap<String, TableInfo.Column>(5);
        _columnsBmiRecord.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmiRecord.put("height", new TableInfo.Column("height", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmiRecord.put("weight", new TableInfo.Column("weight", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmiRecord.put("bmiValue", new TableInfo.Column("bmiValue", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBmiRecord.put("age", new TableInfo.Column("age", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBmiRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBmiRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBmiRecord = new TableInfo("tb_bmi_record", _columnsBmiRecord, _foreignKeysBmiRecord, _indicesBmiRecord);
        final TableInfo _existingBmiRecord = TableInfo.read(db, "tb_bmi_record");
        if (!_infoBmiRecord.equals(_existingBmiRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_bmi_record(com.sellelor.healthtracker.ui.ui_bmitracker.BMIRecord).\n"
                  + " Expected:\n" + _infoBmiRecord + "\n"
                  + " Found:\n" + _existingBmiRecord);
        }
        final HashMap<String, TableInfo.Column> _columnsBloodPressure = new HashMap<String, TableInfo.Column>(4);
        _columnsBloodPressure.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodPressure.put("systolic", new TableInfo.Column("systolic", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodPressure.put("diastolic", new TableInfo.Column("diastolic", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodPressure.put("pulse", new TableInfo.Column("pulse", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBloodPressure = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBloodPressure = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBloodPressure = new TableInfo("tb_blood_pressure", _columnsBloodPressure, _foreignKeysBloodPressure, _indicesBloodPressure);
        final TableInfo _existingBloodPressure = TableInfo.read(db, "tb_blood_pressure");
        if (!_infoBloodPressure.equals(_existingBloodPressure)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_blood_pressure(com.sellelor.healthtracker.models.HRecord).\n"
                  + " Expected:\n" + _infoBloodPressure + "\n"
                  + " Found:\n" + _existingBloodPressure);
        }
        final HashMap<String, TableInfo.Column> _columnsBloodSugarC = new HashMap<String, TableInfo.Column>(3);
        _columnsBloodSugarC.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodSugarC.put("recordCondition", new TableInfo.Column("recordCondition", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodSugarC.put("bloodSugarCon", new TableInfo.Column("bloodSugarCon", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBloodSugarC = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBloodSugarC = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBloodSugarC = new TableInfo("tb_blood_sugar_c", _columnsBloodSugarC, _foreignKeysBloodSugarC, _indicesBloodSugarC);
        final TableInfo _existingBloodSugarC = TableInfo.read(db, "tb_blood_sugar_c");
        if (!_infoBloodSugarC.equals(_existingBloodSugarC)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_blood_sugar_c(com.sellelor.healthtracker.ui.ui_diabetestracker.BSCRecord).\n"
                  + " Expected:\n" + _infoBloodSugarC + "\n"
                  + " Found:\n" + _existingBloodSugarC);
        }
        final HashMap<String, TableInfo.Column> _columnsHrmRecord = new HashMap<String, TableInfo.Column>(4);
        _columnsHrmRecord.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHrmRecord.put("pulse", new TableInfo.Column("pulse", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHrmRecord.put("age", new TableInfo.Column("age", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHrmRecord.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHrmRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHrmRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHrmRecord = new TableInfo("tb_hrm_record", _columnsHrmRecord, _foreignKeysHrmRecord, _indicesHrmRecord);
        final TableInfo _existingHrmRecord = TableInfo.read(db, "tb_hrm_record");
        if (!_infoHrmRecord.equals(_existingHrmRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_hrm_record(com.sellelor.healthtracker.models.hrmonitor.HRMRecord).\n"
                  + " Expected:\n" + _infoHrmRecord + "\n"
                  + " Found:\n" + _existingHrmRecord);
        }
        // Reached only when all five tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8a1f4c7e2b9d3065e4f1a7c2d8b3e690", "8a1f4c7e2b9d3065e4f1a7c2d8b3e690");
    // The open helper takes the database name from the configuration; Room uses a null name for an
    // in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build();
    // The factory from the builder decides which SQLite helper is used; the callback above drives
    // table creation and validation through it.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty and the tracker watches
    // the five tables directly.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tb_vid_favs","tb_bmi_record","tb_blood_pressure","tb_blood_sugar_c","tb_hrm_record");
  }

  @Override
  public void clearAllTables() {
    // A main-thread call is stopped before any work is done, unless the builder allowed
    // main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five DELETEs run in one transaction, so either every table is emptied or, on failure,
      // none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tb_vid_favs`");
      _db.execSQL("DELETE FROM `tb_bmi_record`");
      _db.execSQL("DELETE FROM `tb_blood_pressure`");
      _db.execSQL("DELETE FROM `tb_blood_sugar_c`");
      _db.execSQL("DELETE FROM `tb_hrm_record`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, the WAL is checkpointed so the emptied pages reach the main
      // file before VACUUM shrinks it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller already held one, beginTransaction
      // above only nested into it, the transaction is still open here, and VACUUM is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation needs, so Room can check
    // that the builder was given them.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(VidFavDao.class, VidFavDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BMIRecordDao.class, BMIRecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HRecordDao.class, HRecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BSCRecordDao.class, BSCRecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HRMRecordDao.class, HRMRecordDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // This set and the migration list below are both empty, so Room has no automatic migrations to
    // apply.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public VidFavDao vidFavDao() {
    // Double-checked locking: the fast path reads the volatile field without a lock. On first use,
    // the second check under the lock keeps two threads from each building a DAO, and both get the
    // same instance.
    if (_vidFavDao != null) {
      return _vidFavDao;
    } else {
      synchronized(this) {
        if(_vidFavDao == null) {
          _vidFavDao = new VidFavDao_Impl(this);
        }
        return _vidFavDao;
      }
    }
  }

  @Override
  public BMIRecordDao bmiRecordDao() {
    // Same lazy single-instance pattern as vidFavDao, locking on this database.
    if (_bmiRecordDao != null) {
      return _bmiRecordDao;
    } else {
      synchronized(this) {
        if(_bmiRecordDao == null) {
          _bmiRecordDao = new BMIRecordDao_Impl(this);
        }
        return _bmiRecordDao;
      }
    }
  }

  @Override
  public HRecordDao hRecordDao() {
    if (_hRecordDao != null) {
      return _hRecordDao;
    } else {
      synchronized(this) {
        if(_hRecordDao == null) {
          _hRecordDao = new HRecordDao_Impl(this);
        }
        return _hRecordDao;
      }
    }
  }

  @Override
  public BSCRecordDao bscRecordDao() {
    if (_bscRecordDao != null) {
      return _bscRecordDao;
    } else {
      synchronized(this) {
        if(_bscRecordDao == null) {
          _bscRecordDao = new BSCRecordDao_Impl(this);
        }
        return _bscRecordDao;
      }
    }
  }

  @Override
  public HRMRecordDao hrmRecordDao() {
    // Every getter locks on the same database object, so concurrent first calls to different DAOs
    // also wait for each other briefly.
    if (_hrmRecordDao != null) {
      return _hrmRecordDao;
    } else {
      synchronized(this) {
        if(_hrmRecordDao == null) {
          _hrmRecordDao = new HRMRecordDao_Impl(this);
        }
        return _hrmRecordDao;
      }
    }
  }
}
