/*
 * Opens the result activity with the Outcome as a Serializable under "state", plus title and desc
 * as String extras.
 */
package app.navigation

import com.alibaba.android.arouter.launcher.ARouter
import app.outcome.Outcome

/**
 * 展示结果页面
 * @param state 结果状态
 */
class ResultRoute(val state: Outcome, val title: String, val desc: String) : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/app/ResultActivity")
            .withSerializable("state", state)
            .withString("title", title)
            .withString("desc", desc)
            .navigation()
    }
}
