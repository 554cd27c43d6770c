/*
 * Handles either a tap on a comment cell or a new comment text, chosen by tag. Tag 0 opens a reply
 * dialog for the cell's current comment, passing the cell's input flags; any other tag treats the
 * value as styled text and writes it into the cell's content view.
 */
package app.comment

import android.text.SpannableStringBuilder
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.comment.dialog.CommentDialogFragment
import com.pelneto.yasibro.modules.comment.models.CommentType

class CommentEventHandler(val owner: CommentCellView, val tag: Int) :
    io.reactivex.rxjava3.functions.Consumer<Any?> {
    override fun accept(t: Any?) {
        when (tag) {
            0 -> {
                // With no comment bound the tap does nothing.
                owner.vm.comment?.run {
                    val activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity() as FragmentActivity

                    val dialog = CommentDialogFragment().apply {
                        showChangeInputButton = owner.canChangeInputType
                        showPicList = owner.canInputPic
                    }
                    // setCommentParams is called after show(), giving the dialog the comment's
                    // type, ids and author.
                    dialog.show(activity.supportFragmentManager, "CommentDialogFragment")

                    dialog.setCommentParams(
                        CommentType.fromValue(commentType),
                        subjectId,
                        userCommentId,
                        firstCommentId,
                        fromUserId,
                        fromUserName
                    )
                }
            }
            else -> {
                t as SpannableStringBuilder
                owner.binding.contentTextView.run {
                    text = t
                    // Blank covers empty and whitespace-only text; both hide the view.
                    if (t.isBlank()) {
                        visibility = View.GONE
                    } else {
                        visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
