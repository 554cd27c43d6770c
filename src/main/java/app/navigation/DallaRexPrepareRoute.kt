/*
 * Opens the prepare activity when invoked; a null oralPaperId is sent as Int 0, so the target sees
 * it the same as a real 0.
 */
package app.navigation

import com.alibaba.android.arouter.launcher.ARouter

class DallaRexPrepareRoute(val oralPaperId: Int?) : () -> Unit {
    override fun invoke() {
        ARouter.getInstance()
            .build("/app/DallaRexPrepareActivity")
            .withInt("oralPaperId", oralPaperId ?: 0)
            .navigation()
    }
}
