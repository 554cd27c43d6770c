/*
 * Drives one user row in the search results. Assigning user runs refresh, which splits the bean
 * into avatar, name and growth view beans and passes the user's id and attention state to an
 * embedded RelationViewModel. The relation subscription is swapped on every refresh, so a reused
 * row holds only one subscription in the shared composite.
 */
package home.search.viewmodel

import ui.base.DisposableViewModel
import com.pelneto.yasibro.modules.component.relation.RelationResultType
import com.pelneto.yasibro.modules.component.relation.RelationType
import com.pelneto.yasibro.modules.home.search.models.SearchUserBean
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import app.relation.RelationViewModel
import ui.bean.UserAvatarViewBean
import ui.bean.UserNameViewBean

class SearchUserViewModel(compositeDisposable: CompositeDisposable) : DisposableViewModel(compositeDisposable) {
    val avatarInfo = BehaviorSubject.createDefault(UserAvatarViewBean())
    val nameInfo = BehaviorSubject.createDefault(UserNameViewBean())
    val growthInfo = BehaviorSubject.createDefault(UserNameViewBean())
    val relationVM = RelationViewModel(compositeDisposable)
    private var relationDisposable: Disposable? = null

    var user: SearchUserBean? = null
        // A new user is published at once, so a reused row shows the user bound to it.
        set(value) { field = value; refresh() }
    fun refresh() {
        // isVip is true only when the bean's isVip is 1, and it feeds both the avatar bean and the
        // growth bean.
        var isVip = user?.isVip == 1
        avatarInfo.onNext(
            UserAvatarViewBean(
                url = user?.avatar,
                isVip = isVip,
                userId = user?.userId
            )
        )
        // The name bean carries only the name, with isVip and level left null. The growth bean
        // below has an empty name and carries isVip plus growthValue as its level.
        nameInfo.onNext(
            UserNameViewBean(
                name = user?.userName,
                isVip = null,
                level = null
            )
        )
        growthInfo.onNext(
            UserNameViewBean(
                name = "",
                isVip = isVip,
                level = user?.growthValue
            )
        )
        // The raw attentionState, null included, goes through RelationResultType.fromValue to give
        // the relation value handed to the relation view model.
        relationVM.updateRelation(RelationType.user, user?.userId, user?.attentionState.let {
            RelationResultType.fromValue(
                it
            )
        })
        // The old subscription is removed from the composite before the new one is added. This
        // stops rebinding from piling up subscriptions that would live until the composite is
        // cleared.
        relationDisposable?.let { compositeDisposable.remove(it) }
        val disposable = relationVM.relationState
            .subscribe { }
        relationDisposable = disposable
        compositeDisposable.add(disposable)
    }
}
