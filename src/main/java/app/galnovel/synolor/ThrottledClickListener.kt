/*
 * Handles a click on the submit screen by requesting storage and camera permissions, at most once
 * per 300 ms across the app through the shared AppApplication.lastClickTime. The permission result
 * goes to ActionDispatcher.
 */
package app.galnovel.synolor

import android.Manifest
import android.view.View
import android.widget.Checkable
import app.dispatch3.ActionDispatcher
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.modules.exam_circle.special_topic.controllers.SynoLorSubmitActivity

/**
 * 防止连续点击，点击后申请存储与相机权限
 */
class ThrottledClickListener(m: Long, val view: View, val activity: SynoLorSubmitActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        Tracker.onClick(v)
        val currentClickTime = System.currentTimeMillis()
        // Example: a click 200 ms after the previous one is dropped, and so is one exactly 300 ms
        // later; a Checkable view always passes.
        if (currentClickTime - AppApplication.lastClickTime > DEFAULT_VALUE || view is Checkable) {
            AppApplication.lastClickTime = currentClickTime
            //检测是否打开了相册权限
            val disposable = com.tbruyelle.rxpermissions3.RxPermissions(activity).request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(ActionDispatcher(activity, 16))
            // Adding the subscription to the activity's compositeDisposable ties the pending
            // request to that composite.
            activity.compositeDisposable.add(disposable)
        }
    }

    companion object {
        private const val DEFAULT_VALUE = 300L
    }


}
