package app.lesson

import ui.base.DisposableViewModel
import com.pelneto.yasibro.modules.lesson.main.models.LessonInfoBean
import com.pelneto.yasibro.modules.lesson.main.models.LessonLivingState
import java.util.concurrent.TimeUnit

class LessonCountdownViewModel(compositeDisposable: mn.a_2) :
    DisposableViewModel(compositeDisposable) {
    var lessonInfo: LessonInfoBean? = null

    val picUrl = jo.a_2("")
    val statusText = jo.a_2("")
    val livingState = jo.a_2.b(LessonLivingState.unstart)

    fun updateContent(){
        picUrl.onNext(lessonInfo?.picUrl ?: "")
        val startTime = lessonInfo?.lessonBeginTimeMillis ?: 0L
        val realStartTime = lessonInfo?.realLessonBeginTimeMillis ?: 0L
        val endTime = lessonInfo?.lessonEndTimeMillis ?: 0L
        // 3 is the default when liveStatus is absent, matching LessonDetailViewModel.
        val liveState = lessonInfo?.liveStatus ?: 3

        // Ticks every second with no initial delay. Each updateContent call starts another ticker
        // in the composite disposable.
        ln.n_2.interval(0,1,TimeUnit.SECONDS)
            .observeOn(kn.b_2.a())
            .subscribe(CommentDetailPresenter(endTime,liveState,this, realStartTime, startTime))
            .let { compositeDisposable.b(it) }

    }

}
