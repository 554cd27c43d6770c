/*
 * Opens the one-to-one appraisal page and attaches the appointment record bean as a Serializable
 * extra under the key "bean".
 */
package app.navigation

import com.alibaba.android.arouter.launcher.ARouter
import com.pelneto.yasibro.modules.practice.oneToOne.models.Oral1v1AppointmentRecordBean

/**
 * 口语1v1评价
 */
class OneToOneAppraiseRoute(val bean: Oral1v1AppointmentRecordBean) : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/app/OneToOneAppraiseActivity")
            .withSerializable("bean", bean)
            .navigation()
    }
}
