package functions

import app.net.RetrofitClient
import app.net.SchedulersUnPackTransform
import com.pelneto.yasibro.modules.lesson.main.models.LessonLivingTokenBean
import com.pelneto.yasibro.modules.lesson.main.models.LessonType
import com.pelneto.yasibro.pri.net.AppApiContentBean
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

/**
 * The step after the black-list check for the open public lesson [lessonId] (kind 1): a user on
 * the list gets nothing further; otherwise the lesson's entry information is requested.
 */
class ConcatMapper(val lessonId: Int, val kind: Int) :
    Function<AppApiContentBean<Boolean>, ObservableSource<AppApiContentBean<LessonLivingTokenBean>>> {

    override fun apply(t: AppApiContentBean<Boolean>): ObservableSource<AppApiContentBean<LessonLivingTokenBean>> {
        if (t.data == true) {
            return Observable.empty()
        }
        return RetrofitClient.api.getLessonPreconditionInfo(lessonId, LessonType.openPublic.value)
            .compose(SchedulersUnPackTransform())
    }
}
