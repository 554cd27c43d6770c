/*
 * Room database for the single table PracticeNoteEntity. createOpenHelper wraps a RoomOpenHelper
 * delegate that creates, drops and checks that table's schema, then hands it to the framework
 * SQLite helper factory. When the database opens, the delegate stores it and starts invalidation
 * tracking over the table registered by createInvalidationTracker. getDao builds one
 * PracticeNoteDaoImpl on first use and shares it across threads, and clearAllTables must be called
 * off the main thread.
 */
package com.pelneto.yasibro.pri.room_database;

import android.content.Context;
import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import practice.note.ItemRepository;
import practice.note.PracticeNoteDaoImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;


public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Set only under the lock in getDao; volatile so a thread that reads it without the lock sees a
   * fully built instance.
   */
  public volatile ItemRepository _practiceNoteDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Delegate(1) gives schema version 1; the first hash passed after the delegate must equal the
    // one written into room_master_table in createAllTables, because RoomOpenHelper compares them
    // on open.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      // Creates the table in the shape checked below, and Room's master table with this schema's
      // identity hash.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PracticeNoteEntity` (`id` INTEGER, `questionId` TEXT, `content` TEXT, `images` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8a7f825522118733dc859a3b018cf1f1')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the entity table is dropped; room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `PracticeNoteEntity`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The inherited field is set before tracking starts, because the invalidation tracker
        // works on this database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected columns as (name, type, notNull, primary key position, default, created from):
        // id is primary key position 1, the others 0, and all four are nullable.
        final HashMap<String, TableInfo.Column> _columnsPracticeNoteEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsPracticeNoteEntity.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsPracticeNoteEntity.put("questionId", new TableInfo.Column("questionId", "TEXT", false, 0, null, 1));
        _columnsPracticeNoteEntity.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
        _columnsPracticeNoteEntity.put("images", new TableInfo.Column("images", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPracticeNoteEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPracticeNoteEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPracticeNoteEntity = new TableInfo("PracticeNoteEntity", _columnsPracticeNoteEntity, _foreignKeysPracticeNoteEntity, _indicesPracticeNoteEntity);

        // Read the columns, foreign keys and indices of the existing table
        final TableInfo _existingPracticeNoteEntity = TableInfo.read(_db, "PracticeNoteEntity");
        // Any difference in columns, foreign keys or indices fails validation, for example a
        // content column declared NOT NULL; the message prints both shapes.
        if (!_infoPracticeNoteEntity.equals(_existingPracticeNoteEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "PracticeNoteEntity(com.pelneto.yasibro.pri.room_database.entities.PracticeNoteEntity).\n"
                  + " Expected:\n" + _infoPracticeNoteEntity + "\n"
                  + " Found:\n" + _existingPracticeNoteEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8a7f825522118733dc859a3b018cf1f1", "be2c60b3084b43fde7c2a05662ba996a");
    final Context _context = config.context;
    final String _name = config.name;
    // Only the context is checked here; the name is passed to the builder as it is.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    return new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build());
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // With no shadow tables or views, the tracker watches PracticeNoteEntity alone.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "PracticeNoteEntity");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Declares that ItemRepository needs no type converters.
    _typeConvertersMap.put(ItemRepository.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are required, so the set stays empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations, so an empty list.
    return Arrays.asList();
  }

  // Empties the table in one transaction, then checkpoints the log and compacts the file.
  @Override
  public void clearAllTables() {
    // Rejects calls on the main thread before any database work starts.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete goes through the database's own transaction calls so it commits or rolls back
      // as one unit.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `PracticeNoteEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, so the log is checkpointed into the main file even when the delete
      // failed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ItemRepository getDao() {
    // Fast path without the lock; the second null check inside the lock ensures threads racing
    // here create only one instance.
    if (_practiceNoteDao != null) {
      return _practiceNoteDao;
    } else {
      synchronized(this) {
        if(_practiceNoteDao == null) {
          _practiceNoteDao = new PracticeNoteDaoImpl(this);
        }
        return _practiceNoteDao;
      }
    }
  }
}
