/*
 * Pushes teacher-related values into the views of a LessonLifeLiveRoomActivity, with the branch
 * fixed per instance by kind. The avatar kind loads a String through Glide into the teacher
 * avatar. The avatars kind only refreshes the avatar list adapter. Every other kind takes a
 * TeacherInfoCard, hands it to the helper view and resizes the comment list to match.
 */
package lesson.live.callbacks

import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.pelneto.yasibro.modules.lesson.live.controllers.LessonLifeLiveRoomActivity
import com.pelneto.yasibro.modules.lesson.live.models.TeacherInfoCard

class LessonLifeTeacherConsumer(val activity: LessonLifeLiveRoomActivity, val kind: Int): io.reactivex.rxjava3.functions.Consumer<Any> {

    override fun accept(t: Any) {
        when(kind) {
            avatar -> {
                var t1 = t as String
                var imageView = activity.binding.teacherAvatarImageView
                // The image is center-cropped and then given rounded corners of 15dp. Any
                // exception thrown while starting the load is swallowed, which leaves the image
                // view as it was.
                try {
                    Glide.with(imageView.context).asDrawable().load(t1).apply(com.bumptech.glide.request.RequestOptions().transform(com.bumptech.glide.load.resource.bitmap.CenterCrop(), com.bumptech.glide.load.resource.bitmap.RoundedCorners(com.blankj.utilcode.util.SizeUtils.dp2px(15.0f)))).into(imageView)
                }catch (e: Exception) {}
            }
            avatars -> {
                // t is not used. The adapter only redraws whatever its own backing data already
                // holds.
                activity.binding.seeAvatarRecyclerView.adapter?.notifyDataSetChanged()
            }
            else -> {
                var t2 = t as TeacherInfoCard
                // The card is set on the helper view before the comment list is resized, so both
                // change on the same emission.
                activity.binding.liveAddHelperView.setData(t2)
                // Before SizeUtils.dp2px, an empty card uses 0 + 200 and a filled one uses 80 + 120. Both
                // add up to 200, so the list gets shorter without its top edge moving.
                if (t2.isNull()) {
                    val params = activity.binding.commentRecyclerView.layoutParams as ViewGroup.MarginLayoutParams
                    params.bottomMargin = com.blankj.utilcode.util.SizeUtils.dp2px(0.0f)
                    params.height = com.blankj.utilcode.util.SizeUtils.dp2px(200.0f)
                    activity.binding.commentRecyclerView.layoutParams = params
                } else {
                    val params = activity.binding.commentRecyclerView.layoutParams as ViewGroup.MarginLayoutParams
                    params.bottomMargin = com.blankj.utilcode.util.SizeUtils.dp2px(80.0f)
                    params.height = com.blankj.utilcode.util.SizeUtils.dp2px(120.0f)
                    activity.binding.commentRecyclerView.layoutParams = params
                }
                // The list is laid out again with its new height and margin, and its rows are
                // rebound; nothing happens to the rows if no adapter is set.
                activity.binding.commentRecyclerView.requestLayout()
                activity.binding.commentRecyclerView.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Information (2) is never matched by name; it reaches the TeacherInfoCard branch through
     * else, as does any kind other than 0 or 1.
     */
    companion object {
        const val avatar = 0
        const val avatars = 1
        const val Information = 2
    }
}
