/*
 * Maps IsPracticedEntity objects to the IS_PRACTICED_ENTITY table for greenDAO's AbstractDao,
 * keyed by a text question id. bindValues writes the two fields to a statement in column order,
 * readKey and the two readEntity methods read them back from a cursor, and getKey and
 * updateKeyAfterInsert report the question id as the key. The practiced flag is stored as INTEGER
 * 1 or 0, or as NULL when unset.
 */
package com.pelneto.yasibro.dbdao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.pelneto.yasibro.dbentities.IsPracticedEntity;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "IS_PRACTICED_ENTITY".
*/
public class IsPracticedEntityDao extends AbstractDao<IsPracticedEntity, String> {

    public static final String TABLENAME = "IS_PRACTICED_ENTITY";

    /**
     * Properties of entity IsPracticedEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 marks questionId as the String primary key; ordinals equal cursor offsets and
         * are one less than bind indexes.
         */
        public final static Property QuestionId = new Property(0, String.class, "questionId", true, "QUESTION_ID");
        public final static Property IsPracticed = new Property(1, Boolean.class, "isPracticed", false, "IS_PRACTICED");
    };


    public IsPracticedEntityDao(DaoConfig config) {
        super(config);
    }
    
    public IsPracticedEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // QUESTION_ID is a TEXT key declared NOT NULL, so SQLite rejects a row whose question id
        // is left unbound.
        db.execSQL("CREATE TABLE " + constraint + "\"IS_PRACTICED_ENTITY\" (" + //
                "\"QUESTION_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: questionId
                "\"IS_PRACTICED\" INTEGER);"); // 1: isPracticed
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IS_PRACTICED_ENTITY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, IsPracticedEntity entity) {
        // Cleared first so that a null flag is stored as NULL instead of the value bound for the
        // previous entity.
        stmt.clearBindings();
 
        String questionId = entity.getQuestionId();
        if (questionId != null) {
            stmt.bindString(1, questionId);
        }
 
        Boolean isPracticed = entity.getIsPracticed();
        if (isPracticed != null) {
            // True binds 1 and false binds 0; reading treats any non-zero value as true.
            stmt.bindLong(2, isPracticed ? 1L: 0L);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    public IsPracticedEntity readEntity(Cursor cursor, int offset) {
        IsPracticedEntity entity = new IsPracticedEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // questionId
            cursor.isNull(offset + 1) ? null : cursor.getShort(offset + 1) != 0 // isPracticed
        );
        return entity;
    }
     
    /** @inheritdoc */
    public void readEntity(Cursor cursor, IsPracticedEntity entity, int offset) {
        entity.setQuestionId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        // Updates an existing object in place, setting the flag to null when its column is NULL.
        entity.setIsPracticed(cursor.isNull(offset + 1) ? null : cursor.getShort(offset + 1) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(IsPracticedEntity entity, long rowId) {
        // The key is the caller's text id, not the SQLite row id, so rowId is ignored and nothing
        // is written back; the entity must already carry its question id when it is inserted.
        return entity.getQuestionId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(IsPracticedEntity entity) {
        if(entity != null) {
            return entity.getQuestionId();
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
