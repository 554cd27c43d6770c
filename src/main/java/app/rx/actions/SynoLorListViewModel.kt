/*
 * Loads the topics of one column for a list screen, filtered by the current filterType. loadTopics
 * fetches column info and the first page of 10 topics, replacing topics; loadMoreTopics fetches
 * the page number held in page, and ActionDispatcher 17 appends the result and advances page. Both
 * read columnId and filterType when called, so set them before loading.
 */
package app.rx.actions

import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.schedule
import com.pelneto.yasibro.modules.exam_circle.special_topic.models.SynoLorBean
import com.pelneto.yasibro.modules.exam_circle.square.models.FilterType
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel

class SynoLorListViewModel : BaseViewModel() {
    @JvmField val keyword = BehaviorSubject.createDefault("")

    /**
     * Sent as columnId in the column-info request and in every page request; 0 until a caller sets
     * it.
     */
    var columnId = 0
    @JvmField val tag = BehaviorSubject.createDefault("")
    @JvmField val columnNames = BehaviorSubject.createDefault(arrayListOf<String>())
    val title = BehaviorSubject.createDefault("")
    val subtitle = BehaviorSubject.createDefault("")
    @JvmField val topics = BehaviorSubject.createDefault(arrayListOf<SynoLorBean>())
    // topics under the name the page consumer (ActionDispatcher 17) appends to
    @JvmField val list = topics
    val filterType = BehaviorSubject.createDefault(FilterType.new)
    /**
     * Number of the next page to request: 2 after a non-empty first page, 1 after an empty one.
     */
    @JvmField var page = 1

    fun loadTopics() {
        // Column info goes to CallbackDispatcher 21 and errors go to ExceptionConsumer; this
        // request runs alongside the first-page request, with no ordering between them.
        compositeDisposable.add(
                RetrofitClient.api.getSynoLorInfo(columnId).schedule()
                        .subscribe(app.dispatch.CallbackDispatcher(this, 21), ExceptionConsumer())
        )

        // The first page is always requested as curPage 1 with limit 10, whatever page holds.
        compositeDisposable.add(
                RetrofitClient.api.getDynamicPage(
                        mapOf(
                                "curPage" to 1,
                                "columnId" to columnId,
                                "limit" to 10,
                                "filterType" to filterType.value.value
                        )
                ).schedule()
                        .doFinally {

                        }
                        .subscribe(
                                {
                                    // The first page always replaces the list. A non-empty
                                    // result moves page to 2, and an empty one leaves it at 1.
                                    page = 1
                                    if (page == 1) {
                                        // A null data field or null list is treated as an empty
                                        // page.
                                        val list = it.data?.list ?: arrayListOf()
                                        topics.onNext(list)
                                        if (list.size != 0) {
                                            page++
                                        }
                                    }
                                },
                                ExceptionConsumer()
                        )
        )
    }

    /**
     * Requests topic page [page] (the one after those loaded); ActionDispatcher 17 appends a
     * non-empty page and advances [page].
     */
    fun loadMoreTopics() {
        compositeDisposable.add(
                RetrofitClient.api.getDynamicPage(
                        mapOf(
                                "curPage" to page,
                                "columnId" to columnId,
                                "limit" to 10,
                                "filterType" to filterType.value.value
                        )
                ).schedule()
                        .doFinally(app.callback4.CallbackDispatcher2(this, 18))
                        .subscribe(app.dispatch3.ActionDispatcher(this, 17), ExceptionConsumer())
        )
    }
}
