/*
 * Holds one OralTopicBean and two string subjects for a topic's title and description, both
 * starting empty, and shares the CompositeDisposable passed to DisposableViewModel.
 */
package app.practice.viewmodel

import com.pelneto.yasibro.modules.practice.oral.models.OralTopicBean
import ui.base.DisposableViewModel

class OralTopicViewModel(compositeDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable) :
    DisposableViewModel(compositeDisposable) {

    var topic: OralTopicBean? = null

    val titleSubject = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")
    val descSubject = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")

}
