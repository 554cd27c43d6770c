/*
 * Turns image download progress into messages for an ImagePreviewActivity, each carrying a Bundle
 * with the url. A finished download sends what 1, and an update sends what 2 with the progress.
 * Both are obtained from and sent through ImagePreviewActivity.f(activity). downloadedBytes and
 * totalBytes are not read.
 */
package app.preview

import android.os.Bundle
import cc.shinichi.library.view.ImagePreviewActivity

class PreviewProgressSender(val activity: ImagePreviewActivity) {
    fun sendProgress(
        url: String?,
        isDone: Boolean,
        progress: Int,
        downloadedBytes: Long,
        totalBytes: Long
    ) {
        // The done case returns early, so its message has no progress and activity.x stays
        // unchanged.
        if (isDone) {
            val msg = ImagePreviewActivity.f(activity).obtainMessage()
            val bundle = Bundle()
            bundle.putString("url", url)
            msg.what = 1
            msg.obj = bundle
            ImagePreviewActivity.f(activity).sendMessage(msg)
            return
        }
        // A progress equal to activity.x is dropped, so the sequence 40, 40, 41 sends two
        // messages.
        if (progress == activity.x) {
            return
        }
        activity.x = progress
        val msg = ImagePreviewActivity.f(activity).obtainMessage()
        val bundle = Bundle()
        bundle.putString("url", url)
        bundle.putInt("progress", progress)
        msg.what = 2
        msg.obj = bundle
        ImagePreviewActivity.f(activity).sendMessage(msg)
    }


}
