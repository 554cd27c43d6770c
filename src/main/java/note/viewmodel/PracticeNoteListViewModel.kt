package note.viewmodel

import com.pelneto.yasibro.modules.me.my_note.models.MyNoteBean
import com.pelneto.yasibro.modules.practice.note.models.PracticeNoteModule
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel
import unnamed.ResponseUnpacker

class PracticeNoteListViewModel : BaseViewModel() {
    val noteListSubject: BehaviorSubject<ArrayList<MyNoteBean>> =
        BehaviorSubject.createDefault(arrayListOf())
    @JvmField var noteModule: PracticeNoteModule = PracticeNoteModule.oral
    var page = 1

    fun loadNotes() {
        val value = noteModule.value
        ResponseUnpacker.unpack(
            RetrofitClient.api.getUserNotebookPage(value, 1, 10),
            "RetrofitClient.api.myNot\u2026edulersUnPackTransform())"
        )
            .doFinally {
                // Runs after both success and error, so stopRefresh always fires once the request
                // ends.
                stopRefresh()
            }
            .subscribe({
                // Page 1 replaces the list and paging starts over from it; load-more appends the
                // later pages.
                noteListSubject.onNext(it.data?.list ?: arrayListOf())
                page = 1
            }, ExceptionConsumer()).apply {
                // Kept in compositeDisposable so the request can be disposed along with the rest.
                compositeDisposable.add(this)
            }
    }
}
