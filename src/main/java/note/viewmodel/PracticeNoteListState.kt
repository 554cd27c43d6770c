package note.viewmodel

import com.pelneto.yasibro.modules.me.my_note.models.MyNoteBean
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel

/**
 * Holds only list, query and page values and performs no requests.
 */
class PracticeNoteListState : BaseViewModel() {
    @JvmField val notesSubject: BehaviorSubject<ArrayList<MyNoteBean>> =
        BehaviorSubject.createDefault(arrayListOf())
    var query = ""

    /**
     * The search text as the refresh request sends it (noteContent); set together with query.
     */
    @JvmField var noteContent = ""

    @JvmField var page = 1


    // MyNoteSearchActivity reads the notes under this name.
    val searchResultList get() = notesSubject
}
