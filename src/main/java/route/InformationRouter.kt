package route

import account.UserSession
import app.navigation.TweetVideoDetailFullAltNavigator

/** Opens an information (headline) short video's detail, after login. */
object InformationRouter {

    /** Opens the video detail of information [id]; [showCommentDialog] opens its comments. */
    @JvmStatic
    fun openDetail(id: Long, showCommentDialog: Boolean, session: UserSession) {
        session.requireLogin(TweetVideoDetailFullAltNavigator(id, showCommentDialog))
    }

    @JvmStatic
    fun openInformation(id: Long, showCommentDialog: Boolean, session: UserSession) = openDetail(id, showCommentDialog, session)
}
