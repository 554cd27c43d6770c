/*
 * Row model for one section of a paid course's curriculum. After item is assigned, updateUi must
 * be called to turn it into display subjects: a Chinese ordinal title, the section name, the
 * teacher avatar, a teacher line with an optional start time, a watched label, the live state and
 * the expiry flag. markWatched marks the item watched both in the bean and in the label, then asks
 * LessonLiveManager to load records for the course and detail ids.
 */
package app.lesson.payed2

import app.lesson.live.LessonLiveManager
import com.pelneto.yasibro.modules.lesson.main.models.LessonLivingState
import com.pelneto.yasibro.modules.lesson.payed.models.PayedLessonDetailCurriculumItemBean
import ui.base.DisposableViewModel
import util.time.DateFormatter

class CurriculumItemViewModel(compositeDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable) :
    DisposableViewModel(compositeDisposable) {

    /**
     * 第几章节
     */
    val chapterTitle = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String?>("")

    /**
     * 课节名称
     */
    val sectionName = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String?>("")

    /**
     * 教师头像图片资源URL
     */
    val teacherAvatar = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String?>("")

    /**
     * 教师信息
     */
    val teacherInfo = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String?>("")

    /**
     * 学习状态字符串
     */
    val watchStatus = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("未学")

    val livingState = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(LessonLivingState.unstart)

    /**
     * 已过期
     */
    val isExpired = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)

    /**
     * 课节信息实体类对象
     */
    @JvmField var item: PayedLessonDetailCurriculumItemBean? = null

    /**
     * 更新Item的UI数据
     */
    fun updateUi() {
        // customPosition is zero-based, so the first item (0) becomes 1; a null item also yields
        // 1.
        val position = (item?.customPosition ?: 0) + 1
        // 将序号转换为中文数字
        val chineseNumber = if (position <= 0) {
            ""
        } else {
            val chineseNumbers = arrayListOf("一", "二", "三", "四", "五", "六", "七", "八", "九")
            // Worked examples: 1 gives 一, 12 gives 十二 (tens 1), 20 gives 二十, and 23 gives 二十三.
            val tenNumber = position / 10
            val singleNumber = position % 10
            if (tenNumber == 0) {
                chineseNumbers[singleNumber - 1]
            } else if (tenNumber == 1) {
                if (singleNumber == 0) "十" else "十" + chineseNumbers[singleNumber - 1]
            } else {
                if (singleNumber == 0) chineseNumbers[tenNumber - 1] + "十"
                else chineseNumbers[tenNumber - 1] + "十" + chineseNumbers[singleNumber - 1]
            }
        }
        chapterTitle.onNext("第${chineseNumber}节")
        sectionName.onNext(item?.sectionName ?: "")
        teacherAvatar.onNext(item?.teacherAvatar ?: "")
        // Without a start time the line is just the teacher name; otherwise it reads the name, a
        // bar, then the time reformatted as month, day and clock time.
        if (item?.courseBeginTime == null) {
            teacherInfo.onNext(item?.teacherName ?: "")
        } else {
            val beginTime = DateFormatter.formatDate(item?.courseBeginTime, DateFormatter.DATE_TIME_FORMAT,
                "MM月dd日 HH:mm:ss")
            teacherInfo.onNext((item?.teacherName ?: "") + " | " + beginTime)
        }
        if (item?.isWatch == true) {
            watchStatus.onNext("已学")
        } else {
            watchStatus.onNext("未学")
        }
        // Status codes 1, 2, 4 and 5 map to their states; 3, any other code and a null item all
        // show end.
        when (item?.lessonStatus) {
            1 -> livingState.onNext(LessonLivingState.unstart)
            2 -> livingState.onNext(LessonLivingState.living)
            4 -> livingState.onNext(LessonLivingState.recording)
            5 -> livingState.onNext(LessonLivingState.playback)
            else -> livingState.onNext(LessonLivingState.end)
        }
        isExpired.onNext(item?.customIsExpired ?: false)
    }

    /** The watch report for a played video came back: the item counts as watched. */
    fun onUnPackLessonDetailReceived(bean: Any?) = markWatched()

    fun markWatched() {
        // With no item the label still changes to watched, and records are requested with ids 0
        // and 0.
        item?.isWatch = true
        watchStatus.onNext("已学")
        LessonLiveManager.loadRecords(item?.courseId ?: 0,
            item?.courseDetailId ?: 0)
    }

}
