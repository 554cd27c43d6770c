/*
 * Holds the phone login form. combineLatest of mobile and password drives a UiUpdateConsumer, and
 * zone and mobile are then seeded from LoginHelper.
 */
package app.callback

import app.login.ui.LoginHelper
import app.lesson.UiUpdateConsumer
import app.detail.tweet.SquareDataCombiner
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel

class PhoneLoginViewModel : BaseViewModel() {
    var mobile = BehaviorSubject.createDefault("")
    var zone = BehaviorSubject.createDefault("+86")
    @JvmField var password = BehaviorSubject.createDefault("")
    @JvmField val canSubmit = BehaviorSubject.createDefault(false)

    init {
        compositeDisposable.add(Observable.combineLatest(mobile, password, SquareDataCombiner.stringCombiner).subscribe(UiUpdateConsumer(this, 11)))
        // Set after subscribing, so the combined stream emits again with these values.
        zone.onNext(LoginHelper.openId)
        mobile.onNext(LoginHelper.avatarUrl)
    }
}
