package feedcache

/**
 * The feed items a tweet feed has loaded. A pull-to-refresh of a [tweetfeed.TweetFeedFragment]
 * clears it before the feed is loaded again (app.dispatch2.CallbackDispatcher, default refresh
 * kind). No screen of this version fills it.
 */
object FeedCache {
    private val feeds = ArrayList<Any>()

    @JvmStatic
    fun clear() {
        feeds.clear()
    }
}
