/*
 * Runs paged writing searches and keeps the search history. resetSearch asks for page 1 and hands
 * the result to SwitchConsumer with kind 2; loadMore asks for the page after pageIndex and hands
 * it to ConsumerDispatcher with kind 22. Both store the keyword and call stopRefresh however the
 * request ends. The history is a list of strings written to SystemPrefs as JSON.
 */
package app.practice.write

import android.content.SharedPreferences
import com.pelneto.yasibro.modules.practice.write.models.WriteListBean
import app.config.SystemPrefs
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel
import app.net.AppApiTransformer
import app.net.ExceptionConsumer
import app.net.RetrofitClient

/**
 * 写作搜索 ViewModel，管理搜索历史和搜索结果。
 */
class `WriteSearchViewModel` : BaseViewModel() {
    @JvmField val searchResults: BehaviorSubject<ArrayList<WriteListBean>> =
        BehaviorSubject.createDefault(ArrayList())
    val searchHistory: BehaviorSubject<ArrayList<String>> =
        BehaviorSubject.createDefault(ArrayList())
    var keyword: String = ""
    var pageIndex: Int = 1

    /** First page of the search for [keyword]; SwitchConsumer kind 2 replaces the results. */
    fun resetSearch(keyword: String) {
        this.keyword = keyword
        RetrofitClient.api.searchWritings(1, keyword).compose(AppApiTransformer())
            .doFinally { stopRefresh() }
            .subscribe(SwitchConsumer(this, 2), ExceptionConsumer())
            .also { compositeDisposable.add(it) }
    }

    /** Next page of the search for [keyword]; ConsumerDispatcher kind 22 appends it. */
    fun loadMore(keyword: String) {
        this.keyword = keyword
        // Example: pageIndex 1 requests page 2; pageIndex is only read here, not changed.
        RetrofitClient.api.searchWritings(pageIndex + 1, keyword).compose(AppApiTransformer())
            .doFinally { stopRefresh() }
            .subscribe(app.rx.consumers.ConsumerDispatcher(this, 22), ExceptionConsumer())
            .also { compositeDisposable.add(it) }
    }

    /** 加载搜索历史 */
    fun loadSearchHistory() {
        searchHistory.onNext(SystemPrefs.getWriteSearchHistory())
    }

    /** 保存搜索关键词到历史记录 */
    fun saveSearchKeyword(keyword: String) {
        this.keyword = keyword
        val writeSearchHistory: ArrayList<String> = SystemPrefs.getWriteSearchHistory()
        // Removing earlier copies before inserting at index 0 keeps one entry per keyword, newest
        // first: saving b into the history [a, b] gives [b, a].
        writeSearchHistory.removeAll { it == keyword }
        writeSearchHistory.add(0, keyword)
        val systemPrefsEditor: SharedPreferences.Editor = SystemPrefs.systemPrefsEditor
        systemPrefsEditor.putString("writeSearchHistory", SystemPrefs.gson.toJson(writeSearchHistory))
        systemPrefsEditor.apply()
        searchHistory.onNext(writeSearchHistory)
    }

}
