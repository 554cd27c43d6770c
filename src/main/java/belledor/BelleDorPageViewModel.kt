package belledor

import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.applySchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel

class BelleDorPageViewModel : BaseViewModel() {
    val title = BehaviorSubject.createDefault("")
    val topicName = BehaviorSubject.createDefault("")
    val lessonCountText = BehaviorSubject.createDefault("")

    // The page texts under the names the oral video screen reads (the third is its picture)
    val desc get() = topicName
    val pic get() = lessonCountText

    // 加载config
    fun loadPageConfig() {
        // Requests the "belleDorPageConfig" dict entry; adding it to compositeDisposable lets
        // clearing that container cancel the request.
        RetrofitClient.api.getDictList("belleDorPageConfig")
            .applySchedulers()
            .subscribe(app.ui.dispatch.EventConsumer(this, 14), ExceptionConsumer())
            .addTo(compositeDisposable)
    }
}
