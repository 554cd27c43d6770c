/*
 * View model that holds the full public lesson list in a BehaviorSubject starting empty. It runs a
 * main-thread timer that ticks at once and then every 120 seconds, handing each tick to
 * CallbackDispatcher2 with code 29.
 */
package app.lesson

import app.callback2.CallbackDispatcher2
import com.pelneto.yasibro.modules.lesson.main.models.AllPublicLessonBean
import ui.base.BaseViewModel
import java.util.concurrent.TimeUnit

class AllPublicLessonViewModel : BaseViewModel() {


    val allPublicLessons = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<ArrayList<AllPublicLessonBean>>(arrayListOf())

    var pollingDisposable: io.reactivex.rxjava3.disposables.Disposable? = null


    fun startPolling() {
        // Disposing the previous timer first keeps repeated calls from stacking timers.
        pollingDisposable?.dispose()
        pollingDisposable = io.reactivex.rxjava3.core.Observable.interval(0, 2 * 60, TimeUnit.SECONDS)
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(CallbackDispatcher2(this, 29))
        pollingDisposable?.let { compositeDisposable.add(it) }
    }

}
