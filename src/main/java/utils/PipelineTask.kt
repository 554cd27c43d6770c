package utils

import android.util.Log
import com.bytedance.applog.AppLog
import org.json.JSONObject

/**
 * The delayed event of UmengAnalytics.reportDelayedEvent: when run it reports [eventName] with the
 * one parameter [key] = [value] (none when [key] is null).
 */
class PipelineTask(val eventName: String?, val key: String?, val value: String?) : Runnable {
    override fun run() {
        val params = JSONObject()
        if (key != null) params.put(key, value)
        Log.i("UMengManager", "$eventName map=$params")
        AppLog.onEventV3(eventName, params)
    }
}
