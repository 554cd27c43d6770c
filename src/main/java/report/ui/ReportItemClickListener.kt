/*
 * Handles a tap on a report type row by selecting that row and re-emitting the type list so it
 * redraws.
 */
package report.ui

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.modules.component.report.controllers.ReportUserActivity

// 类型选择
class ReportItemClickListener(
	l: Long,
	private val view: View,
	private val activity: ReportUserActivity,
	private val position: Int
): View.OnClickListener {

	override fun onClick(v: View?) {
		Tracker.onClick(v)
		val curClickTime = System.currentTimeMillis()
		// Taps under 300 ms after the app-wide last click, e.g. 200 ms, are dropped unless the
		// view is Checkable.
		if (curClickTime - AppApplication.lastClickTime > 300L || view is Checkable){
			AppApplication.lastClickTime = curClickTime
			activity.viewModel.apply {
				// 变更当前选择索引
				selectedIndex = position
				// 更新列表
				dictList.onNext(dictList.value!!)
			}
		}
	}

}
