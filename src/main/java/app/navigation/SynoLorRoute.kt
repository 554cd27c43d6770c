/*
 * Invoking it opens the SynoLor activity for one column and passes columnId as an Int.
 */
package app.navigation

import com.alibaba.android.arouter.launcher.ARouter

class SynoLorRoute(val columnId: Int) : () -> Unit {
    override fun invoke() {
        ARouter.getInstance()
            .build("/app/SynoLorActivity")
            .withInt("columnId", columnId)
            .navigation()
    }
}
