package app.consumers

import app.callback4.CallbackDispatcher2
import app.dispatch.CallbackDispatcher
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import com.pelneto.yasibro.modules.exam_circle.square.models.FilterType
import com.pelneto.yasibro.modules.exam_circle.square.models.SquarePageBean
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel
import unnamed.FrameworkMediaDrmFactory
import unnamed.MessageBuilder

class SquareViewModel : BaseViewModel() {

    var infoType = 0
    val keyword: BehaviorSubject<String?> = BehaviorSubject.createDefault("")
    val searchText: BehaviorSubject<String?> = BehaviorSubject.createDefault("")
    val topics: BehaviorSubject<ArrayList<String>> = BehaviorSubject.createDefault(arrayListOf())
    val title: BehaviorSubject<String?> = BehaviorSubject.createDefault("")
    val content: BehaviorSubject<String?> = BehaviorSubject.createDefault("")
    val squares: BehaviorSubject<ArrayList<SquarePageBean>> = BehaviorSubject.createDefault(arrayListOf())
    val filterType: BehaviorSubject<FilterType> = BehaviorSubject.createDefault(FilterType.new)
    // TweetTopicActivity's names: header picture, browsing users' avatars, the two header texts
    // and the tweet list (the list is read as a field by ActionDispatcher 24).
    val pic get() = keyword
    val avatars get() = topics
    val subTitle get() = searchText
    val viewCount get() = content
    @JvmField val list = squares
    var page = 1

    // Refreshes the topic info, then reloads the first page with the current filter
    fun loadTweets() {
        val topicInfoDisposable = MessageBuilder.applyUnpackTransform(
            RetrofitClient.api.getColumnTopicInfo(infoType),
            "RetrofitClient.api.tweet\u2026edulersUnPackTransform())"
        ).subscribe(CallbackDispatcher(this, 29), ExceptionConsumer())
        // Registered in compositeDisposable so that clearing it also ends this request.
        compositeDisposable.add(topicInfoDisposable)

        // The list request always asks for page 1, whatever page holds, with the infoType and
        // filter read at this moment.
        val currentInfoType = infoType
        // Sends the FilterType's value field rather than the enum itself.
        val filterTypeValue = filterType.value.value
        val params = mapOf(
            Pair("curPage", 1),
            Pair("infoType", currentInfoType),
            Pair("filterType", filterTypeValue)
        )
        // CallbackDispatcher 19 receives the page, and CallbackDispatcher2 runs through doFinally after
        // success, error or disposal alike.
        val topicListDisposable = MessageBuilder.subscribeWithExceptionConsumer(
            false,
            1,
            MessageBuilder.applyUnpackTransform(
                RetrofitClient.api.getInformationList(params),
                "RetrofitClient.api.tweet\u2026edulersUnPackTransform())"
            ).doFinally(CallbackDispatcher2(this, 22)),
            app.callback4.CallbackDispatcher(this, 19),
            "AppApiWork.tweetTopicLis\u2026  }, ExceptionConsumer())"
        )
        compositeDisposable.add(topicListDisposable)
    }

    /** The screen's first load: the topic header and the first page. */
    fun getData() = loadTweets()
}
