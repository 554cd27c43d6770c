package pf

import app.callbacks.Router

/**
 * A page the other-version member page (MyVipOldActivity) opens through Router: kind 0 (and any
 * other) is the VIP rights introduction.
 */
class p1_2(private val kind: Int) : () -> Unit {

    override fun invoke() {
        Router.navigate("/app/VipRightIntroduceActivity")
    }
}
