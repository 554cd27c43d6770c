package app.relation

import app.callbacks2.DispatchConsumer
import app.dispatch9.DispatchConsumer as StateChangeConsumer
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import com.blankj.utilcode.util.ActivityUtils
import com.pelneto.yasibro.modules.component.relation.RelationBean
import com.pelneto.yasibro.modules.component.relation.RelationResultType
import com.pelneto.yasibro.modules.component.relation.RelationType
import com.pelneto.yasibro.modules.login.controllers.LoginActivity
import account.UserSession
import ui.base.DisposableViewModel
import unnamed.ResponseTransforms
import app.callbacks.Router

/**
 *
 * 关注必须登录，未登录，进入行为就会跳转登录界面
 */
class RelationViewModel(compositeDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable) : DisposableViewModel(compositeDisposable) {

    /**
     * Shared by all instances, so a change published on one page reaches every subscribed view
     * model.
     */
    companion object {
        @JvmField val stateChange = io.reactivex.rxjava3.subjects.PublishSubject.create<RelationBean>()
    }

    @JvmField val relationState = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(RelationBean().setNull() as RelationBean)

    private var stateChangeDisposable: io.reactivex.rxjava3.disposables.Disposable? = null

    /**
     * When logged out, nothing happens if ActivityUtils.getTopActivity() is already a LoginActivity. Otherwise the user
     * is routed to login.
     */
    fun toggleAttention() {
        if (!UserSession.isLoggedIn()) {
            if (ActivityUtils.getTopActivity() is LoginActivity) {
                return
            } else {
                Router.navigate("/app/LoginActivity")
                return
            }
        }
        // A request is sent only for a non-null, non-blank subjectId and a relationType other than
        // none.
        val relation = relationState.value
        relation.subjectId?.let {
            if (it.isBlank()) {
                return
            }
        } ?: run {
            return
        }
        if (relation.relationType == RelationType.none) {
            return
        }
        // resultType nothing sends attentionUser. Any other resultType goes through
        // getNotAttentionList.
        if (relation.resultType == RelationResultType.nothing) {
            val disposable = ResponseTransforms.unpack(
                RetrofitClient.api
                    .attentionUser(mapOf("attentionType" to relation.relationType.value, "targetId" to (relation.subjectId ?: ""))),
                "RetrofitClient.api.atten\u2026edulersUnPackTransform())"
            )
                .subscribe(MultiActionConsumer(relation, this, 0), ExceptionConsumer())
            compositeDisposable.add(disposable)
        } else {
            val disposable = ResponseTransforms.unpack(
                RetrofitClient.api.getNotAttentionList(mapOf("attentionType" to relation.relationType.value, "targetId" to (relation.subjectId ?: ""))),
                "RetrofitClient.api.cance\u2026edulersUnPackTransform())"
            )
                .subscribe(DispatchConsumer(relation, 9), ExceptionConsumer())
            compositeDisposable.add(disposable)
        }

    }

    fun updateRelation(relationType: RelationType, subjectId: String?, resultType: RelationResultType) {
        relationState.onNext(RelationBean(relationType, subjectId, resultType))
        // True only when subjectId equals the logged-in user's id.
        if (subjectId == UserSession.userId) {
            isAttentionState.onNext(true)
        } else {
            isAttentionState.onNext(false)
        }
        //接收其他页面的状态变化
        // The shared stateChange is subscribed once per view model, while that subscription is
        // still active.
        if (stateChangeDisposable?.isDisposed == false) return
        val disposable = stateChange.subscribe(StateChangeConsumer(this, 6))
        stateChangeDisposable = disposable
        compositeDisposable.add(disposable)
    }


    val isAttentionState = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)
    @JvmField var onChanged: (() -> Unit)? = null

    // The screens read the same state under these names: data is the relation, isMe whether the
    // subject is the logged-in user; a tap on the relation button toggles the attention.
    val data get() = relationState
    val isMe get() = isAttentionState
    fun refresh() = toggleAttention()
    fun changeRelation() = toggleAttention()
    fun switchRelation() = toggleAttention()

    /**
     * The relation as a button label: "已关注", "互相关注", or "" when there is none (the teacher
     * page then shows its invitation text).
     */
    val relationText get() = relationState.map {
        when (it.resultType) {
            RelationResultType.onlyAttention -> "已关注"
            RelationResultType.attentionEachOther -> "互相关注"
            else -> ""
        }
    }
}
