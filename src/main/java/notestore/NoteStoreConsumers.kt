package notestore

import android.util.Log
import io.reactivex.rxjava3.functions.Consumer

/**
 * Result handlers of the draft store calls in PracticeNoteViewModel: storing or removing a draft
 * needs no follow-up; a failure is only logged.
 */
object NoteStoreConsumers {
    @JvmField
    val noteSaved = Consumer<Unit> { }

    @JvmField
    val noteLoaded = Consumer<Unit> { }

    @JvmField
    val noteSaveError = Consumer<Throwable> { Log.e("PracticeNoteViewModel", "draft not stored", it) }

    @JvmField
    val noteLoadError = Consumer<Throwable> { Log.e("PracticeNoteViewModel", "draft not removed", it) }
}
