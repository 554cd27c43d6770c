/*
 * Turns one CurriculumBean into three display strings: type, title and time. Each is held in a
 * BehaviorSubject, so the view gets the latest value when it subscribes. Assigning curriculum runs
 * updateTimeLabels, which rebuilds all three from the current bean.
 */
package app.lesson.viewmodel

import util.time.DateFormatter
import com.pelneto.yasibro.modules.product.lesson.models.CurriculumBean
import ui.base.DisposableViewModel

/**
 * 精品班课课程ViewModel
 */
class CurriculumViewModel(
    compositeDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable
) : DisposableViewModel(compositeDisposable) {

    /**
     * 精品班课课程
     */
    var curriculum: CurriculumBean? = null
        set(value) {
            // A row's lesson is set on bind; its texts follow it.
            field = value
            // This runs on every assignment, null included, so all three subjects are emitted
            // again each time.
            updateTimeLabels()
        }

    /**
     * 课程类型（录播/直播）
     */
    val typeText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")

    /**
     * 课程标题
     */
    val sectionTitle = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")

    /**
     * 课程时间
     */
    val timeText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")

    /**
     * 更新精品班课课程UI状态
     */
    fun updateTimeLabels() {
        // A null curriculum or playType makes this false, so the recorded branch runs; with no
        // begin time there, only the type text is non-empty.
        val isLive = curriculum?.playType == 0
        if (isLive) {
            typeText.onNext("直播")

            // Both ends are required because the label joins start and end. If either is missing,
            // the time text is set to empty rather than keeping an earlier value.
            if (curriculum?.courseBeginTime != null && curriculum?.courseEndTime != null) {

                // Both ends are parsed with DATE_TIME_FORMAT. Start is printed with date and
                // minutes, end only as "HH:mm", giving a same-day range such as a start followed
                // by "-HH:mm".
                val startDate =
                    DateFormatter.formatDate(
                        curriculum?.courseBeginTime,
                        DateFormatter.DATE_TIME_FORMAT,
                        "yyyy-MM-dd HH:mm"
                    )

                val endDate =
                    DateFormatter.formatDate(
                        curriculum?.courseEndTime,
                        DateFormatter.DATE_TIME_FORMAT,
                        "HH:mm"
                    )

                timeText.onNext("上课时间：${startDate}-${endDate}")
            } else {
                timeText.onNext("")
            }
        } else {
            typeText.onNext("录播")

            // A recorded lesson shows only the begin date, with no clock time and no end.
            if (curriculum?.courseBeginTime != null) {
                val startDate =
                    DateFormatter.formatDate(
                        curriculum?.courseBeginTime,
                        DateFormatter.DATE_TIME_FORMAT,
                        "yyyy-MM-dd"
                    )

                timeText.onNext("上课时间：${startDate}")
            } else {
                timeText.onNext("")
            }
        }

        // The title is emitted after either branch and falls back to empty.
        sectionTitle.onNext(curriculum?.sectionName ?: "")
    }

}
