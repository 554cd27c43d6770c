package vip

import account.UserSession
import app.navigation.MyVipRoute

/** Entry to the member page. */
object VipEntrance {
    /** Opens the member page from the entry point [from], after a login if there is none. */
    @JvmStatic
    fun open(from: String?, session: UserSession) {
        session.requireLogin(MyVipRoute(from ?: ""))
    }
}
