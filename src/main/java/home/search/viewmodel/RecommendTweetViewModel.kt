/*
 * Drives one recommended-tweet row. setTweet stores the bean, and refresh turns it into display
 * subjects for the title, introduction, type tag, answer label and cover, then hands the collect
 * state to an embedded CollectViewModel. A subscription to that view model's data writes collect
 * changes back into the bean. Each refresh replaces that subscription, so a reused row keeps only
 * one live subscription.
 */
package home.search.viewmodel

import ui.base.DisposableViewModel
import app.collect.CollectViewModel
import com.pelneto.yasibro.modules.component.collect.CollectType
import com.pelneto.yasibro.modules.home.search.models.RecommendTweetBean
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject

class RecommendTweetViewModel(compositeDisposable: CompositeDisposable) : DisposableViewModel(compositeDisposable) {
    val title = BehaviorSubject.createDefault("")
    val introduction = BehaviorSubject.createDefault("")
    val infoType = BehaviorSubject.createDefault("")
    /**
     * The seed is 0, so the subject starts with the same placeholder word that refresh shows for a
     * zero count.
     */
    val answerCount = BehaviorSubject.createDefault(0.let {
        if (it == 0) "评论"
        else it.toString()
    })
    val cover = BehaviorSubject.createDefault("")
    val collectVM = CollectViewModel(compositeDisposable)
    private var collectDisposable: Disposable? = null
    var tweet: RecommendTweetBean? = null
        private set

    fun setTweet(tweet: RecommendTweetBean) {
        this.tweet = tweet
        // A row's tweet is set on bind; its texts follow it.
        refresh()
    }

    fun refresh() {
        title.onNext(tweet?.title ?: "")
        introduction.onNext(tweet?.introduction ?: "")
        // A blank or missing type text clears the tag. Otherwise the text gets a leading hash, so
        // "news" becomes "#news".
        tweet?.infoTypeStr.let {
            if (it.isNullOrBlank()) infoType.onNext("")
            else "#$it".let { infoType.onNext(it) }
        }
        // A null or 0 count shows the placeholder word, and a count of 12 shows "12".
        tweet?.answerCount.let {
            if (it == null || it == 0) "评论"
            else it.toString()
        }.let { answerCount.onNext(it) }
        // Only the first media URL becomes the cover. A null or empty list gives an empty string.
        tweet?.titleMediaUrl.let { urlList ->
            if (urlList.isNullOrEmpty()) cover.onNext("") else cover.onNext(
                urlList[0]
            )
        }

        val isCollected = tweet?.isCollected == 1
        val collectCount = tweet?.collectCount ?: 0
        // A missing infoId is sent as "0", and collected is true only when isCollected is 1.
        collectVM.setCollect(
            CollectType.tweet,
            tweet?.infoId?.toString() ?: 0.toString(),
            isCollected,
            collectCount
        )
        collectDisposable?.let { compositeDisposable.remove(it) }
        val disposable = collectVM.data
            .subscribe {
                // Keeps the bean's isCollected at 1 or 0 in step with the collect state, so a
                // later refresh of the same bean reads the new value.
                tweet?.let { bean ->
                    bean.isCollected = if (it.isCollect) 1 else 0
                }
            }
        collectDisposable = disposable
        compositeDisposable.add(disposable)
    }
}
