/*
 * Opens the comment page with four extras: commentType as an Int, subjectId and firstCommentId as
 * Strings, and zanType as a Serializable.
 */
package app.navigation

import com.alibaba.android.arouter.launcher.ARouter
import com.pelneto.yasibro.modules.component.zan.ZanType

/**
 * 评论页
 * @param commentType 评论类型
 * @param firstCommentId 评论列表第一条id
 */
class SystemCommentRoute(
    val commentType: Int,
    val subjectId: String,
    val firstCommentId: String,
    val zanType: ZanType
) : () -> Unit {
    /**
     * Every key equals its property name, so the receiving activity must read exactly these four
     * names.
     */
    override fun invoke() {
        ARouter.getInstance()
            .build("/app/SystemCommentActivity")
            .withInt("commentType", commentType)
            .withString("subjectId", subjectId)
            .withString("firstCommentId", firstCommentId)
            .withSerializable("zanType", zanType)
            .navigation()
    }
}
