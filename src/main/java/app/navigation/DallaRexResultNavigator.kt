/*
 * Opens the DallaRex result route for one oral paper, passing the type, the paper id and the
 * hiddenStateButton flag as extras.
 */
package app.navigation

import com.alibaba.android.arouter.launcher.ARouter

class DallaRexResultNavigator(val type: Int, val oralPaperId: Int, val hiddenStateButton: Boolean) :
    () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/app/DallaRexResultActivity")
            .withInt("type", type)
            .withInt("oralPaperId", oralPaperId)
            .withBoolean("hiddenStateButton", hiddenStateButton)
            .navigation()
    }
}
