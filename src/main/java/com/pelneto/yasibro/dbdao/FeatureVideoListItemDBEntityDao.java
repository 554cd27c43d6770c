/*
 * Maps FeatureVideoListItemDBEntity to a one-column table that holds only its Long id, which is
 * also the SQLite rowid. AbstractDao drives this class: bindValues fills insert and update
 * statements, and readKey and readEntity turn cursor rows back into keys and entities. After an
 * insert, updateKeyAfterInsert copies the new rowid into the entity.
 */
package com.pelneto.yasibro.dbdao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.pelneto.yasibro.dbentities.FeatureVideoListItemDBEntity;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "FEATURE_VIDEO_LIST_ITEM_DBENTITY".
 */
public class FeatureVideoListItemDBEntityDao extends AbstractDao<FeatureVideoListItemDBEntity, Long> {

    public static final String TABLENAME = "FEATURE_VIDEO_LIST_ITEM_DBENTITY";

    /**
     * Properties of entity FeatureVideoListItemDBEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the column's position both in the table and in each row read from a cursor
         * offset. true marks the column as the primary key, stored under the name _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    public FeatureVideoListItemDBEntityDao(DaoConfig config) {
        super(config);
    }

    public FeatureVideoListItemDBEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes _id an alias of the rowid. Inserting with no id bound
        // therefore gives the row the next rowid, for example 1 in an empty table.
        db.execSQL("CREATE TABLE " + constraint + "\"FEATURE_VIDEO_LIST_ITEM_DBENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY);"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FEATURE_VIDEO_LIST_ITEM_DBENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, FeatureVideoListItemDBEntity entity) {
        // Clearing first leaves a null id bound as NULL, so SQLite picks the key instead of
        // reusing the value the statement held for the previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset marks where this entity's columns begin in the cursor row; the key is the first
        // of them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public FeatureVideoListItemDBEntity readEntity(Cursor cursor, int offset) {
        FeatureVideoListItemDBEntity entity = new FeatureVideoListItemDBEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, FeatureVideoListItemDBEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }

    @Override
    protected Long updateKeyAfterInsert(FeatureVideoListItemDBEntity entity, long rowId) {
        // The entity takes the rowid SQLite assigned, so it can be updated or deleted by key right
        // after the insert.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(FeatureVideoListItemDBEntity entity) {
        // A null entity gives a null key rather than throwing.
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
