/*
 * Holds per-row state for a lesson list. Assigning lessonItem republishes every derived value
 * through BehaviorSubjects, so a bound view sees the row's current lesson at once.
 */
package app.ui.obretix

import ui.base.DisposableViewModel
import com.pelneto.yasibro.modules.vip_right.vip_lesson.models.BrariRelBean
import account.UserSession
import util.time.DateFormatter

class BrariRelItemViewModel : DisposableViewModel {

    constructor(
        compositeDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable
    ) : super(compositeDisposable = compositeDisposable) {

    }

    /** Setting the row's lesson shows it (bind). */
    var lessonItem: BrariRelBean? = null
        set(value) {
            field = value
            bind()
        }

    val isLoading = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)

    val isLocked = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(true)

    val lessonTitle = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")

    val durationText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")

    val isChosen = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)

    fun bind() {
        // isLoading mirrors the user's VIP status, not any request.
        isLoading.onNext(UserSession.isVip)

        // Anything but ifPay 0 locks: null or 1 give locked, and only 0 unlocks.
        if (lessonItem?.ifPay == null || lessonItem?.ifPay != 0) {
            isLocked.onNext(true)
        } else {
            isLocked.onNext(false)
        }
        lessonTitle.onNext(lessonItem?.title ?: "")

        lessonItem?.viewCount?.toInt()
        // The duration text comes from DateFormatter.formatMinSec, which is also called when no
        // lesson is set.
        durationText.onNext(
            "时长：" + DateFormatter.formatMinSec(lessonItem?.videoDuration)
        )

        // A missing lesson or a missing flag shows as not chosen.
        isChosen.onNext(lessonItem?.customIsChoose ?: false)
    }

}
