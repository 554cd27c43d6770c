package app.callback

import android.util.Base64
import app.consumers2.ActionConsumer as SendCodeConsumer
import com.pelneto.yasibro.utils.LogUtils
import app.login.ui.LoginHelper
import app.net.RetrofitClient
import crypto.CryptoUtils
import unnamed.MessageBuilder
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel

class VerificationCodeViewModel : BaseViewModel() {
    val code = BehaviorSubject.createDefault("")
    @JvmField val countdownSeconds = BehaviorSubject.createDefault(60)
    @JvmField val isCounting = BehaviorSubject.createDefault(false)

    // Names the per-second countdown handler (app.dispatch5.DispatchConsumer case 21) reads:
    // the seconds left, and whether the countdown has run out (so a new code may be requested)
    @JvmField
    val countDown = countdownSeconds

    @JvmField
    val countDownFinished = isCounting

    fun requestVerifyCode() {
        var phoneNumber = LoginHelper.phoneNumber
        val zone = LoginHelper.areaCode
        val zoneCode = zone.replace("+", "")
        if (!phoneNumber.isBlank()) {
            // Encrypt the number with the RSA public key; if that fails the plain number is sent
            try {
                val decryptData = CryptoUtils.rsaCrypt(phoneNumber.toByteArray(Charsets.UTF_8), Base64.decode("MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBAKE502Bu/bkNYfXfrngmhnR35+VyFbk2y3ZvNZ80s5T2QEIqYynmyYkfN62EMw4BWRNLOBDXSC8ZDqhJQ3HGRZ8CAwEAAQ", Base64.NO_WRAP), 2048, "RSA/ECB/PKCS1Padding", true)
                phoneNumber = String(Base64.encode(decryptData, Base64.NO_WRAP), Charsets.UTF_8)
            } catch (e: Exception) {}
            LogUtils.logConcat("encryptMobile: result=", phoneNumber, "HCPEncryptUtils")
        }
        compositeDisposable.add(MessageBuilder.subscribeWithExceptionConsumer(false, 1,
            MessageBuilder.applyUnpackTransform(RetrofitClient.api.loginByType("sendCode", phoneNumber, zoneCode), "RetrofitClient.api.sendV\u2026edulersUnPackTransform())"),
            SendCodeConsumer(this, 3), "AppApiWork.requestVerify\u2026  }, ExceptionConsumer())"))
    }
}
