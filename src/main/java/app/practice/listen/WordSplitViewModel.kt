/*
 * Holds word-splitting lists and flags as subjects. selectedWord is a plain field, so setting it
 * notifies no subscriber.
 */
package app.practice.listen

import com.pelneto.yasibro.modules.practice.listen.models.WordSplitBean
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel

/**
 * 单词拆分ViewModel
 */
class WordSplitViewModel : BaseViewModel() {
    val words = BehaviorSubject.createDefault(arrayListOf<WordSplitBean>())
    /**
     * splitWords is a separate subject from words, and neither one updates the other.
     */
    val splitWords = BehaviorSubject.createDefault(arrayListOf<WordSplitBean>())
    val loading = BehaviorSubject.createDefault(false)
    val visible = BehaviorSubject.createDefault(false)
    val searchText = BehaviorSubject.createDefault("")
    var selectedWord: WordSplitBean? = null
}
