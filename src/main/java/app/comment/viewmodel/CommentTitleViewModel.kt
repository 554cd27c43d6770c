/*
 * Holds a section title as a BehaviorSubject seeded with an empty string, tied to a shared
 * CompositeDisposable through DisposableViewModel.
 */
package app.comment.viewmodel

import ui.base.DisposableViewModel
import com.pelneto.yasibro.modules.component.zan.ZanType
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject

class CommentTitleViewModel(
    compositeDisposable: CompositeDisposable
) : DisposableViewModel(compositeDisposable) {
    val titleText: BehaviorSubject<String> = BehaviorSubject.createDefault("")

    private var zanType = ZanType.none
}
