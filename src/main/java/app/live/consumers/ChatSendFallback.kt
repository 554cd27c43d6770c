/*
 * Error consumer, with its own toast turned off, that answers a failure by sending the same
 * message again through the view's live SDK chat send.
 */
package app.live.consumers

import com.pelneto.yasibro.modules.lesson.live.views.HCPLifeLivingView
import app.net.ExceptionConsumer

class ChatSendFallback(private val view: HCPLifeLivingView, private val message: String) : ExceptionConsumer(showToast = false) {
    override fun onError(throwable: Throwable) {
        view.liveSdk.sendChatMessage(message, SendChatCallback(view))
    }
}
