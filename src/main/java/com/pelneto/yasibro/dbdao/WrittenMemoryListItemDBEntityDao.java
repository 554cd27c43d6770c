/*
 * Maps WrittenMemoryListItemDBEntity objects to rows of one SQLite table through greenDAO's
 * AbstractDao, keyed by a Long id stored in the "_id" column. createTable and dropTable manage the
 * schema. bindValues writes an entity's fields into an insert or update statement, and readKey and
 * the two readEntity overloads turn a cursor row back into an entity. Four things share one column
 * order and must change together: the Properties ordinals, the CREATE TABLE statement, the bind
 * indexes (ordinal + 1) and the cursor offsets (offset + ordinal). Booleans are stored as INTEGER
 * 0 or 1, and every column may be NULL.
 */
package com.pelneto.yasibro.dbdao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.pelneto.yasibro.dbentities.WrittenMemoryListItemDBEntity;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "WRITTEN_MEMORY_LIST_ITEM_DBENTITY".
 */
public class WrittenMemoryListItemDBEntityDao extends AbstractDao<WrittenMemoryListItemDBEntity, Long> {

    /**
     * Table name used by queries; createTable and dropTable spell the same name out again in their
     * SQL instead of using this constant.
     */
    public static final String TABLENAME = "WRITTEN_MEMORY_LIST_ITEM_DBENTITY";

    /**
     * Properties of entity WrittenMemoryListItemDBEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key, marked by the true argument; its column is "_id", the
         * row-id column name Android's CursorAdapter requires.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Reading = new Property(1, String.class, "reading", false, "READING");
        public final static Property Writing = new Property(2, String.class, "writing", false, "WRITING");
        public final static Property Listening = new Property(3, String.class, "listening", false, "LISTENING");
        public final static Property Extras = new Property(4, String.class, "extras", false, "EXTRAS");
        /**
         * Boxed Integer, so a NULL column maps to null rather than 0.
         */
        public final static Property Comment_counts = new Property(5, Integer.class, "comment_counts", false, "COMMENT_COUNTS");
        public final static Property Username = new Property(6, String.class, "username", false, "USERNAME");
        public final static Property Usericon = new Property(7, String.class, "usericon", false, "USERICON");
        /**
         * Stored as INTEGER: bindValues writes 1 for true and 0 for false, and readEntity maps any
         * non-zero value back to true.
         */
        public final static Property Is_v = new Property(8, Boolean.class, "is_v", false, "IS_V");
        public final static Property Created_at = new Property(9, String.class, "created_at", false, "CREATED_AT");
        public final static Property Location = new Property(10, String.class, "location", false, "LOCATION");
    }


    /**
     * Builds the DAO without a session object.
     */
    public WrittenMemoryListItemDBEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the one-argument constructor, but also hands the DaoSession to AbstractDao.
     */
    public WrittenMemoryListItemDBEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of making execSQL throw an SQLException.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" INTEGER PRIMARY KEY makes that column an alias of SQLite's rowid. Inserting with a
        // null id therefore lets SQLite pick the key, which updateKeyAfterInsert then copies back
        // into the entity.
        db.execSQL("CREATE TABLE " + constraint + "\"WRITTEN_MEMORY_LIST_ITEM_DBENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"READING\" TEXT," + // 1: reading
                "\"WRITING\" TEXT," + // 2: writing
                "\"LISTENING\" TEXT," + // 3: listening
                "\"EXTRAS\" TEXT," + // 4: extras
                "\"COMMENT_COUNTS\" INTEGER," + // 5: comment_counts
                "\"USERNAME\" TEXT," + // 6: username
                "\"USERICON\" TEXT," + // 7: usericon
                "\"IS_V\" INTEGER," + // 8: is_v
                "\"CREATED_AT\" TEXT," + // 9: created_at
                "\"LOCATION\" TEXT);"); // 10: location
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there is a no-op instead of an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WRITTEN_MEMORY_LIST_ITEM_DBENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, WrittenMemoryListItemDBEntity entity) {
        // Resets every parameter to NULL. Null fields below are skipped rather than bound, so
        // without this a reused statement would keep the previous entity's value for them.
        stmt.clearBindings();
 
        // SQLite parameters are 1-based, so each index is the property ordinal plus one: id
        // (ordinal 0) goes to ?1 and location (ordinal 10) to ?11. A null id stays NULL, which
        // lets SQLite assign the key on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String reading = entity.getReading();
        if (reading != null) {
            stmt.bindString(2, reading);
        }
 
        String writing = entity.getWriting();
        if (writing != null) {
            stmt.bindString(3, writing);
        }
 
        String listening = entity.getListening();
        if (listening != null) {
            stmt.bindString(4, listening);
        }
 
        String extras = entity.getExtras();
        if (extras != null) {
            stmt.bindString(5, extras);
        }
 
        // The Integer unboxes and widens to long for bindLong; for example, 7 is stored as INTEGER
        // 7.
        Integer comment_counts = entity.getComment_counts();
        if (comment_counts != null) {
            stmt.bindLong(6, comment_counts);
        }
 
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(7, username);
        }
 
        String usericon = entity.getUsericon();
        if (usericon != null) {
            stmt.bindString(8, usericon);
        }
 
        Boolean is_v = entity.getIs_v();
        if (is_v != null) {
            // true binds 1L and false binds 0L, while a null Boolean stays NULL, so all three
            // states survive a round trip.
            stmt.bindLong(9, is_v ? 1L: 0L);
        }
 
        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(10, created_at);
        }
 
        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(11, location);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block, at offset + 0; a NULL column gives a
        // null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public WrittenMemoryListItemDBEntity readEntity(Cursor cursor, int offset) {
        // Reads 11 consecutive columns starting at offset, so with offset 3, id comes from column
        // 3 and username from column 9. Each column is checked with isNull first, so NULL becomes
        // null rather than 0, "" or false. is_v uses getShort != 0, turning a stored 1 into true.
        WrittenMemoryListItemDBEntity entity = new WrittenMemoryListItemDBEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // reading
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // writing
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // listening
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // extras
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // comment_counts
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // username
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // usericon
            cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0, // is_v
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // created_at
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // location
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, WrittenMemoryListItemDBEntity entity, int offset) {
        // Refills an existing entity in place, using the same column mapping and null handling as
        // the constructing overload. Every field is overwritten, including those whose column is
        // NULL, so keep the two overloads in step.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setReading(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setWriting(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setListening(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setExtras(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setComment_counts(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setUsername(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUsericon(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIs_v(cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0);
        entity.setCreated_at(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLocation(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(WrittenMemoryListItemDBEntity entity, long rowId) {
        // rowId is the inserted row's SQLite rowid, which equals "_id" because that column is
        // INTEGER PRIMARY KEY. Writing it back gives a freshly inserted entity the key later
        // updates and deletes need.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(WrittenMemoryListItemDBEntity entity) {
        // A null entity yields a null key instead of a NullPointerException; an entity that has
        // not been inserted yet also returns null here.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true lets AbstractDao run updates for this entity type, keyed on the id.
        return true;
    }
    
}
