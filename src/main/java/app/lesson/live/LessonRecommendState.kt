/*
 * Holds shared recommendation state for the lesson screens and loads the special recommended
 * lessons into EventDispatchConsumer.lessonRecommendLoader.
 */
package app.lesson.live

import android.annotation.SuppressLint
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.SchedulersUnPackTransform
import app.subscribers.EventDispatchConsumer
import com.pelneto.yasibro.modules.lesson.main.models.LessonRecommendLivingBean
import io.reactivex.rxjava3.subjects.BehaviorSubject
import loading.HideLoading

object LessonRecommendState {

    var enabled = true
    @JvmField val loggedInSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    @JvmField val recommendSubject: BehaviorSubject<LessonRecommendLivingBean> =
        BehaviorSubject.createDefault(LessonRecommendLivingBean().setNull() as LessonRecommendLivingBean)

    @SuppressLint("CheckResult")
    fun loadSpecial() {
        // HideLoading runs after success and failure alike, and ExceptionConsumer is built with
        // false. The subscription is not kept, so it lasts until the request ends.
        RetrofitClient.api.getSpecialRecommendLessons().compose(SchedulersUnPackTransform())
            .distinctUntilChanged()
            .doFinally(HideLoading.instance)
            .subscribe(EventDispatchConsumer.lessonRecommendLoader, ExceptionConsumer(false))
    }

}
