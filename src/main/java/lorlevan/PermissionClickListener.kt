/*
 * Click handler that runs one RxPermissions request for external storage read and write and camera
 * access, but only after passing the shared 300 ms click gate.
 */
package lorlevan

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.tbruyelle.rxpermissions3.RxPermissions

class PermissionClickListener(
    time: Long,
    private val view: View,
    private val fragment: LorleVanEditFragment,
) : View.OnClickListener {
    override fun onClick(view2: View) {
        // The click is recorded before the gate, so clicks the gate rejects are still tracked.
        Tracker.onClick(view2)
        val currentTime = System.currentTimeMillis()
        if (currentTime - AppApplication.lastClickTime > 300L || view is Checkable) {
            AppApplication.lastClickTime = currentTime
            // Requests storage and camera permissions together. The result goes to
            // LorleVanPicConsumer, and the request is disposed with the fragment.
            fragment.compositeDisposable.add(
                RxPermissions(fragment)
                    .request(
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"
                    )
                    .subscribe(LorleVanPicConsumer(fragment, 1))
            )
        }
    }
}
