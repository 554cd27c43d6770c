/*
 * Keeps one listening row's texts in BehaviorSubjects that start empty, so a view that subscribes
 * before any bind still gets a value. Assigning practice runs bindData, which pushes the source
 * line, title and path from the listening data; null parts become empty strings.
 */
package app.callback3

import com.pelneto.yasibro.modules.me.user_main.models.UserMainPracticeBean
import ui.base.DisposableViewModel

class ListeningItemViewModel(compositeDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable) : DisposableViewModel(compositeDisposable) {
    // Data
    var practice: UserMainPracticeBean? = null
        set(value) {
            // A row's practice is set on bind; its texts follow it.
            field = value
            bindData()
        }
    
    // Bindings
    val sourceText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val titleText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val pathText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    
    fun bindData() {
        // Elvis binds tighter than ==, so this is (catalog ?: 0) == 3: catalog 3 picks the 机考软件
        // label, and null or 1 picks the APP one.
        val isPlatformExam = practice?.catalog != null && practice?.catalog ?: 0 == 3

        if (isPlatformExam) {
            sourceText.onNext("${practice?.createDate.orEmpty()}·来源示例机考软件")
        } else {
            sourceText.onNext("${practice?.createDate.orEmpty()}·来源示例APP")
        }

        titleText.onNext(practice?.listeningDataVO?.title.orEmpty())
        pathText.onNext(practice?.listeningDataVO?.pathInfo.orEmpty())
    }
}
