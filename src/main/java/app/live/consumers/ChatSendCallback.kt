/*
 * Handles the result of sending a chat message: on success the returned entity goes to the view's
 * chat callback, and on failure the message is logged and shown in a short toast.
 */
package app.live.consumers

import android.util.Log
import com.blankj.utilcode.util.ToastUtils
import com.pelneto.yasibro.modules.lesson.live.views.HCPLivingView
import com.zalrerex.sdk.event.Callback
import com.zalrerex.sdk.module.ChatEntity
import logging.LogHelper

class ChatSendCallback(private val view: HCPLivingView) : Callback<ChatEntity> {
    override fun success(entity: ChatEntity?) {
        Log.i("HCPLivingView", "sendChatMessage success p0=$entity")
        // A null entity or a null chatMessageCallback skips the hand-off without any error.
        entity?.let { chat -> view.chatMessageCallback?.invoke(chat) }
    }

    override fun failed(message: String?) {
        LogHelper.logConcat("sendChatMessage failed p0=", message, "HCPLivingView")
        ToastUtils.showShort("发送失败 ${message.orEmpty()}")
    }
}
