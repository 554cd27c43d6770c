/*
 * Opens the VIP page on every invoke. Before that, it records a "ViewVip" analytics event carrying
 * the entry source and the VIP flag, but only when the user is logged in and the SDK is
 * initialized.
 */
package app.navigation

import account.UserSession
import android.util.Log
import app.callbacks.Router
import com.bytedance.applog.AppLog
import com.pelneto.yasibro.AppApplication
import org.json.JSONObject

class MyVipRoute(val getInFrom: String) : () -> Unit {
    override fun invoke() {
        if (UserSession.isLoggedIn()) {
            if (AppApplication.instance!!.isSdkInitialized) {
                val map = mapOf("getin_from" to getInFrom, "is_vip" to UserSession.isVip)
                Log.i("UMengManager", "ViewVip map=$map")
                AppLog.onEventV3("ViewVip", JSONObject(Router.toJson(map)))
            }
        }
        // This call sits outside both checks, so a logged-out user still reaches the page, only
        // without the event.
        Router.navigateTo("/app/MyVipActivity")
    }
}
