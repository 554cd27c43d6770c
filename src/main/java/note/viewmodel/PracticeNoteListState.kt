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

    @JvmField var page = 1


}
