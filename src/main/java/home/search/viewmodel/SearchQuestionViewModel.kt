/*
 * Turns one question search result into display text: assigning question runs refresh, which
 * pushes the question text, its comment text, the reader value and the comment count into
 * subjects.
 */
package home.search.viewmodel

import ui.base.DisposableViewModel
import com.pelneto.yasibro.modules.home.search.models.SearchQuestionBean
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject

class SearchQuestionViewModel(compositeDisposable: CompositeDisposable) : DisposableViewModel(compositeDisposable) {
    val content = BehaviorSubject.createDefault("")
    val commentContent = BehaviorSubject.createDefault("")
    val reader = BehaviorSubject.createDefault("0")
    val commentCount = BehaviorSubject.createDefault("0")
    var question: SearchQuestionBean? = null
        set(value) {
            // A row's item is set on bind; its texts follow it.
            field = value
            refresh()
        }

    fun refresh() {
        content.onNext(question?.content ?: "")
        // The comment fields come from the nested commentInfo. When the question or commentInfo is
        // null, the texts fall back to empty and the counts to "0", and commentCount is turned
        // from an Int into a string.
        commentContent.onNext(question?.commentInfo?.content ?: "")
        reader.onNext(question?.commentInfo?.reader ?: "0")
        commentCount.onNext((question?.commentInfo?.commentCount ?: 0).toString())
    }
}
