/*
 * Holds what the home screen knows about a lesson in progress. loadCurrentLesson fetches the
 * ongoing class and stores its data in currentLesson; on an error the field keeps its old value.
 * The float window's visibility and text are BehaviorSubjects that start hidden and empty, so a
 * new subscriber gets a value at once.
 */
package app.lesson.attention

import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.RxSchedulers
import com.pelneto.yasibro.modules.lesson.attention.models.CurrentLessonLivingBean
import ui.base.DisposableViewModel

class CurrentLessonLivingViewModel(compositeDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable) :
    DisposableViewModel(compositeDisposable) {
    //当前课程信息
    @JvmField var currentLesson: CurrentLessonLivingBean? = null
    /**
     * Carries no data; ShowLessonReminderAction emits it after a reminder tap.
     */
    val lessonLivingEvent = io.reactivex.rxjava3.subjects.PublishSubject.create<Unit>()
    @JvmField val floatWindowVisible = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false) //是否显示悬浮窗
    @JvmField val tipText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("") //悬浮窗文案
    fun loadCurrentLesson() {
        val disposable = RetrofitClient.api.getOngoingClass()
            .compose(RxSchedulers.schedulersUnPackTransform())
            .subscribe(
                { currentLesson = it.data },
                ExceptionConsumer(false)
            )
        compositeDisposable.add(disposable)
    }

    /** The home tab's name for loadCurrentLesson. */
    fun loadData() = loadCurrentLesson()

    /** Hides the float window; LessonLiveAlertView turns GONE on it. */
    fun hide() = floatWindowVisible.onNext(false)
}
