/*
 * Opens the writing detail activity with its String id under the key "id".
 */
package app.navigation

import com.alibaba.android.arouter.launcher.ARouter

class WriteDetailRoute(val id: String) : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/app/WriteDetailActivity")
            .withString("id", id)
            .navigation()
    }
}
