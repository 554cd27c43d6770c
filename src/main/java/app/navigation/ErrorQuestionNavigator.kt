/*
 * Opens the errorQuestion route, passing the practice value type as a serializable extra under the
 * key "type".
 */
package app.navigation

import com.alibaba.android.arouter.launcher.ARouter
import com.pelneto.yasibro.modules.practice.common.models.PracticeValueType

class ErrorQuestionNavigator(val type: PracticeValueType) : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/app/errorQuestion")
            .withSerializable("type", type)
            .navigation()
    }
}
