package listeners

import com.pelneto.yasibro.modules.exam_circle.tweet_topic.controllers.TweetTopicActivity
import io.reactivex.rxjava3.functions.Consumer

/**
 * TweetTopicActivity's subscriber; [kind] 0 reloads the tweets when the square changes, any other
 * kind shows the view count.
 */
class TopicCountConsumer(private val activity: TweetTopicActivity, private val kind: Int) : Consumer<Any?> {
    override fun accept(value: Any?) {
        when (kind) {
            0 -> activity.vm.loadTweets()
            else -> activity.binding.viewCountTextView.text = value as String?
        }
    }
}
