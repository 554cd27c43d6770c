/*
 * Holds the reactive state of a square post's comment list, each field a BehaviorSubject that
 * starts from a default and replays its latest value to new subscribers. loadComments fetches
 * tweet comments through RetrofitClient, pushes the total and the list into totalCount and
 * comments, and clears refreshing when the request ends.
 */
package app.square.detail

import ui.base.BaseViewModel
import ui.bean.UserAvatarViewBean
import ui.bean.UserNameViewBean
import app.collect.CollectViewModel
import com.pelneto.yasibro.modules.comment.models.CommentBean
import com.pelneto.yasibro.modules.comment.models.CommentType
import com.pelneto.yasibro.modules.exam_circle.square.models.SquarePageBean
import io.reactivex.rxjava3.subjects.BehaviorSubject
import app.net.ExceptionConsumer
import app.net.RetrofitClient

class SquareCommentViewModel : BaseViewModel() {

    @JvmField var squarePageBean: SquarePageBean? = null

    var subjectId = 0L

    // 基本信息
    @JvmField val authorInfo = BehaviorSubject.createDefault(UserAvatarViewBean())

    @JvmField val authorDetail = BehaviorSubject.createDefault(UserNameViewBean())

    @JvmField val isLoading = BehaviorSubject.createDefault(false)

    // 回复人
    val nickname = BehaviorSubject.createDefault("")

    @JvmField val avatarUrl = BehaviorSubject.createDefault("")

    val content = BehaviorSubject.createDefault("")

    val createDate = BehaviorSubject.createDefault("")

    val userId = BehaviorSubject.createDefault("")

    val commentId = BehaviorSubject.createDefault("")

    /**
     * Each load replaces the whole list rather than appending to it.
     */
    val comments = BehaviorSubject.createDefault(arrayListOf<CommentBean>())

    @JvmField val totalCount = BehaviorSubject.createDefault(0)

    @JvmField val collectViewModel = CollectViewModel(compositeDisposable)

    @JvmField val refreshing = BehaviorSubject.createDefault(false)

    /**
     * Starts at 1 and grows by one after each successful load; nothing in this class resets it.
     */
    var curPage = 1

    /**
     * The subscription joins compositeDisposable so it ends with the other subscriptions held
     * there, errors go to ExceptionConsumer, and doFinally sets refreshing back to false after
     * success, error or disposal alike.
     */
    fun loadComments() {

        RetrofitClient.appApi
            .getCommentsPage(
                mapOf(
                    "commentType" to CommentType.tweet.value,
                    "subjectId" to subjectId.toString(),
                    "curPage" to 1,
                    "examKey" to null,
                    "limit" to 20
                )
            )
            .transform()
            .doFinally { refreshing.onNext(false) }
            .subscribe(
                {
                    curPage += 1
                    // A response without data gives totalCount 0 and an empty comment list.
                    totalCount.onNext(it.data?.total ?: 0)
                    comments.onNext(it.data?.list ?: arrayListOf())
                },
                ExceptionConsumer()
            )
            .apply { compositeDisposable.add(this) }

    }

}
