/*
 * Opens the user info edit route with the content string and the serializable edit type as extras.
 */
package app.navigation

import com.alibaba.android.arouter.launcher.ARouter
import com.pelneto.yasibro.modules.me.user_info.models.UserInfoEditType

class UserInfoEditNavigator(val content: String, val type: UserInfoEditType) : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/app/UserInfoEditActivity")
            .withString("content", content)
            .withSerializable("type", type)
            .navigation()
    }
}
