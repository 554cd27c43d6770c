/*
 * Keeps the account login form as BehaviorSubjects, so every subscriber gets the current value at
 * once. Construction wires a WeChat auth result handler and a LoginInputChecker fed by
 * combineLatest of mobile, password and loginType, then seeds zone and mobile from saved
 * preferences.
 */
package app.callback

import app.config.UserPrefs
import app.dispatch8.ResultDispatcher
import com.pelneto.yasibro.modules.login.models.AccountLoginType
import unnamed.FrameworkMediaDrmFactory
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel
import app.callbacks.DispatchFunction
import wechat.WXManager

class AccountLoginViewModel : BaseViewModel() {
    var mobile = BehaviorSubject.createDefault("")
    var zone = BehaviorSubject.createDefault("+86")
    @JvmField var password = BehaviorSubject.createDefault("")
    @JvmField val loginType = BehaviorSubject.createDefault(AccountLoginType.passwordLogin)
    @JvmField val agreedToPolicy = BehaviorSubject.createDefault(false)

    init {
        compositeDisposable.add(WXManager.authSeccess.subscribe(ResultDispatcher(this, 14)))
        compositeDisposable.add(Observable.combineLatest(mobile, password, loginType, DispatchFunction.variantSix).subscribe(LoginInputChecker(this, 0)))
        FrameworkMediaDrmFactory.emitConcat("+", UserPrefs.prefs.getString("zone", "86").toString(), zone)
        // Pushed after the combineLatest subscription, so the checker runs again with the saved
        // number.
        mobile.onNext(UserPrefs.getMobile())
    }
}
