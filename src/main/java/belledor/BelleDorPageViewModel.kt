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

    // 加载config
    fun loadPageConfig() {
        // Requests the "belleDorPageConfig" dict entry; adding it to compositeDisposable lets
        // clearing that container cancel the request.
        RetrofitClient.api.getDictList("belleDorPageConfig")
            .applySchedulers()
            .subscribe({

            }, ExceptionConsumer())
            .addTo(compositeDisposable)
    }
}
