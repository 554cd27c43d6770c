/*
 * Opens the profile of the user on a relation cell after the shared debounce. It picks
 * TeacherMainNavigator when relation.userRoleType is 2 and UserMainNavigator otherwise, and routes
 * either one through UserSession.requireLogin.
 */
package app.cell

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import account.UserSession
import app.navigation.TeacherMainNavigator
import app.navigation.UserMainNavigator

class RelationCellClickListener(
    private val interval: Long = 300,
    private val root: View,
    private val cell: RelationCellView
) : View.OnClickListener {

    override fun onClick(v: View) {
        Tracker.onClick(v)
        val nowTime = System.currentTimeMillis()
        // Ignore repeated clicks within the interval, except on checkable views
        if (nowTime - AppApplication.lastClickTime > interval || root is Checkable) {
            AppApplication.lastClickTime = nowTime
            // A null relation also falls to the else branch, where a null userId means the tap
            // does nothing.
            if (cell.vm.relation?.userRoleType == 2) {
                cell.vm.relation?.userId?.let {
                    UserSession.requireLogin(TeacherMainNavigator(it))
                }
            } else {
                cell.vm.relation?.userId?.let {
                    UserSession.requireLogin(UserMainNavigator(it))
                }
            }
        }
    }
}
