/*
 * Tracks the collect state of one subject and toggles it on the server. setCollect publishes a new
 * CollectBean to collectState and subscribes this instance once to the shared stateChange stream.
 * toggleCollect sends users who aren't logged in to the login screen. Otherwise it calls
 * cancelCollection or addCollection, based on the current bean's isCollect flag. Results go to
 * ConsumerDispatcher or SwitchConsumer with that bean, and errors go to ExceptionConsumer. Every
 * subscription is added to the injected compositeDisposable, so clearing it ends them all.
 */
package app.collect

import android.app.Activity
import app.callback7.SwitchConsumer
import app.callbacks2.ConsumerDispatcher
import app.callbacks2.DispatchConsumer
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import com.blankj.utilcode.util.ActivityUtils
import com.pelneto.yasibro.modules.component.collect.CollectBean
import com.pelneto.yasibro.modules.component.collect.CollectType
import com.pelneto.yasibro.modules.login.controllers.LoginActivity
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import account.UserSession
import ui.base.DisposableViewModel
import app.callbacks.Router

class CollectViewModel(
    compositeDisposable: CompositeDisposable
) : DisposableViewModel(compositeDisposable) {
    companion object {
        /**
         * Shared by all instances; as a PublishSubject it only delivers events emitted after an
         * instance subscribes.
         */
        @JvmField val stateChange: PublishSubject<CollectBean> = PublishSubject.create()
    }

    val collectState: BehaviorSubject<CollectBean> = BehaviorSubject.createDefault(CollectBean().setNull())

    private var stateChangeDisposable: Disposable? = null

    /**
     * data, collect and toggle are aliases for collectState and toggleCollect.
     */
    val data get() = collectState

    fun collect() = toggleCollect()

    fun toggle() = toggleCollect()

    /**
     * 切换收藏状态
     */
    fun toggleCollect() {
        // A logged-out user never triggers a request. Login opens only when the top activity isn't
        // already LoginActivity, which avoids stacking a second login screen.
        if (!UserSession.isLoggedIn()) {
            val topActivity: Activity? = ActivityUtils.getTopActivity()
            if (topActivity !is LoginActivity) {
                Router.navigate("/app/LoginActivity")
            }
            return
        }
        val bean: CollectBean = collectState.getValue()
        val subjectId: String? = bean.subjectId
        // A null or blank subjectId ends the call without a request.
        if (subjectId == null || subjectId.isBlank()) {
            return
        }
        if (bean.collectType == CollectType.none) {
            return
        }
        // The request direction comes from the bean's current flag; this method doesn't change the
        // bean itself.
        if (bean.isCollect) {
            compositeDisposable.add(
                RetrofitClient.api.cancelCollection(
                    mapOf(
                        "subjectId" to bean.subjectId!!,
                        "subjectType" to bean.collectType.value
                    )
                ).transform().subscribe(
                    ConsumerDispatcher(
                        bean,
                        10
                    ),
                    ExceptionConsumer()
                )
            )
        } else {
            compositeDisposable.add(
                RetrofitClient.api.addCollection(
                    mapOf(
                        "subjectId" to bean.subjectId!!,
                        "subjectType" to bean.collectType.value,
                        "oralPracticeUserId" to bean.oralPracticeUserId
                    )
                ).transform().subscribe(
                    SwitchConsumer(
                        bean,
                        11
                    ),
                    ExceptionConsumer()
                )
            )
        }
    }

    fun setCollect(
        collectType: CollectType,
        subjectId: String?,
        isCollect: Boolean?,
        collectNumber: Int?,
        oralPracticeUserId: String? = null
    ) {
        // A null isCollect becomes false and a null collectNumber becomes a count of 0.
        val bean = CollectBean(
            collectType = collectType,
            subjectId = subjectId,
            isCollect = isCollect ?: false,
            count = collectNumber ?: 0,
            oralPracticeUserId = oralPracticeUserId
        )
        collectState.onNext(bean)
        // The shared stateChange is subscribed once per instance, kept until
        // compositeDisposable is cleared.
        if (stateChangeDisposable?.isDisposed != false) {
            val disposable = stateChange.subscribe(
                DispatchConsumer(
                    this,
                    8
                )
            )
            stateChangeDisposable = disposable
            compositeDisposable.add(disposable)
        }
    }
}
