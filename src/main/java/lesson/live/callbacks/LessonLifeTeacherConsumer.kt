package lesson.live.callbacks

import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.pelneto.yasibro.modules.lesson.live.controllers.LessonLifeLiveRoomActivity
import com.pelneto.yasibro.modules.lesson.live.models.TeacherInfoCard

/**
 * kind, fixed at construction, picks the branch and the type t is cast to.
 */
class LessonLifeTeacherConsumer(val activity: LessonLifeLiveRoomActivity, val kind: Int): on.f<Any> {

    override fun accept(t: Any) {
        when(kind) {
            avatar -> {
                var t1 = t as String
                var imageView = activity.binding.teacherAvatarImageView
                try {
                    // Any exception thrown while starting the load is caught and dropped, so the
                    // avatar view keeps whatever it showed before.
                    Glide.with(imageView.context).c().F(t1).a(h6.g_2().t(z5.i_2(), z5.z_2(k5.f.a(15.0f)))).C(imageView)
                }catch (e: Exception) {}
            }
            avatars -> {
                activity.binding.seeAvatarRecyclerView.adapter?.notifyDataSetChanged()
            }
            else -> {
                // Information and every other unlisted kind reach this branch, so t must be a
                // TeacherInfoCard.
                var t2 = t as TeacherInfoCard
                activity.binding.liveAddHelperView.setData(t2)
                // Before k5.f.a, an empty card uses 0 + 200 and a filled one uses 80 + 120. Both
                // add up to 200, so the list gets shorter without its top edge moving.
                if (t2.isNull()) {
                    val params = activity.binding.commentRecyclerView.layoutParams as ViewGroup.MarginLayoutParams
                    params.bottomMargin = k5.f.a(0.0f)
                    params.height = k5.f.a(200.0f)
                    activity.binding.commentRecyclerView.layoutParams = params
                } else {
                    val params = activity.binding.commentRecyclerView.layoutParams as ViewGroup.MarginLayoutParams
                    params.bottomMargin = k5.f.a(80.0f)
                    params.height = k5.f.a(120.0f)
                    activity.binding.commentRecyclerView.layoutParams = params
                }
                // Layout is requested and the rows are rebound after the size change.
                activity.binding.commentRecyclerView.requestLayout()
                activity.binding.commentRecyclerView.adapter?.notifyDataSetChanged()
            }
        }
    }

    companion object {
        const val avatar = 0
        const val avatars = 1
        const val Information = 2
    }
}
