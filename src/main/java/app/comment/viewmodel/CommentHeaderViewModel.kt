/*
 * Exposes the avatar, nickname, time and rich content of a comment header as BehaviorSubjects,
 * each seeded with an empty value so bound views can render before data arrives; subscriptions
 * share the caller's CompositeDisposable.
 */
package app.comment.viewmodel

import android.text.SpannableStringBuilder
import ui.base.DisposableViewModel
import ui.bean.UserAvatarViewBean
import ui.bean.UserNameViewBean
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject

class CommentHeaderViewModel(
    compositeDisposable: CompositeDisposable
) : DisposableViewModel(compositeDisposable) {
    val userInfo: BehaviorSubject<UserAvatarViewBean> =
        BehaviorSubject.createDefault(UserAvatarViewBean())
    val nickInfo: BehaviorSubject<UserNameViewBean> =
        BehaviorSubject.createDefault(UserNameViewBean())
    val timeText: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    val contentText: BehaviorSubject<SpannableStringBuilder> =
        BehaviorSubject.createDefault(SpannableStringBuilder())
}
