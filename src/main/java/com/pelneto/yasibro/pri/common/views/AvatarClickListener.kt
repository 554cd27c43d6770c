/*
 * Handles a tap on a user avatar. The tap is reported to the tracker. The time check runs against
 * the app-wide lastClickTime, which LuckyClickListener also writes, and Checkable targets skip it.
 * If the tap passes, the login-gated main page opens and then the avatar's clickCallback runs.
 */
package com.pelneto.yasibro.pri.common.views

import account.UserSession
import android.view.View
import android.widget.Checkable
import ui.bean.UserAvatarViewBean
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import app.navigation.TeacherMainNavigator
import app.navigation.UserMainNavigator

class AvatarClickListener(private val target: View, private val bean: UserAvatarViewBean, val avatarView: UserAvatarView) : View.OnClickListener {
    override fun onClick(v: View?) {
        Tracker.onClick(v)
        val timeStamp = System.currentTimeMillis()
        // Ignore repeated clicks within 300 ms.
        if (timeStamp - AppApplication.lastClickTime > 300 || target is Checkable) {
            AppApplication.lastClickTime = timeStamp

            val role = bean.userType
            // A userType of 2 picks the teacher page, and null or any other value picks the user
            // page. A null userId opens no page, but clickCallback below still runs.
            if (role == null || role != 2) {
                bean.userId?.let { //用户
                    UserSession.requireLogin(UserMainNavigator(it))
                }
            } else {
                bean.userId?.let { //老师
                    UserSession.requireLogin(TeacherMainNavigator(it))
                }
            }
            avatarView.clickCallback?.invoke()
        }
    }
}
