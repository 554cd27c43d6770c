/*
 * Opens the image preview from a tapped banner picture on the detail screen. Once the shared click
 * guard passes, the preview manager gets the image view's context, the full URL list from
 * imageUrlsSubject and the tapped index.
 */
package app.write.listeners

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.modules.practice.write.controllers.WriteDetailActivity
import app.preview.ImagePreviewManager

class PicClickListener(private val delay:Long ,private val view:View, private val holder: WriteDetailActivity.PicsBannerAdapter.ImageViewHolder, private val activity: WriteDetailActivity, private val position: Int): View.OnClickListener {

    override fun onClick(v: View) {
        Tracker.onClick(v)
        val now = System.currentTimeMillis()
        // This uses the same app-wide last-click time as other guarded views, with the given delay.
        if (now - AppApplication.lastClickTime > delay || view is Checkable) {
            AppApplication.lastClickTime = now
            ImagePreviewManager.getInstance().apply {
                start(holder.imageView.context)
                setImageList(activity.viewModel.imageUrlsSubject.value)
                // The preview opens on the tapped picture's position in that list.
                currentIndex = position
                preview()
            }
        }
    }
}
