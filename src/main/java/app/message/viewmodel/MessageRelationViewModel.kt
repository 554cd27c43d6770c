/*
 * Builds a row for a message that carries a follow relation. It has the same user, event and date
 * values as a plain message row, plus a RelationViewModel that shares this row's
 * compositeDisposable. bindBean fills the subjects from bean, passes the user id and
 * attentionStatus to relationVM, and resubscribes EventDispatchConsumer.relationResultHandler to
 * relationVM.data. Set bean before calling bindBean, which may be called again for a new bean.
 */
package app.message.viewmodel

import com.pelneto.yasibro.modules.component.relation.RelationResultType
import com.pelneto.yasibro.modules.component.relation.RelationType
import com.pelneto.yasibro.modules.me.message_center.models.MessageCenterBean
import com.pelneto.yasibro.modules.me.message_center.models.MessageCenterType
import ui.bean.UserAvatarViewBean
import ui.bean.UserNameViewBean
import util.time.DateFormatter
import app.relation.RelationViewModel
import app.subscribers.EventDispatchConsumer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.DisposableViewModel

class MessageRelationViewModel(compositeDisposable: CompositeDisposable) :
    DisposableViewModel(compositeDisposable) {


    var bean: MessageCenterBean? = null

    val userInfoSubject = BehaviorSubject.createDefault<UserAvatarViewBean>(UserAvatarViewBean())
    val userDetailSubject = BehaviorSubject.createDefault<UserNameViewBean>(UserNameViewBean())

    val eventSubject = BehaviorSubject.createDefault<String>("")
    val dateSubject = BehaviorSubject.createDefault<String>("")
    val isAttentionSubject = BehaviorSubject.createDefault<Boolean>(false)

    val relationVM = RelationViewModel(compositeDisposable)

    /**
     * Holds the current subscription to relationVM.data so the next bindBean can drop it.
     */
    private var relationDisposable: Disposable? = null

    fun bindBean() {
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
                bean?.userInfoCommonVO?.ifMember == true,
                bean?.userInfoCommonVO?.userGrade
            )
        )

        eventSubject.onNext(bean?.event ?: "")
        dateSubject.onNext(DateFormatter.formatRelative(bean?.createDate, DateFormatter.ISO_FORMAT))

        relationVM.updateRelation(
            RelationType.user,
            bean?.userInfoCommonVO?.userId,
            RelationResultType.fromValue(bean?.attentionStatus)
        )
        // CompositeDisposable.remove also disposes the old subscription. Without it, each rebind
        // would add one more subscriber, and the handler would run once for every earlier bind.
        relationDisposable?.let { compositeDisposable.remove(it) }
        relationDisposable = relationVM.data.subscribe(EventDispatchConsumer.relationResultHandler)
            .also { compositeDisposable.add(it) }

        // True only for messages whose type equals the attentionMy value.
        isAttentionSubject.onNext(bean?.type == MessageCenterType.attentionMy.value)
    }
}
