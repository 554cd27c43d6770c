package practice.note;

import android.database.Cursor;

import c2.f;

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


import z1.g_2;
import z1.o_2;
import z1.q_2;
import z1.s_2;

/**
 * The two write methods insert and delete despite their names; each returns work that only touches
 * the database when the callable runs.
 */
public final class PracticeNoteDaoImpl implements ItemRepository {
    public final g_2 insertAdapter;
    public final o_2 database;
    public final s_2 deleteAdapter;

    public PracticeNoteDaoImpl(final o_2 database) {
        this.database = database;
        this.insertAdapter = new g_2(database) {
            @Override
            public String c() {
                return "INSERT OR ABORT INTO `PracticeNoteEntity` (`id`,`questionId`,`content`,`images`) VALUES (?,?,?,?)";
            }
        };
        new AtomicBoolean(false);
        this.deleteAdapter = new s_2(database) {
            @Override
            public String c() {
                return "DELETE FROM PracticeNoteEntity WHERE questionId = ?";
            }
        };
    }

    @Override
    public Single<List<NoteContentItem>> search(final String s) {
        // Reuse a pooled query that can hold one argument, else create one
        TreeMap<Integer, q_2> pool = q_2.i;
        q_2 value;
        acquire: {
            synchronized (pool) {
                Map.Entry<Integer, q_2> entry = pool.ceilingEntry(1);
                if (entry != null) {
                    pool.remove(entry.getKey());
                    value = entry.getValue();
                    value.a = "SELECT * FROM PracticeNoteEntity WHERE questionId = ?";
                    value.h = 1;
                    break acquire;
                }
            }
            // When nothing fit, a new query is built outside the lock.
            value = new q_2(1);
            value.a = "SELECT * FROM PracticeNoteEntity WHERE questionId = ?";
            value.h = 1;
        }
        value.d(1, s);
        final q_2 query = value;
        final Callable<List<NoteContentItem>> callable = new Callable<List<NoteContentItem>>() {
            @Override
            public List<NoteContentItem> call() throws Exception {
                final Cursor cursor = PracticeNoteDaoImpl.this.database.l(query, null);
                // The cursor is closed in finally, so it is released even when a column lookup or
                // read throws.
                try {
                    final int idIndex = b2.b_2.a(cursor, "id");
                    final int questionIdIndex = b2.b_2.a(cursor, "questionId");
                    final int contentIndex = b2.b_2.a(cursor, "content");
                    final int imagesIndex = b2.b_2.a(cursor, "images");
                    final ArrayList list = new ArrayList<NoteContentItem>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Integer id;
                        // Every column is checked for NULL first; Cursor.getInt would turn a NULL
                        // id into 0.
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
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Return the query to the pool and trim the pool when it grows too large
                q_2 released = query;
                Objects.requireNonNull(released);
                TreeMap<Integer, q_2> queryPool = q_2.i;
                synchronized (queryPool) {
                    queryPool.put(released.g, released);
                    // Past 15 entries the largest keys are dropped until 10 remain; with 16
                    // entries, 6 are removed.
                    if (queryPool.size() > 15) {
                        int toRemove = queryPool.size() - 10;
                        Iterator<Integer> iterator = queryPool.descendingKeySet().iterator();
                        while (true) {
                            int remaining = toRemove - 1;
                            if (toRemove <= 0) {
                                return;
                            }
                            iterator.next();
                            iterator.remove();
                            toRemove = remaining;
                        }
                    }
                    return;
                }
            }
        };
        return Single.fromCallable(callable);
    }

    @Override
    public Single<Unit> loadDetail(final NoteContentItem noteContentItem) {
        final Callable<Unit> callable = new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                o_2 db = PracticeNoteDaoImpl.this.database;
                db.a();
                db.i();
                try {
                    PracticeNoteDaoImpl.this.insertAdapter.e(noteContentItem);
                    PracticeNoteDaoImpl.this.database.c.V().P();
                    return Unit.INSTANCE;
                } finally {
                    PracticeNoteDaoImpl.this.database.j();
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
                final f statement = PracticeNoteDaoImpl.this.deleteAdapter.a();
                final String questionId = s;
                if (questionId == null) {
                    statement.n0(1);
                } else {
                    statement.d(1, questionId);
                }
                o_2 db = PracticeNoteDaoImpl.this.database;
                db.a();
                db.i();
                Unit result;
                try {
                    statement.z();
                    PracticeNoteDaoImpl.this.database.c.V().P();
                    result = Unit.INSTANCE;
                } catch (final Throwable t) {
                    PracticeNoteDaoImpl.this.database.j();
                    PracticeNoteDaoImpl.this.deleteAdapter.d(statement);
                    throw t;
                }
                PracticeNoteDaoImpl.this.database.j();
                // Release the shared statement
                s_2 adapter = PracticeNoteDaoImpl.this.deleteAdapter;
                if (statement == adapter.c) {
                    adapter.a.set(false);
                }
                return result;
            }
        };
        return Single.fromCallable(callable);
    }
}
