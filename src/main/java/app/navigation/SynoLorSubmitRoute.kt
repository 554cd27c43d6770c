/*
 * Opens the submit activity for a column and passes both its Int id and its String name as extras.
 */
package app.navigation

import com.alibaba.android.arouter.launcher.ARouter

class SynoLorSubmitRoute(val columnId: Int, val columnName: String) : () -> Unit {
    override fun invoke() {
        ARouter.getInstance()
            .build("/app/SynoLorSubmitActivity")
            .withInt("columnId", columnId)
            .withString("columnName", columnName)
            .navigation()
    }
}
