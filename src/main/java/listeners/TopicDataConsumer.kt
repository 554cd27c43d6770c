package listeners

import com.pelneto.yasibro.modules.exam_circle.tweet_topic.controllers.TweetTopicActivity
import io.reactivex.rxjava3.functions.Consumer

/**
 * TweetTopicActivity's subscriber; [kind] 0 reloads the tweets when they change elsewhere, 1 shows
 * the topic title, any other kind ends the refresh and load-more spinners.
 */
class TopicDataConsumer(private val activity: TweetTopicActivity, private val kind: Int) : Consumer<Any?> {
    override fun accept(value: Any?) {
        when (kind) {
            0 -> activity.vm.loadTweets()
            1 -> activity.binding.titleTextView.text = value as String?
            else -> {
                activity.binding.smartRefreshLayout.finishRefresh()
                activity.binding.smartRefreshLayout.finishLoadMore()
            }
        }
    }
}
