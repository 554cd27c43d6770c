/*
 * Opens the picture route with a title and a picture URL string as extras.
 */
package app.navigation

import com.alibaba.android.arouter.launcher.ARouter

class PictureNavigator(val title: String, val picURL: String) : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/app/PictureActivity")
            .withString("title", title)
            .withString("picURL", picURL)
            .navigation()
    }
}
