package app.profile

import app.callbacks.Router
import app.navigation.TweetVideoDetailFullAltNavigator

/**
 * Opens information [id] of redirect type 2 (its video detail, as the other tweet cells do)
 * through [router]; [showCommentDialog] opens its comments.
 */
fun openUserProfile(id: Long, showCommentDialog: Boolean, router: Router) =
    router.navigate(TweetVideoDetailFullAltNavigator(id, showCommentDialog))
