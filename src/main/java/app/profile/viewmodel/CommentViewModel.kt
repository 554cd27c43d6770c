/*
 * Holds one comment row's display values as subjects that views can subscribe to. Assigning
 * comment pushes new values into all five subjects through bindData. Every subject starts with an
 * empty or zero default, so a subscriber gets a value before any comment is set.
 */
package app.profile.viewmodel

import ui.base.DisposableViewModel
import ui.bean.UserAvatarViewBean
import com.pelneto.yasibro.modules.comment.models.CommentBean
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject

class CommentViewModel(compositeDisposable: CompositeDisposable): DisposableViewModel(compositeDisposable) {
    val user: BehaviorSubject<UserAvatarViewBean> = BehaviorSubject.createDefault(UserAvatarViewBean())
    val userName: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    val score: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)
    val content: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    val createDate: BehaviorSubject<String> = BehaviorSubject.createDefault("")

    var comment: CommentBean? = null
        set(value) {
            // A row's comment is set on bind; its texts follow it.
            field = value
            // Runs after the field is stored because bindData reads the property; assigning null
            // re-emits the empty defaults.
            bindData()
        }

    fun bindData() {
        // The avatar bean is built even when comment is null, and then gets three nulls instead of
        // keeping the previous row's avatar.
        user.onNext(UserAvatarViewBean(comment?.fromUserHead, comment?.userVipFlag, comment?.fromUserId))
        // A null comment or a missing field falls back to "" or 0, so a reused row is cleared
        // rather than showing the previous row's data.
        userName.onNext(comment?.fromUserName ?: "")
        score.onNext(comment?.score ?: 0)
        content.onNext(comment?.content ?: "")
        createDate.onNext(comment?.createDate ?: "")
    }
}
