package app.sydeno.ui

import app.event.handlers.WrittenMemoryState as SydeNoMemoryModel

class CommentSubmitHandler(private val commentFragment: DradeZoDetailCommentFragment) :
    (String) -> Unit {
    /**
     * Does nothing while the fragment has no dradeZoBean.
     */
    override fun invoke(p1: String) {
        commentFragment.dradeZoBean?.apply {
            SydeNoMemoryModel.updateContent(this, p1)
        }
    }
}
