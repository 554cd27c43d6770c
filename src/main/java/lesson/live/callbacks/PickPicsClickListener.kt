/*
 * Handles clicks on the dialog's picture-picking control. After the same app-wide debounce the
 * dialog's buttons use, it requests storage and camera permissions and hands the result to
 * ImagePickConsumer together with the dialog's view model.
 */
package lesson.live.callbacks

import android.Manifest
import android.view.View
import android.widget.Checkable
import androidx.fragment.app.FragmentActivity
import app.content.ImagePickConsumer
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.tbruyelle.rxpermissions3.RxPermissions

/**
 * The Checkable test uses the view passed in at construction, not the clicked v.
 */
class PickPicsClickListener(private val interval: Long
                            ,val view:View
,val dialog:ErrorReportDialog):View.OnClickListener
{
    override fun onClick(v: View) {
        Tracker.onClick(v)
        val nowTime = System.currentTimeMillis()
        // Ignore repeated clicks within the interval, checkable views always pass
        if (nowTime - AppApplication.lastClickTime > interval ||
            view is Checkable
        ) {
            // The timestamp is app-wide, so this click also starts the debounce window for every
            // other button that reads AppApplication.lastClickTime.
            AppApplication.lastClickTime = nowTime
            val viewModel = dialog.viewModel

            // RxPermissions emits one Boolean for the combined request, true only if all three
            // permissions are granted. The subscription is kept in the view model's composite
            // rather than the dialog's.
            RxPermissions(ActivityUtils.getTopActivity() as FragmentActivity)
                .request(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
                .subscribe(
                    ImagePickConsumer(
                        viewModel,
                        1
                    )
                )
                .run { viewModel.compositeDisposable.add(this) }
        }
    }
}
