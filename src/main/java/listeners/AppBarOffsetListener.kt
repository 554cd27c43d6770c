package listeners

import com.google.android.material.appbar.AppBarLayout
import com.pelneto.yasibro.modules.exam_circle.tweet_topic.controllers.TweetTopicActivity

/**
 * Fades TweetTopicActivity's header picture as the app bar collapses: alpha 1 when expanded, 0
 * when collapsed, e.g. 0.5 at half the scroll range.
 */
class AppBarOffsetListener(private val activity: TweetTopicActivity) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val range = appBarLayout.totalScrollRange
        // Nothing to fade when the bar cannot scroll.
        if (range > 0) {
            activity.binding.topImageView.alpha = 1f + verticalOffset.toFloat() / range
        }
    }
}
