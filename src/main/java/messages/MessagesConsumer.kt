package messages

import com.pelneto.yasibro.modules.lesson.live.controllers.BjyVideoPlayerActivity
import io.reactivex.rxjava3.functions.Consumer

/**
 * Consumers of the lesson video player screen's texts, told apart by kind:
 * 4 - the teacher name (BjyVideoPlayerActivity): shown in the header and in the player's overlay.
 * The tree names no other kind.
 */
class MessagesConsumer(private val target: Any, private val kind: Int) : Consumer<Any> {

    override fun accept(value: Any) {
        when (kind) {
            4 -> {
                val activity = target as BjyVideoPlayerActivity
                val name = value as String
                activity.binding.teacherNameTextView.text = name
                activity.binding.hcpLivePlaybackView.binding.teacherNameTextView.text = name
            }
        }
    }
}
