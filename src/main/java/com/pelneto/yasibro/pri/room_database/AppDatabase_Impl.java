package com.pelneto.yasibro.pri.room_database;

import android.content.Context;
import android.database.Cursor;

import b2.d_2;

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

import z1.e_2;
import z1.k_2;
import z1.p_2;

/**
 * Checks on open that the PracticeNoteEntity table on disk matches the expected shape, and creates
 * its DAO lazily.
 */
public final class AppDatabase_Impl extends AppDatabase {
  public volatile ItemRepository _practiceNoteDao;

  @Override
  public c2.c_2 d(e_2 config) {
    final p_2 _openCallback = new p_2(config, new p_2.a_2(1) {
      @Override
      public p_2.b_2 a(c2.b_2 _db) {
        // Expected shape: four nullable columns, with only id in the primary key at position 1,
        // and no foreign keys or indices.
        final HashMap<String, d_2.a_2> _columnsPracticeNoteEntity = new HashMap<String, d_2.a_2>(4);
        _columnsPracticeNoteEntity.put("id", new d_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsPracticeNoteEntity.put("questionId", new d_2.a_2("questionId", "TEXT", false, 0, null, 1));
        _columnsPracticeNoteEntity.put("content", new d_2.a_2("content", "TEXT", false, 0, null, 1));
        _columnsPracticeNoteEntity.put("images", new d_2.a_2("images", "TEXT", false, 0, null, 1));
        final HashSet<d_2.b_2> _foreignKeysPracticeNoteEntity = new HashSet<d_2.b_2>(0);
        final HashSet<d_2.d_3> _indicesPracticeNoteEntity = new HashSet<d_2.d_3>(0);
        final d_2 _infoPracticeNoteEntity = new d_2("PracticeNoteEntity", _columnsPracticeNoteEntity, _foreignKeysPracticeNoteEntity, _indicesPracticeNoteEntity);

        // Read the columns of the existing table
        final HashMap<String, d_2.a_2> _existingColumns = new HashMap<String, d_2.a_2>();
        final Cursor _columnCursor = _db.Y("PRAGMA table_info(`PracticeNoteEntity`)");
        try {
          if (_columnCursor.getColumnCount() > 0) {
            final int _nameColumn = _columnCursor.getColumnIndex("name");
            final int _typeColumn = _columnCursor.getColumnIndex("type");
            final int _notNullColumn = _columnCursor.getColumnIndex("notnull");
            final int _pkColumn = _columnCursor.getColumnIndex("pk");
            final int _defaultValueColumn = _columnCursor.getColumnIndex("dflt_value");
            while (_columnCursor.moveToNext()) {
              final String _name = _columnCursor.getString(_nameColumn);
              final String _type = _columnCursor.getString(_typeColumn);
              final boolean _notNull = _columnCursor.getInt(_notNullColumn) != 0;
              final int _primaryKeyPosition = _columnCursor.getInt(_pkColumn);
              final String _defaultValue = _columnCursor.getString(_defaultValueColumn);
              _existingColumns.put(_name, new d_2.a_2(_name, _type, _notNull, _primaryKeyPosition, _defaultValue, 2));
            }
          }
        } finally {
          _columnCursor.close();
        }

        // Read the foreign keys of the existing table
        final HashSet<d_2.b_2> _existingForeignKeys = new HashSet<d_2.b_2>();
        final Cursor _foreignKeyCursor = _db.Y("PRAGMA foreign_key_list(`PracticeNoteEntity`)");
        try {
          final int _idColumn = _foreignKeyCursor.getColumnIndex("id");
          final int _seqColumn = _foreignKeyCursor.getColumnIndex("seq");
          final int _tableColumn = _foreignKeyCursor.getColumnIndex("table");
          final int _onDeleteColumn = _foreignKeyCursor.getColumnIndex("on_delete");
          final int _onUpdateColumn = _foreignKeyCursor.getColumnIndex("on_update");
          final List<d_2.c_2> _foreignKeyColumns = d_2.a(_foreignKeyCursor);
          final int _count = _foreignKeyCursor.getCount();
          for (int _i = 0; _i < _count; _i++) {
            _foreignKeyCursor.moveToPosition(_i);
            // A foreign key over several columns has one row per column. Only its seq 0 row adds
            // an entry, and the column pairs are then gathered by its id.
            if (_foreignKeyCursor.getInt(_seqColumn) == 0) {
              final int _id = _foreignKeyCursor.getInt(_idColumn);
              final ArrayList<String> _fromColumns = new ArrayList<String>();
              final ArrayList<String> _toColumns = new ArrayList<String>();
              // collect the column pairs belonging to this foreign key
              for (d_2.c_2 _column : _foreignKeyColumns) {
                if (_column.a == _id) {
                  _fromColumns.add(_column.c);
                  _toColumns.add(_column.d);
                }
              }
              _existingForeignKeys.add(new d_2.b_2(_foreignKeyCursor.getString(_tableColumn),
                      _foreignKeyCursor.getString(_onDeleteColumn),
                      _foreignKeyCursor.getString(_onUpdateColumn), _fromColumns, _toColumns));
            }
          }
        } finally {
          _foreignKeyCursor.close();
        }

        // Read the indices of the existing table; null when they cannot be read
        HashSet<d_2.d_3> _existingIndices;
        final Cursor _indexCursor = _db.Y("PRAGMA index_list(`PracticeNoteEntity`)");
        try {
          final int _nameColumn = _indexCursor.getColumnIndex("name");
          final int _originColumn = _indexCursor.getColumnIndex("origin");
          final int _uniqueColumn = _indexCursor.getColumnIndex("unique");
          if (_nameColumn == -1 || _originColumn == -1 || _uniqueColumn == -1) {
            _existingIndices = null;
          } else {
            _existingIndices = new HashSet<d_2.d_3>();
            while (_indexCursor.moveToNext()) {
              // Only indices made with CREATE INDEX (origin "c") are compared. Those from primary
              // key or UNIQUE constraints are skipped.
              if (!"c".equals(_indexCursor.getString(_originColumn))) {
                continue;
              }
              final d_2.d_3 _index = d_2.b(_db, _indexCursor.getString(_nameColumn),
                      _indexCursor.getInt(_uniqueColumn) == 1);
              // If any index cannot be read, the whole set becomes null rather than a partial set.
              if (_index == null) {
                _existingIndices = null;
                break;
              }
              _existingIndices.add(_index);
            }
          }
        } finally {
          _indexCursor.close();
        }

        final d_2 _existingPracticeNoteEntity = new d_2("PracticeNoteEntity", _existingColumns, _existingForeignKeys, _existingIndices);
        // Any difference reports failure, with the expected and found shapes in the message.
        if (!_infoPracticeNoteEntity.equals(_existingPracticeNoteEntity)) {
          return new p_2.b_2(false, "PracticeNoteEntity(com.pelneto.yasibro.pri.room_database.entities.PracticeNoteEntity).\n"
                  + " Expected:\n" + _infoPracticeNoteEntity + "\n"
                  + " Found:\n" + _existingPracticeNoteEntity);
        }
        return new p_2.b_2(true, null);
      }
    }, "8a7f825522118733dc859a3b018cf1f1", "be2c60b3084b43fde7c2a05662ba996a");
    final Context _context = config.b;
    final String _name = config.c;
    // A null context throws here, after the callback is built but before the helper is created.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    return new d2.b_2(_context, _name, _openCallback, false);
  }

  @Override
  public k_2 c() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only PracticeNoteEntity is tracked, with no shadow tables or views.
    return new k_2(this, _shadowTablesMap, _viewTables, "PracticeNoteEntity");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> g() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ItemRepository.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends a2.a_2>> f() {
    final HashSet<Class<? extends a2.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends a2.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<a2.b_2> e(
      Map<Class<? extends a2.a_2>, a2.a_2> autoMigrationSpecsMap) {
    // There are no auto migrations.
    return Arrays.asList();
  }

  @Override
  public ItemRepository getDao() {
    // Double-checked locking: the volatile field makes the instance visible to other threads, and
    // at most one is created.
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
