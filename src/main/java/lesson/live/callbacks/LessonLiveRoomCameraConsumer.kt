/*
 * Pushes camera state, product card and viewer-count values into a LessonLiveRoomActivity, with
 * the branch chosen once per instance by kind. For the opened kind, a Boolean switches the label
 * and top icon of the portrait and horizontal camera buttons together. The info kind sets an
 * ItemInfoCard on the product alert and widens or narrows the comment list's right margin. Every
 * other kind shows an Int as the viewer count.
 */
package lesson.live.callbacks

import android.view.ViewGroup
import com.pelneto.yasibro.R
import com.pelneto.yasibro.modules.lesson.live.controllers.LessonLiveRoomActivity
import com.pelneto.yasibro.modules.lesson.live.models.ItemInfoCard

class LessonLiveRoomCameraConsumer(val activity: LessonLiveRoomActivity, val kind: Int): io.reactivex.rxjava3.functions.Consumer<Any> {
    override fun accept(t: Any) {
        when(kind) {
            opened -> {
                var t1 = t as Boolean
                // When true, both buttons show the label that turns the camera off, with icon
                // ic_rtc_camera_01b5. When false, they show the label that turns it on, with
                // ic_rtc_camera_01b6.
                if (t1) {
                    activity.binding.rtcCameraTextView.text = "关闭摄像头"
                    // The four arguments are left, top, right and bottom, so the icon sits above
                    // the text at its intrinsic size and any other drawables are cleared.
                    activity.binding.rtcCameraTextView.setCompoundDrawablesWithIntrinsicBounds(null, com.blankj.utilcode.util.ResourceUtils.getDrawable(R.drawable.ic_rtc_camera_01b5), null, null)

                    // The horizontal button is updated in the same step, so the two orientations
                    // never show different camera states.
                    activity.binding.rtcCameraHorizontalTextView.text = "关闭摄像头"
                    activity.binding.rtcCameraHorizontalTextView.setCompoundDrawablesWithIntrinsicBounds(null, com.blankj.utilcode.util.ResourceUtils.getDrawable(R.drawable.ic_rtc_camera_01b5), null, null)
                } else {
                    activity.binding.rtcCameraTextView.text = "开启摄像头"
                    activity.binding.rtcCameraTextView.setCompoundDrawablesWithIntrinsicBounds(null, com.blankj.utilcode.util.ResourceUtils.getDrawable(R.drawable.ic_rtc_camera_01b6), null, null)

                    activity.binding.rtcCameraHorizontalTextView.text = "开启摄像头"
                    activity.binding.rtcCameraHorizontalTextView.setCompoundDrawablesWithIntrinsicBounds(null, com.blankj.utilcode.util.ResourceUtils.getDrawable(R.drawable.ic_rtc_camera_01b6), null, null)
                }
            }
            info -> {
                var t2 = t as ItemInfoCard
                activity.binding.livingProductAlertView.setData(t2)
                // An empty card gives the comment list a right margin of com.blankj.utilcode.util.SizeUtils.dp2px(60); a filled card
                // gives com.blankj.utilcode.util.SizeUtils.dp2px(140).
                if (t2.isNull()) {
                    val params = activity.binding.commentRecyclerView.layoutParams as ViewGroup.MarginLayoutParams
                    params.rightMargin = com.blankj.utilcode.util.SizeUtils.dp2px(60.0f)
                    activity.binding.commentRecyclerView.layoutParams = params
                } else {
                    val params = activity.binding.commentRecyclerView.layoutParams as ViewGroup.MarginLayoutParams
                    params.rightMargin = com.blankj.utilcode.util.SizeUtils.dp2px(140.0f)
                    activity.binding.commentRecyclerView.layoutParams = params
                }
                // The list is laid out again for the new right margin and its rows are rebound;
                // the adapter call does nothing when no adapter is attached.
                activity.binding.commentRecyclerView.requestLayout()
                activity.binding.commentRecyclerView.adapter?.notifyDataSetChanged()
            }
            else -> {
                // Both seeCount (2) and any unlisted kind reach this branch, so the value must be
                // an Int.
                var t3 = t as Int
                activity.binding.seeCountTextView.text = t3.toString()
            }
        }
    }
    companion object {
        val opened = 0
        val info = 1
        val seeCount = 2
    }
}
