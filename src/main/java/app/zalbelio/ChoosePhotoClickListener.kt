/*
 * Click handler for ZalbeLioAskActivity that, after the shared 300 ms throttle, asks for storage
 * and camera permissions and, once they are granted, starts the image picker through
 * ImagePickConsumer with the activity's view model.
 */
package app.zalbelio

import android.view.View
import android.widget.Checkable
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.modules.exam_circle.fish_answer.controllers.ZalbeLioAskActivity
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.kotlin.addTo

class ChoosePhotoClickListener(
    millis: Long,
    val view: View,
    val activity: ZalbeLioAskActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        Tracker.onClick(v)
        val currentTimeMillis = System.currentTimeMillis()
        // ignores repeated clicks within 300 ms, except on checkable views
        if (currentTimeMillis - AppApplication.lastClickTime > 300L || view is Checkable) {
            AppApplication.lastClickTime = currentTimeMillis
            val vm = activity.viewModel
            // Permissions are requested on whichever activity is on top, not necessarily the one
            // passed in; RxPermissions emits true only when every listed permission is granted.
            RxPermissions(ActivityUtils.getTopActivity() as FragmentActivity)
                .request(
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.CAMERA"
                )
                .subscribe { granted ->
                    if (granted) {
                        app.subscribers.ImagePickConsumer(vm, 1).accept(true)
                    }
                }
                .addTo(vm.compositeDisposable)
        }
    }
}
