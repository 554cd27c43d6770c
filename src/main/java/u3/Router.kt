package u3

import android.util.Log
import com.tencent.smtt.sdk.QbSdk

/**
 * Callback of the X5 web core's start-up (QbSdk.initX5Environment): logs whether the X5 view
 * could be used.
 */
class Router : QbSdk.PreInitCallback {
    override fun onCoreInitFinished() {
        Log.i("X5", "onCoreInitFinished")
    }

    override fun onViewInitFinished(isX5Core: Boolean) {
        Log.i("X5", "onViewInitFinished: isX5Core=$isX5Core")
    }
}
