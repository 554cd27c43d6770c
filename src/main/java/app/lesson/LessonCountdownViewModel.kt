/*
 * Backs a lesson countdown card: updateContent publishes the bound lesson's picture URL, then
 * starts a once-a-second main-thread ticker whose ticks go to LivingStateConsumer with the
 * lesson's end time, live status and real and planned start times. lessonInfo has to be set before
 * updateContent is called.
 */
package app.lesson

import ui.base.DisposableViewModel
import com.pelneto.yasibro.modules.lesson.main.models.LessonInfoBean
import com.pelneto.yasibro.modules.lesson.main.models.LessonLivingState
import java.util.concurrent.TimeUnit

class LessonCountdownViewModel(compositeDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable) :
    DisposableViewModel(compositeDisposable) {
    /**
     * Read only when updateContent runs; a later change shows up on the next call.
     */
    @JvmField var lessonInfo: LessonInfoBean? = null

    val picUrl = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    @JvmField val statusText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    @JvmField val livingState = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(LessonLivingState.unstart)
    private var ticker: io.reactivex.rxjava3.disposables.Disposable? = null

    fun updateContent(){
        picUrl.onNext(lessonInfo?.picUrl ?: "")
        val startTime = lessonInfo?.lessonBeginTimeMillis ?: 0L
        val realStartTime = lessonInfo?.realLessonBeginTimeMillis ?: 0L
        val endTime = lessonInfo?.lessonEndTimeMillis ?: 0L
        // A missing live status is passed on as 3, missing times as 0L.
        val liveState = lessonInfo?.liveStatus ?: 3

        // Ticks every second with no initial delay. A rebind stops the previous lesson's ticker, so
        // only the bound lesson sets the state.
        ticker?.dispose()
        // The handle is kept in ticker for the next rebind to dispose and added to the shared
        // composite, so it also ends when that is disposed.
        io.reactivex.rxjava3.core.Observable.interval(0,1,TimeUnit.SECONDS)
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(LivingStateConsumer(endTime,liveState,this, realStartTime, startTime))
            .let { ticker = it; compositeDisposable.add(it) }

    }

}
