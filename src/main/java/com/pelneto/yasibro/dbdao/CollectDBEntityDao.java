/*
 * Maps CollectDBEntity objects to rows of the COLLECT_DBENTITY SQLite table through the hooks
 * greenDAO's AbstractDao calls. bindValues fills an insert or update statement, readKey and the
 * two readEntity methods turn a cursor row back into an object, and updateKeyAfterInsert and
 * getKey keep the entity's position field equal to the row id. The column order 0 to 3 is shared
 * by the Properties ordinals, the CREATE TABLE statement, the 1-based statement bindings and the
 * cursor offsets, so changing one place means changing all of them. Booleans are stored as INTEGER
 * 1 or 0.
 */
package com.pelneto.yasibro.dbdao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.pelneto.yasibro.dbentities.CollectDBEntity;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "COLLECT_DBENTITY".
*/
public class CollectDBEntityDao extends AbstractDao<CollectDBEntity, Long> {

    public static final String TABLENAME = "COLLECT_DBENTITY";

    /**
     * Properties of entity CollectDBEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 with the true flag marks position as the primary key; each ordinal equals the
         * column's cursor offset from the row start and is one less than its statement bind index.
         */
        public final static Property Position = new Property(0, Long.class, "position", true, "POSITION");
        public final static Property Collect_type = new Property(1, String.class, "collect_type", false, "COLLECT_TYPE");
        public final static Property Id = new Property(2, Long.class, "id", false, "ID");
        public final static Property IsCollected = new Property(3, Boolean.class, "isCollected", false, "IS_COLLECTED");
    };


    public CollectDBEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * DaoSession uses this constructor, passing itself and a config that carries that session's
     * identity scope.
     */
    public CollectDBEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // POSITION is an AUTOINCREMENT rowid alias, so a row inserted with no position gets a new
        // id that SQLite does not reuse, even after deletes.
        db.execSQL("CREATE TABLE " + constraint + "\"COLLECT_DBENTITY\" (" + //
                "\"POSITION\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: position
                "\"COLLECT_TYPE\" TEXT," + // 1: collect_type
                "\"ID\" INTEGER," + // 2: id
                "\"IS_COLLECTED\" INTEGER);"); // 3: isCollected
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COLLECT_DBENTITY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, CollectDBEntity entity) {
        // The statement is reused, and a null field is skipped below, so without this clear a
        // skipped column would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        Long position = entity.getPosition();
        if (position != null) {
            stmt.bindLong(1, position);
        }
 
        String collect_type = entity.getCollect_type();
        if (collect_type != null) {
            stmt.bindString(2, collect_type);
        }
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(3, id);
        }
 
        Boolean isCollected = entity.getIsCollected();
        if (isCollected != null) {
            // True binds 1 and false binds 0; readEntity maps any non-zero value back to true.
            stmt.bindLong(4, isCollected ? 1L: 0L);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, giving null for a NULL column, so the key is known without
        // building the entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    public CollectDBEntity readEntity(Cursor cursor, int offset) {
        CollectDBEntity entity = new CollectDBEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // position
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // collect_type
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // id
            cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0 // isCollected
        );
        return entity;
    }
     
    /** @inheritdoc */
    public void readEntity(Cursor cursor, CollectDBEntity entity, int offset) {
        // Overwrites every field of an existing object in place, setting a field to null where its
        // column is NULL.
        entity.setPosition(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCollect_type(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setIsCollected(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(CollectDBEntity entity, long rowId) {
        // After an insert with a null position, the row id SQLite assigned, say 7, is written
        // back, so the entity has position 7 and can then be updated or deleted by key.
        entity.setPosition(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CollectDBEntity entity) {
        if(entity != null) {
            return entity.getPosition();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Allows greenDAO to set fields on an already loaded object, as the three-argument
        // readEntity does.
        return true;
    }
    
}
