/*
 * Holds the like state for one subject and sends the like or unlike request for it. Callers push
 * the current state with updateZanState, which also subscribes this instance once to the shared
 * staticStateChange stream. toggleZan then reads the latest state from zanSubject and picks which
 * request to send. Every subscription goes into the compositeDisposable passed in, so clearing or
 * disposing it stops both the network calls and the shared-stream subscription.
 */
package app.zan

import com.blankj.utilcode.util.ActivityUtils
import com.pelneto.yasibro.modules.component.zan.ZanBean
import com.pelneto.yasibro.modules.component.zan.ZanType
import com.pelneto.yasibro.modules.login.controllers.LoginActivity
import app.dispatch9.DispatchConsumer
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.relation.MultiActionConsumer
import account.UserSession
import unnamed.ApiTransformer
import app.callbacks.Router

class ZanViewModel(var compositeDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable) {

    // companion object ////////////////////////////////////////////////////////////////////////////////////////////////

    companion object {
        /** No view model; app.dispatch9.DispatchConsumer reads the companion through it. */
        @JvmField val EMPTY: ZanViewModel? = null

        /**
         * Shared by every instance through the companion. As a PublishSubject it delivers only
         * items emitted after a subscriber attaches, so an instance sees nothing before its first
         * updateZanState call.
         */
        val staticStateChange: io.reactivex.rxjava3.subjects.PublishSubject<ZanBean> = io.reactivex.rxjava3.subjects.PublishSubject.create()

    }

    // public  methods /////////////////////////////////////////////////////////////////////////////////////////////////


    fun setSuccessMessage(message: String) {
        successMessage = message
    }


    fun setCancelSuccessMessage(message: String) {
        cancelSuccessMessage = message
    }


    fun updateZanState(zanType: ZanType, subjectId: String?, zan: Boolean?, praisedUserId: Int?, praisedNickName: String?) {
        // A null zan becomes false and a null praisedUserId becomes 0, so the bean always holds
        // concrete values. For example, zan = null makes the next toggleZan send a praise rather
        // than a cancel.
        zanSubject.onNext(ZanBean(zanType, subjectId, zan ?: false, praisedUserId ?: 0, praisedNickName))
        // The shared staticStateChange is subscribed once per view model; later calls keep that
        // subscription while it is still active.
        if (staticStateDisposable?.isDisposed == false) return
        // The guard also lets a new subscription be made after compositeDisposable has been
        // cleared, because clearing a CompositeDisposable disposes the subscription it holds.
        staticStateChange.subscribe(DispatchConsumer(this, 12)).also {
            staticStateDisposable = it
            compositeDisposable.add(it)
        }
    }


    fun toggleZan() {
        // Without a login no request is sent. The login screen opens unless it is already the top
        // activity, so repeated taps do not stack login screens.
        if (!UserSession.isLoggedIn()) {
            if (ActivityUtils.getTopActivity() !is LoginActivity) {
                Router.navigate("/app/LoginActivity")
            }
            return
        }
        // BehaviorSubject.value is the last bean pushed by updateZanState, or the initial default
        // when none has been pushed.
        val zanBean = zanSubject.value
        if (zanBean.subjectId.isNullOrBlank()) return
        if (zanBean.zanType == ZanType.none) return
        // A liked subject is unliked and an unliked one is liked. Only the praise request also
        // carries praisedUserId.
        if (zanBean.isZan) {
            ApiTransformer.unpack(
                    RetrofitClient.api
                            .cancelUserPraise(
                                    hashMapOf(
                                            "subjectId" to zanBean.subjectId!!,
                                            "subjectType" to zanBean.zanType.value
                                    )
                            ),
                    "RetrofitClient.api.cance\u2026edulersUnPackTransform())"
            )
                    .subscribe(MultiActionConsumer(this, zanBean, 1), ExceptionConsumer())
                    .also {
                        compositeDisposable.add(it)
                    }
        } else {
            ApiTransformer.unpack(
                    RetrofitClient.api
                            .praiseUserGeneral(
                                    hashMapOf(
                                            "subjectId" to zanBean.subjectId!!,
                                            "subjectType" to zanBean.zanType.value,
                                            "praisedUserId" to zanBean.praisedUserId,
                                    )
                            ),
                    "RetrofitClient.api.addZa\u2026edulersUnPackTransform())"
            )
                    .subscribe(ActionResultConsumer(this, zanBean, 0), ExceptionConsumer())
                    .also {
                        compositeDisposable.add(it)
                    }
        }
    }


    @JvmField val zanSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<ZanBean> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(ZanBean().setNull())

    private var staticStateDisposable: io.reactivex.rxjava3.disposables.Disposable? = null

    val data get() = zanSubject

    fun clickZan() = toggleZan()

    fun toggle() = toggleZan()

    fun zan() = toggleZan()

    @JvmField var successMessage: String = "点赞成功"

    @JvmField var cancelSuccessMessage: String = "取消点赞成功"


}
