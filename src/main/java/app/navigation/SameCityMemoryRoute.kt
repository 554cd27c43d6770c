/*
 * Invoking it opens the same-city memory activity and passes examDate as a plain String extra.
 */
package app.navigation

import com.alibaba.android.arouter.launcher.ARouter

class SameCityMemoryRoute(val examDate: String) : () -> Unit {
    override fun invoke() {
        ARouter.getInstance()
            .build("/app/SameCityMemoryActivity")
            .withString("examDate", examDate)
            .navigation()
    }
}
