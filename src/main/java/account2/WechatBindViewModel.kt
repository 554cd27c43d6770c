/*
 * Exposes WeChat binding state as subjects that start empty or false. A successful WeChat auth, or
 * a call to `loadBindStatus`, fills the nickname and avatar subjects from `UserSession`. Each path
 * then fetches the bind status from the server into `isBound`. `BindOrUnbindWechatAction` also
 * flips that flag after its request succeeds. All subscriptions go into the base class's
 * disposable set.
 */
package account2

import account.UserSession
import app.net.ExceptionConsumer
import app.net.ResponseTransformer
import app.net.RetrofitClient
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel
import wechat.WXManager

class WechatBindViewModel : BaseViewModel() {
    val nickname: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    val avatar: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    @JvmField val isBound: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    /**
     * This subscription lives as long as the view model, so every later auth success refreshes the
     * state again.
     */
    init {
        // Subject created without being kept
        BehaviorSubject.createDefault("")
        compositeDisposable.add(
            WXManager.authSeccess.subscribe {
                nickname.onNext(UserSession.userId)
                avatar.onNext(UserSession.mobile)

                // Each auth event adds one more request to the same disposable set.
                compositeDisposable.add(RetrofitClient.api.getWeChatBindStatus()
                    .compose(ResponseTransformer.schedulersUnPackTransform())
                    .subscribe({ bound ->
                        isBound.onNext(bound.data!!)
                    }, ExceptionConsumer()))
            })
    }

    /**
     * Does the same refresh as the auth handler, but on demand, without waiting for an auth event.
     */
    fun loadBindStatus() {
        nickname.onNext(UserSession.userId)
        avatar.onNext(UserSession.mobile)

        compositeDisposable.add(RetrofitClient.api.getWeChatBindStatus()
            .compose(ResponseTransformer.schedulersUnPackTransform())
            .subscribe({ bound ->
                isBound.onNext(bound.data!!)
            }, ExceptionConsumer()))
    }
}
