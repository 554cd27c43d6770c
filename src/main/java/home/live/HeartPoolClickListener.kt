/*
 * Handles a click on the module wired to this listener by dropping rapid repeat taps, then
 * reporting the click to analytics and passing a LorleVanRoute to UserSession.requireLogin.
 */
package home.live

import account.UmengAnalytics
import account.UserSession
import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import app.navigation.LorleVanRoute

class HeartPoolClickListener(l: Long, val view: View) : View.OnClickListener {
    override fun onClick(view: View?) {
        Tracker.onClick(view)

        // ignore clicks within 300 ms of the previous one, unless the view is checkable
        val second = System.currentTimeMillis()
        // AppApplication.lastClickTime is shared with PracticeCellView's listeners. A tap within
        // 300 ms of an accepted tap there is dropped here too.
        val interval = second - AppApplication.lastClickTime
        if (interval > 300L || this.view is Checkable) {
            AppApplication.lastClickTime = second
        } else {
            return
        }

        UmengAnalytics.reportClickMainFunction3("心愿池模块")
        UserSession.requireLogin(LorleVanRoute(false, false, null))
    }
}
