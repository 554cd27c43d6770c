package consumers

import com.bumptech.glide.Glide
import com.pelneto.yasibro.modules.lesson.live.controllers.BjyVideoPlayerActivity
import com.pelneto.yasibro.modules.lesson.live.models.LessonLiveTeacherInfoBean
import com.pelneto.yasibro.pri.net.AppApiContentBean
import io.reactivex.rxjava3.functions.Consumer
import viewmodel.BjyVideoPlayerViewModel

/**
 * Consumers of the lesson video player screen, told apart by kind:
 * 23 - the teacher avatar URL (BjyVideoPlayerActivity): shown in the header and in the player's overlay;
 * 28 - the getLiveTeacherInfo reply (BjyVideoPlayerViewModel): kept, and its avatar and name pushed to the
 *      view model's subjects ("" when missing, as subjects take no null).
 * The tree names no other kind.
 */
class ViewModelConsumer(private val target: Any, private val kind: Int) : Consumer<Any> {

    override fun accept(value: Any) {
        when (kind) {
            23 -> {
                val activity = target as BjyVideoPlayerActivity
                val url = value as String
                Glide.with(activity).load(url).into(activity.binding.teacherAvatarImageView)
                Glide.with(activity).load(url)
                    .into(activity.binding.hcpLivePlaybackView.binding.teacherAvatarImageView)
            }
            28 -> {
                val vm = target as BjyVideoPlayerViewModel
                @Suppress("UNCHECKED_CAST")
                val info = (value as AppApiContentBean<LessonLiveTeacherInfoBean>).data
                vm.teacherInfo = info
                vm.teacherAvatar.onNext(info?.imageUrl ?: "")
                vm.teacherName.onNext(info?.teacherName ?: "")
            }
        }
    }
}
