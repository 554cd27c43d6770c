/*
 * Works exactly like ListActionClickListener. After the shared 300 ms debounce, it gives the owner
 * cell's context, the image list and the start position to the single preview manager, which
 * overwrites any earlier list and index. Then it calls show().
 */
package app.lorlevan.ui

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import app.preview.ImagePreviewManager

class ListRetryClickListener(
    l: Long,
    private val targetView: View,
    private val owner: LorleVanCellView,
    private val items: ArrayList<ImagePreviewManager.ImagePreviewBean>,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        Tracker.onClick(v)
        val currentTime = System.currentTimeMillis()
        if (currentTime - AppApplication.lastClickTime > 300L || targetView is Checkable) {
            AppApplication.lastClickTime = currentTime
            val manager = ImagePreviewManager.ImagePreviewManagerHolder.instance
            manager.setContext(owner.context)
            manager.setImages(items)
            manager.index = position
            manager.show()
        }
    }
}
