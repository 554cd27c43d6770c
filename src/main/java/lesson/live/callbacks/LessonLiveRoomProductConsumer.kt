/*
 * Routes product and room events from RxJava streams into a LessonLiveRoomActivity, with the
 * branch fixed per instance by kind. A refresh replays the product animation in both the portrait
 * view and the landscape view inside hcpLivingView. Info sets an ItemInfoCard on the product
 * alert. Lucky shows an Int count. Any other kind treats the value as a Boolean that shows or
 * hides the VIP join banner.
 */
package lesson.live.callbacks

import android.view.View
import com.pelneto.yasibro.modules.lesson.live.controllers.LessonLiveRoomActivity
import com.pelneto.yasibro.modules.lesson.live.models.ItemInfoCard

class LessonLiveRoomProductConsumer(val activity: LessonLiveRoomActivity, val kind: Int): io.reactivex.rxjava3.functions.Consumer<Any> {
    override fun accept(t: Any) {
        when(kind) {
            refresh -> {
                // The emitted value is ignored; any emission restarts both animations.
                activity.binding.productImageView.playAnimation()
                activity.binding.hcpLivingView.binding.productLandScapeImageView.playAnimation()
            }
            info -> {
                var t1 = t as ItemInfoCard
                activity.binding.livingProductAlertView.setData(t1)
            }
            lucky -> {
                var t3 = t as Int
                activity.binding.receiveLuckyCountTextView.text = t3.toString()
            }
            else -> {
                // The connection kind (3) is matched only through this else, so it must emit a
                // Boolean.
                var t2 = t as Boolean
                if (t2) {
                    activity.binding.vipUserJoinConstraintLayout.visibility = View.VISIBLE
                }else {
                    activity.binding.vipUserJoinConstraintLayout.visibility = View.GONE
                }
            }

        }
    }

    companion object {
        const val refresh = 0
        const val connection = 3
        const val info = 1
        const val lucky = 2
    }


}
