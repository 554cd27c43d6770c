package app.callback5

import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel

class ReportLoadingViewModel : BaseViewModel() {
    /**
     * Starts false so new subscribers see a not-loading state at once.
     */
    @JvmField val isLoading = BehaviorSubject.createDefault<Boolean>(false)

    // MyReportActivity reads the flag under this name: whether the review report tab shows.
    val isShowElriNo get() = isLoading
}
