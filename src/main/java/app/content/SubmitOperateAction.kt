/*
 * An action that, once the owner has a teacher id, passes 2 to submitItem. It routes the result to
 * ActionConsumer.onOperateSubmitted and adds the subscription to the owner's compositeDisposable.
 */
package app.content

import app.api.ApiRequests
import app.handler.ActionConsumer
import app.net.ExceptionConsumer

class SubmitOperateAction(val owner: LiveLessonViewModel) : Function0<Unit> {
    override fun invoke() {
        owner.teacherInfo?.teacherId?.toInt()?.let { teacherId ->
            ApiRequests.submitItem(teacherId, owner.lessonId, owner.lessonType, 2)
                .subscribe(ActionConsumer.onOperateSubmitted, ExceptionConsumer(false))
                .also { owner.compositeDisposable.add(it) }
        }
    }
}
