/*
 * Filters out rapid repeat taps, then asks for storage and camera permissions through
 * RxPermissions and sends the result to ObreTixConsumer along with the view model of
 * ObreTixSubmitActivity.
 */
package app.obretix

import android.Manifest
import android.view.View
import android.widget.Checkable
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.modules.vip_right.write_correct.controllers.ObreTixSubmitActivity
import com.tbruyelle.rxpermissions3.RxPermissions as PermissionRequester

class SubmitPermissionClickListener(clickId: Long, private val view: View, private val activity: ObreTixSubmitActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        Tracker.onClick(v)
        val currentTime = System.currentTimeMillis()
        val lastClickTime = AppApplication.lastClickTime
        val diff = currentTime - lastClickTime
        // Taps within 300 ms of the last accepted one are ignored unless the constructor's view is
        // Checkable; ignored taps do not move the timestamp, so taps at 2000 and 2300 ms give a
        // diff of 300 and the second is dropped.
        if (diff <= 300L) {
            if (view !is Checkable) {
                return
            }
        }

        AppApplication.lastClickTime = currentTime
        val viewModel = activity.viewModel
        val compositeDisposable = viewModel.compositeDisposable
        // The cast needs the top activity to be a FragmentActivity, and the subscription lives in
        // the view model's disposables.
        val disposable = PermissionRequester(ActivityUtils.getTopActivity() as FragmentActivity).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA).subscribe(ObreTixConsumer(viewModel,6))

        compositeDisposable.add(disposable)
    }
}
