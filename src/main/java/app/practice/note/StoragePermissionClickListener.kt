/*
 * On a debounced click, requests storage and camera permissions in one call, hands the result to
 * NotePicturesConsumer with code 2, and keeps the subscription in the activity's disposables.
 */
package app.practice.note

import android.Manifest.permission
import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.modules.practice.note.controllers.PracticeNoteActivity

class StoragePermissionClickListener(
    time: Long,
    private val view: View,
    private val activity: PracticeNoteActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        Tracker.onClick(v)
        val curTime = System.currentTimeMillis()
        // The 300 ms window is shared app-wide through lastClickTime, so a click on any listener
        // blocks this one; a Checkable constructor view bypasses it.
        if (curTime - AppApplication.lastClickTime > 300 || view is Checkable) {
            AppApplication.lastClickTime = curTime
            val disposable = com.tbruyelle.rxpermissions3.RxPermissions(activity)
                .request(
                    permission.WRITE_EXTERNAL_STORAGE,
                    permission.READ_EXTERNAL_STORAGE,
                    permission.CAMERA
                )
                .subscribe(NotePicturesConsumer(activity, 2))
            activity.compositeDisposable.add(disposable)
        }
    }
}
