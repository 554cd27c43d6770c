/*
 * Handles a lesson reminder tap. If there is a current lesson id, it passes that id to
 * LessonLiveManager and saves it as the last clicked id. It then emits lessonLivingEvent and
 * reports the click.
 */
package app.lesson.attention

import account.UmengAnalytics
import app.lesson.live.LessonLiveManager
import app.config.SystemPrefs

class ShowLessonReminderAction(private val viewModel: CurrentLessonLivingViewModel) :
    () -> Unit {
    override fun invoke() {
        viewModel.currentLesson?.lessonId?.toInt()?.let {
            LessonLiveManager.setLiveKey("首页悬浮窗")
            LessonLiveManager.loadChecked(it)
            SystemPrefs.setHomeLessonLiveAlertLastClickId(it)
        }
        viewModel.lessonLivingEvent.onNext(Unit)
        UmengAnalytics.reportClickMainFunction3("上课提醒")
    }
}
