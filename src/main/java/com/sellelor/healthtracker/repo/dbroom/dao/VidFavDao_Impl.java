/*
 * Stores and reads video records in the table tb_vid_favs through a Room database, mapping each
 * row to a VideoItem with eight string fields. The constructor builds three reusable statement
 * adapters, for insert-or-replace, delete and update. Each write method runs its adapter inside a
 * transaction of its own on the shared database. The two read methods run SELECT queries and turn
 * every cursor row back into a VideoItem by column name, keeping SQL NULL as Java null. toggleFav
 * has no logic here: it hands this instance to the interface's default implementation.
 */
package com.sellelor.healthtracker.repo.dbroom.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sellelor.healthtracker.models.VideoItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class VidFavDao_Impl implements VidFavDao {
  /**
   * Every adapter, query and transaction below runs against this one database, so the write
   * methods and the reads share its connection handling.
   */
  private final RoomDatabase db;

  private final EntityInsertionAdapter<VideoItem> __insertionAdapterOfVideoItem;

  private final EntityDeletionOrUpdateAdapter<VideoItem> __deletionAdapterOfVideoItem;

  private final EntityDeletionOrUpdateAdapter<VideoItem> __updateAdapterOfVideoItem;

  public VidFavDao_Impl(RoomDatabase __db) {
    this.db = __db;
    // INSERT OR REPLACE means that when a row breaks a uniqueness constraint, SQLite deletes the
    // conflicting row and inserts the new one instead of failing. Inserting an item a second time
    // therefore overwrites the stored row rather than throwing.
    this.__insertionAdapterOfVideoItem = new EntityInsertionAdapter<VideoItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tb_vid_favs` (`id`,`channelname`,`low_thumbnail`,`medium_thumbnail`,`high_thumbnail`,`publisher`,`title`,`favStat`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoItem value) {
        // Placeholders 1 to 8 follow the column list in the INSERT text, so the bind order must
        // change with it. A null getter binds SQL NULL, so bindString is never given null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getChannelname() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChannelname());
        }
        if (value.getLow_thumbnail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLow_thumbnail());
        }
        if (value.getMedium_thumbnail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMedium_thumbnail());
        }
        if (value.getHigh_thumbnail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHigh_thumbnail());
        }
        if (value.getPublisher() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPublisher());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTitle());
        }
        if (value.getFavStat() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFavStat());
        }
      }
    };
    // The delete matches on id alone and ignores the other seven fields. A null id binds NULL, and
    // `id = NULL` is never true in SQL, so no row is removed.
    this.__deletionAdapterOfVideoItem = new EntityDeletionOrUpdateAdapter<VideoItem>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tb_vid_favs` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoItem value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // UPDATE OR ABORT writes all eight columns, id included, to the row found by the WHERE id. If
    // a constraint is broken, the statement is aborted and an exception is thrown.
    this.__updateAdapterOfVideoItem = new EntityDeletionOrUpdateAdapter<VideoItem>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `tb_vid_favs` SET `id` = ?,`channelname` = ?,`low_thumbnail` = ?,`medium_thumbnail` = ?,`high_thumbnail` = ?,`publisher` = ?,`title` = ?,`favStat` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoItem value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getChannelname() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChannelname());
        }
        if (value.getLow_thumbnail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLow_thumbnail());
        }
        if (value.getMedium_thumbnail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMedium_thumbnail());
        }
        if (value.getHigh_thumbnail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHigh_thumbnail());
        }
        if (value.getPublisher() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPublisher());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTitle());
        }
        if (value.getFavStat() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFavStat());
        }
        // Placeholder 9 is the WHERE id and takes the same id as placeholder 1. So id is written
        // back unchanged, and an item whose id is not stored updates zero rows without an error.
        if (value.getId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getId());
        }
      }
    };
  }

  /**
   * Returns an empty list because every column maps straight to a String, so no type converters
   * are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertVideoItem(final VideoItem videoItem) {
    // Fails fast if the database reports a suspending transaction in progress, before this
    // blocking transaction starts.
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.__insertionAdapterOfVideoItem.insert(videoItem);
      // This line is reached only if insert returns normally. endTransaction in the finally block
      // then commits, or rolls the insert back if an exception skipped this line.
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void deleteVideoItem(final VideoItem videoItem) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // handle returns the number of rows deleted, but that count is dropped here, so a caller
      // cannot tell whether any row matched.
      this.__deletionAdapterOfVideoItem.handle(videoItem);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void updateVideoItem(final VideoItem videoItem) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // As with delete, the count of updated rows is dropped here, so updating an item that was
      // never inserted passes silently.
      this.__updateAdapterOfVideoItem.handle(videoItem);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public List<VideoItem> getVideoItemAll() {
    // favStat is compared with the text '1'. A row saved with favStat "0", or with NULL, stays in
    // the table but is left out of this list.
    final String _sql = "SELECT * FROM tb_vid_favs WHERE favStat='1'";
    // The statement comes from a pool and takes zero bind arguments. The finally block below hands
    // it back with release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      // Column positions are looked up once by name, so the column order of SELECT * does not
      // matter. A missing column throws here, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChannelname = CursorUtil.getColumnIndexOrThrow(_cursor, "channelname");
      final int _cursorIndexOfLowThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "low_thumbnail");
      final int _cursorIndexOfMediumThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "medium_thumbnail");
      final int _cursorIndexOfHighThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "high_thumbnail");
      final int _cursorIndexOfPublisher = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfFavStat = CursorUtil.getColumnIndexOrThrow(_cursor, "favStat");
      // The list is sized to the row count up front. An empty result gives an empty list, never
      // null.
      final List<VideoItem> _result = new ArrayList<VideoItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VideoItem _item;
        final String _tmpId;
        // Checking isNull first keeps an SQL NULL as a Java null instead of relying on what
        // getString returns for it.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpChannelname;
        if (_cursor.isNull(_cursorIndexOfChannelname)) {
          _tmpChannelname = null;
        } else {
          _tmpChannelname = _cursor.getString(_cursorIndexOfChannelname);
        }
        final String _tmpLow_thumbnail;
        if (_cursor.isNull(_cursorIndexOfLowThumbnail)) {
          _tmpLow_thumbnail = null;
        } else {
          _tmpLow_thumbnail = _cursor.getString(_cursorIndexOfLowThumbnail);
        }
        final String _tmpMedium_thumbnail;
        if (_cursor.isNull(_cursorIndexOfMediumThumbnail)) {
          _tmpMedium_thumbnail = null;
        } else {
          _tmpMedium_thumbnail = _cursor.getString(_cursorIndexOfMediumThumbnail);
        }
        final String _tmpHigh_thumbnail;
        if (_cursor.isNull(_cursorIndexOfHighThumbnail)) {
          _tmpHigh_thumbnail = null;
        } else {
          _tmpHigh_thumbnail = _cursor.getString(_cursorIndexOfHighThumbnail);
        }
        final String _tmpPublisher;
        if (_cursor.isNull(_cursorIndexOfPublisher)) {
          _tmpPublisher = null;
        } else {
          _tmpPublisher = _cursor.getString(_cursorIndexOfPublisher);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpFavStat;
        if (_cursor.isNull(_cursorIndexOfFavStat)) {
          _tmpFavStat = null;
        } else {
          _tmpFavStat = _cursor.getString(_cursorIndexOfFavStat);
        }
        // The arguments follow the VideoItem constructor's order: id, channelname, the low, medium
        // and high thumbnails, publisher, title, favStat. Swapping any two would silently mix up
        // fields, since all of them are strings.
        _item = new VideoItem(_tmpId,_tmpChannelname,_tmpLow_thumbnail,_tmpMedium_thumbnail,_tmpHigh_thumbnail,_tmpPublisher,_tmpTitle,_tmpFavStat);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even if mapping a row throws, so neither
      // leaks.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<VideoItem> getVideoItemById(final String videoId) {
    final String _sql = "SELECT * FROM tb_vid_favs WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null videoId binds NULL, and `id = NULL` never matches, so the result is an empty list
    // rather than an exception.
    if (videoId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, videoId);
    }
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChannelname = CursorUtil.getColumnIndexOrThrow(_cursor, "channelname");
      final int _cursorIndexOfLowThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "low_thumbnail");
      final int _cursorIndexOfMediumThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "medium_thumbnail");
      final int _cursorIndexOfHighThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "high_thumbnail");
      final int _cursorIndexOfPublisher = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfFavStat = CursorUtil.getColumnIndexOrThrow(_cursor, "favStat");
      final List<VideoItem> _result = new ArrayList<VideoItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VideoItem _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpChannelname;
        if (_cursor.isNull(_cursorIndexOfChannelname)) {
          _tmpChannelname = null;
        } else {
          _tmpChannelname = _cursor.getString(_cursorIndexOfChannelname);
        }
        final String _tmpLow_thumbnail;
        if (_cursor.isNull(_cursorIndexOfLowThumbnail)) {
          _tmpLow_thumbnail = null;
        } else {
          _tmpLow_thumbnail = _cursor.getString(_cursorIndexOfLowThumbnail);
        }
        final String _tmpMedium_thumbnail;
        if (_cursor.isNull(_cursorIndexOfMediumThumbnail)) {
          _tmpMedium_thumbnail = null;
        } else {
          _tmpMedium_thumbnail = _cursor.getString(_cursorIndexOfMediumThumbnail);
        }
        final String _tmpHigh_thumbnail;
        if (_cursor.isNull(_cursorIndexOfHighThumbnail)) {
          _tmpHigh_thumbnail = null;
        } else {
          _tmpHigh_thumbnail = _cursor.getString(_cursorIndexOfHighThumbnail);
        }
        final String _tmpPublisher;
        if (_cursor.isNull(_cursorIndexOfPublisher)) {
          _tmpPublisher = null;
        } else {
          _tmpPublisher = _cursor.getString(_cursorIndexOfPublisher);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpFavStat;
        if (_cursor.isNull(_cursorIndexOfFavStat)) {
          _tmpFavStat = null;
        } else {
          _tmpFavStat = _cursor.getString(_cursorIndexOfFavStat);
        }
        _item = new VideoItem(_tmpId,_tmpChannelname,_tmpLow_thumbnail,_tmpMedium_thumbnail,_tmpHigh_thumbnail,_tmpPublisher,_tmpTitle,_tmpFavStat);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void toggleFav(final VideoItem videoItem) {
    // Passes this instance to the interface's default body, so any DAO calls made there go to the
    // methods in this class.
    VidFavDao.DefaultImpls.toggleFav(this, videoItem);
  }
}
