/*
 * Pages through tweet search results for keyword. loadTweets fetches page 1 and replaces the list,
 * loadMoreTweets fetches the page after page and appends it, and resetData returns to page 1 with
 * an empty list. Every request calls stopRefresh when it ends, whether it succeeds or fails.
 */
package home.search.viewmodel

import app.api.AppApiWork
import ui.base.BaseViewModel
import com.pelneto.yasibro.modules.home.search.models.RecommendTweetBean
import io.reactivex.rxjava3.subjects.BehaviorSubject
import app.net.ExceptionConsumer

class SearchTweetListViewModel : BaseViewModel() {
    @JvmField val tweets = BehaviorSubject.createDefault<ArrayList<RecommendTweetBean>>(arrayListOf())
    @JvmField var previousKeyword = ""
    var keyword = ""
    @JvmField var page = 1

    /**
     * Requests page 1 but leaves page unchanged; only resetData sets page back to 1.
     */
    fun loadTweets() {
        val disposable = AppApiWork.searchTweetList(1, keyword)
            .doFinally { stopRefresh() }
            .subscribe({
                tweets.onNext(it.data?.list ?: arrayListOf())
            }, ExceptionConsumer())
        compositeDisposable.add(disposable)
    }

    // Pull-to-refresh starts the list over from page 1
    fun resetData() {
        page = 1
        tweets.onNext(arrayListOf())
    }

    // Loads the next page and appends it. doFinally ends the load-more spinner.
    fun loadMoreTweets() {
        // page advances only inside the success handler. From page 2, page 3 is requested, and
        // page becomes 3 only once it loads, so a failed load leaves page where it was and the
        // same page is asked for again next time.
        val nextPage = page + 1
        val disposable = AppApiWork.searchTweetList(nextPage, keyword)
            .doFinally { stopRefresh() }
            .subscribe({
                page = nextPage
                tweets.onNext(ArrayList(tweets.value!! + (it.data?.list ?: arrayListOf())))
            }, ExceptionConsumer())
        compositeDisposable.add(disposable)
    }
}
