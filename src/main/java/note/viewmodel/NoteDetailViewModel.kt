package note.viewmodel

import com.pelneto.yasibro.modules.me.my_note.models.MyNoteBean
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.DisposableViewModel

/**
 * Every subject starts with a placeholder value, so subscribers render empty text and a count of 0
 * until bindNote runs.
 */
class NoteDetailViewModel(compositeDisposable: CompositeDisposable) :
    DisposableViewModel(compositeDisposable) {
    var note: MyNoteBean? = null

    val questionSubject: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    val topMsgSubject: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    val firstImageSubject: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    val imageCountSubject: BehaviorSubject<String> = BehaviorSubject.createDefault("共0张")
    val noteContentSubject: BehaviorSubject<String> = BehaviorSubject.createDefault("")

    fun bindNote(note: MyNoteBean) {
        this.note = note
        // Null fields are published as empty strings because RxJava subjects reject null.
        questionSubject.onNext(note.question ?: "")
        topMsgSubject.onNext(note.topMsg ?: "")
        // Empty entries are skipped wherever they are
        val images: List<String>? = note.images?.split(",")?.filter { it.isNotEmpty() }
        // A null images field gives an empty list. For example, ",a,,b," becomes [a, b], so the
        // first image is "a" and the count is 2.
        val imageList = (if (images == null) null else ArrayList<String>(images)) ?: ArrayList()
        if (imageList.size > 0) {
            firstImageSubject.onNext(imageList[0])
        } else {
            firstImageSubject.onNext("")
        }
        imageCountSubject.onNext("共${imageList.size}张")
        noteContentSubject.onNext(note.noteContent ?: "")
    }


}
