package app.relation

import app.callbacks2.DispatchConsumer
import app.consumers.StateChangeConsumer
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import com.blankj.utilcode.util.a_2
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
class RelationViewModel(compositeDisposable: mn.a_2) : DisposableViewModel(compositeDisposable) {

    /**
     * Shared by all instances, so a change published on one page reaches every subscribed view
     * model.
     */
    companion object {
        val stateChange = jo.b_2<RelationBean>()
    }

    val relationState = jo.a_2.b(RelationBean().setNull() as RelationBean)

    /**
     * When logged out, nothing happens if a_2.b() is already a LoginActivity. Otherwise the user
     * is routed to login.
     */
    fun toggleAttention() {
        if (!UserSession.isLoggedIn()) {
            if (a_2.b() is LoginActivity) {
                return
            } else {
                Router.navigate("/app/LoginActivity")
                return
            }
        }
        // A request is sent only for a non-null, non-blank subjectId and a relationType other than
        // none.
        val relation = relationState.c()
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
            compositeDisposable.b(disposable)
        } else {
            val disposable = ResponseTransforms.unpack(
                RetrofitClient.api.getNotAttentionList(mapOf("attentionType" to relation.relationType.value, "targetId" to (relation.subjectId ?: ""))),
                "RetrofitClient.api.cance\u2026edulersUnPackTransform())"
            )
                .subscribe(DispatchConsumer(relation, 9), ExceptionConsumer())
            compositeDisposable.b(disposable)
        }

    }

    fun updateRelation(relationType: RelationType, subjectId: String?, resultType: RelationResultType) {
        val bean = RelationBean(relationType, subjectId, resultType)
        relationState.onNext(bean)
        // True only when subjectId equals the logged-in user's id.
        if (subjectId == UserSession.userId) {
            isAttentionState.onNext(true)
        } else {
            isAttentionState.onNext(false)
        }
        //接收其他页面的状态变化
        val disposable = stateChange.subscribe(StateChangeConsumer(this, 6))
        compositeDisposable.b(disposable)
    }


    val isAttentionState = jo.a_2.b(false)
    var onChanged: (() -> Unit)? = null
}
