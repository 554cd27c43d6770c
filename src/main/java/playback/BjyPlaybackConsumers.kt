package playback

import android.view.View
import com.bumptech.glide.Glide
import com.pelneto.yasibro.modules.component.report.models.LiveCommentReportBean
import com.pelneto.yasibro.modules.lesson.live.controllers.BjyPlaybackActivity
import com.pelneto.yasibro.modules.lesson.live.models.LessonLiveTeacherInfoBean
import com.pelneto.yasibro.modules.me.main.models.UserHomePageInfoBean
import com.pelneto.yasibro.pri.net.AppApiContentBean
import io.reactivex.rxjava3.functions.Consumer
import viewmodel.PlaybackViewModel

// Consumers of the recorded-lesson screen over the vendor playback room (BjyPlaybackActivity) and
// of its view model, each told apart by kind. The tree names no other kinds.

/**
 * 0 - the getLiveTeacherInfo reply (PlaybackViewModel): kept, header and counters loaded.
 */
class LessonInfoConsumer(private val target: Any, private val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val info = (value as AppApiContentBean<LessonLiveTeacherInfoBean>).data
                (target as PlaybackViewModel).onLessonInfoLoaded(info)
            }
        }
    }
}

/**
 * Ticks of the view model's timers (PlaybackViewModel):
 * 0 - the time spent on the screen: one more second;
 * 1 - the lucky timer restarted by every helper tap.
 */
class PlaybackTimerConsumer(private val target: Any, private val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        val vm = target as PlaybackViewModel
        when (kind) {
            0 -> vm.playTime++
            1 -> vm.onLuckyTimerTick()
        }
    }
}

/**
 * 12 - the reported comments of the lesson (PlaybackViewModel): their texts are hidden from the chat.
 */
class LiveCommentConsumer(private val target: Any, private val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            12 -> {
                @Suppress("UNCHECKED_CAST")
                val report = (value as AppApiContentBean<LiveCommentReportBean>).data
                (target as PlaybackViewModel).blockedContents = report?.commentList ?: ArrayList()
            }
        }
    }
}

/**
 * 22 - the viewer count (BjyPlaybackActivity): "n人看过";
 * 27 - the getUserHomePageInfo reply (PlaybackViewModel): the user's lucky value still to give.
 */
class ViewModelConsumer(private val target: Any, private val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            22 -> (target as BjyPlaybackActivity).playbackBinding().seeCountTextView.text = "${value}人看过"
            27 -> {
                @Suppress("UNCHECKED_CAST")
                val info = (value as AppApiContentBean<UserHomePageInfoBean>).data
                (target as PlaybackViewModel).luckyCount.onNext(info?.userLuckyValue ?: 0)
            }
        }
    }
}

/**
 * 3 - the chat list (BjyPlaybackActivity): both comment lists are rebound and, when it is not
 *     empty, scrolled to the last message.
 */
class MessagesConsumer(private val target: Any, private val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            3 -> {
                val binding = (target as BjyPlaybackActivity).playbackBinding()
                val list = value as List<*>
                binding.commentRecyclerView.adapter?.notifyDataSetChanged()
                binding.commentLandscapeRecyclerView.adapter?.notifyDataSetChanged()
                if (list.isNotEmpty()) {
                    binding.commentRecyclerView.scrollToPosition(list.size - 1)
                    binding.commentLandscapeRecyclerView.scrollToPosition(list.size - 1)
                }
            }
        }
    }
}

/**
 * 0 - the teacher avatar URL (BjyPlaybackActivity): shown in the header and in the player's overlay;
 * 1 - whether the camera card shows (BjyPlaybackActivity): the card and the player's eye icon follow.
 */
class TeacherAvatarConsumer(private val target: Any, private val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        val activity = target as BjyPlaybackActivity
        val binding = activity.playbackBinding()
        when (kind) {
            0 -> {
                Glide.with(activity).load(value as String).into(binding.teacherAvatarImageView)
                Glide.with(activity).load(value)
                    .into(binding.hcpLivePlaybackView.binding.teacherAvatarImageView)
            }
            1 -> {
                val showCamera = value as Boolean
                binding.cameraCardView.visibility = if (showCamera) View.VISIBLE else View.GONE
                binding.hcpLivePlaybackView.setCameraIsShow(showCamera)
            }
        }
    }
}

/**
 * 0 - the teacher name (BjyPlaybackActivity): shown in the header and in the player's overlay;
 * 1 - whether the comments show over the full-screen player (BjyPlaybackActivity).
 */
class TeacherNameConsumer(private val target: Any, private val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        val binding = (target as BjyPlaybackActivity).playbackBinding()
        when (kind) {
            0 -> {
                binding.teacherNameTextView.text = value as String
                binding.hcpLivePlaybackView.binding.teacherNameTextView.text = value
            }
            1 -> binding.commentLandscapeRecyclerView.visibility =
                if (value as Boolean) View.VISIBLE else View.GONE
        }
    }
}

/**
 * 0 - the 5 s tick (BjyPlaybackActivity): the product icon's animation plays again;
 * 1 - the teacher's lucky value (BjyPlaybackActivity).
 */
class PlaybackEventConsumer(private val target: Any, private val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        val binding = (target as BjyPlaybackActivity).playbackBinding()
        when (kind) {
            0 -> binding.productImageView.playAnimation()
            1 -> binding.receiveLuckyCountTextView.text = "$value"
        }
    }
}
