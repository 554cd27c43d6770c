package app.login.listener

import com.pelneto.yasibro.modules.login.views.VerificationCodeView

/**
 * Completion listener of the verification screen: [owner] is that screen. The submission itself
 * is done by VerificationCodeTextWatcher, which reads the screen from here.
 */
class VerificationCompleteListener(@JvmField val owner: Any) : VerificationCodeView.OnCompleteListener {
    override fun onComplete(code: String) {
    }
}
