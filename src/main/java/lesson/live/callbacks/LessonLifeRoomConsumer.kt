/*
 * Pushes values from RxJava streams into the views of a LessonLifeLiveRoomActivity. Each instance
 * is built with one kind, and that kind picks the branch of accept for its whole life, so one
 * Consumer is made per stream. Each branch casts t to the type it expects, and a value of another
 * type throws ClassCastException. Any kind other than ItemInfo, SeeCount or ProductRefresh falls
 * through to the text-size pulse, and that branch expects a Long.
 */
package lesson.live.callbacks

import android.util.TypedValue
import android.view.ViewGroup
import com.pelneto.yasibro.modules.lesson.live.controllers.LessonLifeLiveRoomActivity
import com.pelneto.yasibro.modules.lesson.live.models.ItemInfoCard

/**
 * kind is read on every call and never changes, so it fixes which view this consumer drives.
 */
class LessonLifeRoomConsumer(val activity: LessonLifeLiveRoomActivity, val kind: Int) :
    io.reactivex.rxjava3.functions.Consumer<Any> {
    override fun accept(t: Any) {
        when (kind) {
            ProductRefresh -> {
                // t is ignored here, so any value emitted on the stream just restarts the product
                // animation.
                activity.binding.productImageView.playAnimation()
            }
            SeeCount -> {
                var t2 = t as Int
                activity.binding.seeCountTextView.text = t2.toString()
            }
            ItemInfo -> {
                var t3 = t as ItemInfoCard
                activity.binding.livingProductAlertView.setData(t3)
                // An empty card gives the comment list a right margin of com.blankj.utilcode.util.SizeUtils.dp2px(60); a filled card
                // gives com.blankj.utilcode.util.SizeUtils.dp2px(140).
                if (t3.isNull()) {
                    val params = activity.binding.commentRecyclerView.layoutParams as ViewGroup.MarginLayoutParams
                    params.rightMargin = com.blankj.utilcode.util.SizeUtils.dp2px(60.0f)
                    activity.binding.commentRecyclerView.layoutParams = params
                } else {
                    val params = activity.binding.commentRecyclerView.layoutParams as ViewGroup.MarginLayoutParams
                    params.rightMargin = com.blankj.utilcode.util.SizeUtils.dp2px(140.0f)
                    activity.binding.commentRecyclerView.layoutParams = params
                }
                // The list is laid out again and its rows are rebound for the new margin; the
                // adapter call is skipped when no adapter is attached.
                activity.binding.commentRecyclerView.requestLayout()
                activity.binding.commentRecyclerView.adapter?.notifyDataSetChanged()
            }
            else -> {
                // Alternates the text size on each tick to pulse the counter
                var t1 = t as Long
                // Only parity matters, and the cast keeps the low bit. For example, t1 = 4 gives
                // 18sp and 5 gives 20sp. A negative odd tick such as -3 gives -1, not 0, so it
                // also gets 20sp.
                if (t1.toInt() % 2 == 0) {
                activity.binding.sendLuckyMessageCountTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0f)
                } else {
                    activity.binding.sendLuckyMessageCountTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0f)
                }
            }
        }
    }

    /**
     * None of the branches matches AnimationKind (3), so it reaches the else branch, as does any
     * other unlisted value.
     */
    companion object {
        val AnimationKind = 3
        val ProductRefresh = 2
        val SeeCount = 1
        val ItemInfo = 0
    }
}
