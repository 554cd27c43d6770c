/*
 * Turns one message center entry into the values a list row shows: avatar data, name data, event
 * text, relative date and content. Callers set bean, then call bindBean, which reads every field
 * through safe calls, so a null bean or null user info still emits values. Each subject starts
 * with an empty default and replays its latest value.
 */
package app.message.viewmodel

import com.pelneto.yasibro.modules.me.message_center.models.MessageCenterBean
import ui.bean.UserAvatarViewBean
import ui.bean.UserNameViewBean
import util.time.DateFormatter
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.DisposableViewModel

class MessageItemViewModel(compositeDisposable: CompositeDisposable) :
    DisposableViewModel(compositeDisposable) {

    var bean: MessageCenterBean? = null

    val userInfoSubject = BehaviorSubject.createDefault<UserAvatarViewBean>(UserAvatarViewBean())
    val userDetailSubject = BehaviorSubject.createDefault<UserNameViewBean>(UserNameViewBean())

    val eventSubject = BehaviorSubject.createDefault<String>("")
    val dateSubject = BehaviorSubject.createDefault<String>("")

    val contentSubject = BehaviorSubject.createDefault<String>("")


    fun bindBean() {
        // Comparing ifMember with == true maps a null flag, null user info or a null bean to
        // false.
        userInfoSubject.onNext(
            UserAvatarViewBean(
                bean?.userInfoCommonVO?.avatar,
                bean?.userInfoCommonVO?.ifMember == true,
                bean?.userInfoCommonVO?.userId
            )
        )
        userDetailSubject.onNext(
            UserNameViewBean(
                bean?.userInfoCommonVO?.username,
                bean?.userInfoCommonVO?.ifMember == true, bean?.userInfoCommonVO?.userGrade
            )
        )

        eventSubject.onNext(bean?.event ?: "")
        dateSubject.onNext(DateFormatter.formatRelative(bean?.createDate, DateFormatter.ISO_FORMAT))

        contentSubject.onNext(bean?.content ?: "")
    }
}
