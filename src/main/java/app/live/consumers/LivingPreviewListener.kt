/*
 * Applies the same hint rules as the living room listener, but to an HCPLivingPreView, reading the
 * status from its sdk field. Launch chooses a message from the initial live status, start hides
 * the hint, stop shows the ended message and init failure appends the error. Forced-out and kick
 * events are only logged.
 */
package app.live.consumers

import android.util.Log
import android.view.View
import com.pelneto.yasibro.modules.lesson.live.views.HCPLivingPreView
import com.zalrerex.sdk.event.LiveInListener

class LivingPreviewListener(val livingPreView: HCPLivingPreView) :
    LiveInListener {
    override fun onInitFail(it: String?) {
        Log.i(
            "LivingPreView",
            "setLiveListener: onInitFail: it=" + it
        )
        // The failure text is appended after any message already in the hint, and the hint is
        // shown.
        livingPreView.binding.hintTextView.append("初始化失败 $it")
        livingPreView.binding.hintTextView.visibility = View.VISIBLE
    }

    override fun onLaunch() {
        Log.i(
            "LivingPreView",
            "setLiveListener: onLaunch " + livingPreView.sdk.initLiveStatus
        )
        // Exact string matches. "stop", and anything besides "start" or "wait", fall into the
        // ended message; "start" shows loading; "wait" shows starting soon. Each branch sets both
        // the text and the visibility.
        if (livingPreView.sdk.initLiveStatus == "stop") {
            //直播已经结束
            livingPreView.binding.hintTextView.text =
                "直播已经结束..."
            livingPreView.binding.hintTextView.visibility =
                View.VISIBLE
        } else if (livingPreView.sdk.initLiveStatus == "start") {
            //正在加载中
            livingPreView.binding.hintTextView.text =
                "正在加载中..."
            livingPreView.binding.hintTextView.visibility =
                View.VISIBLE
        } else if (livingPreView.sdk.initLiveStatus == "wait") {
            //直播即将开始
            livingPreView.binding.hintTextView.text =
                "直播即将开始..."
            livingPreView.binding.hintTextView.visibility =
                View.VISIBLE
        } else {
            //其他状态，显示直播已经结束
            livingPreView.binding.hintTextView.text =
                "直播已经结束..."
            livingPreView.binding.hintTextView.visibility =
                View.VISIBLE
        }
    }

    override fun onLiveStart() {
        Log.i("LivingPreView", "setLiveListener: onLiveStart")
        // Hiding leaves the text in place; only a later event that sets text replaces it.
        livingPreView.binding.hintTextView.visibility = View.GONE
    }

    override fun onLiveStop() {
        Log.i("LivingPreView", "setLiveListener: onLiveStop")
        // Replaces whatever the hint held, including any appended failure text.
        livingPreView.binding.hintTextView.text = "直播已经结束..."
        livingPreView.binding.hintTextView.visibility = View.VISIBLE
    }

    override fun memberForceout() {
        // Logged only; no view state changes.
        Log.i(
            "LivingPreView",
            "setLiveListener: memberForceout"
        )
    }

    override fun memberKick() {
        // Logged only, like memberForceout.
        Log.i("LivingPreView", "setLiveListener: memberKick")
    }

}
