/*
 * Room data access for the PracticeNoteEntity table, keyed by questionId. The constructor builds
 * two reusable statements over the given database: an insert that binds the four columns of a
 * NoteContentItem, and a delete by questionId. search selects the notes for one questionId,
 * loadDetail inserts one note, and loadDetailByName deletes all notes with one questionId. Each
 * method returns a Single built with fromCallable, so no SQL runs until it is subscribed, and it
 * runs again on each subscription.
 */
package practice.note;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import notedata.NoteContentItem;

import io.reactivex.rxjava3.core.Single;

import kotlin.Unit;


public final class PracticeNoteDaoImpl implements ItemRepository {
    /**
     * Shared insert statement that Room can prepare once and rebind for each entity passed to
     * insert.
     */
    public final EntityInsertionAdapter<NoteContentItem> insertAdapter;
    public final RoomDatabase database;
    /**
     * A single shared DELETE statement; whoever acquires it must release it so the next acquire
     * can reuse it.
     */
    public final SharedSQLiteStatement deleteAdapter;

    public PracticeNoteDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<NoteContentItem>(database) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint conflict fail the insert with an exception instead
                // of replacing the existing row.
                return "INSERT OR ABORT INTO `PracticeNoteEntity` (`id`,`questionId`,`content`,`images`) VALUES (?,?,?,?)";
            }

            // Binds the four columns in the order of the statement above; a null value binds NULL.
            @Override
            protected void bind(SupportSQLiteStatement statement, NoteContentItem entity) {
                if (entity.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.id);
                }
                if (entity.questionId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.questionId);
                }
                if (entity.noteContent == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.noteContent);
                }
                if (entity.noteImages == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.noteImages);
                }
            }
        };
        new AtomicBoolean(false);
        this.deleteAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM PracticeNoteEntity WHERE questionId = ?";
            }
        };
    }

    @Override
    public Single<List<NoteContentItem>> search(final String s) {
        // Reuse a pooled query that can hold one argument, else create one
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM PracticeNoteEntity WHERE questionId = ?", 1);
        // The question id is bound once when search is called, not per subscription, so every
        // subscription to the returned Single queries the same id.
        query.bindString(1, s);
        final Callable<List<NoteContentItem>> callable = new Callable<List<NoteContentItem>>() {
            @Override
            public List<NoteContentItem> call() throws Exception {
                final Cursor cursor = PracticeNoteDaoImpl.this.database.query(query, null);
                try {
                    // Column positions are looked up by name, and a missing column throws before
                    // any row is read.
                    final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int questionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "questionId");
                    final int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
                    final int imagesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "images");
                    // Sized to the row count; no matching rows gives an empty list, not null.
                    final ArrayList list = new ArrayList<NoteContentItem>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Integer id;
                        // Each column that is NULL in the row becomes a null field in the item.
                        if (cursor.isNull(idIndex)) {
                            id = null;
                        } else {
                            id = cursor.getInt(idIndex);
                        }
                        String questionId;
                        if (cursor.isNull(questionIdIndex)) {
                            questionId = null;
                        } else {
                            questionId = cursor.getString(questionIdIndex);
                        }
                        String content;
                        if (cursor.isNull(contentIndex)) {
                            content = null;
                        } else {
                            content = cursor.getString(contentIndex);
                        }
                        String images = null;
                        if (!cursor.isNull(imagesIndex)) {
                            images = cursor.getString(imagesIndex);
                        }
                        list.add(new NoteContentItem(id, questionId, content, images));
                    }
                    return list;
                } finally {
                    // The cursor is closed whether the mapping succeeds or throws.
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Return the query to the pool and trim the pool when it grows too large
                query.release();
            }
        };
        return Single.fromCallable(callable);
    }

    @Override
    public Single<Unit> loadDetail(final NoteContentItem noteContentItem) {
        final Callable<Unit> callable = new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                RoomDatabase db = PracticeNoteDaoImpl.this.database;
                // Room throws here if this runs on the main thread and the database does not allow
                // main-thread queries, so the Single should be subscribed on a background
                // scheduler.
                db.assertNotMainThread();
                db.beginTransaction();
                try {
                    PracticeNoteDaoImpl.this.insertAdapter.insert(noteContentItem);
                    // Marking success before endTransaction commits the insert. If insert throws,
                    // the transaction ends unmarked and is rolled back, and the Single fails with
                    // that error.
                    PracticeNoteDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    PracticeNoteDaoImpl.this.database.endTransaction();
                }
            }
        };
        return Single.fromCallable(callable);
    }

    @Override
    public Single<Unit> loadDetailByName(final String s) {
        final Callable<Unit> callable = new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement statement = PracticeNoteDaoImpl.this.deleteAdapter.acquire();
                final String questionId = s;
                // A null id binds NULL, and since questionId = NULL is never true in SQL, the
                // delete then removes no rows.
                if (questionId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, questionId);
                }
                RoomDatabase db = PracticeNoteDaoImpl.this.database;
                db.assertNotMainThread();
                db.beginTransaction();
                Unit result;
                try {
                    // Deletes every row with that questionId; zero matches is not an error.
                    statement.executeUpdateDelete();
                    PracticeNoteDaoImpl.this.database.setTransactionSuccessful();
                    result = Unit.INSTANCE;
                } catch (final Throwable t) {
                    PracticeNoteDaoImpl.this.database.endTransaction();
                    PracticeNoteDaoImpl.this.deleteAdapter.release(statement);
                    throw t;
                }
                PracticeNoteDaoImpl.this.database.endTransaction();
                // Release the shared statement
                PracticeNoteDaoImpl.this.deleteAdapter.release(statement);
                return result;
            }
        };
        return Single.fromCallable(callable);
    }
}
