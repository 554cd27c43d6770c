package app.ui.obretix

import ui.base.DisposableViewModel
import com.pelneto.yasibro.modules.vip_right.vip_lesson.models.BrariRelBean
import account.UserSession
import util.time.DateFormatter

class BrariRelSummaryViewModel : DisposableViewModel {

    constructor(
        compositeDisposable: mn.a_2
    ) : super(compositeDisposable = compositeDisposable) {

    }

    var lessonItem: BrariRelBean? = null

    val isLoading = jo.a_2.b(false)

    val isLocked = jo.a_2.b(true)

    val lessonTitle = jo.a_2<String>("")

    val durationText = jo.a_2<String>("")

    /**
     * Same rules as BrariRelItemViewModel except chosen state. isLoading follows VIP status, and
     * any ifPay other than 0, including null, locks.
     */
    override fun bind() {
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
