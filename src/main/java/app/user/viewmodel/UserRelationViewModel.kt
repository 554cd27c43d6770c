/*
 * Turns one UserRelationBean into display state for a user row. Assigning relation runs
 * refreshDetail, which emits avatar, name and fan-count beans and hands the follow state to
 * RelationViewModel. userAvatar, username, fansCount and refreshRelation are second names for the
 * same subjects and method, so both sets of names share one state.
 */
package app.user.viewmodel

import com.pelneto.yasibro.modules.component.relation.RelationResultType
import com.pelneto.yasibro.modules.component.relation.RelationType
import com.pelneto.yasibro.modules.me.user_main.models.UserRelationBean
import app.relation.RelationViewModel
import ui.bean.UserAvatarViewBean
import ui.bean.UserNameViewBean
import ui.base.DisposableViewModel

class UserRelationViewModel(compositeDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable) : DisposableViewModel(compositeDisposable) {
    var relation: UserRelationBean? = null
        set(value) {
            // A row's relation is set on bind; its texts follow it.
            field = value
            refreshDetail()
        }
    val avatarState = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<UserAvatarViewBean>(UserAvatarViewBean())
    val nameState = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<UserNameViewBean>(UserNameViewBean())
    val fanNumber = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("0粉丝")
    val relationVM = RelationViewModel(compositeDisposable)
    private var dataDisposable: io.reactivex.rxjava3.disposables.Disposable? = null

    // The cell reads the same state under these names.
    val userAvatar get() = avatarState
    val username get() = nameState
    val fansCount get() = fanNumber
    fun refreshRelation() = refreshDetail()

    fun refreshDetail() {

        // ifMember is compared with true, so a null flag shows as not a member.
        avatarState.onNext(UserAvatarViewBean(relation?.avatar,
            relation?.ifMember == true, relation?.userId, relation?.userRoleType))

        nameState.onNext(UserNameViewBean(relation?.username, relation?.ifMember == true, relation?.userGrade))

        fanNumber.onNext((relation?.fanNumberStr ?: "0") + "粉丝")

        // Role type 2 maps to RelationType.tearcher; any other value, null included, maps to
        // RelationType.user.
        val type = when (relation?.userRoleType) { 2 -> RelationType.tearcher; else -> RelationType.user }
        relationVM.updateRelation(type, relation?.userId, RelationResultType.fromValue(relation?.attentionState))

        // remove disposes the previous relationVM subscription, so repeated refreshes hold at most
        // one.
        dataDisposable?.let { compositeDisposable.remove(it) }
        val disposable = relationVM.data.subscribe { }
        dataDisposable = disposable
        compositeDisposable.add(disposable)
    }
}
