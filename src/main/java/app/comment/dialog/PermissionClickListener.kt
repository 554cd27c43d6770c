package app.comment.dialog

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.tbruyelle.rxpermissions3.RxPermissions

/**
 * The add-picture button of the comment dialog: asks for storage and camera permission, and the
 * result goes to LoadingImagePickConsumer kind 1, which opens the picker.
 */
class PermissionClickListener(
    time: Long,
    private val view: View,
    private val fragment: CommentDialogFragment,
) : View.OnClickListener {
    override fun onClick(view2: View) {
        Tracker.onClick(view2)
        val currentTime = System.currentTimeMillis()
        if (currentTime - AppApplication.lastClickTime > 300L || view is Checkable) {
            AppApplication.lastClickTime = currentTime
            fragment.compositeDisposable.add(
                RxPermissions(fragment)
                    .request(
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"
                    )
                    .subscribe(LoadingImagePickConsumer(fragment, 1))
            )
        }
    }
}
