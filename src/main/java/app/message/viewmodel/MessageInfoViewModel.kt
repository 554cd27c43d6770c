/*
 * Turns one MessageCenterBean into the four values a message row binds to: avatar data, name data,
 * event text and a relative creation date. Assign messageBean, then call publishState. Until then
 * subscribers see the empty defaults.
 */
package app.message.viewmodel

import com.pelneto.yasibro.modules.me.message_center.models.MessageCenterBean
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.DisposableViewModel
import ui.bean.UserAvatarViewBean
import ui.bean.UserNameViewBean
import util.time.DateFormatter

class MessageInfoViewModel(compositeDisposable: CompositeDisposable) : DisposableViewModel(compositeDisposable){
    val userInfoSubject: BehaviorSubject<UserAvatarViewBean> = BehaviorSubject.createDefault(UserAvatarViewBean())
    val userExtraSubject: BehaviorSubject<UserNameViewBean> = BehaviorSubject.createDefault(UserNameViewBean())
    val eventSubject = BehaviorSubject.createDefault<String>("")
    val createDateSubject = BehaviorSubject.createDefault<String>("")

    var messageBean: MessageCenterBean? = null

    fun publishState() {
        // This is let without ?., so it runs even when messageBean is null and then publishes
        // empty values.
        messageBean.let {
            // A null user makes every field null. ifMember == true turns a null flag into false.
            userInfoSubject.onNext(UserAvatarViewBean(it?.userInfoCommonVO?.avatar, it?.userInfoCommonVO?.ifMember == true, it?.userInfoCommonVO?.userId))
            userExtraSubject.onNext(UserNameViewBean(it?.userInfoCommonVO?.username, it?.userInfoCommonVO?.ifMember == true, it?.userInfoCommonVO?.userGrade ))
            eventSubject.onNext(it?.event ?: "")
            // createDate is parsed with ISO_FORMAT and published as relative text.
            createDateSubject.onNext(DateFormatter.formatRelative(messageBean?.createDate, DateFormatter.ISO_FORMAT))
        }
    }
}
