/*
 * Opens the comment detail route with five extras: the comment type, the subject id, the first
 * comment id, the serializable like type and the canGoSubject flag, each under its own key string.
 */
package app.navigation

import com.alibaba.android.arouter.launcher.ARouter
import com.pelneto.yasibro.modules.component.zan.ZanType

class CommentDetailNavigator(
    val commentType: Int,
    val subjectId: String,
    val firstCommentId: String,
    val zanType: ZanType,
    val canGoSubject: Boolean
) : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/app/CommentDetailActivity")
            .withInt("commentType", commentType)
            .withString("subjectId", subjectId)
            .withString("firstCommentId", firstCommentId)
            .withSerializable("zanType", zanType)
            .withBoolean("canGoSubject", canGoSubject)
            .navigation()
    }
}
