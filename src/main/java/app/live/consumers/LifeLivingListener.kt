/*
 * Reflects the live SDK's session lifecycle on the hint text of an HCPLifeLivingView. The hint
 * hides once the broadcast starts and otherwise shows a status or error message. Every callback
 * logs under the HCPLifeLivingView tag, and the kick and forced-out events do nothing beyond
 * logging.
 */
package app.live.consumers

import android.util.Log
import android.view.View
import com.pelneto.yasibro.modules.lesson.live.views.HCPLifeLivingView
import com.zalrerex.sdk.event.LiveInListener

class LifeLivingListener(
    private val liveView: HCPLifeLivingView
):LiveInListener {
    override fun onLiveStart() {
        Log.i("HCPLifeLivingView", "setLiveListener: onLiveStart")
        liveView.binding.apply {
            hintTextView.visibility = View.GONE
        }
    }

    override fun onLiveStop() {
        Log.i("HCPLifeLivingView", "setLiveListener: onLiveStop")
        liveView.binding.apply {
            hintTextView.text = "直播已经结束..."
            hintTextView.visibility = View.VISIBLE
        }
    }

    override fun onInitFail(p0: String?) {
        Log.i("HCPLifeLivingView", "setLiveListener: onInitFail: it=$p0")
        liveView.binding.apply {
            hintTextView.apply {
                // A null reason is rendered by the string template as the text null after the
                // failure prefix.
                text = "初始化失败 $p0"
                visibility = View.VISIBLE
            }
        }
    }

    override fun memberKick() {
        Log.i("HCPLifeLivingView", "setLiveListener: memberKick")
    }

    override fun memberForceout() {
        Log.i("HCPLifeLivingView", "setLiveListener: memberForceout")
    }

    override fun onLaunch() {
        Log.i("HCPLifeLivingView", "setLiveListener: onLaunch ${liveView.liveSdk.initLiveStatus}")
        // Maps the SDK's initial status to a hint: "stop" shows ended, "start" shows loading and
        // "wait" shows starting soon. Any other value, null included, falls back to ended, and the
        // hint stays visible until onLiveStart hides it.
        if (liveView.liveSdk.initLiveStatus == "stop"){
            liveView.binding.apply {
                hintTextView.text = "直播已经结束..."
                hintTextView.visibility = View.VISIBLE
            }
        }else if (liveView.liveSdk.initLiveStatus == "start"){
            liveView.binding.apply {
                hintTextView.text = "正在加载中..."
                hintTextView.visibility = View.VISIBLE
            }
        }else if (liveView.liveSdk.initLiveStatus == "wait"){
            liveView.binding.apply {
                hintTextView.text = "直播即将开始..."
                hintTextView.visibility = View.VISIBLE
            }
        }else{
            liveView.binding.apply {
                hintTextView.text = "直播已经结束..."
                hintTextView.visibility = View.VISIBLE
            }
        }
    }
}
