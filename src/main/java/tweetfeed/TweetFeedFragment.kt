package tweetfeed

/**
 * A tweet feed list screen: its pull-to-refresh clears [feedcache.FeedCache] and reloads [vm]
 * (app.dispatch2.CallbackDispatcher, default refresh kind). No screen of this version is one.
 */
interface TweetFeedFragment {
    val vm: FeedViewModel

    interface FeedViewModel {
        fun refresh()
    }
}
