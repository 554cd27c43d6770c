/*
 * Maps RelationshipEntity objects, each a user id key and a numeric relationship value, to the
 * RELATIONSHIP_ENTITY table for greenDAO's AbstractDao. bindValues writes both Long fields in
 * column order, readKey and the two readEntity methods read them back, and getKey and
 * updateKeyAfterInsert keep userId equal to the SQLite row id. A NULL relationship column reads
 * back as a null field.
 */
package com.pelneto.yasibro.dbdao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.pelneto.yasibro.dbentities.RelationshipEntity;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "RELATIONSHIP_ENTITY".
*/
public class RelationshipEntityDao extends AbstractDao<RelationshipEntity, Long> {

    public static final String TABLENAME = "RELATIONSHIP_ENTITY";

    /**
     * Properties of entity RelationshipEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * userId at ordinal 0 is the Long primary key; ordinals equal cursor offsets and are one
         * less than bind indexes.
         */
        public final static Property UserId = new Property(0, Long.class, "userId", true, "USER_ID");
        public final static Property Relationship = new Property(1, Long.class, "relationship", false, "RELATIONSHIP");
    };


    public RelationshipEntityDao(DaoConfig config) {
        super(config);
    }
    
    public RelationshipEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes USER_ID the rowid. A row with no user id gets one chosen by
        // SQLite, and inserting a user id that already exists fails on the key constraint.
        db.execSQL("CREATE TABLE " + constraint + "\"RELATIONSHIP_ENTITY\" (" + //
                "\"USER_ID\" INTEGER PRIMARY KEY UNIQUE ," + // 0: userId
                "\"RELATIONSHIP\" INTEGER);"); // 1: relationship
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RELATIONSHIP_ENTITY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, RelationshipEntity entity) {
        // Cleared first so that a null relationship binds NULL rather than the value bound for the
        // previous entity.
        stmt.clearBindings();
 
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(1, userId);
        }
 
        Long relationship = entity.getRelationship();
        if (relationship != null) {
            // Stored as its raw long value, with none of the 1 or 0 mapping that the flag columns
            // of the other tables use.
            stmt.bindLong(2, relationship);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    public RelationshipEntity readEntity(Cursor cursor, int offset) {
        // Both columns are read with getLong, so the key and the value come back as the same
        // numbers that were bound.
        RelationshipEntity entity = new RelationshipEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // userId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1) // relationship
        );
        return entity;
    }
     
    /** @inheritdoc */
    public void readEntity(Cursor cursor, RelationshipEntity entity, int offset) {
        entity.setUserId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRelationship(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(RelationshipEntity entity, long rowId) {
        // Writes the row id back: a user inserted as 1001 keeps 1001, and one inserted with a null
        // userId receives the id SQLite picked.
        entity.setUserId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(RelationshipEntity entity) {
        if(entity != null) {
            return entity.getUserId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Lets greenDAO set fields on an already loaded object, as the three-argument readEntity
        // does.
        return true;
    }
    
}
