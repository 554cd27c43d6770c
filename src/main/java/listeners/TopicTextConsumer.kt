package listeners

import com.pelneto.yasibro.modules.exam_circle.square.models.FilterType
import com.pelneto.yasibro.modules.exam_circle.tweet_topic.controllers.TweetTopicActivity
import io.reactivex.rxjava3.functions.Consumer

/**
 * TweetTopicActivity's subscriber; [kind] 0 names the current filter on the filter button, any
 * other kind shows the topic subtitle.
 */
class TopicTextConsumer(private val activity: TweetTopicActivity, private val kind: Int) : Consumer<Any?> {
    override fun accept(value: Any?) {
        when (kind) {
            0 -> activity.binding.filterTextView.text = (value as FilterType).covertString()
            else -> activity.binding.subTitleTextView.text = value as String?
        }
    }
}
