/*
 * Shows a preview of one shared image when the view is clicked, ignoring clicks within 300 ms of
 * the last recorded click.
 */
package app.practice.note

import android.view.View
import android.widget.Checkable
import app.preview.ImagePreviewManager
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.modules.practice.note.controllers.PracticeNoteActivity

class ShareNoteClickListener(
    time: Long,
    private val v: View,
    private val activity: PracticeNoteActivity,
    private val shareImg: String
) : View.OnClickListener {
    override fun onClick(v: View) {
        Tracker.onClick(v)
        val curTime = System.currentTimeMillis()
        // Checks the constructor view, not the clicked one; a Checkable view skips the shared 300
        // ms window, so every toggle opens the preview.
        if (curTime - AppApplication.lastClickTime > 300 || this.v is Checkable) {
            AppApplication.lastClickTime = curTime
            val preview = ImagePreviewManager.getInstance()
            preview.setContext(activity)
            preview.setImages(arrayListOf(shareImg))
            preview.show()
        }
    }
}
