/*
 * A click listener that, after the shared 300 ms app-wide debounce, asks the top activity for
 * storage and camera permissions. The permission result goes to an ActionConsumer bound to the
 * activity's viewModel, and the request is kept in that viewModel's disposable container.
 */
package app.obretix

import android.Manifest
import android.view.View
import android.widget.Checkable
import androidx.fragment.app.FragmentActivity
import app.consumer.ActionConsumer
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.modules.vip_right.write_correct.controllers.ObreTixAskActivity
import com.tbruyelle.rxpermissions3.RxPermissions

class PermissionClickListener<T : View>(
    delay: Long,
    private val view: T,
    private val activity :ObreTixAskActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        Tracker.onClick(v)
        val currentTime = System.currentTimeMillis()
        // Compares against the same lastClickTime used by every other debounced view, so rapid
        // clicks across different views are also dropped.
        val cond = currentTime - AppApplication.lastClickTime > 300L
        val cond2 = view is Checkable
        if (cond || cond2) {
            AppApplication.lastClickTime = currentTime
            // The top activity must be a FragmentActivity, or the cast throws.
            activity.viewModel.compositeDisposable.add(
                RxPermissions(ActivityUtils.getTopActivity() as FragmentActivity)
                    .request(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    )
                    .subscribe(
                        ActionConsumer(
                            activity.viewModel,
                            17
                        )
                    )
            )
        }
    }
}
