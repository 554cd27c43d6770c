/*
 * Handles the binding-status response. A true data value runs the callback at once. Otherwise it
 * shows a BindServiceDialog on the first activity in the activity list. For types 2 and 3 it also
 * stores an incremented show count under a key built from today's date and the type name.
 */
package app.bindservice

import androidx.fragment.app.FragmentActivity
import app.config.SystemPrefs
import collections.CollectionUtils
import com.pelneto.yasibro.pri.net.AppApiContentBean
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import io.reactivex.rxjava3.functions.Consumer
import utils.BindServiceTypeNames

class BindServiceCallback (val callback: Function0<Unit>?, val type: Int, val title: String) : Consumer<Any> {
    override fun accept(it: Any) {
        // A null or false data value counts as not bound. The cast throws if the emitted item is
        // not an AppApiContentBean.
        if ((it as AppApiContentBean<Boolean?>).data == true) {
            callback?.invoke()
        } else {
            // 未绑定
            val dialog = BindServiceDialog()
            dialog.title = title
            // The dialog invokes this from its cancel button, so the caller's continuation still
            // runs after dismissing.
            dialog.onConfirm = callback
            dialog.show((CollectionUtils.elementOrNull(com.blankj.utilcode.util.ActivityUtils.getActivityList()) as FragmentActivity).supportFragmentManager, "")
            if (type == 2 || type == 3) {
                val count = SystemPrefs.getBindServiceShowCount(type) + 1
                val format: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                SystemPrefs.systemPrefsEditor.apply {
                    putInt("getBindServiceShowCount${format.format(Date())}_${BindServiceTypeNames.nameOf(type)}", count)
                }.apply()
            }
        }
    }
}
