/*
 * Collects the phone number and zone for code verification. goToVerification copies them and
 * verificationType into LoginHelper, then opens VerificationCodeActivity through ARouter.
 */
package app.callback

import app.login.ui.LoginHelper
import app.lesson.UiUpdateConsumer
import com.alibaba.android.arouter.launcher.ARouter
import com.pelneto.yasibro.modules.login.models.VerificationType
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel

class VerificationEntryViewModel : BaseViewModel() {
    val zone = BehaviorSubject.createDefault("+86")
    @JvmField val mobile = BehaviorSubject.createDefault("")
    @JvmField val agreedToPolicy = BehaviorSubject.createDefault(false)
    var verificationType = VerificationType.none

    init {
        compositeDisposable.add(mobile.subscribe(UiUpdateConsumer(this, 9)))
    }

    fun goToVerification() {
        // VerificationCodeViewModel.requestVerifyCode reads phoneNumber and areaCode from
        // LoginHelper, so they must be stored before navigating.
        LoginHelper.verificationType = verificationType
        LoginHelper.phoneNumber = mobile.value
        LoginHelper.areaCode = zone.value
        ARouter.getInstance().build("/app/VerificationCodeActivity").navigation()
    }
}
