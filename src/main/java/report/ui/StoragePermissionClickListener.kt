/*
 * On a debounced tap, requests storage write, storage read and camera permissions for the report
 * screen. The result goes to SwitchConsumer 14 of its view model.
 */
package report.ui

import android.view.View
import android.widget.Checkable
import androidx.fragment.app.FragmentActivity
import app.callback7.SwitchConsumer
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.modules.component.report.controllers.ReportUserActivity

class StoragePermissionClickListener(
	l: Long,
	private val view: View,
	private val activity: ReportUserActivity
): View.OnClickListener {

	override fun onClick(v: View?) {
		Tracker.onClick(v)
		val curClickTime = System.currentTimeMillis()
		if (curClickTime - AppApplication.lastClickTime > 300L || view is Checkable){
			AppApplication.lastClickTime = curClickTime
			// The top activity must be a FragmentActivity, or the cast throws.
			activity.viewModel.let {
				// 权限
				val disposable = com.tbruyelle.rxpermissions3.RxPermissions(ActivityUtils.getTopActivity() as FragmentActivity)
					.request(
						"android.permission.WRITE_EXTERNAL_STORAGE",
						"android.permission.READ_EXTERNAL_STORAGE",
						"android.permission.CAMERA")
					.subscribe(SwitchConsumer(it, 14))
				// Kept in the view model's disposables so the request ends with it.
				it.compositeDisposable.add(disposable)
			}
		}
	}

}
