/*
 * Loads the square screen. getData fires three independent requests: topics go into bannerList,
 * the banner into banner and the first page into pageList. loadMore fetches the page after page.
 * Each subscription is added to compositeDisposable, and only the first-page request reports
 * progress on dataEvents.
 */
package app.square.detail

import app.config.AppConfig
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import com.pelneto.yasibro.modules.exam_circle.square.models.SquareBannerBean
import com.pelneto.yasibro.modules.exam_circle.square.models.SquarePageBean
import loadstate.LoadState
import ui.base.BaseViewModel

class SquareViewModel : BaseViewModel() {

    /**
     * Starts empty, and each topic response replaces it with a fresh list that has no null
     * entries.
     */
    val bannerList = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(ArrayList<SquareBannerBean>())
    /**
     * Seeded with SquareBannerBean().setNull(), so subscribers get a value before the banner
     * request answers.
     */
    @JvmField val banner = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(SquareBannerBean().setNull() as SquareBannerBean)
    @JvmField
    val pageList = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(ArrayList<SquarePageBean>())

    /** The whole-list name app.square.detail.ListResultConsumer kind 0 publishes to: the same subject as pageList. */
    @JvmField
    val dataList = pageList

    /**
     * Set back to 1 only when getData's first page arrives, and loadMore reads it to pick the next
     * page.
     */
    @JvmField
    var page = 1

    fun getData() {
        val topicDisposable = RetrofitClient.api.getSquareTopics(mapOf("platform" to AppConfig.platform)).unPackTransform().subscribe(
                { bannerList.onNext(ArrayList(it.data.orEmpty().filterNotNull())) },
                ExceptionConsumer())
        compositeDisposable.add(topicDisposable)
        val bannerDisposable = RetrofitClient.api.getSquareBanner(mapOf("platform" to AppConfig.platform)).unPackTransform().subscribe(
                { banner.onNext(it.data!!) },
                ExceptionConsumer())
        compositeDisposable.add(bannerDisposable)
        // If the page request fails, dataEvents gets failure and then loaded, because doFinally
        // runs after the error reaches the consumer.
        dataEvents.onNext(LoadState.loading)
        // Always page 1; page goes back to 1 with its list, so load-more asks for page 2 next.
        val pageDisposable = RetrofitClient.api.getSquarePage(mapOf("curPage" to 1))
                .unPackTransform()
                .doFinally { dataEvents.onNext(LoadState.loaded) }
                .subscribe({
                    pageList.onNext(ArrayList(it.data!!.list.orEmpty().filterNotNull()))
                    page = 1
                }, object : ExceptionConsumer() {
                    override fun onError(e: Throwable) {
                        dataEvents.onNext(LoadState.failure)
                    }
                })
        compositeDisposable.add(pageDisposable)
    }

    /**
     * The next page (page + 1), as SquareFragment's load-more asks for it (the same request as
     * app.callback4.CallbackDispatcher2 20): ListResultConsumer 1 appends it, SwitchCallback 23 ends the load.
     */
    fun loadMore() {
        // With page 3 as the last loaded page this asks for curPage 4, and page itself is not
        // updated in this method.
        val disposable = app.api.AppApiWork.unpack(RetrofitClient.appApi.getSquarePage(mapOf("curPage" to page + 1)), null)
            .doFinally(app.callbacks.SwitchCallback(this, 23))
            .subscribe(ListResultConsumer(this, 1), ExceptionConsumer(false))
        compositeDisposable.add(disposable)
    }
}
