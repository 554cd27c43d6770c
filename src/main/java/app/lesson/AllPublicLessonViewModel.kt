package app.lesson

import app.callback2.CallbackDispatcher2
import com.pelneto.yasibro.modules.lesson.main.models.AllPublicLessonBean
import ui.base.BaseViewModel
import java.util.concurrent.TimeUnit

class AllPublicLessonViewModel : BaseViewModel() {


    val allPublicLessons = jo.a_2<ArrayList<AllPublicLessonBean>>(arrayListOf())

    var pollingDisposable: mn.b_2? = null


    fun startPolling() {
        // Disposes the previous timer so repeated calls don't stack pollers.
        pollingDisposable?.dispose()
        // Fires at once, then every 120 seconds.
        pollingDisposable = ln.n_2.interval(0, 2 * 60, TimeUnit.SECONDS)
            .observeOn(kn.b_2.a())
            .subscribe(CallbackDispatcher2(this, 29))
        pollingDisposable?.let { compositeDisposable.b(it) }
    }

}
