/*
 * When the view is detached, this clears the HCPWebView's pending subscriptions and publishes
 * false to the login-state subject. Attaching does nothing.
 */
package app.web

import android.view.View
import account.NetworkStateHolder
import com.pelneto.yasibro.modules.component.web.HCPWebView

class HCPWebViewAttachListener(private val webView: HCPWebView) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(p0: View) {

    }

    override fun onViewDetachedFromWindow(v: View) {
        webView.compositeDisposable.clear()
        NetworkStateHolder.loginStateSubject.onNext(false)
    }


}
