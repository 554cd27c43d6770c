/*
 * Holds word-splicing state as subjects. The alias getters return the same subjects, so
 * isSeeAnswer is loading, isOriginalShow is visible and translateText is searchText.
 */
package app.practice.listen

import com.pelneto.yasibro.modules.practice.listen.models.WordSplitBean
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel

/**
 * 单词拼接
 */
class WordSplitStateViewModel : BaseViewModel() {
    val words = BehaviorSubject.createDefault(arrayListOf<WordSplitBean>())
    val loading = BehaviorSubject.createDefault(false)
    val visible = BehaviorSubject.createDefault(false)
    val searchText = BehaviorSubject.createDefault("")

    // IntensiveWordFragment reads the same subjects under these names, as
    // IntensiveWriteChooseWordFragment uses WordSplitViewModel's.
    val isSeeAnswer get() = loading
    val isOriginalShow get() = visible
    val translateText get() = searchText
}
