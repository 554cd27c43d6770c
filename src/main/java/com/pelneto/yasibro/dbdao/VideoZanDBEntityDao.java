/*
 * Maps VideoZanDBEntity objects to and from a two-column SQLite table through greenDAO's
 * AbstractDao: the Long key in "_id" and a nullable is_liked flag stored as an integer. Property
 * index n, bind slot n+1 and cursor position offset+n must stay aligned across Properties,
 * createTable, bindValues and both readEntity methods. After an insert, the assigned row id is
 * copied into the entity's id.
 */
package com.pelneto.yasibro.dbdao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.pelneto.yasibro.dbentities.VideoZanDBEntity;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "VIDEO_ZAN_DBENTITY".
 */
public class VideoZanDBEntityDao extends AbstractDao<VideoZanDBEntity, Long> {

    public static final String TABLENAME = "VIDEO_ZAN_DBENTITY";

    /**
     * Properties of entity VideoZanDBEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The property name keeps the entity's field name is_liked as written, and the column is
         * IS_LIKED.
         */
        public final static Property Is_liked = new Property(1, Boolean.class, "is_liked", false, "IS_LIKED");
    }

    public VideoZanDBEntityDao(DaoConfig config) {
        super(config);
    }

    public VideoZanDBEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" INTEGER PRIMARY KEY aliases the SQLite rowid, so an insert with a NULL id gets a
        // fresh one.
        db.execSQL("CREATE TABLE " + constraint + "\"VIDEO_ZAN_DBENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"IS_LIKED\" INTEGER);"); // 1: is_liked
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VIDEO_ZAN_DBENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, VideoZanDBEntity entity) {
        // Clears values left from an earlier entity on a reused statement; without this, a null
        // is_liked would keep the last bound flag.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Boolean is_liked = entity.getIs_liked();
        if (is_liked != null) {
            // Stored as 1 or 0; a null flag stays unbound, so NULL (unknown) remains distinct from
            // 0 (false).
            stmt.bindLong(2, is_liked ? 1L: 0L);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public VideoZanDBEntity readEntity(Cursor cursor, int offset) {
        // Column offset+0 is the id and offset+1 is the flag; any nonzero short reads as true and
        // NULL reads as null.
        VideoZanDBEntity entity = new VideoZanDBEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getShort(offset + 1) != 0 // is_liked
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, VideoZanDBEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Overwrites the flag on an existing entity, setting it to null when the column is NULL.
        entity.setIs_liked(cursor.isNull(offset + 1) ? null : cursor.getShort(offset + 1) != 0);
     }

    @Override
    protected Long updateKeyAfterInsert(VideoZanDBEntity entity, long rowId) {
        // Copies the rowid SQLite assigned back into the entity, so an entity inserted with a null
        // id ends up holding its key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(VideoZanDBEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

}
