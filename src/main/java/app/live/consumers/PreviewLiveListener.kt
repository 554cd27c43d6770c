/*
 * Drives the hint text of an HCPLifeLivingPreView from the live SDK's session lifecycle. It hides
 * the hint once the broadcast starts and otherwise shows a status or error message. It uses the
 * same HCPLifeLivingView log tag and the same messages as LifeLivingListener, and kick and
 * forced-out events are only logged.
 */
package app.live.consumers

import android.util.Log
import android.view.View
import com.pelneto.yasibro.modules.lesson.live.views.HCPLifeLivingPreView
import com.zalrerex.sdk.event.LiveInListener

class PreviewLiveListener(

    private val previewView: HCPLifeLivingPreView

) : LiveInListener{

    override fun onLiveStart() {
        Log.i("HCPLifeLivingView", "setLiveListener: onLiveStart")
        previewView.binding.apply {
            hintTextView.visibility = View.GONE
        }
    }

    override fun onLiveStop() {
        Log.i("HCPLifeLivingView", "setLiveListener: onLiveStop")
        previewView.binding.apply {
            hintTextView.text = "直播已经结束..."
            hintTextView.visibility = View.VISIBLE
        }
    }

    override fun onInitFail(p0: String?) {
        Log.i("HCPLifeLivingView", "setLiveListener: onInitFail: it=$p0")
        previewView.binding.apply {
            hintTextView.apply {
                // A null reason shows as the text null after the failure prefix.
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
        Log.i("HCPLifeLivingView", "setLiveListener: onLaunch ${previewView.liveSdk.initLiveStatus}")
        // Reads the preview SDK's initial status: "start" shows loading and "wait" shows starting
        // soon. "stop", null or any unknown value shows ended, which stays visible until
        // onLiveStart hides it.
        if (previewView.liveSdk.initLiveStatus == "stop"){
            previewView.binding.apply {
                hintTextView.text = "直播已经结束..."
                hintTextView.visibility = View.VISIBLE
            }
        }else if (previewView.liveSdk.initLiveStatus == "start"){
            previewView.binding.apply {
                hintTextView.text = "正在加载中..."
                hintTextView.visibility = View.VISIBLE
            }
        }else if (previewView.liveSdk.initLiveStatus == "wait"){
            previewView.binding.apply {
                hintTextView.text = "直播即将开始..."
                hintTextView.visibility = View.VISIBLE
            }
        }else{
            previewView.binding.apply {
                hintTextView.text = "直播已经结束..."
                hintTextView.visibility = View.VISIBLE
            }
        }
    }

}
