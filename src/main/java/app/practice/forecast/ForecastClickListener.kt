/*
 * Debounces taps on a forecast list entry, skipping any tap within 300 ms of the last accepted one
 * unless the view is Checkable. It then stores the owner's list and the tapped index in
 * ForecastCache and routes to the detail screen, or to login when no token is held.
 */
package app.practice.forecast

import account.UserSession
import android.view.View
import android.widget.Checkable
import app.callbacks.Router
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.modules.login.controllers.LoginActivity
import forecast.cache.ForecastCache

class ForecastClickListener(id: Long, val view: View, val owner: ForecastListFragment, val i: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        Tracker.onClick(v)
        val clickTime = System.currentTimeMillis()
        if (clickTime - AppApplication.lastClickTime > 300L || view is Checkable) {
            AppApplication.lastClickTime = clickTime
            ForecastCache.forecastList = owner.viewModel.list.value!!
            ForecastCache.counter = i
            if (UserSession.token.isBlank()) {
                // Avoids stacking a second login screen on top of one already showing.
                if (ActivityUtils.getTopActivity() !is LoginActivity) {
                    Router.navigate("/app/LoginActivity")
                }
            } else {
                Router.navigate("/app/ForecastDetailActivity")
            }
        }
    }
}
