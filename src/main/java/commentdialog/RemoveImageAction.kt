package commentdialog

import app.comment.dialog.CommentDialogFragment

/**
 * The close button of one chosen picture in the comment dialog.
 */
class RemoveImageAction(private val fragment: CommentDialogFragment, private val position: Int) : () -> Unit {
    override fun invoke() {
        val currentImages = fragment.viewModel.choosePics.value.apply {
            // position must be a valid index, or removeAt throws IndexOutOfBoundsException.
            removeAt(position)
        }
        fragment.viewModel.choosePics.onNext(currentImages)
    }
}
