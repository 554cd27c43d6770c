package listeners

import android.view.View
import com.pelneto.yasibro.modules.exam_circle.tweet_topic.controllers.TweetTopicActivity
import io.reactivex.rxjava3.functions.Consumer
import utils.load

/**
 * TweetTopicActivity's subscriber; [kind] 0 loads the header picture, any other kind shows the
 * empty hint while the loaded list is empty.
 */
class TopicPicConsumer(private val activity: TweetTopicActivity, private val kind: Int) : Consumer<Any?> {
    override fun accept(value: Any?) {
        when (kind) {
            0 -> activity.binding.topImageView.load(value as String?)
            else -> activity.binding.emptyTextView.visibility =
                if ((value as List<*>).isEmpty()) View.VISIBLE else View.GONE
        }
    }
}
