/*
 * A click listener for a list cell that, after the shared 300 ms throttle, looks up the video at
 * its bound position and requests that video's URL. The request goes through
 * MessageBuilder.applyTransform and is handled by VideoDetailConsumer or OralVipErrorConsumer.
 */
package app.dispatch6

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import app.net.RetrofitClient
import belledor.OralVipErrorConsumer
import belledor.VideoDetailConsumer
import unnamed.MessageBuilder

class VideoItemClickListener(period: Long, val view: View, val fragment: BelleDorListFragment, val position: Int): View.OnClickListener {

    override fun onClick(view: View) {
        Tracker.onClick(view)
        val now = System.currentTimeMillis()
        if (now - AppApplication.lastClickTime > 300L || this.view is Checkable) {
            AppApplication.lastClickTime = now
            val viewModel = fragment.viewModel
            // Uses the position captured at bind time and requires videoList to hold a value.
            val video = viewModel.videoList.value!![position]
            val videoId = video.id?.toInt()
            // If the id is null nothing is requested, and the tap does nothing beyond the throttle
            // update.
            videoId?.let {
                val disposable = MessageBuilder.applyTransform(RetrofitClient.api.getBelleDorUrl(videoId.toLong()), "RetrofitClient.api.getOr\u2026edulersUnPackTransform())").subscribe(VideoDetailConsumer(videoId.toInt(), viewModel), OralVipErrorConsumer())
                // Held by the view model's disposables, not the fragment's, so the request follows
                // the view model's lifetime.
                viewModel.compositeDisposable.add(disposable)
            }
        }
    }
}
