/*
 * Task that submits operate-log kind 2 for the view model's teacher and lesson. It does nothing
 * without teacherInfo or a teacherId, and its subscription joins the view model's
 * compositeDisposable.
 */
package app.content

import app.api.AppApiWork
import app.event.handlers.EventDispatcher
import app.net.ExceptionConsumer

class SubmitOperateLogTask(private val viewModel: LessonLiveViewModel): () -> Unit {

    override fun invoke() {
        val info = viewModel.teacherInfo
        info ?: return
        val id = info.teacherId ?: return
        val disposable = AppApiWork.submitLiveOperateLog(id.toInt(),viewModel.lessonId,viewModel.lessonType,2).subscribe(
            EventDispatcher.handler6, ExceptionConsumer(false))
        viewModel.compositeDisposable.add(disposable)
    }
}
