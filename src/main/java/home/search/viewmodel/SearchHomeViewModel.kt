/*
 * Backs the search home page. loadHomeData first shows the stored search history, then requests
 * the page content and splits the response into list subjects for hot news, recommended adverts,
 * recommended tweets and top adverts. addSearchHistory updates the stored history and republishes
 * it, so the history subject matches what was last written.
 */
package home.search.viewmodel

import ui.base.BaseViewModel
import com.blankj.utilcode.util.AppUtils
import com.pelneto.yasibro.modules.home.search.models.HotNewsBean
import com.pelneto.yasibro.modules.home.search.models.RecommendTweetBean
import com.pelneto.yasibro.pri.models.AdvertBean
import app.config.AppConfig
import app.config.SystemPrefs
import io.reactivex.rxjava3.subjects.BehaviorSubject
import app.net.ExceptionConsumer
import app.net.RetrofitClient

class SearchHomeViewModel : BaseViewModel() {
    val searchHistory = BehaviorSubject.createDefault<ArrayList<String>>(arrayListOf())
    @JvmField val hotNews = BehaviorSubject.createDefault<ArrayList<HotNewsBean>>(arrayListOf())
    @JvmField val homeAdverts = BehaviorSubject.createDefault<ArrayList<AdvertBean>>(arrayListOf())
    @JvmField val recommendTweets = BehaviorSubject.createDefault<ArrayList<RecommendTweetBean>>(arrayListOf())
    val searchAdverts = BehaviorSubject.createDefault<ArrayList<AdvertBean>>(arrayListOf())

    fun loadHomeData() {
        searchHistory.onNext(SystemPrefs.getHomeSearchHistory())
        val disposable = RetrofitClient.api.getSearchMainData(
            mapOf(
                "applyVersion" to AppUtils.getAppVersionName(),
                "pageRegion" to "29",
                "platform" to AppConfig.platform,
                "productType" to 0
            )
        ).compose(RetrofitClient.schedulersUnPackTransform())
            .subscribe({
                // Each list is published only when it is present in the response, so a missing
                // field leaves that subject's earlier list in place instead of clearing it.
                it.data?.hotList?.let { list -> hotNews.onNext(list) }
                it.data?.recommendHots?.let { list -> homeAdverts.onNext(list) }
                it.data?.hotInfoList?.list?.let { list -> recommendTweets.onNext(list) }
                it.data?.searchPageTopAdverts?.let { list -> searchAdverts.onNext(list) }
            }, ExceptionConsumer())
        compositeDisposable.add(disposable)
    }

    fun addSearchHistory(keyword: String) {
        val history = SystemPrefs.getHomeSearchHistory()
        // Every copy of the keyword is removed before it is inserted at index 0, so a repeated
        // keyword moves to the front instead of appearing twice. For example, ["a","b"] plus "b"
        // gives ["b","a"].
        history.removeAll { it == keyword }
        history.add(0, keyword)
        val json = SystemPrefs.gson.toJson(history)
        val editor = SystemPrefs.editor
        // The list is stored as a JSON string. apply writes it asynchronously, and the subject is
        // updated right after without waiting for the write.
        editor.putString("homeSearchHistory", json)
        editor.apply()
        searchHistory.onNext(history)
    }

}
