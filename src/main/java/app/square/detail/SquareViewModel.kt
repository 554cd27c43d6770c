package app.square.detail

import app.config.AppConfig
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import com.pelneto.yasibro.modules.exam_circle.square.models.SquareBannerBean
import com.pelneto.yasibro.modules.exam_circle.square.models.SquarePageBean
import loadstate.LoadState
import ui.base.BaseViewModel

class SquareViewModel : BaseViewModel() {

    val bannerList = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(ArrayList<SquareBannerBean>())
    val banner = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(SquareBannerBean().setNull() as SquareBannerBean)
    val pageList = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(ArrayList<SquarePageBean>())

    var page = 1

    fun getData() {
        // Topic and banner results never touch dataEvents; only the page request drives the load
        // state.
        val topicDisposable = RetrofitClient.api.getSquareTopics(mapOf("platform" to AppConfig.platform)).unPackTransform().subscribe(
                { bannerList.onNext(ArrayList(it.data.orEmpty().filterNotNull())) },
                ExceptionConsumer())
        compositeDisposable.add(topicDisposable)
        val bannerDisposable = RetrofitClient.api.getSquareBanner(mapOf("platform" to AppConfig.platform)).unPackTransform().subscribe(
                { banner.onNext(it.data!!) },
                ExceptionConsumer())
        compositeDisposable.add(bannerDisposable)
        dataEvents.onNext(LoadState.loading)
        // Always page 1; page is not read or advanced here.
        val pageDisposable = RetrofitClient.api.getSquarePage(mapOf("curPage" to 1))
                .unPackTransform()
                .doFinally { dataEvents.onNext(LoadState.loaded) }
                .subscribe({
                    // Null entries are dropped before the list is published.
                    pageList.onNext(ArrayList(it.data!!.list.orEmpty().filterNotNull()))
                }, object : ExceptionConsumer() {
                    override fun onError(e: Throwable) {
                        dataEvents.onNext(LoadState.failure)
                    }
                })
        compositeDisposable.add(pageDisposable)
    }
}
