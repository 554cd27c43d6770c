/*
 * Backs the oral topic screens. The home part shows saved search history and high-frequency
 * topics, the select part reloads topics for a chosen part type, and the search part pages through
 * keyword results. searchTopics records a keyword at the front of the saved history, while search
 * and loadMoreSearch request pages for the keyword copied into keywords. Every request is added to
 * the shared disposable set.
 */
package app.oral

import app.net.ExceptionConsumer
import app.net.RetrofitClient
import com.pelneto.yasibro.modules.exam_circle.memory.models.ExamPartType
import com.pelneto.yasibro.modules.exam_circle.memory.models.HighFrequencyDay
import com.pelneto.yasibro.modules.practice.oral.models.OralTopicBean
import helpers.FinallyActions
import io.reactivex.rxjava3.subjects.BehaviorSubject
import actions.SubscribeActions as LoadingConsumers
import app.config.SystemPrefs
import ui.base.BaseViewModel
import unnamed.UnpackTransform
import java.util.ArrayList
import viewmodel.CountdownTimer as OralListConsumer

class OralFrequentTopicViewModel : BaseViewModel() {
    //home
    val searchHistory = BehaviorSubject.createDefault(ArrayList<String>())
    @JvmField val frequentTopics = BehaviorSubject.createDefault(ArrayList<OralTopicBean>())

    //select
    var partType = ExamPartType.part1
    /**
     * Fixed to the season period; unlike partType it cannot be reassigned.
     */
    val day = HighFrequencyDay.season
    @JvmField val hotTopics = BehaviorSubject.createDefault(ArrayList<OralTopicBean>())

    //search
    var keyword = ""
    var page = 1

    fun loadHome() {
        searchHistory.onNext(SystemPrefs.getOralTopicSearchHistory())
        loadFrequentTopics()
    }

    fun loadFrequentTopics() {
        // examPlaceId is sent as null, and partType is read at call time, so set it before
        // calling.
        val params = mapOf(
            "examPlaceId" to null,
            "partType" to partType.value,
            "type" to day.value
        )
        UnpackTransform.unpack(
            RetrofitClient.api.getOftenQuestions(params as Map<String, Any>),
            "RetrofitClient.api.often\u2026edulersUnPackTransform())"
        )
            .doOnSubscribe(LoadingConsumers.onSubscribe)
            .doFinally(FinallyActions.onFinally)
            .subscribe(OralListConsumer(this, 5), ExceptionConsumer())
            .apply {
                compositeDisposable.add(this)
            }
    }

    /** Names the search screen reads: history, frequent topics and the search results (hotTopics). */
    val history get() = searchHistory
    val highFrequencyList get() = frequentTopics
    val searchResultList get() = hotTopics
    @JvmField var keywords = ""

    /** First page of the search for [keyword]; TopicListConsumer 1 replaces the results. */
    fun search() {
        // The keyword is copied here so that later pages keep querying the same term even if
        // keyword changes in between.
        keywords = keyword
        RetrofitClient.api.searchOralTopics(mapOf("curPage" to 1, "keywords" to keywords))
            .compose(app.net.AppApiTransformer())
            .doFinally(NotifyRunnable(this, 1))
            .subscribe(TopicListConsumer(this, 1), ExceptionConsumer())
            .also { compositeDisposable.add(it) }
    }

    /** Next page of the same search; TopicListConsumer 0 appends it and advances page. */
    fun loadMoreSearch() {
        // Asks for page + 1; with page at 1 that is page 2.
        RetrofitClient.api.searchOralTopics(mapOf("curPage" to page + 1, "keywords" to keywords))
            .compose(app.net.AppApiTransformer())
            .doFinally(NotifyRunnable(this, 0))
            .subscribe(TopicListConsumer(this, 0), ExceptionConsumer())
            .also { compositeDisposable.add(it) }
    }

    fun searchTopics(keyword:String) {
        this.keyword = keyword

        val list = SystemPrefs.getOralTopicSearchHistory()
        // Removing before inserting keeps each keyword once and moves a repeat to the front:
        // history [b, a] searched with a becomes [a, b].
        list.removeAll { it == keyword }
        list.add(0, keyword)
        val json = SystemPrefs.gson.toJson(list)
        val editor = SystemPrefs.editor
        // The history is stored as JSON under oralTopicSearchHistory and then republished; apply
        // writes asynchronously, so the subject updates before the write lands.
        editor.putString("oralTopicSearchHistory", json)
        editor.apply()
        searchHistory.onNext(list)
    }
}
