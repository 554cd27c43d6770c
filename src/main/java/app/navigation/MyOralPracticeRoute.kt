/*
 * Invoking it opens the oral practice activity and passes questionId as a Long extra.
 */
package app.navigation

import com.alibaba.android.arouter.launcher.ARouter

class MyOralPracticeRoute(val questionId: Long) : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/app/MyOralPracticeActivity")
            .withLong("questionId", questionId)
            .navigation()
    }
}
