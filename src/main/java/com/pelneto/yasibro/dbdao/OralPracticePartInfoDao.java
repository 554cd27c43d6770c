/*
 * Maps OralPracticePartInfo objects to and from an eight-column SQLite table through greenDAO's
 * AbstractDao, keyed by the Long id stored in "_id". Four places must stay in step: the Properties
 * indexes, the column order in createTable, the 1-based bind slots in bindValues and the cursor
 * positions in both readEntity methods. Property index n is column n, bind slot n+1 and cursor
 * position offset+n. A null field is left unbound, so it is stored as SQL NULL and read back as
 * null. After an insert, the row id SQLite assigned is written back into the entity's id.
 */
package com.pelneto.yasibro.dbdao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.pelneto.yasibro.dbentities.OralPracticePartInfo;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "ORAL_PRACTICE_PART_INFO".
 */
public class OralPracticePartInfoDao extends AbstractDao<OralPracticePartInfo, Long> {

    /**
     * Must match the quoted table name in the createTable and dropTable SQL, which is written out
     * again rather than built from this constant.
     */
    public static final String TABLENAME = "ORAL_PRACTICE_PART_INFO";

    /**
     * Properties of entity OralPracticePartInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives the column index, Java type, entity field name, primary-key flag and
         * SQL column name; Id is the only one flagged as the key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Part = new Property(1, Integer.class, "part", false, "PART");
        public final static Property Topic = new Property(2, String.class, "topic", false, "TOPIC");
        public final static Property Description = new Property(3, String.class, "description", false, "DESCRIPTION");
        public final static Property Tags = new Property(4, String.class, "tags", false, "TAGS");
        public final static Property Comments = new Property(5, Integer.class, "comments", false, "COMMENTS");
        public final static Property Collections = new Property(6, Integer.class, "collections", false, "COLLECTIONS");
        public final static Property IsNew = new Property(7, Boolean.class, "isNew", false, "IS_NEW");
    }

    public OralPracticePartInfoDao(DaoConfig config) {
        super(config);
    }

    public OralPracticePartInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" is INTEGER PRIMARY KEY, so SQLite uses it as the rowid and fills it in when an
        // insert leaves it NULL. No column is NOT NULL, so every field may be stored empty.
        db.execSQL("CREATE TABLE " + constraint + "\"ORAL_PRACTICE_PART_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"PART\" INTEGER," + // 1: part
                "\"TOPIC\" TEXT," + // 2: topic
                "\"DESCRIPTION\" TEXT," + // 3: description
                "\"TAGS\" TEXT," + // 4: tags
                "\"COMMENTS\" INTEGER," + // 5: comments
                "\"COLLECTIONS\" INTEGER," + // 6: collections
                "\"IS_NEW\" INTEGER);"); // 7: isNew
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Without ifExists, dropping a table that is not there makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ORAL_PRACTICE_PART_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, OralPracticePartInfo entity) {
        // The statement may be reused for several entities, and a skipped null field would
        // otherwise keep the previous entity's bound value instead of becoming NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves slot 1 NULL, so SQLite picks the rowid, and updateKeyAfterInsert then
        // copies it into the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer part = entity.getPart();
        if (part != null) {
            // The Integer is widened to long because SQLiteStatement only binds integers as long.
            stmt.bindLong(2, part);
        }
 
        String topic = entity.getTopic();
        if (topic != null) {
            stmt.bindString(3, topic);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(4, description);
        }
 
        String tags = entity.getTags();
        if (tags != null) {
            stmt.bindString(5, tags);
        }
 
        Integer comments = entity.getComments();
        if (comments != null) {
            stmt.bindLong(6, comments);
        }
 
        Integer collections = entity.getCollections();
        if (collections != null) {
            stmt.bindLong(7, collections);
        }
 
        Boolean isNew = entity.getIsNew();
        if (isNew != null) {
            // true binds 1 and false binds 0; null stays unbound, so the column keeps three
            // states: 1, 0 and NULL.
            stmt.bindLong(8, isNew ? 1L: 0L);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset, which is where this entity's columns begin in a row
        // that may hold other columns before them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public OralPracticePartInfo readEntity(Cursor cursor, int offset) {
        // The arguments are positional and follow the Property indexes. With offset 0, topic is
        // read from column 2; with offset 8, it comes from column 10. For isNew, any nonzero value
        // gives true and NULL gives null.
        OralPracticePartInfo entity = new OralPracticePartInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // part
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // topic
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // description
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // tags
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // comments
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // collections
            cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0 // isNew
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, OralPracticePartInfo entity, int offset) {
        // Fills an existing entity in place with the same column mapping as the constructor
        // variant. Every field is overwritten, including with null when the column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPart(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setTopic(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDescription(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTags(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setComments(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setCollections(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setIsNew(cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0);
     }

    @Override
    protected Long updateKeyAfterInsert(OralPracticePartInfo entity, long rowId) {
        // rowId is the row SQLite just inserted. For an entity inserted with a null id, this is
        // where it gets its key, and the returned value becomes the DAO's key for it.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(OralPracticePartInfo entity) {
        // A null entity yields a null key rather than a NullPointerException.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that this entity's fields and key may be written back,
        // as updateKeyAfterInsert and the in-place readEntity do.
        return true;
    }

}
