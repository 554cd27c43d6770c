/*
 * Turns a UserMainPracticeBean into the time, title, path and source texts of a practice row.
 */
package app.user.viewmodel

import com.pelneto.yasibro.modules.me.user_main.models.UserMainPracticeBean
import ui.base.DisposableViewModel
import util.time.DateFormatter

class UserMainPracticeViewModel(
    compositeDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable
) : DisposableViewModel(compositeDisposable) {
    /**
     * Assigning a bean runs refresh straight away, so the subjects follow each assignment without
     * a separate refresh call.
     */
    var practice: UserMainPracticeBean? = null
        set(value) {
            // A row's practice is set on bind; its texts follow it.
            field = value
            refresh()
        }
    val createTime = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val title = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val path = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val source = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    fun refresh() {
        // The creation date is parsed with DATE_TIME_FORMAT and shown as HH:mm.
        createTime.onNext(
            DateFormatter.formatDate(
                practice?.createDate, DateFormatter.DATE_TIME_FORMAT, "HH:mm"
            )
        )
        title.onNext(practice?.listeningDataVO?.title ?: "")
        path.onNext(practice?.listeningDataVO?.pathInfo ?: "")
        // Catalog 3 shows the machine-test software as the source; any other catalog, null
        // included, shows the app.
        if (practice?.catalog == 3) {
            // 机考软件
            source.onNext("来源·示例机考软件")
        } else {
            // app
            source.onNext("来源·示例APP")
        }
    }
}
