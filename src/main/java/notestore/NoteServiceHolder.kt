package notestore

import androidx.room.Room
import com.blankj.utilcode.util.Utils
import com.pelneto.yasibro.pri.room_database.AppDatabase
import io.reactivex.rxjava3.core.Single
import notedata.NoteContentItem
import practice.note.ItemRepository

/**
 * The local store of unsaved practice notes (drafts), kept in the app's Room database.
 */
object NoteServiceHolder {
    @JvmField
    val service = NoteStore()
}

class NoteStore {
    private val database: AppDatabase by lazy {
        Room.databaseBuilder(Utils.getApp(), AppDatabase::class.java, "practice_note").build()
    }

    fun noteService() = NoteDrafts(database.getDao())
}

/**
 * The drafts table: [save] stores a draft, [loadDetailByName] removes the drafts of one question
 * (the repository's own names for its insert and delete).
 */
class NoteDrafts(private val repository: ItemRepository) {
    fun save(item: NoteContentItem): Single<Unit> = repository.loadDetail(item)

    fun loadDetailByName(questionId: String): Single<Unit> = repository.loadDetailByName(questionId)

    /** The drafts of one question (app.listen.ResultDispatcher 14 fetches a note's drafts by its id). */
    fun search(questionId: String): Single<List<NoteContentItem>> = repository.search(questionId)
}
