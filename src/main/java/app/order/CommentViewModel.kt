package app.order

import com.pelneto.yasibro.modules.comment.models.CommentBean
import ui.base.DisposableViewModel
import ui.bean.UserAvatarViewBean
import util.time.DateFormatter
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/** Display state for a single comment row. */
class CommentViewModel(compositeDisposable: CompositeDisposable) :
    DisposableViewModel(compositeDisposable) {
    /** Avatar, vip flag and user id of the commenter. */
    val commentCard: BehaviorSubject<UserAvatarViewBean> = BehaviorSubject.createDefault(UserAvatarViewBean())

    /** Commenter display name. */
    val userName: BehaviorSubject<String> = BehaviorSubject.createDefault("")

    /** Star score. */
    val score: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)

    /** Comment body text. */
    val content: BehaviorSubject<String> = BehaviorSubject.createDefault("")

    /** Comment date formatted as `yyyy-MM-dd`. */
    val createDate: BehaviorSubject<String> = BehaviorSubject.createDefault("")

    /** Source comment bean. */
    var comment: CommentBean? = null
        set(value) {
            // A row's comment is set on bind; its texts follow it.
            field = value
            bindComment()
        }

    /** Maps [comment]'s fields into the bindable subjects. */
    fun bindComment() {
        // With no comment set, the avatar bean is built from nulls and the other fields fall back
        // to empty text or a score of 0.
        commentCard.onNext(UserAvatarViewBean(comment?.fromUserHead, comment?.userVipFlag, comment?.fromUserId))
        userName.onNext(comment?.fromUserName ?: "")
        score.onNext(comment?.score ?: 0)
        content.onNext(comment?.content ?: "")
        createDate.onNext(DateFormatter.formatDate(comment?.createDate, targetStringPattern = "yyyy-MM-dd"))
    }

}
