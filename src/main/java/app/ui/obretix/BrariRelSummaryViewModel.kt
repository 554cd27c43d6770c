package app.ui.obretix

import ui.base.DisposableViewModel
import com.pelneto.yasibro.modules.vip_right.vip_lesson.models.BrariRelBean
import account.UserSession
import util.time.DateFormatter

class BrariRelSummaryViewModel : DisposableViewModel {

    constructor(
        compositeDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable
    ) : super(compositeDisposable = compositeDisposable) {

    }

    var lessonItem: BrariRelBean? = null
        set(value) {
            // A row's lesson is set on bind; its texts follow it.
            field = value
            bind()
        }

    val isLoading = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)

    val isLocked = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(true)

    val lessonTitle = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")

    val durationText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")

    /**
     * Same rules as BrariRelItemViewModel except chosen state. isLoading follows VIP status, and
     * any ifPay other than 0, including null, locks.
     */
    fun bind() {
        isLoading.onNext(UserSession.isVip)

        if (lessonItem?.ifPay == null || lessonItem?.ifPay != 0) {
            isLocked.onNext(true)
        } else {
            isLocked.onNext(false)
        }

        lessonTitle.onNext(lessonItem?.title ?: "")

        durationText.onNext(
            "时长：" + DateFormatter.formatMinSec(lessonItem?.videoDuration)
        )
    }

}
