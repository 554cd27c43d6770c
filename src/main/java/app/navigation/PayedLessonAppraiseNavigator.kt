/*
 * Opens the paid-lesson appraise route, handing over the whole lesson detail bean as one
 * serializable extra rather than just an id.
 */
package app.navigation

import com.alibaba.android.arouter.launcher.ARouter
import com.pelneto.yasibro.modules.lesson.payed.models.PayedLessonDetailBean

class PayedLessonAppraiseNavigator(val bean: PayedLessonDetailBean) : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/app/PayedLessonAppraiseActivity")
            .withSerializable("bean", bean)
            .navigation()
    }
}
