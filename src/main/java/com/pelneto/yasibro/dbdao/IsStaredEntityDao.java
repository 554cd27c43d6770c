/*
 * Maps IsStaredEntity objects, each a numeric item id and a starred flag, to the IS_STARED_ENTITY
 * table for greenDAO's AbstractDao. bindValues writes both fields in column order, readKey and the
 * two readEntity methods read them back from a cursor, and getKey and updateKeyAfterInsert keep
 * itemId equal to the row id. The flag is stored as INTEGER 1 or 0, or as NULL when unset.
 */
package com.pelneto.yasibro.dbdao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.pelneto.yasibro.dbentities.IsStaredEntity;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "IS_STARED_ENTITY".
*/
public class IsStaredEntityDao extends AbstractDao<IsStaredEntity, Long> {

    public static final String TABLENAME = "IS_STARED_ENTITY";

    /**
     * Properties of entity IsStaredEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * itemId is the Long primary key at ordinal 0; ordinals equal cursor offsets and are one
         * less than bind indexes.
         */
        public final static Property ItemId = new Property(0, Long.class, "itemId", true, "ITEM_ID");
        public final static Property IsStared = new Property(1, Boolean.class, "isStared", false, "IS_STARED");
    };


    public IsStaredEntityDao(DaoConfig config) {
        super(config);
    }
    
    public IsStaredEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes ITEM_ID the rowid. An item id that is set is stored as given,
        // and for a null one SQLite chooses the id; without AUTOINCREMENT, the id of a deleted
        // last row can be handed out again.
        db.execSQL("CREATE TABLE " + constraint + "\"IS_STARED_ENTITY\" (" + //
                "\"ITEM_ID\" INTEGER PRIMARY KEY ," + // 0: itemId
                "\"IS_STARED\" INTEGER);"); // 1: isStared
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IS_STARED_ENTITY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, IsStaredEntity entity) {
        // Cleared first so that a null field binds NULL rather than the value left from the last
        // entity.
        stmt.clearBindings();
 
        Long itemId = entity.getItemId();
        if (itemId != null) {
            stmt.bindLong(1, itemId);
        }
 
        Boolean isStared = entity.getIsStared();
        if (isStared != null) {
            // True binds 1 and false binds 0; readEntity turns any non-zero value back into true.
            stmt.bindLong(2, isStared ? 1L: 0L);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    public IsStaredEntity readEntity(Cursor cursor, int offset) {
        IsStaredEntity entity = new IsStaredEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // itemId
            cursor.isNull(offset + 1) ? null : cursor.getShort(offset + 1) != 0 // isStared
        );
        return entity;
    }
     
    /** @inheritdoc */
    public void readEntity(Cursor cursor, IsStaredEntity entity, int offset) {
        entity.setItemId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // A NULL flag column sets the field to null, not false.
        entity.setIsStared(cursor.isNull(offset + 1) ? null : cursor.getShort(offset + 1) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(IsStaredEntity entity, long rowId) {
        // Writes the row id back. An entity inserted with itemId 42 gets row id 42, so nothing
        // changes, and an entity inserted with a null itemId receives the id SQLite chose.
        entity.setItemId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(IsStaredEntity entity) {
        if(entity != null) {
            return entity.getItemId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
