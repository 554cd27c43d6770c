/*
 * Turns one writing practice bean into four text subjects for a list row: assigning practice runs
 * refreshDetail, which emits the time, the writing title, the path info and a source label. A null
 * practice or a null writingDataVO yields empty title and path texts.
 */
package app.user.viewmodel

import com.pelneto.yasibro.modules.me.user_main.models.UserMainPracticeBean
import ui.base.DisposableViewModel
import util.time.DateFormatter

class WritingPracticeViewModel(compositeDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable) : DisposableViewModel(compositeDisposable) {
    var practice: UserMainPracticeBean? = null
        set(value) {
            // A row's practice is set on bind; its texts follow it.
            field = value
            refreshDetail()
        }
    val createTime = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")
    val title = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")
    val pathInfo = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")
    val source = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")

    fun refreshDetail() {
        createTime.onNext(DateFormatter.formatDate(practice?.createDate, DateFormatter.DATE_TIME_FORMAT, "HH:mm"))
        title.onNext(practice?.writingDataVO?.title ?: "")
        pathInfo.onNext(practice?.writingDataVO?.pathInfo ?: "")
        // Only catalog 3 gives the first source label; any other value, including null, gives the
        // second.
        if (practice?.catalog == 3) {
            source.onNext("来源·雅思哥机考软件")
        } else {
            source.onNext("来源·雅思哥APP")
        }
    }
}
