package listeners

import com.pelneto.yasibro.modules.exam_circle.tweet_topic.controllers.TweetTopicActivity
import io.reactivex.rxjava3.functions.Consumer

/**
 * TweetTopicActivity's subscriber; [kind] 0 shows the browsing users' avatars, any other kind
 * redraws the list (the adapter reads the list itself).
 */
class TopicAvatarConsumer(private val activity: TweetTopicActivity, private val kind: Int) : Consumer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        when (kind) {
            0 -> activity.binding.avatarHorizontalView.setData(value as ArrayList<String>)
            else -> activity.binding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }
}
