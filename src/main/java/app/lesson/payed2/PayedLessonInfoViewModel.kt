/*
 * Row model for one scheduled paid lesson: assigning info runs updateUi, which turns it into
 * display subjects for the tag, time range, name, teacher and live state. Type 1 lessons read
 * ccStatus and set isLive; the others read kyStatus and clear it. enterLesson asks
 * LessonLiveManager to load records for the lesson's course and detail ids, using 0 when info is
 * null.
 */
package app.lesson.payed2

import app.lesson.live.LessonLiveManager
import com.pelneto.yasibro.modules.lesson.main.models.LessonLivingState
import com.pelneto.yasibro.modules.lesson.payed.models.PayedLessonInfoBean
import ui.base.DisposableViewModel
import util.time.DateFormatter

class PayedLessonInfoViewModel(compositeDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable) :
    DisposableViewModel(compositeDisposable) {

    /**
     * 标签文字
     */
    val tag = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String?>("")

    /**
     * 上课时间
     */
    val time = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String?>("")

    /**
     * 课程名称
     */
    val lessonName = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String?>("")

    /**
     * 老师头像
     */
    val teacherAvatar = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String?>("")

    /**
     * 老师姓名
     */
    val teacherName = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String?>("")

    /**
     * 是否为直播
     */
    val isLive = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(true)

    val livingState = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(LessonLivingState.unstart)

    /**
     * 课程信息实体类对象
     */
    var info: PayedLessonInfoBean? = null
        set(value) {
            // A row's info is set on bind; its texts follow it.
            field = value
            updateUi()
        }

    /**
     * 更新Info的UI数据
     */
    fun updateUi() {
        tag.onNext(info?.tag ?: "")
        // Both times are reformatted to hour and minute; playType 0 shows start-end, such as
        // 09:00-10:30, and any other playType shows only the start.
        val startTime = DateFormatter.formatDate(info?.time, DateFormatter.DATE_TIME_FORMAT, "HH:mm")
        val endTime = DateFormatter.formatDate(info?.endTime, DateFormatter.DATE_TIME_FORMAT, "HH:mm")
        if (info?.playType == 0) {
            time.onNext("$startTime-$endTime")
        } else {
            time.onNext(startTime)
        }
        lessonName.onNext(info?.lessonName ?: "")
        teacherAvatar.onNext(info?.teacherAvatar ?: "")
        teacherName.onNext(info?.teacherName ?: "")
        // A null info is not type 1, so it shows as non-live with a null kyStatus, which gives
        // end.
        if (info?.type == 1) {
            isLive.onNext(true)
            // ccStatus 1, 2 and 5 map to unstart, living and playback; other codes show end.
            when (info?.ccStatus) {
                1 -> livingState.onNext(LessonLivingState.unstart)
                2 -> livingState.onNext(LessonLivingState.living)
                5 -> livingState.onNext(LessonLivingState.playback)
                else -> livingState.onNext(LessonLivingState.end)
            }
        } else {
            isLive.onNext(false)
            // kyStatus counts from 0: 0 is unstart, 1 is living, and any other value is end.
            when (info?.kyStatus) {
                0 -> livingState.onNext(LessonLivingState.unstart)
                1 -> livingState.onNext(LessonLivingState.living)
                else -> livingState.onNext(LessonLivingState.end)
            }
        }
    }

    /**
     * 进入课程
     */
    fun enterLesson() {
        LessonLiveManager.loadRecords(info?.courseId ?: 0,
            info?.courseDetailId ?: 0)
    }

}
