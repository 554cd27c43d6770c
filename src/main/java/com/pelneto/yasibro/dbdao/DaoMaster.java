/*
 * Entry point of the greenDAO database. createAllTables and dropAllTables run each table DAO's
 * create or drop in turn, and OpenHelper creates the tables when SQLite opens a new database file.
 * The constructor registers all nine DAO classes, so newSession can give a DaoSession the configs
 * of every table. A caller opens a database through a helper, wraps it in a DaoMaster, then takes
 * sessions from it.
 */
package com.pelneto.yasibro.dbdao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs of the tables that DaoSession holds.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to SQLiteOpenHelper as the database version. Raising it makes SQLite call onUpgrade
     * on files created at a lower version, and in DevOpenHelper that deletes all stored rows.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists false, a table that already exists makes execSQL throw. onCreate passes
        // false because it runs only on a new, empty file.
        FeatureVideoListItemDBEntityDao.createTable(db, ifNotExists);
        WrittenMemoryListItemDBEntityDao.createTable(db, ifNotExists);
        CollectDBEntityDao.createTable(db, ifNotExists);
        VideoZanDBEntityDao.createTable(db, ifNotExists);
        OralPracticePartInfoDao.createTable(db, ifNotExists);
        OralPracticePart2InfoDao.createTable(db, ifNotExists);
        RelationshipEntityDao.createTable(db, ifNotExists);
        IsStaredEntityDao.createTable(db, ifNotExists);
        IsPracticedEntityDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        FeatureVideoListItemDBEntityDao.dropTable(db, ifExists);
        WrittenMemoryListItemDBEntityDao.dropTable(db, ifExists);
        CollectDBEntityDao.dropTable(db, ifExists);
        VideoZanDBEntityDao.dropTable(db, ifExists);
        OralPracticePartInfoDao.dropTable(db, ifExists);
        OralPracticePart2InfoDao.dropTable(db, ifExists);
        RelationshipEntityDao.dropTable(db, ifExists);
        IsStaredEntityDao.dropTable(db, ifExists);
        IsPracticedEntityDao.dropTable(db, ifExists);
    }

    public static abstract class OpenHelper extends SQLiteOpenHelper {

        public OpenHelper(Context context, String name, CursorFactory factory) {
            // SQLiteOpenHelper compares this version with the one stored in the file, and on first
            // open it picks onCreate or onUpgrade from that comparison.
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // IF EXISTS keeps a table absent from the old schema from stopping the other drops.
            // onCreate then rebuilds every table empty.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        // Each class registered here gets a DaoConfig in daoConfigMap, and both newSession
        // overloads hand that map to DaoSession. A DAO left out would have no config in any
        // session.
        registerDaoClass(FeatureVideoListItemDBEntityDao.class);
        registerDaoClass(WrittenMemoryListItemDBEntityDao.class);
        registerDaoClass(CollectDBEntityDao.class);
        registerDaoClass(VideoZanDBEntityDao.class);
        registerDaoClass(OralPracticePartInfoDao.class);
        registerDaoClass(OralPracticePart2InfoDao.class);
        registerDaoClass(RelationshipEntityDao.class);
        registerDaoClass(IsStaredEntityDao.class);
        registerDaoClass(IsPracticedEntityDao.class);
    }

    public DaoSession newSession() {
        // Session scope caches entities by key within the session, so loading the same row twice
        // gives back the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

}
