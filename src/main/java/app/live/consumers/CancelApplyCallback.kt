/*
 * SDK callback for cancelling a co-host application. Success and failure both log the returned
 * string and then call the living view's stopLianMai with the stored callback, so teardown runs
 * whatever the outcome.
 */
package app.live.consumers

import android.util.Log
import com.pelneto.yasibro.modules.lesson.live.views.HCPLivingView
import com.zalrerex.sdk.event.Callback

class CancelApplyCallback(
    val livingView: HCPLivingView,
    val callback: () -> Unit
) : Callback<String> {

    override fun success(it: String?) {
        Log.i(
            "HCPLivingView",
            "cancelApplyAndCloseRtc success " + it + " "
        )
        livingView.stopLianMai(callback)
    }

    override fun failed(it: String?) {
        Log.i(
            "HCPLivingView",
            "cancelApplyAndCloseRtc failed " + it + " "
        )
        livingView.stopLianMai(callback)
    }

}
