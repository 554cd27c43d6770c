/*
 * Click handler for ZalbeLioReplyActivity that, after the shared 300 ms throttle, requests storage
 * and camera permissions and, when all are granted, opens the picker through
 * ZalbeLioReplyConsumer.
 */
package app.zalbelio

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.modules.exam_circle.fish_answer.controllers.ZalbeLioReplyActivity
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.kotlin.addTo

class ReplyPhotoClickListener(
    millis: Long,
    val view: View,
    val activity: ZalbeLioReplyActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        Tracker.onClick(v)
        val currentTimeMillis = System.currentTimeMillis()
        // ignores repeated clicks within 300 ms, except on checkable views
        if (currentTimeMillis - AppApplication.lastClickTime > 300L || view is Checkable) {
            AppApplication.lastClickTime = currentTimeMillis
            val replyActivity = activity
            // Unlike the ask-screen listener, the reply activity itself hosts the permission
            // request, and the subscription is tied to the activity's disposable rather than its
            // view model's.
            RxPermissions(replyActivity)
                .request(
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.CAMERA"
                )
                .subscribe { granted ->
                    if (granted) {
                        ZalbeLioReplyConsumer(replyActivity, 1).accept(true)
                    }
                }
                .addTo(replyActivity.compositeDisposable)
        }
    }
}
