/*
 * Updates an HCPLivingView's hint text from live SDK events. On launch it picks a message from the
 * SDK's initial live status. Live start hides the hint, live stop shows the ended message, and
 * init failure appends the error. Forced-out and kick events are only logged and leave the view
 * unchanged.
 */
package app.live.consumers

import android.util.Log
import android.view.View
import com.pelneto.yasibro.modules.lesson.live.views.HCPLivingView
import com.zalrerex.sdk.event.LiveInListener

/**
 * 直播间的直播状态监听
 */
class LivingListener(val livingView: HCPLivingView) : LiveInListener {

    override fun onLaunch() {
        Log.i(
            "HCPLivingView",
            "setLiveListener: onLaunch " + livingView.htSdk.initLiveStatus
        )
        // Statuses are matched exactly. "stop", and any value other than "start" or "wait", show
        // the ended message; "start" shows loading, and "wait" shows starting soon. Every branch
        // makes the hint visible.
        if (livingView.htSdk.initLiveStatus == "stop") {
            //直播已经结束
            livingView.binding.hintTextView.text =
                "直播已经结束..."
            livingView.binding.hintTextView.visibility =
                View.VISIBLE
        } else if (livingView.htSdk.initLiveStatus == "start") {
            //正在加载中
            livingView.binding.hintTextView.text =
                "正在加载中..."
            livingView.binding.hintTextView.visibility =
                View.VISIBLE
        } else if (livingView.htSdk.initLiveStatus == "wait") {
            //直播即将开始
            livingView.binding.hintTextView.text =
                "直播即将开始..."
            livingView.binding.hintTextView.visibility =
                View.VISIBLE
        } else {
            //其他状态，显示直播已经结束
            livingView.binding.hintTextView.text =
                "直播已经结束..."
            livingView.binding.hintTextView.visibility =
                View.VISIBLE
        }
    }

    override fun onInitFail(it: String?) {
        Log.i(
            "HCPLivingView",
            "setLiveListener: onInitFail: it=" + it
        )
        // append keeps any earlier text, so a launch message is followed by the failure text
        // rather than replaced.
        livingView.binding.hintTextView.append("初始化失败 $it")
        livingView.binding.hintTextView.visibility = View.VISIBLE
    }

    override fun onLiveStart() {
        Log.i("HCPLivingView", "setLiveListener: onLiveStart")
        //直播开始，隐藏提示
        livingView.binding.hintTextView.visibility = View.GONE
    }

    override fun onLiveStop() {
        Log.i("HCPLivingView", "setLiveListener: onLiveStop")
        // 直播结束
        livingView.binding.hintTextView.text = "直播已经结束..."
        // Text is set before visibility so the hint never appears with stale content.
        livingView.binding.hintTextView.visibility = View.VISIBLE
    }

    override fun memberForceout() {
        // Only logged; the hint and the view stay as they are.
        Log.i(
            "HCPLivingView",
            "setLiveListener: memberForceout"
        )
    }

    override fun memberKick() {
        Log.i("HCPLivingView", "setLiveListener: memberKick")
    }

}
