/*
 * Forwards a successfully sent chat entity to the view's chatMessageCallback, if one is set, and
 * shows a short toast when sending fails.
 */
package app.live.consumers

import android.util.Log
import com.blankj.utilcode.util.ToastUtils
import com.pelneto.yasibro.modules.lesson.live.views.HCPLifeLivingView
import com.zalrerex.sdk.event.Callback
import com.zalrerex.sdk.module.ChatEntity

class SendChatCallback(
    private val liveView: HCPLifeLivingView
): Callback<ChatEntity> {
    override fun success(p0: ChatEntity?) {
        val response = p0
        Log.i("HCPLifeLivingView", "sendChatMessage success p0=${response}")
        // A null entity is logged but not forwarded, so the callback never receives null.
        if (response != null) {
            liveView.chatMessageCallback?.invoke(response)
        }
    }

    override fun failed(p0: String?) {
        Log.i("HCPLifeLivingView", "sendChatMessage failed p0=${p0}")
        // A missing failure reason leaves only the failure prefix in the toast.
        ToastUtils.showShort("发送失败 ${p0 ?:""}")
    }
}
